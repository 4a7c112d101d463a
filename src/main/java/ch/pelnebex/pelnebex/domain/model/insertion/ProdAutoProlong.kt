package ch.pelnebex.pelnebex.domain.model.insertion

/**
 * Modèle pour le prod de type autoProlong.
 * Contient une liste d'options de durées (monthOptions).
 */
data class ProdAutoProlong(
    override val type: ProdType,
    override val title: String,
    val description: String,
    val monthOptions: List<MonthOption>
) : Prod(type, title)

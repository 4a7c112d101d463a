package ch.pelnebex.pelnebex.domain.model.insertion

/**
 * Base commune des produits (prods), identifiés par leur type et leur titre.
 */
sealed class Prod(
    open val type: ProdType,
    open val title: String
)

package ch.pelnebex.pelnebex.domain.model.insertion

/**
 * Événement de modification d'un produit (prod).
 */
sealed class ProdModifiedEvent {
    /**
     * Contient les IDs du listing et du produit, ainsi que le type du produit.
     */
    data class Modified(
        val listingId: Int,
        val prodId: Int,
        val prodType: ProdType
    ) : ProdModifiedEvent()

    /**
     * Événement pour la suppression d'un contrat.
     */
    data class ContractDeleted(
        val listingId: Int
    ) : ProdModifiedEvent()
}

/*
 * Plain data for one product line in a listing's basket, with the price kept as text and whether
 * it may be deleted.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ProdType

data class BasketProductItem(
        val listingId: Int,
        val prodId: Int,
        val prodType: ProdType,
        val description: String,
        val price: String,
        val isDeletable: Boolean
)

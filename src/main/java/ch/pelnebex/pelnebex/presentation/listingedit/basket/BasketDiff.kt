/*
 * Tells DiffUtil how basket rows compare: listing product rows are the same row when their
 * listingId matches, any other row matches by class alone, and contents compare with equals.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.basket

import androidx.recyclerview.widget.DiffUtil

import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd

class BasketDiff : DiffUtil.ItemCallback<BasketVd>() {
    override fun areItemsTheSame(oldItem: BasketVd, newItem: BasketVd): Boolean =
        if (oldItem is BasketVd.ListingProducts && newItem is BasketVd.ListingProducts) oldItem.listingId == newItem.listingId
        else oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: BasketVd, newItem: BasketVd): Boolean = oldItem == newItem
}

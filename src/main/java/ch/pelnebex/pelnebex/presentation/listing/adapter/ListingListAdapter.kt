/*
 * Feeds a RecyclerView of listings from a ListingLoaderViewModel. Each row is a standard card or a
 * compact card, plus one extra empty card after the last loaded listing. Binding pulls view data
 * from the loader by position, and each bind asks the loader to prefetch further ahead. Holders
 * send taps to the loader, the filter's tracking and navigation. In favorites mode a holder
 * removes the row at once, and a snackbar offers undo and commits the favorite change when
 * dismissed. dataChanged turns loader events into RecyclerView notifications, and onDestroy nulls
 * the fragment, view models and snackbar, so later null-safe calls find nothing to act on.
 */
package ch.pelnebex.pelnebex.presentation.listing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ch.pelnebex.pelnebex.domain.interactor.log.LogManager
import ch.pelnebex.pelnebex.domain.model.ListChangeEvent
import ch.pelnebex.pelnebex.domain.model.listing.Listing
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.advertising.ListPlacementAdapter
import ch.pelnebex.pelnebex.presentation.advertising.ListPlacementViewModel
import ch.pelnebex.pelnebex.presentation.databinding.ListingListItemCompactBinding
import ch.pelnebex.pelnebex.presentation.databinding.ListingListItemStandardBinding
import ch.pelnebex.pelnebex.presentation.listing.viewdata.ListingItemViewData
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingFilterViewModel.ListingsMode
import ch.pelnebex.pelnebex.presentation.listing.viewmodel.ListingLoaderViewModel
import ch.pelnebex.pelnebex.presentation.utils.PicassoUtils
import com.google.android.material.snackbar.Snackbar

class ListingListAdapter(
    private var fragment: Fragment?,
    private var listingLoader: ListingLoaderViewModel?,
    private var listingFilter: ListingFilterViewModel?,
    listPlacementViewModel: ListPlacementViewModel
) : ListPlacementAdapter<ListingListAdapter.ListingItemHolder>(fragment, listPlacementViewModel) {

    /**
     * Read once at construction, so if the loader is null here, logging stays off for the
     * adapter's whole life.
     */
    private val log: LogManager? = listingLoader?.manager?.log
    /**
     * Holds the latest undo snackbar from the favorites mode so onDestroy can dismiss it.
     */
    private var snackbar: Snackbar? = null

    init {
        // Stable ids come from getItemId: listing ids for rows, 0 for the empty card.
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int = when {
        // The index equal to the loaded count is the extra trailing row; with 20 listings loaded,
        // index 20 is the empty card. This case is checked first, so it wins over the layout
        // choice.
        listingLoader != null && position == listingLoader!!.loadedItemCount -> LIST_ITEM_TYPE_EMPTY_CARD
        listingLoader?.useStandardListItemLayout() == true -> LIST_ITEM_TYPE_BIG_CARD
        else -> LIST_ITEM_TYPE_SMALL_CARD
    }

    /**
     * Gives the ListPlacementAdapter base the filter's category tree ids; null once onDestroy has
     * dropped the filter.
     */
    override fun getCategoryIds(): List<Int>? {
        return listingFilter?.categoryTreeIds
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListingItemHolder {
        val binding = when (viewType) {
            LIST_ITEM_TYPE_BIG_CARD -> DataBindingUtil.inflate<ListingListItemStandardBinding>(
                LayoutInflater.from(parent.context),
                R.layout.listing_list_item_standard,
                parent,
                false
            )
            LIST_ITEM_TYPE_SMALL_CARD -> DataBindingUtil.inflate<ListingListItemCompactBinding>(
                LayoutInflater.from(parent.context),
                R.layout.listing_list_item_compact,
                parent,
                false
            )
            // Unknown view types fall through to the same empty layout below.
            LIST_ITEM_TYPE_EMPTY_CARD -> DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.listing_list_item_empty,
                parent,
                false
            )
            else -> DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.listing_list_item_empty,
                parent,
                false
            )
        }
        // Lets LiveData inside the bindings follow the fragment's view lifecycle; after onDestroy
        // this is null.
        binding.lifecycleOwner = fragment?.viewLifecycleOwner
        return ListingItemHolder(binding, viewType)
    }

    override fun onBindViewHolder(holder: ListingItemHolder, position: Int) {
        holder.bindData(position)
        // Compact rows look 5 items ahead, while standard rows and the empty card look 3 ahead.
        listingLoader?.predictiveLoadMoreListings(position, if (holder.viewType == LIST_ITEM_TYPE_SMALL_CARD) { COMPACT_PREDICTIVE_LOADING_LOOK_AHEAD } else { STANDARD_PREDICTIVE_LOADING_LOOK_AHEAD })
        super.onBindViewHolder(holder, position)
    }

    /**
     * Always one more than the loaded count for the trailing empty card; with no loader the list
     * holds only that card.
     */
    override fun getItemCount(): Int = 1 + (listingLoader?.loadedItemCount ?: 0)

    override fun getItemId(position: Int): Long {
        if (listingLoader != null && position == listingLoader!!.loadedItemCount) {
            return 0L
        }
        val listing: Listing? = listingLoader?.getListing(position)
        // Falls back to the base class id when the loader has no listing at this position.
        return listing?.id?.toLong() ?: super.getItemId(position)
    }

    override fun onViewRecycled(holder: ListingItemHolder) {
        holder.recycle()
        super.onViewRecycled(holder)
    }

    override fun onDestroy() {
        fragment = null
        listingFilter = null
        listingLoader = null
        snackbar?.dismiss()
        snackbar = null
        super.onDestroy()
    }

    fun dataChanged(event: ListChangeEvent) {
        log?.d(
            TAG,
            "$event, loaded items: ${listingLoader?.loadedItemCount}"
        )
        when (event.eventType) {
            // Only insertions that carry a position get a single-item notify; an insertion without
            // a position triggers nothing, and every other event rebinds the whole list.
            ListChangeEvent.EventType.ItemInserted -> event.position?.let { notifyItemInserted(it) }
            else -> notifyDataSetChanged()
        }
    }

    inner class ListingItemHolder(
        val binding: ViewDataBinding,
        val viewType: Int
    ) : PlacementViewHolder(binding.root) {

        /**
         * Last view data bound to this row, read later by toggleFavorite and recycle.
         */
        private var listingData: ListingItemViewData? = null

        // Viewtype standard:
        private var imageAdapter: ImagePagerAdapter? = null

        init {
            when (binding) {
                is ListingListItemStandardBinding -> {
                    // Exposes this holder to the layout through its holder binding variable.
                    binding.holder = this
                    // Only the standard layout has an image pager, so only it gets an
                    // ImagePagerAdapter.
                    imageAdapter = ImagePagerAdapter(
                        binding.imagePager,
                        binding.llImageCounter
                    )
                }
                is ListingListItemCompactBinding -> {
                    binding.holder = this
                }
            }
        }

        fun itemSelected() {
            log?.d(
                TAG,
                "itemSelected() pos $adapterPosition"
            )
            listingLoader?.setCurrentPosition(adapterPosition)
            // adapterPosition is zero-based, but tracking gets it one-based: the third row reports
            // 3.
            listingFilter?.trackSerpSelectPosition(adapterPosition+1)
            fragment?.findNavController()?.navigate(R.id.action_listingList_to_listingDetailPager)
        }

        fun toggleFavorite() {
            // is called when the heart is pressed inside a user's favorite listings
            listingData?.let { data ->
                if (listingFilter?.mode == ListingsMode.Favorites) {

                    // Captured before removal, so undo reinserts at the same index even if this
                    // holder is later reused.
                    val position = adapterPosition
                    val deletedListing: Listing? = listingLoader?.removeFavoriteListing(position)
                    if (deletedListing != null) {
                        // The row is removed from the adapter only if the loader actually returned
                        // a removed listing.
                        notifyItemRangeRemoved(position, 1)
                    }

                    // The snackbar appears only when the status was 1 at tap time; the favorite
                    // change itself is not sent yet.
                    if (data.favoriteStatus.value == 1) {
                        val snackbar = Snackbar.make(binding.root, listingLoader?.txtDeleteFavorite?:"", Snackbar.LENGTH_LONG)
                        var undoFavoriteSelectionCallback: Snackbar.Callback? = null
                        // Dismissal by timeout, swipe or replacement commits the toggle; with
                        // status 1, newValue is false.
                        undoFavoriteSelectionCallback = object : Snackbar.Callback() {
                            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                listingLoader?.toggleIsFavoriteInList(
                                    data.id, newValue = data.favoriteStatus.value == 0, serpVars = listingFilter?.trackingSerpVars
                                )
                            }
                        }
                        snackbar.addCallback(undoFavoriteSelectionCallback)
                        snackbar.setAction(listingLoader?.txtUndo?:""
                        ) {
                            // Undo puts the listing back at its old index and posts that index to
                            // onNewItemFocused.
                            if (deletedListing != null) {
                                listingLoader?.addFavoriteListing(listing = deletedListing, position = position)
                                notifyItemInserted(position)
                                listingLoader?.onNewItemFocused?.postValue(position)
                            }
                            // Removing the callback inside the action keeps onDismissed from
                            // committing the change that undo just reverted.
                            snackbar.removeCallback(undoFavoriteSelectionCallback)
                        }


                        snackbar.setBackgroundTint(ContextCompat.getColor(snackbar.context, R.color.designBluePrimary))
                        // Kept in the adapter so onDestroy can dismiss it.
                        this@ListingListAdapter.snackbar = snackbar
                        this@ListingListAdapter.snackbar?.show()
                    }
                } else {
                    // is called on all other listings view
                    listingLoader?.toggleIsFavoriteInList(
                        data.id, newValue = data.favoriteStatus.value == 0, serpVars = listingFilter?.trackingSerpVars
                    )
                }
            }
        }

        fun bindData(position: Int) {
            // Overwritten even with null, so toggleFavorite and recycle work on this position's
            // data rather than an earlier row's.
            listingData = listingLoader?.getListingItemViewData(position)
            listingData?.let { data ->
                when (binding) {
                    is ListingListItemStandardBinding -> {
                        binding.viewData = data
                        imageAdapter?.bindData(data.imageUrls)
                    }
                    is ListingListItemCompactBinding -> {
                        binding.viewData = data
                    }
                }
            }
        }

        fun recycle() {
            when (binding) {
                is ListingListItemStandardBinding -> {
                    binding.viewData = null
                    imageAdapter?.recycle()
                }
                is ListingListItemCompactBinding -> {
                    binding.viewData = null
                    // Compact rows cancel any pending image load and invalidate the cached main
                    // image, so a reused row does not show a stale picture.
                    PicassoUtils.cancelLoading(
                        binding.imageView
                    )
                    listingData?.mainImage?.let {
                        PicassoUtils.invalidate(it)
                    }
                }
            }
        }

        override fun onDestroy() {
            // Releases the pager and clears the data before the base class tears the holder down.
            imageAdapter?.onDestroy()
            imageAdapter = null
            listingData = null
            super.onDestroy()
        }
    }

    companion object {
        private val TAG: String = ListingListAdapter::class.simpleName!!
        
        /**
         * View type ids returned by getItemViewType and read in onCreateViewHolder and
         * onBindViewHolder.
         */
        const val LIST_ITEM_TYPE_BIG_CARD = 0
        const val LIST_ITEM_TYPE_SMALL_CARD = 1
        const val LIST_ITEM_TYPE_EMPTY_CARD = 2

        /**
         * How many items ahead of the bound position the loader is asked to prefetch, by layout.
         */
        private const val COMPACT_PREDICTIVE_LOADING_LOOK_AHEAD = 5
        private const val STANDARD_PREDICTIVE_LOADING_LOOK_AHEAD = 3
    }

}

package ch.pelnebex.pelnebex.presentation.listing.activity

/**
 * Base of the listing activities whose list is searched and filtered (search results, a seller's
 * listings); the favourites and history lists use BaseListingsActivity directly.
 */
abstract class ListingFilterActivity : BaseListingsActivity()

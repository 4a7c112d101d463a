/*
 * Shows the basket as a RecyclerView list of mixed rows, where each BasketVd subtype maps to a
 * layout resource id that serves both as the view type and as the key for inflating the matching
 * binding. getItemViewType picks the layout, and createBinding inflates it, attaching the shared
 * BasketViewModel to every binding except the listing products one. bind then sets the view data
 * and builds text spans with links that call back into the view model. Each listing products row
 * gets its own nested BasketProductAdapter. submitList compares banner presence before and after
 * each submission, so the view model hears when a warning first appears.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.basket

import android.graphics.Typeface.BOLD
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager

import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.DataBoundListAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ItemBasketBannerBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemBasketDiscountVoucherBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemBasketListTitleBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemBasketListingProductsBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemBasketTotalAndTaxBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemEmptyBinding
import ch.pelnebex.pelnebex.presentation.ext.click
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BasketVd

class BasketAdapter(
    private val basketViewModel: BasketViewModel
) : DataBoundListAdapter<BasketVd, ViewDataBinding>(BasketDiff()) {

    //region Type of Layouts
    override fun getItemViewType(position: Int): Int =
        when (currentList[position]) {
            is BasketVd.WarningBanner -> R.layout.item_basket_banner
            is BasketVd.ListTitle -> R.layout.item_basket_list_title
            is BasketVd.ListingProducts -> R.layout.item_basket_listing_products
            is BasketVd.DiscountAndVoucher -> R.layout.item_basket_discount_voucher
            is BasketVd.TotalAndTax -> R.layout.item_basket_total_and_tax
        }
    //endregion

    //region ViewDataBinding
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?, viewType: Int): ViewDataBinding =
        when (viewType) {
            // Each branch must match a layout id returned by getItemViewType, because that id
            // arrives here as viewType; any other value falls back to an empty binding.
            R.layout.item_basket_banner -> inflateBanner(inflater, parent)
            R.layout.item_basket_list_title -> inflateListTitle(inflater, parent)
            R.layout.item_basket_listing_products -> inflateListingProducts(inflater, parent)
            R.layout.item_basket_discount_voucher -> inflateDiscountAndVoucher(inflater, parent)
            R.layout.item_basket_total_and_tax -> inflateTotalAndTax(inflater, parent)
            else -> ItemEmptyBinding.inflate(inflater, parent, false)
        }
    //endregion

    //region bind
    override fun bind(binding: ViewDataBinding, item: BasketVd?, position: Int, payloads: List<Any>) {

        // Each branch checks both the binding type and the item type, so a mismatched pair or a
        // null item reaches the else branch and nothing is bound.
        when {
            binding is ItemBasketBannerBinding && item is BasketVd.WarningBanner ->
                binding.viewData = item

            binding is ItemBasketListTitleBinding && item is BasketVd.ListTitle ->
                binding.viewData = item

            binding is ItemBasketDiscountVoucherBinding && item is BasketVd.DiscountAndVoucher -> {
                binding.viewData = item
                // Builds the discount text with a more-info link after viewData is set; a blank
                // description leaves the TextView as it is.
                setupDiscountSpannable(binding, item)
            }

            binding is ItemBasketTotalAndTaxBinding && item is BasketVd.TotalAndTax ->
                binding.viewData = item

            binding is ItemBasketListingProductsBinding && item is BasketVd.ListingProducts -> {
                // A new layout manager and a new BasketProductAdapter are created on every bind,
                // so the nested list starts fresh each time the row is bound and shares the outer
                // view model.
                binding.rcvOrders.layoutManager = LinearLayoutManager(binding.rcvOrders.context)
                binding.rcvOrders.adapter = BasketProductAdapter(basketViewModel)
                binding.viewData = item
                // The description and action links are built in code because each link must call
                // the view model with this row's listingId.
                setupModifyAndDeleteSpannable(binding, item)
            }

            else -> { }
        }
    }
    //endregion

    //region Discount
    /**
     *   Set the discount description with explanation link.
     */
    private fun setupDiscountSpannable(binding: ItemBasketDiscountVoucherBinding, viewData: BasketVd.DiscountAndVoucher) {
        if (viewData.discountDescription.isNotBlank()) {
            val descriptionText = viewData.discountDescription
            val moreInfoText = viewData.discountMoreInfoTitle
            val moreInfoHtml = viewData.discountMoreInfoHtml
            val tvDiscount = binding.tvDiscount
            with(tvDiscount) {
                // Without LinkMovementMethod, taps on the clickable spans would not reach their
                // handlers.
                movementMethod = LinkMovementMethod.getInstance()
                // SpannedString copies the builder into immutable text before it is given to the
                // TextView.
                text = SpannedString(
                    SpannableStringBuilder().apply {
                        // The trailing space keeps the description from running into the link
                        // text.
                        append("$descriptionText ")

                        // The first block adds the link title and the second forwards that title
                        // and the HTML to the view model.
                        click(
                            {
                                append(moreInfoText)
                            },
                            {
                                basketViewModel.onDiscountMoreInfoClicked(moreInfoText, moreInfoHtml)
                            }
                        )
                    }
                )
            }
        }
    }

    //endregion

    //region ModifyAndDeleteSpannable
    /**
     *   Set the description in bold, followed by the modify and delete links.
     */
    private fun setupModifyAndDeleteSpannable(
        binding: ItemBasketListingProductsBinding,
        viewData: BasketVd.ListingProducts
    ) {
        val descriptionText = viewData.description
        val modifyText = viewData.txtModify
        val deleteText = viewData.txtDelete
        val tvDescription = binding.tvDescription
        with(tvDescription) {
            movementMethod = LinkMovementMethod.getInstance()
            text = SpannedString(
                SpannableStringBuilder().apply {

                    val textStyleSpan = StyleSpan(BOLD)
                    // The start offset is taken before the append, so the bold span covers only
                    // the description and its space; the builder is new, so it is 0 here, and with
                    // description "Ads" the span runs from 0 to 4.
                    val prevLenth = length

                    append("$descriptionText ")

                    // INCLUSIVE_EXCLUSIVE stops the bold style at the end of the description, so
                    // the modify link appended next is not bold.
                    setSpan(textStyleSpan, prevLenth, length, SPAN_INCLUSIVE_EXCLUSIVE)

                    click(
                        {
                            append(modifyText)
                        },
                        {
                            basketViewModel.onModifyListingProductClicked(viewData.listingId)
                        }
                    )

                    // The separator sits between the two links, giving text such as "Ads Modify |
                    // Delete".
                    append(" | ")

                    click(
                        {
                            append(deleteText)
                        },
                        {
                            // Delete acts on every contract of this listing, keyed by the same
                            // listingId that the modify link uses.
                            basketViewModel.deleteListingContracts(viewData.listingId)
                        }
                    )
                }
            )
        }
    }
    //endregion

    //region Banner
    private fun inflateBanner(inflater: LayoutInflater, parent: ViewGroup?): ItemBasketBannerBinding =
        ItemBasketBannerBinding.inflate(inflater, parent, false).apply {
            // The banner layout gets the view model so its own bindings can reach it; the listing
            // products binding gets none, since its actions go through the spans and the nested
            // adapter.
            viewModel = basketViewModel
        }
    //endregion

    //region ListTitle
    private fun inflateListTitle(inflater: LayoutInflater, parent: ViewGroup?): ItemBasketListTitleBinding =
        ItemBasketListTitleBinding.inflate(inflater, parent, false).apply {
            viewModel = basketViewModel
        }
    //endregion

    //region ListingProducts
    private fun inflateListingProducts(inflater: LayoutInflater, parent: ViewGroup?) =
        ItemBasketListingProductsBinding.inflate(inflater, parent, false)
    //endregion

    //region Discount
    private fun inflateDiscountAndVoucher(inflater: LayoutInflater, parent: ViewGroup?): ItemBasketDiscountVoucherBinding =
        ItemBasketDiscountVoucherBinding.inflate(inflater, parent, false).apply {
            viewModel = basketViewModel
        }
    //endregion

    //region Total
    private fun inflateTotalAndTax(inflater: LayoutInflater, parent: ViewGroup?): ItemBasketTotalAndTaxBinding =
        ItemBasketTotalAndTaxBinding.inflate(inflater, parent, false).apply {
            viewModel = basketViewModel
        }
    //endregion

    //region submitList
    override fun submitList(list: MutableList<BasketVd>?) {
        // Banner presence is read before super.submitList, because afterwards currentList may
        // already hold the new list; a null list counts as having no banner.
        val currentHasWarning = currentList?.any { it is BasketVd.WarningBanner } ?: false
        val newHasWarning = list?.any { it is BasketVd.WarningBanner } ?: false
        super.submitList(list)

        // Fires only on a change from no banner to banner: if the old list had none and the new
        // one has one, it is called once; if both have one, or the new list has none, it is not
        // called.
        if (newHasWarning && !currentHasWarning) basketViewModel.onNewWarningExists()
    }
    //endregion
}

/*
 * Builds the ordered list of view items for a basket screen from a Basket, adding localized labels
 * from the TextResourceManager. map calls one private builder per section and appends the results
 * in display order. The optional warning banner and the discount/voucher row are left out when
 * their builders return null. Products within each listing are sorted so that LIMITED_CAT entries
 * come last.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.TextResource
import ch.pelnebex.pelnebex.domain.model.insertion.Basket
import ch.pelnebex.pelnebex.domain.model.insertion.BasketDiscount
import ch.pelnebex.pelnebex.domain.model.insertion.BasketVoucher
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import javax.inject.Inject

class BasketViewDataMapper @Inject constructor(
   private val trm: TextResourceManager
) {

   /**
    * The display order is set by the add calls, not by the order the items are built: banner,
    * title, one item per listing, discount/voucher, total. Passing false for isAbleShowWarning
    * drops the banner even when the voucher has a balance.
    */
   fun map(input: Basket, isAbleShowWarning: Boolean = true): List<BasketVd> = buildList {
      val warningBanner: BasketVd.WarningBanner? = if (isAbleShowWarning) bannerItem(input) else null
      val listTitle: BasketVd.ListTitle = titleItem()
      val listingTitle: List<BasketVd.ListingProducts> = listingProductsItems(input)
      val discountAndVoucher: BasketVd.DiscountAndVoucher? = discountAndVoucherItem(input)
      val totalAndTax: BasketVd.TotalAndTax = totalAndTaxItem(input)

      warningBanner?.let { add(it) }
      add(listTitle)
      addAll(listingTitle)
      discountAndVoucher?.let { add(it) }
      add(totalAndTax)
   }

   private fun totalAndTaxItem(input: Basket) = BasketVd.TotalAndTax(
      totalValue = input.formattedTotalPrice,
      formattedTax = input.formattedVat,
      txtTotal = trm.getText(TextResource::paymentTotal),
      txtUseAVoucher = trm.getText(TextResource::paymentUseVoucher)
   )

   private fun discountAndVoucherItem(input: Basket): BasketVd.DiscountAndVoucher? {
      // The row is shown when either part has something to show. For example, voucher code "ABC"
      // with a null discount still yields a row, but an empty code with no discount amount returns
      // null.
      val hasCode = input.voucher?.code.isNullOrEmpty().not()
      val hasAmount = input.discount?.formattedAmount.isNullOrEmpty().not()
      if (!hasCode && !hasAmount) return null
      // Empty defaults stand in for the missing side, so the row can be filled from both objects
      // without null checks.
      val voucher = input.voucher ?: BasketVoucher()
      val discount = input.discount ?: BasketDiscount()
      return BasketVd.DiscountAndVoucher(
         voucherCode = voucher.code,
         voucherPriceMinus = voucher.reduction.orEmpty().takeIf { it.isNotEmpty() }?.let { "- $it" } ?: "",
         voucherDescription = voucher.description,
         discountPriceMinus = discount.formattedAmount.orEmpty().takeIf { it.isNotEmpty() }?.let { "- $it" } ?: "",
         discountDescription = discount.description,
         discountMoreInfoTitle = discount.moreInfoTitle,
         discountMoreInfoHtml = discount.moreInfoHtml
      )
   }

   /**
    * Each basket item becomes one listing entry. Its products are marked deletable unless their
    * type is LIMITED_CAT.
    */
   private fun listingProductsItems(input: Basket) = input.items.map { each ->
      BasketVd.ListingProducts(
         listingId = each.listingId,
         description = each.title,
         productItems = each.products.map { eachProd ->
            BasketProductItem(
               listingId = each.listingId,
               prodId = eachProd.prodId,
               prodType = eachProd.prodType,
               description = eachProd.description,
               price = eachProd.formattedPrice,
               isDeletable = eachProd.prodType != ProdType.LIMITED_CAT
            )
         }.sortedWith { basketProductItem, basketProductItem2 ->
            when {
               // Sends LIMITED_CAT products after the others; other pairs compare equal, and
               // sortedWith is stable, so they keep their basket order.
               basketProductItem.prodType == ProdType.LIMITED_CAT -> 1
               basketProductItem2.prodType == ProdType.LIMITED_CAT -> -1
               else -> 0
            }
         },
         txtModify = trm.getText(TextResource::actionEdit),
         txtDelete = trm.getText(TextResource::actionRemove)
      )
   }

   private fun titleItem() = BasketVd.ListTitle(
      txtOrder = trm.getText(TextResource::paymentOrderTitle),
      txtUnit = trm.getText(TextResource::chf)
   )

   private fun bannerItem(input: Basket): BasketVd.WarningBanner? {
      val voucher = input.voucher ?: return null
      // The banner needs a voucher whose balance is strictly above zero; a balance of 0f or NaN
      // returns null.
      if (!(voucher.balance > 0f)) return null
      return BasketVd.WarningBanner(
         message = voucher.warningMessage,
         txtGotIt = trm.getText(TextResource::actionGotIt)
      )
   }
}

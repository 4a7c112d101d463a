/*
 * Converts the insertion API's basket DTO into the domain Basket, turning most missing values into
 * empty strings, zeros or empty lists. map walks each basket item and its products through
 * overloaded asModel helpers. Product type names are resolved through the shared
 * InsertionProductMapper. The basket-level warning is folded into the voucher. Voucher and volume
 * discount stay null when the DTO lacks them. A lazily built shared instance is exposed as
 * instance.
 */
package ch.pelnebex.pelnebex.data.mapper

import ch.pelnebex.pelnebex.data.dto.insertion.BasketDto
import ch.pelnebex.pelnebex.data.dto.insertion.BasketItemDto
import ch.pelnebex.pelnebex.data.dto.insertion.BasketProductDto
import ch.pelnebex.pelnebex.data.dto.insertion.BasketVolumeDiscountDto
import ch.pelnebex.pelnebex.data.dto.insertion.BasketVoucherDto
import ch.pelnebex.pelnebex.data.dto.insertion.BasketWarningDto
import ch.pelnebex.pelnebex.domain.model.insertion.Basket
import ch.pelnebex.pelnebex.domain.model.insertion.BasketDiscount
import ch.pelnebex.pelnebex.domain.model.insertion.BasketItem
import ch.pelnebex.pelnebex.domain.model.insertion.BasketProductItem
import ch.pelnebex.pelnebex.domain.model.insertion.BasketVoucher
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType

class BasketMapper : Mapper<BasketDto, Basket>() {

    /**
     * Fetched on first product mapping, so InsertionProductMapper.instance is not touched until a
     * basket actually contains products.
     */
    private val productMapper: InsertionProductMapper by lazy {
        InsertionProductMapper.instance
    }

    override fun map(input: BasketDto): Basket {
        return Basket(
            items = input.basketItems?.map { asModel(it) } ?: emptyList(),
            formattedTotalPrice = input.formattedTotalPrice ?: "",
            formattedVat = input.formattedVat ?: "",
            voucher = input.voucher?.let {
                // The warning belongs to the basket, not the voucher, so it is passed in here; a
                // null warning yields an empty warningMessage.
                asModel(it, input.warning)
            },
            discount = input.volumeDiscount?.let {
                asModel(it)
            }
        )
    }

    /**
     * A missing id becomes 0, and the description is trimmed of surrounding whitespace. A null
     * result from toProdType falls back to ProdType.UNDEFINED.
     */
    private fun asModel(product: BasketProductDto): BasketProductItem = BasketProductItem(
        prodId = product.id ?: 0,
        prodType = productMapper.toProdType(product.productTypeName) ?: ProdType.UNDEFINED,
        description = product.description?.trim() ?: "",
        formattedPrice = product.formattedPrice ?: ""
    )

    /**
     * A null listing gives listingId 0 and an empty title rather than dropping the item.
     */
    private fun asModel(item: BasketItemDto): BasketItem = BasketItem(
        listingId = item.listing?.id ?: 0,
        title = item.listing?.title ?: "",
        products = item.products?.map { asModel(it) } ?: emptyList()
    )

    /**
     * A missing balance becomes 0f.
     */
    private fun asModel(voucher: BasketVoucherDto, warning: BasketWarningDto?): BasketVoucher =
        BasketVoucher(
            code = voucher.voucherCode ?: "",
            balance = voucher.voucherBalance ?: 0f,
            reduction = voucher.formattedReductionAmount ?: "",
            description = voucher.voucherDescription ?: "",
            warningMessage = warning?.warningDisplayMessage ?: ""
        )

    private fun asModel(volumeDiscount: BasketVolumeDiscountDto): BasketDiscount = BasketDiscount(
        formattedAmount = volumeDiscount.formattedDiscountAmount ?: "",
        description = volumeDiscount.discountText ?: "",
        moreInfoTitle = volumeDiscount.moreInformationAction ?: "",
        moreInfoHtml = volumeDiscount.moreInformationText ?: ""
    )

    companion object {
        // Created on first access.
        val instance: BasketMapper by lazy { BasketMapper() }
    }
}

/*
 * Models the product choices on the listing edit screen as a closed set of five variants, so a
 * `when` over ProductViewData can be exhaustive without an else branch; each variant passes its
 * type and basicInfo up to the parent, so callers can read both without checking the variant.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ProdType

sealed class ProductViewData(
    open val type: ProdType,
    open val basicInfo: BasicInfo
) {
    data class SingleTop(
        override val type: ProdType,
        override val basicInfo: BasicInfo,
        val optionsInfo: OptionsInfo<ProductOptionViewData.Top>,
        val schedulerInfo: SchedulerInfo,
        val moreInfo: ProductMoreInfo
    ) : ProductViewData(type, basicInfo)

    /**
     * Holds one productId and price directly instead of an OptionsInfo of choices.
     */
    data class SingleToggle(
        override val type: ProdType,
        override val basicInfo: BasicInfo,
        val productId: Int,
        val price: String,
        val isFake: Boolean,
        val moreInfo: ProductMoreInfo
    ) : ProductViewData(type, basicInfo)

    data class SingleSelect(
        override val type: ProdType,
        override val basicInfo: BasicInfo,
        val optionsInfo: OptionsInfo<ProductOptionViewData.Week>,
        val moreInfo: ProductMoreInfo
    ) : ProductViewData(type, basicInfo)

    /**
     * Carries only month options, with no moreInfo or schedulerInfo, unlike the other single
     * variants.
     */
    data class SingleAutoProlong(
        override val type: ProdType,
        override val basicInfo: BasicInfo,
        val optionsInfo: OptionsInfo<ProductOptionViewData.Month>
    ) : ProductViewData(type, basicInfo)

    /**
     * savedPrice is the only var among the variants; it takes part in the generated equals and
     * hashCode, so changing it changes how this value compares.
     */
    data class Package(
        override val type: ProdType,
        override val basicInfo: BasicInfo,
        val optionsInfo: OptionsInfo<ProductOptionViewData.SavedWeek>,
        val schedulerInfo: SchedulerInfo,
        var savedPrice: String
    ) : ProductViewData(type, basicInfo)
}

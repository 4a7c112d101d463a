/*
 * Converts listing-edit view data into domain Product objects that carry an id and, where needed,
 * a ProductConfig. The toProduct for ProductViewData dispatches each sealed subtype to a private
 * asProduct. Each asProduct casts the selected option to the one option kind it expects and fills
 * only the config fields that subtype uses. The other toProduct overloads map auto-prolong and
 * picture-limit inputs, and they return null when their id source is null. The mapper holds no
 * state, so calls need no order.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import ch.pelnebex.pelnebex.domain.model.insertion.ListingOption
import ch.pelnebex.pelnebex.domain.model.insertion.Product
import ch.pelnebex.pelnebex.domain.model.insertion.ProductConfig

import javax.inject.Inject

class ProductBookingMapper @Inject constructor() {

    fun toProduct(input: ProductViewData): Product {
        // The when is an expression with no else branch, so a new ProductViewData subtype will not
        // compile until it is mapped here.
        return when(input) {
            is ProductViewData.SingleTop -> asProduct(input)
            is ProductViewData.SingleToggle -> asProduct(input)
            is ProductViewData.SingleSelect -> asProduct(input)
            is ProductViewData.SingleAutoProlong -> asProduct(input)
            is ProductViewData.Package -> asProduct(input)
        }
    }

    fun toProduct(input: AutoProlongToggleAttributeViewData): Product? {
        // With no optionValue there is no product id to book, so null is returned; optionAmount is
        // passed through unchanged as months.
        val optionValue = input.optionValue ?: return null
        val productConfig = ProductConfig(months = input.optionAmount)
        return Product(id = optionValue, config = productConfig)
    }

    fun toProduct(input: AutoProlongOptionViewData): Product? {
        // A null productId yields null; monthAmount becomes the months config as is.
        val productId = input.productId ?: return null
        val productConfig = ProductConfig(months = input.monthAmount)
        return Product(id = productId, config = productConfig)
    }

    fun toProduct(input: ListingOption.PictureLimit): Product? {
        // The picture limit's value serves as the product id, and no config is attached.
        val productId = input.value ?: return null
        return Product(id = productId)
    }

    private fun asProduct(input: ProductViewData.SingleTop): Product {
        val schedulerInfo = input.schedulerInfo.topSchedulerInfo
        // Both casts throw ClassCastException if the selected option is not a Top; the one option
        // supplies both the id and the topAmount.
        val productId = (input.optionsInfo.selectedOption as ProductOptionViewData.Top).productId
        val optionAmount = (input.optionsInfo.selectedOption as ProductOptionViewData.Top).value

        // At most one of dailyTime and topFreqAmount is set: DAILY_TIME keeps dailyTime and drops
        // the frequency, and FREQ_MINS does the reverse. For example, FREQ_MINS with
        // freqSelected.value 60 gives topDailyTime null and topFrequencyMins 60.
        val dailyTime = when (schedulerInfo.selectedType) {
            TopSchedulerInfo.TopType.DAILY_TIME -> schedulerInfo.dailyTime
            TopSchedulerInfo.TopType.FREQ_MINS -> null
        }
        val topFreqAmount = when (schedulerInfo.selectedType) {
            TopSchedulerInfo.TopType.DAILY_TIME -> null
            TopSchedulerInfo.TopType.FREQ_MINS -> schedulerInfo.freqSelected.value
        }

        val productConfig = ProductConfig(
            topDailyTime = dailyTime,
            topFrequencyMins = topFreqAmount,
            topAmount = optionAmount,
        )

        return Product(id = productId, config = productConfig)
    }

    private fun asProduct(input: ProductViewData.SingleToggle): Product {
        // A toggle carries no option values, so only the id is passed and no config argument is
        // given.
        return Product(input.productId)
    }

    private fun asProduct(input: ProductViewData.SingleSelect): Product {
        // The cast assumes a Week option, and the Week value is sent as weeks.
        val weeks = (input.optionsInfo.selectedOption as ProductOptionViewData.Week).value
        val productConfig = ProductConfig(weeks = weeks)

        return Product(
            id = (input.optionsInfo.selectedOption as ProductOptionViewData.Week).productId,
            config = productConfig
        )
    }

    private fun asProduct(input: ProductViewData.SingleAutoProlong): Product {
        // The selected option must be a Month, or the cast throws; for example, a Month with value
        // 3 yields ProductConfig(months = 3).
        val optionAmount = (input.optionsInfo.selectedOption as ProductOptionViewData.Month).value
        val productConfig = ProductConfig(months = optionAmount)

        return Product(
            id = (input.optionsInfo.selectedOption as ProductOptionViewData.Month).productId,
            config = productConfig
        )
    }

    /**
     * This uses the same daily/frequency split as SingleTop, but the SavedWeek value goes to
     * weeks and no topAmount is sent.
     */
    private fun asProduct(input: ProductViewData.Package): Product {
        val schedulerInfo = input.schedulerInfo.topSchedulerInfo
        // Throws ClassCastException when the selected option is not a SavedWeek.
        val productId = (input.optionsInfo.selectedOption as ProductOptionViewData.SavedWeek).productId
        val weeks = (input.optionsInfo.selectedOption as ProductOptionViewData.SavedWeek).value

        // Same exclusive daily-time or frequency split as in the SingleTop mapping.
        val dailyTime = when (schedulerInfo.selectedType) {
            TopSchedulerInfo.TopType.DAILY_TIME -> schedulerInfo.dailyTime
            TopSchedulerInfo.TopType.FREQ_MINS -> null
        }
        val topFreqAmount = when (schedulerInfo.selectedType) {
            TopSchedulerInfo.TopType.DAILY_TIME -> null
            TopSchedulerInfo.TopType.FREQ_MINS -> schedulerInfo.freqSelected.value
        }

        val productConfig = ProductConfig(
            weeks = weeks,
            topDailyTime = dailyTime,
            topFrequencyMins = topFreqAmount,
        )

        return Product(
            id = productId,
            config = productConfig
        )
    }
}

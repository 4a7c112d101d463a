/*
 * Converts a list of domain products into view data for display. map dispatches on each product's
 * subtype, and for select options and packages also on its ProdType, to a builder that picks an
 * icon, copies title and description, and attaches texts and a more-info section. Each builder
 * turns the product's option list into labelled options through a parse helper, with the first
 * option preselected and each price chosen by pickRealOrFakePrice. Top positions and packages also
 * get scheduler info, whose daily time comes from the current clock plus an offset, and a one-line
 * summary from topSchedulerDescr or packageSchedulerDescr. All texts come from the injected
 * TextResourceManager through lazy fields, so each is fetched at most once per mapper instance, on
 * first use.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.viewdata

import androidx.annotation.DrawableRes
import ch.pelnebex.pelnebex.domain.interactor.localisation.TextResourceManager
import ch.pelnebex.pelnebex.domain.model.insertion.MonthOption
import ch.pelnebex.pelnebex.domain.model.insertion.Prod
import ch.pelnebex.pelnebex.domain.model.insertion.ProdAutoProlong
import ch.pelnebex.pelnebex.domain.model.insertion.ProdPackage
import ch.pelnebex.pelnebex.domain.model.insertion.ProdSelectOption
import ch.pelnebex.pelnebex.domain.model.insertion.ProdTopPosition
import ch.pelnebex.pelnebex.domain.model.insertion.ProdType
import ch.pelnebex.pelnebex.domain.model.insertion.SavedWeekOption
import ch.pelnebex.pelnebex.domain.model.insertion.TopFrequencyMinsOption
import ch.pelnebex.pelnebex.domain.model.insertion.WeekOption
import ch.pelnebex.pelnebex.presentation.R
import java.util.Calendar
import javax.inject.Inject

/**
 * The injected TextResourceManager is used only inside the lazy initialisers below. Each one wraps
 * it in a provider object, invokes that object at once, and keeps the result for the life of this
 * mapper.
 */
class ProductViewDataMapper @Inject constructor(trm: TextResourceManager) {

    /**
     * Texts shared by the option rows and the scheduler block. Like every field here, each is
     * resolved on first access, so a mapper that never builds a top or package item never loads
     * the scheduler texts.
     */
    private val txtSchedulerLabel by lazy { SchedulerLabelTextProvider(trm)() }
    private val txtActionModify by lazy { ProductsActionModifyText(trm)() }
    private val txtActionReadMore by lazy { ProductsActionReadMoreText(trm)() }
    private val txtSavedAmount by lazy { SavedAmountTextProvider(trm)() }
    private val txtProductSelected by lazy { ProductSelectedText(trm)() }
    private val txtProductNotSelected by lazy { ProductNotSelectedText(trm)() }

    /**
     * Format templates used by topSchedulerDescr and packageSchedulerDescr. Each is passed to
     * String.format with two arguments, a value and then a time or frequency string, so its
     * placeholders must accept those two arguments in that order.
     */
    private val txtTopDailyTime by lazy { TopDailyTimeTextProvider(trm)() }
    private val txtTopFreqMins by lazy { TopFreqMinsTextProvider(trm)() }

    /**
     * Titles and labels handed to every TopSchedulerInfo that buildOptionTopInfo creates, whether
     * for a top position or for a package.
     */
    private val txtModifyTopTitle by lazy { ModifyTopTitleText(trm)() }
    private val txtModifyTopDescription by lazy { ModifyTopDescriptionText(trm)() }
    private val txtModifyTopDailyLabel by lazy { ModifyTopDailyLabelText(trm)() }
    private val txtModifyTopFreqLabel by lazy { ModifyTopFreqLabelText(trm)() }

    /**
     * Intro and detail texts for the more-info section of each product kind. The gallery has two
     * sets, erotic and home, and productGalleryMoreInfo chooses between them by isErotic.
     */
    private val txtTopIntroTitle by lazy { TopIntroTitleTextProvider(trm)() }
    private val txtTopIntroSubtitle by lazy { TopIntroSubtitleTextProvider(trm)() }
    private val txtTopIntroDescription by lazy { TopIntroDescriptionTextListProvider(trm)() }
    private val txtTopDetailTitle by lazy { TopDetailTitleTextProvider(trm)() }
    private val txtTopDetailDescription by lazy { TopDetailDescriptionTextProvider(trm)() }

    private val txtHighlightIntroTitle by lazy { ProductsHighlightIntroTitleText(trm)() }
    private val txtHighlightIntroSubtitle by lazy { ProductsHighlightIntroSubtitleText(trm)() }
    private val txtHighlightIntroDescription by lazy { ProductsHighlightIntroDescriptionList(trm)() }
    private val txtHighlightDetailTitle by lazy { ProductsHighlightDetailTitleText(trm)() }
    private val txtHighlightDetailDescription by lazy { ProductsHighlightDetailDescriptionText(trm)() }
    private val txtHomeGalleryIntroTitle by lazy { HomeGalleryIntroTitleText(trm)() }
    private val txtHomeGalleryIntroSubtitle by lazy { HomeGalleryIntroSubtitleText(trm)() }
    private val txtHomeGalleryIntroDescription by lazy { HomeGalleryIntroDescriptionText(trm)() }
    private val txtHomeGalleryDetailTitle by lazy { HomeGalleryDetailTitleText(trm)() }
    private val txtHomeGalleryDetailDescription by lazy { HomeGalleryDetailDescriptionText(trm)() }
    private val txtEroticGalleryIntroTitle by lazy { ProductsEroticGalleryIntroTitleText(trm)() }
    private val txtEroticGalleryIntroSubtitle by lazy { ProductsEroticGalleryIntroSubtitleText(trm)() }
    private val txtEroticGalleryIntroDescription by lazy { ProductsEroticGalleryIntroDescriptionList(trm)() }
    private val txtEroticGalleryDetailTitle by lazy { ProductsEroticGalleryDetailTitleText(trm)() }
    private val txtEroticGalleryDetailDescription by lazy { ProductsEroticGalleryDetailDescriptionText(trm)() }
    private val txtWebLinkIntroTitle by lazy { TxtWebLinkIntroTitleLambda(trm)() }
    private val txtWebLinkIntroSubtitle by lazy { WebLinkIntroSubtitleTextProvider(trm)() }
    private val txtWebLinkIntroDescription by lazy { WebLinkIntroDescriptionTextListProvider(trm)() }
    private val txtWebLinkDetailTitle by lazy { WebLinkDetailTitleTextProvider(trm)() }
    private val txtWebLinkDetailDescription by lazy { WebLinkDetailDescriptionTextProvider(trm)() }

    /**
     * The output keeps the input order, but an element yields nothing when its builder returns
     * null. That happens for select options whose type is not highlight, website link or gallery,
     * and for packages other than turbo or mega deal. The when is used as a value and has no else
     * branch, so these four subtypes cover every Prod, and a new subtype needs a branch here.
     * isErotic only affects gallery items.
     */
    fun map(
        data: List<Prod>,
        isErotic: Boolean,
        showFakePrice: Boolean
    ): List<ProductViewData> =
        data.mapNotNull { prod ->

            when (prod) {
                is ProdTopPosition -> asTopPositionViewData(prod, showFakePrice)

                is ProdSelectOption -> asSelectOptionViewData(
                    selectOption = prod,
                    isErotic = isErotic,
                    showFakePrice = showFakePrice
                )

                is ProdAutoProlong -> asAutoProlongViewData(
                    autoProlong = prod,
                    showFakePrice = showFakePrice
                )

                is ProdPackage -> asPackageViewData(
                    enumPackage = prod,
                    showFakePrice = showFakePrice
                )
            }
        }

    /**
     * Routes a select option by its ProdType to one of three builders. Any other type returns
     * null, and map then drops the product from the result.
     */
    private fun asSelectOptionViewData(
        selectOption: ProdSelectOption,
        isErotic: Boolean,
        showFakePrice: Boolean
    ): ProductViewData? {
        return when (selectOption.type) {
            ProdType.SGL_HIGHLIGHT -> {
                asHighlightViewData(
                    selectOption = selectOption,
                    showFakePrice = showFakePrice
                )
            }

            ProdType.SGL_WEBSITE_LINK -> {
                asWebsiteLinkViewData(
                    selectOption = selectOption,
                    showFakePrice = showFakePrice
                )
            }

            ProdType.SGL_GALLERY -> asGalleryViewData(
                selectOption = selectOption,
                isErotic = isErotic,
                showFakePrice = showFakePrice
            )

            else -> null
        }
    }

    /**
     * Highlight and website link build the same SingleSelect shape. They differ only in the
     * drawable and in the more-info texts.
     */
    private fun asHighlightViewData(
        selectOption: ProdSelectOption,
        showFakePrice: Boolean,
    ): ProductViewData {
        // The first week option becomes the preselected one. With an empty weekOptions list the
        // selection is a default-constructed Week and the option list is empty.
        val (allOptions, selected) = parseWeekOptions(
            weekOptions = selectOption.weekOptions,
            showFakePrice = showFakePrice
        )
        // Items always start unselected. Every builder in this mapper passes isSelected = false,
        // so any selection state has to be applied after mapping.
        return ProductViewData.SingleSelect(
            type = selectOption.type,
            basicInfo = BasicInfo(
                title = selectOption.title,
                imageResId = R.drawable.ic_product_highlight,
                description = selectOption.description,
                txtSelected = txtProductSelected,
                txtNotSelected = txtProductNotSelected,
                isSelected = false,
            ),
            optionsInfo = OptionsInfo(
                selectedOption = selected,
                options = allOptions
            ),
            moreInfo = ProductMoreInfo(
                title = selectOption.title,
                imageResId = R.drawable.ic_product_highlight,
                txtReadMore = txtActionReadMore,
                txtIntroTitle = txtHighlightIntroTitle,
                txtIntroSubtitle = txtHighlightIntroSubtitle,
                txtIntroDescription = txtHighlightIntroDescription,
                txtDetailTitle = txtHighlightDetailTitle,
                txtDetailDescription = txtHighlightDetailDescription,
            )
        )
    }

    /**
     * Auto prolong uses month options instead of week options and gets no more-info section,
     * unlike the other single products.
     */
    private fun asAutoProlongViewData(
        autoProlong: ProdAutoProlong,
        showFakePrice: Boolean
    ): ProductViewData {
        val (allOptions, selected) = parseMonthOptions(
            monthOptions = autoProlong.monthOptions,
            showFakePrice = showFakePrice
        )
        return ProductViewData.SingleAutoProlong(
            type = autoProlong.type,
            basicInfo = BasicInfo(
                title = autoProlong.title,
                imageResId = R.drawable.ic_product_autoprolong,
                description = autoProlong.description,
                txtSelected = txtProductSelected,
                txtNotSelected = txtProductNotSelected,
                isSelected = false,
            ),
            optionsInfo = OptionsInfo(
                selectedOption = selected,
                options = allOptions
            )
        )
    }

    private fun asWebsiteLinkViewData(
        selectOption: ProdSelectOption,
        showFakePrice: Boolean
    ): ProductViewData {
        val (allOptions, selected) = parseWeekOptions(
            weekOptions = selectOption.weekOptions,
            showFakePrice = showFakePrice
        )
        return ProductViewData.SingleSelect(
            type = selectOption.type,
            basicInfo = BasicInfo(
                title = selectOption.title,
                imageResId = R.drawable.ic_product_website_link,
                description = selectOption.description,
                txtSelected = txtProductSelected,
                txtNotSelected = txtProductNotSelected,
                isSelected = false,
            ),
            optionsInfo = OptionsInfo(
                selectedOption = selected,
                options = allOptions
            ),
            moreInfo = ProductMoreInfo(
                title = selectOption.title,
                imageResId = R.drawable.ic_product_website_link,
                txtReadMore = txtActionReadMore,
                txtIntroTitle = txtWebLinkIntroTitle,
                txtIntroSubtitle = txtWebLinkIntroSubtitle,
                txtIntroDescription = txtWebLinkIntroDescription,
                txtDetailTitle = txtWebLinkDetailTitle,
                txtDetailDescription = txtWebLinkDetailDescription,
            )
        )
    }

    /**
     * Only the first week option is used and any further ones are ignored. With no options,
     * productId falls back to -1 and the price to an empty string, because pickRealOrFakePrice
     * turns a null real price into "" and a null fake price never wins.
     */
    private fun asGalleryViewData(
        selectOption: ProdSelectOption,
        isErotic: Boolean,
        showFakePrice: Boolean
    ): ProductViewData.SingleToggle {
        val option = selectOption.weekOptions.firstOrNull()
        val (price, isPromo) = pickRealOrFakePrice(
            realPrice = option?.formattedPrice,
            fakePrice = option?.fakePrice,
            showFakePrice = showFakePrice
        )
        return ProductViewData.SingleToggle(
            type = selectOption.type,
            basicInfo = BasicInfo(
                title = selectOption.title,
                imageResId = R.drawable.ic_product_gallery,
                description = selectOption.description,
                txtSelected = txtProductSelected,
                txtNotSelected = txtProductNotSelected,
                isSelected = false,
            ),
            productId = option?.productId ?: -1,
            price = price,
            isFake = isPromo,
            moreInfo = productGalleryMoreInfo(
                title = selectOption.title,
                isErotic = isErotic
            )
        )
    }

    /**
     * Both branches use the same icon and read-more text. Only the five intro and detail texts
     * switch with isErotic.
     */
    private fun productGalleryMoreInfo(
        title: String,
        isErotic: Boolean
    ) =
        if (isErotic) {
            ProductMoreInfo(
                title = title,
                imageResId = R.drawable.ic_product_gallery,
                txtReadMore = txtActionReadMore,
                txtIntroTitle = txtEroticGalleryIntroTitle,
                txtIntroSubtitle = txtEroticGalleryIntroSubtitle,
                txtIntroDescription = txtEroticGalleryIntroDescription,
                txtDetailTitle = txtEroticGalleryDetailTitle,
                txtDetailDescription = txtEroticGalleryDetailDescription,
            )
        } else {
            ProductMoreInfo(
                title = title,
                imageResId = R.drawable.ic_product_gallery,
                txtReadMore = txtActionReadMore,
                txtIntroTitle = txtHomeGalleryIntroTitle,
                txtIntroSubtitle = txtHomeGalleryIntroSubtitle,
                txtIntroDescription = txtHomeGalleryIntroDescription,
                txtDetailTitle = txtHomeGalleryDetailTitle,
                txtDetailDescription = txtHomeGalleryDetailDescription,
            )
        }

    /**
     * The options and the scheduler both come from the same product. The amount options give the
     * selectable values, while the frequency options and timeOffsetMins give the scheduler.
     */
    private fun asTopPositionViewData(
        topPosition: ProdTopPosition,
        showFakePrice: Boolean
    ): ProductViewData.SingleTop {
        val (allOptions, selected) = parseTopOption(
            input = topPosition,
            showFakePrice = showFakePrice
        )
        val topScheduler = buildOptionTopInfo(
            productType = topPosition.type,
            timeMinsOffset = topPosition.timeOffsetMins,
            input = topPosition.frequencyMinsOptions
        )
        // The scheduler summary is computed once here, from the preselected amount option and the
        // scheduler's initial DAILY_TIME state. The block starts hidden (isShow = false).
        return ProductViewData.SingleTop(
            type = topPosition.type,
            basicInfo = BasicInfo(
                title = topPosition.title,
                imageResId = R.drawable.ic_product_top,
                description = topPosition.description,
                txtSelected = txtProductSelected,
                txtNotSelected = txtProductNotSelected,
                isSelected = false,
            ),
            optionsInfo = OptionsInfo(
                selectedOption = selected,
                options = allOptions
            ),
            schedulerInfo = SchedulerInfo(
                topSchedulerInfo = topScheduler,
                description = topSchedulerDescr(
                    selected = selected,
                    topScheduler = topScheduler
                ),
                isShow = false,
                txtTitle = txtSchedulerLabel,
                txtModify = txtActionModify,
            ),
            moreInfo = ProductMoreInfo(
                title = topPosition.title,
                imageResId = R.drawable.ic_product_top,
                txtReadMore = txtActionReadMore,
                txtIntroTitle = txtTopIntroTitle,
                txtIntroSubtitle = txtTopIntroSubtitle,
                txtIntroDescription = txtTopIntroDescription,
                txtDetailTitle = txtTopDetailTitle,
                txtDetailDescription = txtTopDetailDescription,
            )
        )
    }

    /**
     * This overload only picks the icon by type. Turbo and mega deal go on to the overload below;
     * any other package type returns null, and map drops it.
     */
    private fun asPackageViewData(
        enumPackage: ProdPackage,
        showFakePrice: Boolean
    ): ProductViewData? {
        return when (enumPackage.type) {
            ProdType.PKG_TURBO -> asPackageViewData(
                prodPackage = enumPackage,
                imageRes = R.drawable.ic_product_turbo,
                showFakePrice = showFakePrice
            )

            ProdType.PKG_MEGA_DEAL -> asPackageViewData(
                prodPackage = enumPackage,
                imageRes = R.drawable.ic_product_mega,
                showFakePrice = showFakePrice
            )

            else -> null
        }
    }

    /**
     * Unlike the other builders, the description shown comes from the preselected saved-week
     * option rather than from the product. The saved price text is also built from that option's
     * saved amount. With no options, both come from a default SavedWeek.
     */
    private fun asPackageViewData(
        prodPackage: ProdPackage,
        @DrawableRes imageRes: Int,
        showFakePrice: Boolean,
    ): ProductViewData.Package {
        // The first saved-week option is preselected. Its value feeds packageSchedulerDescr, which
        // scales it by 7.
        val (allOptions, selected) = parseSavedWeekOptions(
            savedWeekOptions = prodPackage.savedWeekOptions,
            showFakePrice = showFakePrice
        )
        val topScheduler = buildOptionTopInfo(
            productType = prodPackage.type,
            timeMinsOffset = prodPackage.timeOffsetMins,
            input = prodPackage.frequencyMinsOptions
        )

        return ProductViewData.Package(
            type = prodPackage.type,
            basicInfo = BasicInfo(
                title = prodPackage.title,
                imageResId = imageRes,
                description = selected.description,
                txtSelected = txtProductSelected,
                txtNotSelected = txtProductNotSelected,
                isSelected = false
            ),
            optionsInfo = OptionsInfo(
                selectedOption = selected,
                options = allOptions
            ),
            schedulerInfo = SchedulerInfo(
                topSchedulerInfo = topScheduler,
                description = packageSchedulerDescr(
                    selected = selected,
                    topScheduler = topScheduler
                ),
                isShow = false,
                txtTitle = txtSchedulerLabel,
                txtModify = txtActionModify,
            ),
            savedPrice = buildSavedAmount(selected.savedAmount)
        )
    }

    /**
     * Each amount option's label is its trimmed text followed by the chosen price in parentheses.
     * For example, text " 3x " and price "12.00" give "3x (12.00)". The first option is returned
     * as the selection, or a default Top when the list is empty.
     */
    private fun parseTopOption(
        input: ProdTopPosition,
        showFakePrice: Boolean
    ): Pair<List<ProductOptionViewData.Top>, ProductOptionViewData.Top> {
        val allOptions = input.amountOptions.map { option ->
            val (price, isPromo) = pickRealOrFakePrice(
                fakePrice = option.fakePrice,
                realPrice = option.formattedPrice,
                showFakePrice = showFakePrice
            )
            ProductOptionViewData.Top(
                productId = option.productId,
                name = "${option.text.trim()} ($price)",
                value = option.value,
                isFake = isPromo
            )
        }
        return allOptions to (allOptions.firstOrNull() ?: ProductOptionViewData.Top())
    }

    /**
     * Same labelling and first-is-selected rule as parseTopOption, applied to week options.
     */
    private fun parseWeekOptions(
        weekOptions: List<WeekOption>,
        showFakePrice: Boolean
    ): Pair<List<ProductOptionViewData.Week>, ProductOptionViewData.Week> {
        val allOptions = weekOptions.map { option ->
            val (price, isPromo) = pickRealOrFakePrice(
                fakePrice = option.fakePrice,
                realPrice = option.formattedPrice,
                showFakePrice = showFakePrice
            )
            ProductOptionViewData.Week(
                productId = option.productId,
                name = "${option.text.trim()} ($price)",
                value = option.value,
                isFake = isPromo
            )
        }
        return allOptions to (allOptions.firstOrNull() ?: ProductOptionViewData.Week())
    }

    /**
     * Same labelling and first-is-selected rule as parseTopOption, applied to month options.
     */
    private fun parseMonthOptions(
        monthOptions: List<MonthOption>,
        showFakePrice: Boolean
    ): Pair<List<ProductOptionViewData.Month>, ProductOptionViewData.Month> {
        val allOptions = monthOptions.map { option ->
            val (price, isPromo) = pickRealOrFakePrice(
                fakePrice = option.fakePrice,
                realPrice = option.formattedPrice,
                showFakePrice = showFakePrice
            )
            ProductOptionViewData.Month(
                productId = option.productId,
                name = "${option.text.trim()} ($price)",
                value = option.value,
                isFake = isPromo
            )
        }
        return allOptions to (allOptions.firstOrNull() ?: ProductOptionViewData.Month())
    }

    /**
     * Same labelling rule as the other parsers. In addition, each option carries its formatted
     * saved amount and its description through unchanged.
     */
    private fun parseSavedWeekOptions(
        savedWeekOptions: List<SavedWeekOption>,
        showFakePrice: Boolean,
    ): Pair<List<ProductOptionViewData.SavedWeek>, ProductOptionViewData.SavedWeek> {
        val allOptions = savedWeekOptions.map { option ->
            val (price, isPromo) = pickRealOrFakePrice(
                fakePrice = option.fakePrice,
                realPrice = option.formattedPrice,
                showFakePrice = showFakePrice
            )
            ProductOptionViewData.SavedWeek(
                productId = option.productId,
                name = "${option.text.trim()} ($price)",
                value = option.value,
                isFake = isPromo,
                savedAmount = option.formattedSavedAmount,
                description = option.description
            )
        }
        return allOptions to (allOptions.firstOrNull() ?: ProductOptionViewData.SavedWeek())
    }

    /**
     * Frequency options carry no price, so each label is just the trimmed text. The first option
     * is preselected, or a default FrequencyMins when the list is empty.
     */
    private fun parseFrequencyMinsOptions(
        freqOptions: List<TopFrequencyMinsOption>
    ): Pair<List<ProductOptionViewData.FrequencyMins>, ProductOptionViewData.FrequencyMins> {
        val allOptions = freqOptions.map { option ->
            ProductOptionViewData.FrequencyMins(
                name = option.text.trim(),
                value = option.value
            )
        }
        return allOptions to (allOptions.firstOrNull() ?: ProductOptionViewData.FrequencyMins())
    }

    /**
     * dailyTime is the wall-clock time at the moment of mapping plus timeMinsOffset. Calling map
     * again later therefore yields a different time for the same product.
     */
    private fun buildOptionTopInfo(
        productType: ProdType,
        timeMinsOffset: Int,
        input: List<TopFrequencyMinsOption>,
    ): TopSchedulerInfo {
        val (allOptions, selected) = parseFrequencyMinsOptions(input)
        val calendar = Calendar.getInstance()
        // Calendar.add carries minutes over into hours and days. For example, 23:50 plus 20
        // minutes gives hour 0 and minute 10.
        calendar.add(Calendar.MINUTE, timeMinsOffset)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        // The hour is not padded and the minute is padded to two digits. Hour 0 and minute 10 give
        // "0:10"; hour 9 and minute 5 give "9:05". String.format here uses the default locale.
        val dailyTime = String.format("%d:%02d", hour, minute)
        // The scheduler always starts in DAILY_TIME mode, with the first frequency option
        // selected. So the summaries built during map always take the DAILY_TIME branch.
        return TopSchedulerInfo(
            productType = productType,
            selectedType = TopSchedulerInfo.TopType.DAILY_TIME,
            dailyTime = dailyTime,
            freqSelected = selected,
            freqOptions = allOptions,
            imageResId = R.drawable.ic_product_top,
            txtTitle = txtModifyTopTitle,
            txtDescription = txtModifyTopDescription,
            txtDailyTitle = txtModifyTopDailyLabel,
            txtFreqTitle = txtModifyTopFreqLabel
        )
    }

    /**
     * Returns the price text to show and whether that text is the promotional one. The flag is
     * stored as isFake on options and gallery items.
     */
    private fun pickRealOrFakePrice(
        realPrice: String?,
        fakePrice: String?,
        showFakePrice: Boolean
    ): Pair<String, Boolean> {
        var isPromo = false
        val price = if (showFakePrice) {
            // The fake price wins only when it is enabled, non-empty and different from the real
            // price. With real "15" and fake "20" the result is ("20", true); with fake "15" it is
            // ("15", false); with a null or "" fake it is the real price with false.
            if (!fakePrice.isNullOrEmpty() && fakePrice != realPrice) {
                isPromo = true
                fakePrice
            } else {
                // A fake price equal to the real one, or a missing one, falls back to the real
                // price; a null real price becomes "".
                realPrice.orEmpty()
            }
        } else {
            realPrice.orEmpty()
        }
        return price to isPromo
    }

    /**
     * This is public, so a caller can rebuild the summary after the scheduler changes. The branch
     * follows the scheduler's current selectedType, not its initial mode.
     */
    fun topSchedulerDescr(
        selected: ProductOptionViewData,
        topScheduler: TopSchedulerInfo
    ): String {
        return when (topScheduler.selectedType) {

            // The template receives the selected option's value and the formatted daily time
            // string, in that order.
            TopSchedulerInfo.TopType.DAILY_TIME -> String.format(
                txtTopDailyTime,
                selected.value,
                topScheduler.dailyTime
            )

            // The selected frequency's value is converted to a string before formatting, so the
            // template's second placeholder receives text, not a number.
            TopSchedulerInfo.TopType.FREQ_MINS -> String.format(
                txtTopFreqMins,
                selected.value,
                topScheduler.freqSelected.value.toString()
            )
        }
    }

    /**
     * Works like topSchedulerDescr, except that the selected option's value is multiplied by 7
     * before formatting. For example, a value of 2 is shown as 14.
     */
    fun packageSchedulerDescr(
        selected: ProductOptionViewData,
        topScheduler: TopSchedulerInfo
    ): String {
        return when (topScheduler.selectedType) {

            TopSchedulerInfo.TopType.DAILY_TIME -> String
                .format(txtTopDailyTime, selected.value * 7, topScheduler.dailyTime)

            TopSchedulerInfo.TopType.FREQ_MINS -> String
                .format(txtTopFreqMins, selected.value * 7, topScheduler.freqSelected.value.toString())
        }
    }

    /**
     * Inserts the already formatted saved amount into the saved-amount template as its only
     * argument.
     */
    fun buildSavedAmount(amount: String): String = String.format(txtSavedAmount, amount)

}

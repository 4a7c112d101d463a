/*
 * Feeds the listing edit form's RecyclerView by turning each AttributeViewData into a data-bound
 * row. The row's layout depends on the attribute's concrete type and, for decimal and integer
 * values, on their options and unit. getItemViewType picks a layout resource id, createBinding
 * inflates the binding class for that same id and gives it the shared ListingEditViewModel, and
 * bind then pushes the item into the binding. A bind with no payloads assigns the whole item,
 * while a bind with payloads refreshes only error text, a subtitle or rewritten input text. The
 * auto-prolong row also nests its own option adapter and scrolls the selected option to the middle
 * once the list has a width.
 */
package ch.pelnebex.pelnebex.presentation.listingedit.edit.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeAutoprolongSingleSelectBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeAutoprolongToggleBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeBooleanBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeContactOptionBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeCountryBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeDateBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeDecimalBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeDecimalSingleSelectBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeDecimalUnitBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeDescriptionBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeIntegerBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeIntegerUnitBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeLanguageBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeMultiSelectBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeNameBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeNextStepBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeOfferTypeBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributePriceBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeSingleSelectBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeSliderBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeStreetAndNumberBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeTextBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeWebsiteBinding
import ch.pelnebex.pelnebex.presentation.databinding.ItemListingEditAttributeZipLocationBinding
import ch.pelnebex.pelnebex.presentation.listingedit.edit.ListingEditViewModel
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongSingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.AutoProlongToggleAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.BooleanAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ContactOptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.CountryAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DateAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DecimalAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.DescriptionAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.IntegerAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.LanguageAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.MultiSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NameAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.NextStepAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.OfferTypeAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.PriceAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SingleSelectAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.SliderAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.StreetAndNumberAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.TextAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.WebsiteAttributeViewData
import ch.pelnebex.pelnebex.presentation.listingedit.viewdata.ZipLocationAttributeViewData
import ch.pelnebex.pelnebex.presentation.utils.onColorRedIfHasError

/**
 * One ListingEditViewModel is handed to every created binding, so callbacks from all rows reach
 * the same screen state. The underscore prefix matters inside the apply blocks: there a bare
 * viewModel resolves to the binding's own property, so a parameter with that name would assign the
 * property to itself.
 */
class AttributeAdapter(private val _viewModel: ListingEditViewModel) :
    DataBoundAdapter<AttributeViewData, ViewDataBinding>() {
    /**
     * The viewType arriving here is a layout resource id returned by getItemViewType, so each
     * branch must use an id that method can return. An id with no branch falls through to the text
     * binding. Every binding is inflated with attachToParent false because RecyclerView adds the
     * row view itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int,
    ): ViewDataBinding {
        // Every branch ends in apply, so the binding is returned already holding the view model
        // before bind assigns any attribute to it.
        val binding =
            when (viewType) {
                // Each branch mirrors one result of getItemViewType; adding a new attribute layout
                // needs a matching entry in both places and in bind.
                R.layout.item_listing_edit_attribute_offer_type -> {
                    ItemListingEditAttributeOfferTypeBinding.inflate(inflater, parent, false).apply {
                        viewModel = _viewModel
                    }
                }
                R.layout.item_listing_edit_attribute_description -> {
                    ItemListingEditAttributeDescriptionBinding.inflate(inflater, parent, false).apply {
                        viewModel = _viewModel
                        // Keeps the list from stealing scroll gestures while the description is focused
                        edtDescription.setOnTouchListener { v, _ ->
                            v.parent.requestDisallowInterceptTouchEvent(v.hasFocus())
                            // Returning false leaves the touch unconsumed, so the EditText still
                            // processes it normally; only the parent's interception flag changes.
                            // The flag is true while focused and false otherwise, which hands
                            // gestures back to the list once focus leaves.
                            return@setOnTouchListener false
                        }
                    }
                }
                R.layout.item_listing_edit_attribute_language -> ItemListingEditAttributeLanguageBinding.inflate(inflater, parent, false).apply {
                    viewModel = _viewModel
                }

                R.layout.item_listing_edit_attribute_website -> {
                    ItemListingEditAttributeWebsiteBinding.inflate(inflater, parent, false).apply { viewModel = _viewModel }
                }

                R.layout.item_listing_edit_attribute_price -> {
                    ItemListingEditAttributePriceBinding.inflate(inflater, parent, false).apply { viewModel = _viewModel }
                }

                R.layout.item_listing_edit_attribute_country -> {
                    ItemListingEditAttributeCountryBinding.inflate(inflater, parent, false).apply { viewModel = _viewModel }
                }

                R.layout.item_listing_edit_attribute_zip_location -> {
                    ItemListingEditAttributeZipLocationBinding.inflate(inflater, parent, false).apply { viewModel = _viewModel }
                }
                R.layout.item_listing_edit_attribute_street_and_number -> {
                    ItemListingEditAttributeStreetAndNumberBinding.inflate(inflater, parent, false).apply { viewModel = _viewModel }
                }
                R.layout.item_listing_edit_attribute_contact_option -> {
                    ItemListingEditAttributeContactOptionBinding.inflate(inflater, parent, false).apply { viewModel = _viewModel }
                }
                R.layout.item_listing_edit_attribute_name -> ItemListingEditAttributeNameBinding.inflate(inflater, parent, false).apply {
                    viewModel = _viewModel
                }

                R.layout.item_listing_edit_attribute_next_step -> ItemListingEditAttributeNextStepBinding.inflate(inflater, parent, false).apply {
                    viewModel = _viewModel
                }

                R.layout.item_listing_edit_attribute_single_select -> ItemListingEditAttributeSingleSelectBinding.inflate(inflater, parent, false).apply {
                    viewModel = _viewModel
                }

                R.layout.item_listing_edit_attribute_multi_select -> ItemListingEditAttributeMultiSelectBinding.inflate(inflater, parent, false).apply {
                    viewModel = _viewModel
                }

                R.layout.item_listing_edit_attribute_slider -> ItemListingEditAttributeSliderBinding.inflate(inflater, parent, false).apply {
                    viewModel = _viewModel
                }

                // Reached only for decimal attributes whose options list is non-empty, as decided
                // in getItemViewType.
                R.layout.item_listing_edit_attribute_decimal_single_select -> ItemListingEditAttributeDecimalSingleSelectBinding.inflate(inflater, parent, false).apply {
                    viewModel = _viewModel
                }

                // Decimal attributes with no options and a null or blank unitType.
                R.layout.item_listing_edit_attribute_decimal -> ItemListingEditAttributeDecimalBinding.inflate(inflater, parent, false).apply {
                    viewModel = _viewModel
                }
                // Decimal attributes with no options and a non-blank unitType.
                R.layout.item_listing_edit_attribute_decimal_unit -> ItemListingEditAttributeDecimalUnitBinding.inflate(inflater, parent, false).apply {
                    viewModel = _viewModel
                }
                // Integer attributes with a null or blank unitType; the unit variant follows
                // below.
                R.layout.item_listing_edit_attribute_integer -> ItemListingEditAttributeIntegerBinding.inflate(inflater, parent, false).apply {
                    viewModel = _viewModel
                }
                R.layout.item_listing_edit_attribute_integer_unit -> ItemListingEditAttributeIntegerUnitBinding.inflate(inflater, parent, false).apply {
                    viewModel = _viewModel
                }

                R.layout.item_listing_edit_attribute_date -> ItemListingEditAttributeDateBinding.inflate(inflater, parent, false).apply {
                    viewModel = _viewModel
                }
                R.layout.item_listing_edit_attribute_boolean -> ItemListingEditAttributeBooleanBinding.inflate(inflater, parent, false).apply {
                    viewModel = _viewModel
                }
                R.layout.item_listing_edit_attribute_autoprolong_toggle -> {
                    ItemListingEditAttributeAutoprolongToggleBinding.inflate(inflater, parent, false).apply { viewModel = _viewModel }
                }
                // The nested rcvOptions list gets no adapter here; bind creates it on each full
                // bind, because it needs the item.
                R.layout.item_listing_edit_attribute_autoprolong_single_select -> {
                    ItemListingEditAttributeAutoprolongSingleSelectBinding.inflate(
                        inflater,
                        parent,
                        false,
                    ).apply {
                        viewModel = _viewModel
                    }
                }
                else -> {
                    // Fallback for the text layout and for any view type not listed above,
                    // matching the else branch of getItemViewType.
                    ItemListingEditAttributeTextBinding.inflate(inflater, parent, false).apply(
                        {
                            viewModel = _viewModel
                        },
                    )
                }
            }
        return binding
    }

    /**
     * Item and binding are matched together, and a pair that fits no branch does nothing: a null
     * item, for example, or a binding class that does not suit the item's type. A non-empty
     * payloads list means a partial rebind. Those branches then skip assigning attribute, which
     * would re-run every binding expression and could overwrite what the user is typing. Instead
     * they set only the listed fields. When payloads[0] == true the text is also replaced with the
     * item's display value. Any other first payload, including a non-Boolean one, refreshes only
     * the error.
     */
    override fun bind(binding: ViewDataBinding, item: AttributeViewData?, position: Int, payloads: List<Any>) {
        // Rows without a partial branch, such as this one, assign attribute on every call whatever
        // the payloads contain.
        if (item is OfferTypeAttributeViewData && binding is ItemListingEditAttributeOfferTypeBinding) {
            binding.attribute = item
        } else if (item is DescriptionAttributeViewData && binding is ItemListingEditAttributeDescriptionBinding) {
            // A partial update sets both the error and the helper text from the item, leaving the
            // typed description untouched.
            if (payloads.isNotEmpty()) {
                binding.apply {
                    tilDescription.error = item.errorText
                    tilDescription.helperText = item.description
                    onColorRedIfHasError(edtDescription, item.errorText)
                }
            } else {
                binding.attribute = item
            }
        } else if (item is LanguageAttributeViewData && binding is ItemListingEditAttributeLanguageBinding) {
            binding.attribute = item
        } else if (item is WebsiteAttributeViewData && binding is ItemListingEditAttributeWebsiteBinding) {
            // Unlike the description row, the partial path here changes only the error, not any
            // helper text.
            if (payloads.isNotEmpty()) {
                binding.apply {
                    tilWebsite.error = item.errorText
                    onColorRedIfHasError(edtWebsite, item.errorText)
                }
            } else {
                binding.attribute = item
            }
        } else if (item is PriceAttributeViewData && binding is ItemListingEditAttributePriceBinding) {
            if (payloads.isNotEmpty()) {
                binding.apply {
                    // The error is refreshed on every partial bind, before the optional rewrite of
                    // the price text.
                    inputPrice.error = item.errorPriceText
                    // Only the first payload is inspected. For example, [false] updates just the
                    // error, while [true] updates the error and rewrites the text.
                    if (payloads[0] == true) {
                        val newPrice = item.getDisplayPrice()
                        inputPrice.text = newPrice
                        // Moves the cursor to the end of the new text; for instance, a display
                        // value of "12.50" puts it at 5. A null display price yields position 0.
                        inputPrice.edtInput.setSelection(newPrice?.length ?: 0)
                    }
                }
            } else {
                binding.attribute = item
            }
        } else if (item is CountryAttributeViewData && binding is ItemListingEditAttributeCountryBinding) {
            binding.attribute = item
        } else if (item is ZipLocationAttributeViewData && binding is ItemListingEditAttributeZipLocationBinding) {
            if (payloads.isNotEmpty()) {
                binding.apply {
                    tilZipLocation.error = item.errorText
                    onColorRedIfHasError(edtZipLocation, item.errorText)
                }
            } else {
                binding.attribute = item
            }
        } else if (item is StreetAndNumberAttributeViewData && binding is ItemListingEditAttributeStreetAndNumberBinding) {
            if (payloads.isNotEmpty()) {
                binding.apply {
                    tilStreetAndNumber.error = item.errorText
                    onColorRedIfHasError(edtStreetAndNumber, item.errorText)
                }
            } else {
                binding.attribute = item
            }
        } else if (item is ContactOptionAttributeViewData && binding is ItemListingEditAttributeContactOptionBinding) {
            if (payloads.isNotEmpty()) {
                binding.apply {
                    inputPhoneNumber.error = item.errorPhoneText
                    // Same scheme as the price row, but the text goes straight into the inner
                    // edtInput instead of through the input view's text property.
                    if (payloads[0] == true) {
                        val newPhone = item.getDisplayPhone()
                        inputPhoneNumber.edtInput.setText(newPhone)
                        inputPhoneNumber.edtInput.setSelection(newPhone?.length ?: 0)
                    }
                }
            } else {
                binding.attribute = item
            }
        } else if (item is NameAttributeViewData && binding is ItemListingEditAttributeNameBinding) {
            if (payloads.isNotEmpty()) {
                binding.apply {
                    tilName.error = item.errorText
                    onColorRedIfHasError(edtName, item.errorText)
                }
            } else {
                binding.attribute = item
            }
        } else if (item is NextStepAttributeViewData && binding is ItemListingEditAttributeNextStepBinding) {
            binding.attribute = item
        } else if (item is SingleSelectAttributeViewData && binding is ItemListingEditAttributeSingleSelectBinding) {
            binding.attribute = item
        } else if (item is MultiSelectAttributeViewData && binding is ItemListingEditAttributeMultiSelectBinding) {
            binding.attribute = item
        } else if (item is SliderAttributeViewData && binding is ItemListingEditAttributeSliderBinding) {
            if (payloads.isNotEmpty()) {
                binding.apply {
                    // A partial slider update changes only the subtitle, to the selected option's
                    // name; that name is null when no option is selected.
                    tvSliderSubTitle.text = item.selectedOption?.name
                }
            } else {
                binding.attribute = item
            }
        } else if (item is DecimalAttributeViewData && binding is ItemListingEditAttributeDecimalSingleSelectBinding) {
            binding.attribute = item
        } else if (item is DecimalAttributeViewData && binding is ItemListingEditAttributeDecimalBinding) {
            // For a decimal without unit, partial updates write the error on the TextInputLayout
            // and, on a true payload, rewrite the EditText directly.
            if (payloads.isNotEmpty()) {
                binding.apply {
                    tilDecimal.error = item.errorText
                    if (payloads[0] == true) {
                        val newDecimal = item.getDisplayValue()
                        edtDecimal.setText(newDecimal)
                        edtDecimal.setSelection(newDecimal?.length ?: 0)
                    }
                }
            } else {
                binding.attribute = item
            }
        } else if (item is DecimalAttributeViewData && binding is ItemListingEditAttributeDecimalUnitBinding) {
            if (payloads.isNotEmpty()) {
                binding.apply {
                    inputDecimal.error = item.errorText
                    if (payloads[0] == true) {
                        val newDecimal = item.getDisplayValue()
                        // The unit variant sets text through the input view's property and then
                        // places the cursor on that view's inner edtInput.
                        inputDecimal.text = newDecimal
                        inputDecimal.edtInput.setSelection(newDecimal?.length ?: 0)
                    }
                }
            } else {
                binding.attribute = item
            }
        } else if (item is IntegerAttributeViewData && binding is ItemListingEditAttributeIntegerBinding) {
            if (payloads.isNotEmpty()) {
                binding.apply {
                    tilInteger.error = item.errorText
                    if (payloads[0] == true) {
                        val newNumber = item.getDisplayValue()
                        edtInteger.setText(newNumber)
                        // A null display value leaves the cursor at 0, the same as in the other
                        // numeric rows.
                        edtInteger.setSelection(newNumber?.length ?: 0)
                    }
                }
            } else {
                binding.attribute = item
            }
        } else if (item is IntegerAttributeViewData && binding is ItemListingEditAttributeIntegerUnitBinding) {
            if (payloads.isNotEmpty()) {
                binding.apply {
                    inputInteger.error = item.errorText
                    if (payloads[0] == true) {
                        val newNumber = item.getDisplayValue()
                        inputInteger.text = newNumber
                        inputInteger.edtInput.setSelection(newNumber?.length ?: 0)
                    }
                }
            } else {
                binding.attribute = item
            }
        } else if (item is DateAttributeViewData && binding is ItemListingEditAttributeDateBinding) {
            binding.attribute = item
        } else if (item is BooleanAttributeViewData && binding is ItemListingEditAttributeBooleanBinding) {
            binding.attribute = item
        } else if (item is AutoProlongToggleAttributeViewData && binding is ItemListingEditAttributeAutoprolongToggleBinding) {
            binding.attribute = item
        } else if (item is AutoProlongSingleSelectAttributeViewData && binding is ItemListingEditAttributeAutoprolongSingleSelectBinding) {
            binding.attribute = item
            // attribute is assigned on every bind, but the nested adapter is built and centering
            // is done only on a full bind. Partial updates therefore keep the nested list's
            // existing adapter and scroll position. Each full bind creates a fresh
            // AutoProlongOptionAdapter with the same view model and item.
            if (payloads.isEmpty()) {
                binding.rcvOptions.adapter = AutoProlongOptionAdapter(_viewModel, item)
                centerSelectedAutoProlongOption(binding, item)
            }
        } else if (item is TextAttributeViewData && binding is ItemListingEditAttributeTextBinding) {
            if (payloads.isNotEmpty()) {
                binding.apply {
                    tilText.error = item.errorText
                    onColorRedIfHasError(edtText, item.errorText)
                }
            } else {
                // A full bind of the text row assigns the whole item; errors alone come through
                // the partial path above.
                binding.attribute = item
            }
        }
    }

    /**
     * Centering needs the list's width, so a width of 0 is taken to mean the list is not laid out
     * yet. In that case the scroll is deferred rather than run with a wrong offset.
     */
    private fun centerSelectedAutoProlongOption(binding: ItemListingEditAttributeAutoprolongSingleSelectBinding, item: AutoProlongSingleSelectAttributeViewData) {
        if (binding.rcvOptions.width != 0) {
            binding.rcvOptions.scrollSelectedToCenter(item)
            return
        }

        // Not laid out yet: wait for the next layout pass to know the width
        binding.rcvOptions.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            // The listener removes itself on its first call, so each deferred request centers only
            // once instead of on every later layout change. post queues the scroll to run after
            // the current layout pass rather than inside it.
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                view.post {
                    // Uses the item captured at bind time; if the row is rebound before the post
                    // runs, this scroll still uses that earlier item.
                    binding.rcvOptions.scrollSelectedToCenter(item)
                }
            }
        })
    }

    /**
     * Scrolls so that the selected option sits near the middle of the list. For example, a width
     * of 1000, a selected width of 200 and a gap of 16 give 500 - 100 - 16 = 384, the distance
     * from the list's start at which the selected item is placed. Integer division truncates odd
     * widths.
     */
    private fun RecyclerView.scrollSelectedToCenter(data: AutoProlongSingleSelectAttributeViewData) {
        val resources = context.resources
        val selectedWidth = resources.getDimensionPixelSize(R.dimen.autoprolong_option_width_selected)
        val optionGap = resources.getDimensionPixelSize(R.dimen.autoprolong_option_gap)
        val offset = width / 2 - selectedWidth / 2 - optionGap
        // The safe cast yields null when the layout manager is not a LinearLayoutManager, and then
        // nothing scrolls.
        val layoutManager = this.layoutManager as? LinearLayoutManager
        // indexOf compares with equals. The position is -1 when options is null or the selected
        // option is not in the list, and then no scroll happens.
        val selectedPosition = data.options?.indexOf(data.selectedOption) ?: -1
        if (selectedPosition > -1) {
            layoutManager?.scrollToPositionWithOffset(selectedPosition, offset)
        }
    }

    /**
     * Returns layout resource ids as view types, so createBinding can switch on the same
     * constants, and rows that share a layout are recycled together. An item's view type can
     * change with its fields, for instance when a decimal's options become empty. RecyclerView
     * then builds a row of the new type instead of rebinding the old one.
     */
    override fun getItemViewType(position: Int): Int {
        val attributeViewData = currentList[position]
        // Order matters for decimals: a non-empty options list wins over the unit. For example,
        // options [a] with unitType "m" still gives the single-select layout.
        return when (attributeViewData) {
            is OfferTypeAttributeViewData -> R.layout.item_listing_edit_attribute_offer_type
            is DescriptionAttributeViewData -> R.layout.item_listing_edit_attribute_description
            is LanguageAttributeViewData -> R.layout.item_listing_edit_attribute_language
            is WebsiteAttributeViewData -> R.layout.item_listing_edit_attribute_website
            is PriceAttributeViewData -> R.layout.item_listing_edit_attribute_price
            is CountryAttributeViewData -> R.layout.item_listing_edit_attribute_country
            is ZipLocationAttributeViewData -> R.layout.item_listing_edit_attribute_zip_location
            is StreetAndNumberAttributeViewData -> R.layout.item_listing_edit_attribute_street_and_number
            is ContactOptionAttributeViewData -> R.layout.item_listing_edit_attribute_contact_option
            is NameAttributeViewData -> R.layout.item_listing_edit_attribute_name
            is NextStepAttributeViewData -> R.layout.item_listing_edit_attribute_next_step
            is SingleSelectAttributeViewData -> R.layout.item_listing_edit_attribute_single_select
            is MultiSelectAttributeViewData -> R.layout.item_listing_edit_attribute_multi_select
            is SliderAttributeViewData -> R.layout.item_listing_edit_attribute_slider
            is DecimalAttributeViewData -> if (attributeViewData.options.isNullOrEmpty()
                    .not()
            ) {
                R.layout.item_listing_edit_attribute_decimal_single_select
            } else if (attributeViewData.unitType.isNullOrBlank()) {
                // Chosen when options is null or empty and unitType is null, empty or only
                // whitespace.
                R.layout.item_listing_edit_attribute_decimal
            } else {
                R.layout.item_listing_edit_attribute_decimal_unit
            }

            is IntegerAttributeViewData -> if (attributeViewData.unitType.isNullOrBlank()) {
                R.layout.item_listing_edit_attribute_integer
            } else {
                // Any non-blank unitType selects the unit layout for integers; integers have no
                // options variant.
                R.layout.item_listing_edit_attribute_integer_unit
            }

            is DateAttributeViewData -> R.layout.item_listing_edit_attribute_date
            is BooleanAttributeViewData -> R.layout.item_listing_edit_attribute_boolean
            is AutoProlongToggleAttributeViewData -> R.layout.item_listing_edit_attribute_autoprolong_toggle
            is AutoProlongSingleSelectAttributeViewData -> R.layout.item_listing_edit_attribute_autoprolong_single_select
            else -> R.layout.item_listing_edit_attribute_text
        }
    }
}

/*
 * Shows location options in a dropdown, each row getting an icon and text built by
 * LocationHelper.locationToString. setOptions stores the list, the input type and the typed
 * keyword, and getView reads all three when binding rows. The type picks the icon and decides
 * whether the keyword is styled in the text. getFilter returns one lazily built Filter that
 * matches stored locations by case-insensitive substring and posts results back on the adapter.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputlocation

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import ch.pelnebex.pelnebex.domain.interactor.serp.filter.LocationHelper
import ch.pelnebex.pelnebex.domain.model.serp.option.GeoLocation
import ch.pelnebex.pelnebex.presentation.R
import java.util.Locale

class LocationOptionAdapter(
    context: Context,
    private val layoutResId: Int,
    val locationHelper: LocationHelper
) :
    ArrayAdapter<GeoLocation>(context, layoutResId) {
    /**
     * List read by getCount and getItem; setOptions refills this same instance rather than
     * replacing it.
     */
    val allLocations = ArrayList<GeoLocation>()

    private var type: InputType = InputType.NONE
    /**
     * Keyword passed to highlight; stays empty when setOptions is called without one.
     */
    private var currKeyword: String = ""

    /**
     * Sets the items, mode and keyword together, then notifies so rows rebind with the new icon
     * and styling.
     */
    fun setOptions(locations: List<GeoLocation>, inputType: InputType, keyword: String = "") {
        currKeyword = keyword
        type = inputType
        allLocations.clear()
        allLocations.addAll(locations)
        this.notifyDataSetChanged()
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when given; the layout must contain tvText and ivIcon, as both are
        // used without null checks.
        val view = convertView ?: LayoutInflater.from(parent.context)
            .inflate(layoutResId, parent, false)
        val text = view.findViewById<TextView>(R.id.tvText)
        val image = view.findViewById<ImageView>(R.id.ivIcon)

        // History rows get the history icon; SUGGESTION and NONE rows get the search icon.
        if (type == InputType.HISTORY) {
            image.setImageResource(R.drawable.p_ic_history)
        } else {
            image.setImageResource(R.drawable.p_ic_search)
        }
        // A null item leaves the row text null.
        text.text = getItem(position)?.let {
            val original = locationHelper.locationToString(it)
            highlight(currKeyword, original)
        }
        return view
    }

    /**
     * In SUGGESTION mode the first case-insensitive match stays normal and the rest is bold. For
     * keyword "zur" and "Zurich": startPos 0, endPos 3, so 0..0 is an empty bold span, 0..3
     * normal, 3..6 bold.
     */
    private fun highlight(searchText: String, originalText: String): CharSequence {
        if (originalText.isBlank()) return ""
        if (type != InputType.SUGGESTION) return originalText

        val spannable = SpannableStringBuilder(originalText)
        val startPos = originalText.indexOf(searchText, 0, true) // ignorecase == true

        // An empty keyword matches at 0, so endPos is 0 and the last span bolds the whole text.
        if (startPos >= 0) {
            val styleNormal = StyleSpan(Typeface.NORMAL)
            val endPos = startPos + searchText.length
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, startPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(styleNormal, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                endPos,
                originalText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // No match, so the whole text is bold.
            val styleBold = StyleSpan(Typeface.BOLD)
            spannable.setSpan(styleBold, 0, originalText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    private val historyFilter by lazy {
        object : Filter() {
            /**
             * Text for a chosen result uses the same conversion as the rows; non-GeoLocation
             * values use the default.
             */
            override fun convertResultToString(resultValue: Any?): CharSequence {
                return (resultValue as? GeoLocation)?.let { locationHelper.locationToString(it) }
                    ?: super.convertResultToString(resultValue)
            }

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Blank input yields count 0, which publishResults treats as showing every stored
                // location.
                if (constraint.isNullOrBlank()) {
                    return FilterResults()
                } else {
                    val filterPattern = constraint.toString()
                        .lowercase(Locale.getDefault())

                    // Both sides are lowercased with the default locale so matching ignores case;
                    // matches keep allLocations order.
                    val filteredList = allLocations.filter {
                        locationHelper.locationToString(it)
                            .lowercase(Locale.getDefault())
                            .contains(filterPattern)
                    }

                    return FilterResults().apply {
                        values = filteredList
                        count = filteredList.size
                    }
                }
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                clear()
                if (results != null && results.count > 0) {
                    results.values.let { it: Any? ->
                        (it as? List<*>)?.filterIsInstance<GeoLocation>().let {
                            addAll(ArrayList(it ?: emptyList()))
                        }
                    }
                } else {
                    // Empty or null results restore the full stored list.
                    addAll(allLocations)
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun getFilter(): Filter {
        return historyFilter
    }

    override fun getCount(): Int {
        return allLocations.size
    }

    override fun getItem(position: Int): GeoLocation? {
        // Positions at or past the size give null instead of throwing.
        return if (position < allLocations.size) allLocations[position] else null
    }
}

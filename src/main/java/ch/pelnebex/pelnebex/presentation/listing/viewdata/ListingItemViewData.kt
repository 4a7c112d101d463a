/*
 * Carries the display values of one listing row. The constructor arguments are fixed once created,
 * while favorite and visited state live in LiveData that can change later.
 * getTitleLocationDisplayed combines title and description into one styled text.
 */
package ch.pelnebex.pelnebex.presentation.listing.viewdata

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.TypefaceSpan

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import ch.pelnebex.pelnebex.presentation.R

class ListingItemViewData(id: Int, title: String, description: String, price: String, isHighlight: Boolean, imageUrls: List<String> = ArrayList()){

    val id = id
    val title = title
    val description = description
    val price = price
    val isHighlight = isHighlight
    val imageUrls = imageUrls

    val favoriteStatus = MutableLiveData(0)
    val visited = MutableLiveData(false)

    /**
     * Computed once from the constructor list. It is null when the list is empty.
     */
    val mainImage = imageUrls.firstOrNull()
    val idString = id.toString()

    /**
     * For example, title "Bike" and description "Zurich" give "Bike\nZurich". The font span covers
     * 0..4, and the grey and size spans cover 4..11.
     */
    fun getTitleLocationDisplayed(context: Context): SpannedString =
        SpannableStringBuilder().apply {
            val spanFont = TypefaceSpan("sans-serif-medium")
            // The start offset is taken before append, so each span covers only the text just
            // added.
            var positionStart = length
            append(title)
            setSpan(spanFont, positionStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // description may be blank
            if(description.isNotBlank()) {
                // smaller font size
                val spanRelativeSize = RelativeSizeSpan(.85f)
                    // location (grey)
                    positionStart = length
                    val grey = ContextCompat.getColor(context, R.color.designGrey40)
                    append("\n$description")
                    setSpan(ForegroundColorSpan(grey), positionStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                // This uses the positionStart reassigned above, so the smaller size applies to the
                // newline and description, never to the title.
                setSpan(spanRelativeSize, positionStart, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }.let {
            // Copying into SpannedString returns text that callers cannot change further.
            SpannedString(it)
        }
}

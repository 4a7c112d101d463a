/*
 * Data binding adapters that turn bound layout attribute values into view state: visibility, text,
 * icons, tints, loaded images, sizes, margins, toolbar scrolling and RecyclerView updates.
 * Generated binding code calls each annotated function with the target view whenever the bound
 * value changes, so these functions may run repeatedly and in any order. They keep no shared
 * state; everything they change lives on the view or its layout params. Null inputs are mostly
 * read as empty or false. Adapters that need measured sizes or line counts defer their work until
 * layout has run.
 */
package ch.pelnebex.pelnebex.presentation.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.base.DataBoundAdapter
import ch.pelnebex.pelnebex.presentation.listing.adapter.ListingDetailAdapter
import ch.pelnebex.pelnebex.presentation.widget.NestedScrollableHost
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.slider.Slider
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("hideIfNotEmpty")
fun hideIfNotEmpty(view: View, text: String?) {
    // The inverse of hideIfEmpty: null or "" keeps the view visible, and any text sets GONE, so
    // the view takes no space.
    view.visibility = if (text.isNullOrEmpty()) View.VISIBLE else View.GONE
}

@BindingAdapter("hideIfEmpty")
fun hideIfEmpty(view: View, text: String?) {
    view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * This CharSequence overload lets the same attribute take spanned text; binding chooses the
 * overload by the declared type of the bound expression.
 */
@BindingAdapter("hideIfEmpty")
fun hideIfEmpty(view: View, text: CharSequence?) {
    view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("textOrHide")
fun textOrHide(view: TextView, text: String?) {
    // Visibility and text are set together, so a hidden view never keeps stale text from an
    // earlier bind.
    view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE

    view.setText(text ?: "")
}

@BindingAdapter("textOrHide")
fun textOrHide(view: MaterialButton, text: String?) {
    view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE

    view.text = text ?: ""
}

@BindingAdapter("textOrHide")
fun textOrHide(view: TextView, text: CharSequence?) {
    view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE

    view.text = text ?: ""
}

@BindingAdapter("htmlText")
fun htmlText(view: TextView, text: String?) {
    // A null value is parsed as "", which clears the view. Without LinkMovementMethod, anchor
    // spans from the HTML would show but would not react to taps.
    view.text = HtmlCompat.fromHtml(text ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
    view.movementMethod = LinkMovementMethod.getInstance()
}

@BindingAdapter("styleBold")
fun styleBold(view: TextView, isBold: Boolean?) {
    // Both branches use the "sans-serif-medium" family; only true requests the BOLD style, and
    // null counts as not bold.
    view.typeface = Typeface.create("sans-serif-medium", if (isBold == true) Typeface.BOLD else Typeface.NORMAL)
}

@BindingAdapter(value = ["collapsibleText", "holder"], requireAll = true)
fun collapsibleText(view: TextView, fullText: CharSequence?, holder: ListingDetailAdapter.ListingDetailHolder?) {
    view.text = fullText ?: ""
    // lineCount is only reliable once the text has been laid out, so the read is posted to run
    // after layout. A null holder drops the count.
    view.post {
        val lineCount = view.lineCount
        holder?.updateCollapsibleTextLineCount(lineCount)
    }
}

@BindingAdapter("hideIfFalse")
fun hideIfFalse(view: View, flag: Boolean?) {
    // Only true shows the view; null is treated like false and sets GONE.
    view.visibility = if (flag == true) View.VISIBLE else View.GONE
}

@BindingAdapter("invisibleIfFalse")
fun invisibleIfFalse(view: View, flag: Boolean?) {
    // INVISIBLE keeps the view's space, so the views around it do not shift.
    view.visibility = if (flag == true) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("showIfFalse")
fun showIfFalse(view: View, flag: Boolean?) {
    // Null is treated like false here, so the view stays visible unless the flag is exactly true.
    view.visibility = if (flag == true) View.GONE else View.VISIBLE
}

@BindingAdapter("favoriteStatus")
fun favoriteStatus(view: ImageView, favoriteStatus: Int?) {
    // 0: not a favorite, 1: favorite, 2: favoriting disabled; any other value leaves the view untouched
    when (favoriteStatus) {
        0 -> {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_heart_outline
                )
            )
            view.isEnabled = true
            view.tag = "off"
            view.contentDescription = "unchecked"
        }
        1 -> {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_heart_filled
                )
            )
            view.isEnabled = true
            view.tag = "on"
            view.contentDescription = "checked"
        }
        2 -> {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_heart_disabled
                )
            )
            // Status 2 only swaps the icon and disables the view; tag and contentDescription keep
            // the values from the previous bind.
            view.isEnabled = false
        }
    }
}

@BindingAdapter("subscriptionStatus")
fun subscriptionStatus(view: FloatingActionButton, subscriptionStatus: Boolean?) {
    when (subscriptionStatus) {
        true -> {
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_bell_ringing
                )
            )
            view.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        view.context,
                        R.color.designGreenPrimary
                    )
                )
        }
        else -> {
            // Null falls into this branch, so an unknown subscription state looks the same as "not
            // subscribed".
            view.setImageDrawable(
                ContextCompat.getDrawable(
                    view.context,
                    R.drawable.ic_bell_outline
                )
            )
            view.backgroundTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        view.context,
                        R.color.designBluePrimary
                    )
                )
        }
    }
}

@BindingAdapter("cardHighlight")
fun cardHighlight(view: CardView, isHighlight: Boolean?) {
    when (isHighlight) {
        true -> {
            // The tag records the highlight state on the view; the else branch clears it, so null
            // and false give the same white card.
            view.tag = "highlighted"
            view.setCardBackgroundColor(ContextCompat.getColor(view.context, R.color.designOrangeLight))
        }
        else -> {
            view.tag = null
            view.setCardBackgroundColor(ContextCompat.getColor(view.context, R.color.designWhite))
        }
    }
}

@BindingAdapter("suspendHost")
fun suspendHost(view: NestedScrollableHost, imageUrls: List<String>?) {
    // A null list counts as 0. Zero or one image gives setSuspend(true) and two or more give
    // false; for example, 3 URLs pass false.
    view.setSuspend((imageUrls?.size ?: 0) <= 1)
}

/**
 * With requireAll = false, binding calls this when any subset of the attributes is set, and the
 * missing ones arrive as null.
 */
@BindingAdapter("picassoLoad", "placeholder", "centerInside", requireAll = false)
fun picassoLoad(view: ImageView, url: String?, placeholder: Drawable?, centerInside: Boolean?) {
    PicassoUtils.loadImage(view, url, placeHolder = placeholder, centerInside = centerInside)
}

@BindingAdapter("picassoLoadUri", "placeholder", requireAll = false)
fun picassoLoadUri(view: ImageView, uri: Uri?, placeholder: Drawable?) {
    PicassoUtils.loadImage(view, uri, placeHolder = placeholder)
}

@BindingAdapter("picassoLoadImageCircle")
fun picassoLoadImageCircle(view: ImageView, url: String?) {
    PicassoUtils.loadImageCircle(view, url)
}

@BindingAdapter("onEndIconClick")
fun setInputLayoutEndIconClick(view: TextInputLayout, listener: View.OnClickListener?) {
    // A wrapper is installed on each bind. If the bound listener is null, taps on the end icon
    // reach it and do nothing.
    view.setEndIconOnClickListener {
        listener?.onClick(it)
    }
}

@BindingAdapter("onFocusChange")
fun onFocusChange(text: EditText, listener: View.OnFocusChangeListener?) {
    // Binding null removes any focus listener set earlier.
    text.onFocusChangeListener = listener
}

@BindingAdapter("colorRedIfHasError")
fun onColorRedIfHasError(editText: EditText, errorText: String?) {
    // A null or empty error picks the normal box; any text picks the error box.
    editText.setBackgroundResource(
        if (errorText.isNullOrEmpty()) R.drawable.p_input_field_box
        else R.drawable.p_input_field_box_error
    )
}

/**
 * The value is taken as pixels and truncated, so 48.7f becomes 48. Values -2f and -1f truncate to
 * WRAP_CONTENT and MATCH_PARENT. The view must already have layout params, because they are read
 * before being replaced.
 */
@BindingAdapter("android:layout_height")
fun setLayoutHeight(view: View, h: Float) {
    // Reassigning layoutParams, not just mutating them, is what makes the view request a new
    // layout.
    view.layoutParams = view.layoutParams.apply {
        height = when (val i = h.toInt()) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
            ViewGroup.LayoutParams.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> i
        }
    }
}

/**
 * requireAll = true, so the adapter runs only when all seven attributes are bound. The sizes are
 * pixel Floats truncated to Int.
 */
@BindingAdapter(
    value = [
        "changeSizeAnimEnabled",
        "changeSizeToBigger",
        "changeSizeWidthSmall",
        "changeSizeWidthBig",
        "changeSizeHeightSmall",
        "changeSizeHeightBig",
        "onAnimFinish"
    ],
    requireAll = true
)
fun setLayoutSizeWithAnim(
    view: View,
    changeSizeAnimEnabled: Boolean,
    changeSizeToBigger: Boolean,
    changeSizeWidthSmall: Float,
    changeSizeWidthBig: Float,
    changeSizeHeightSmall: Float,
    changeSizeHeightBig: Float,
    onAnimFinish: () -> Unit
) {

    fun setSize(width: Int, height: Int) {
        view.layoutParams = view.layoutParams.apply {
            this.width = width
            this.height = height
        }
    }

    // The direction flag picks the endpoints. Example: with small width 100 and big width 300,
    // bigger=true animates 100→300 and bigger=false animates 300→100.
    val widthStart = if (changeSizeToBigger) changeSizeWidthSmall.toInt() else changeSizeWidthBig.toInt()
    val widthEnd = if (changeSizeToBigger) changeSizeWidthBig.toInt() else changeSizeWidthSmall.toInt()
    val heightStart = if (changeSizeToBigger) changeSizeHeightSmall.toInt() else changeSizeHeightBig.toInt()
    val heightEnd = if (changeSizeToBigger) changeSizeHeightBig.toInt() else changeSizeHeightSmall.toInt()

    // onAnimFinish runs only on the animated path; the non-animated path jumps straight to the end
    // size.
    if (changeSizeAnimEnabled) {
        ValueAnimator.ofFloat(0F, 1F).apply {
            duration = 200
            addListener(object : Animator.AnimatorListener {
                // On Android, cancelling a ValueAnimator also calls onAnimationEnd, so
                // onAnimFinish runs after a cancel too.
                override fun onAnimationEnd(animation: Animator) {
                    onAnimFinish()
                }

                override fun onAnimationCancel(p0: Animator) {
                }
                override fun onAnimationRepeat(p0: Animator) {
                }
                override fun onAnimationStart(p0: Animator) {
                }
            })
            addUpdateListener { animator ->
                val factor = animator.animatedValue as Float

                // The size is interpolated linearly from the start by the animated fraction, and
                // the difference is truncated before adding. Example: start 100, end 300, factor
                // 0.5 gives 100 + 100 = 200.
                val newWidthDiff = (widthEnd - widthStart) * factor
                val newHeightDiff = (heightEnd - heightStart) * factor

                // Each frame replaces the layout params, which triggers a relayout at the new
                // size.
                setSize(newWidthDiff.toInt() + widthStart, newHeightDiff.toInt() + heightStart)
            }
        }.start()
    } else {
        setSize(widthEnd, heightEnd)
    }
}

/**
 * Works the same as the layout_height adapter, but for width.
 */
@BindingAdapter("android:layout_width")
fun setLayoutWidth(view: View, w: Float) {
    view.layoutParams = view.layoutParams.apply {
        width = when (val i = w.toInt()) {
            ViewGroup.LayoutParams.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
            ViewGroup.LayoutParams.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
            else -> i
        }
    }
}

@BindingAdapter("android:textSize")
fun setTextViewTextSize(view: TextView, s: Float) {
    // The value is applied as raw pixels, so a dimension that binding has already resolved to px
    // is not scaled a second time as sp.
    view.setTextSize(TypedValue.COMPLEX_UNIT_PX, s)
}

@BindingAdapter("android:layout_marginTop")
fun setLayoutMarginTop(view: View, f: Float?) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams
    // A null value leaves the margin as it was, and the params are still reassigned to request a
    // layout.
    f?.let { params?.topMargin = f.toInt() }
    view.layoutParams = params
}

@BindingAdapter("android:layout_marginBottom")
fun setLayoutMarginBottom(view: View, f: Float?) {
    val params = view.layoutParams as? ViewGroup.MarginLayoutParams
    // Same as the top margin adapter: null keeps the existing bottom margin.
    f?.let { params?.bottomMargin = f.toInt() }
    view.layoutParams = params
}

@BindingAdapter("dynamicTitleMaxLines")
fun setDynamicTitleMaxLines(view: TextView, text: String?) {
    // The line limit depends on the bound text: empty or null allows 2 lines, and any text allows
    // 1.
    view.maxLines = if (text.isNullOrEmpty()) {
        2
    } else {
        1
    }
}

@BindingAdapter("scrollEnabled")
fun setCollapsingToolbarLayoutScrollEnabled(view: CollapsingToolbarLayout, isScroll: Boolean?) {
    // The cast requires this view's parent to be an AppBarLayout. True combines SCROLL with
    // EXIT_UNTIL_COLLAPSED; null or false disables scrolling.
    view.layoutParams = (view.layoutParams as AppBarLayout.LayoutParams).apply {
        scrollFlags = if (isScroll == true) {
            AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        } else {
            AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
        }
    }
}

/**
 * True removes the margin. Otherwise the margin is a third of the root view height; for example, a
 * root 1800 px tall gives 600.
 */
private fun applyBottomMargin(view: Toolbar, enable: Boolean?) {
    view.layoutParams = (view.layoutParams as CollapsingToolbarLayout.LayoutParams).apply {
        bottomMargin = if (enable == true) {
            0
        } else {
            view.rootView.height / 3
        }
    }
}

@BindingAdapter("collapsingToolbarBottomMarginEnabled")
fun setCollapsingToolbarBottomMarginEnabled(view: Toolbar, enable: Boolean?) {
    // A root height of 0 means layout has not run yet, which would give a zero margin. So the
    // listener waits for the first layout pass and then removes itself, so it applies only once.
    if (view.rootView.height == 0) {
        view.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    applyBottomMargin(view, enable)
                }
            }
        )
    } else {
        applyBottomMargin(view, enable)
    }
}

@BindingAdapter("marginLoadingBelowToolbar")
fun setMarginLoadingBelowToolbar(view: ProgressBar, topMargin: Boolean) {

    var actionBarSize = 0
    val typedValue = TypedValue()
    // Passing true resolves references, so typedValue.data holds the final dimension. The action
    // bar height is added only when the flag is set and the attribute resolves.
    val found = view.context.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
    if (topMargin && found) {
        actionBarSize = TypedValue.complexToDimensionPixelSize(typedValue.data, view.context.resources.displayMetrics)
    }

    view.layoutParams = (view.layoutParams as CoordinatorLayout.LayoutParams).apply {
        // The progress bar margin from resources is always added. Example: a 56dp action bar at
        // density 3 gives 168 px plus that margin.
        this.topMargin = actionBarSize + view.context.resources.getDimensionPixelSize(R.dimen.margin_top_progress_bar)
    }

}

@BindingAdapter("textWithoutFilter")
fun setTextWithoutFilter(view: AutoCompleteTextView, text: String?) {
    // Passing false for filter sets the text without running the dropdown filter, so setting text
    // from code does not pop up suggestions.
    view.setText(text, false)
}

@BindingAdapter("errorText")
fun errorText(view: TextInputLayout, text: String?) {
    // Binding null clears the error shown on the layout.
    view.error = text
}

@BindingAdapter("isSellerNameClickable")
fun isSellerNameClickable(view: TextView, sellerActiveListingsCount: Int?) {
    // Only a count above 1 gets the link style; null counts as 0. This changes appearance only and
    // sets no click handling.
    val isClickable = (sellerActiveListingsCount ?: 0) > 1
    // API 23 and above uses the one-argument setTextAppearance; older versions need the context
    // overload.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        view.setTextAppearance(if (isClickable) R.style.ListingDetailLinkText else R.style.ListingDetailTextLarge)
    } else {
        view.setTextAppearance(view.context, if (isClickable) R.style.ListingDetailLinkText else R.style.ListingDetailTextLarge)
    }
}

@BindingAdapter("data")
fun <T> setRecyclerViewProperties(recyclerView: RecyclerView, data: List<T>?) {
    // A null list is ignored, leaving the current items. Adapters that are neither ListAdapter nor
    // DataBoundAdapter are left untouched.
    data?.let {
        val adapter = recyclerView.adapter
        // ListAdapter skips a submitList call with the same list instance. Copying with
        // toMutableList makes each bind a new list that gets diffed.
        if(adapter is ListAdapter<*, *>){
            (adapter as ListAdapter<T, *>).submitList(data.toMutableList())
        }else if(adapter is DataBoundAdapter<*, *>) {
            (adapter as DataBoundAdapter<T, *>).submitList(data)
        }
    }
}

@BindingAdapter("changedItems")
fun setDataChanged(
    recyclerView: RecyclerView,
    positions: Set<Int>?,
) {
    // Nothing happens when no adapter is attached yet or when the set is null.
    if (recyclerView.adapter == null || positions == null) return

    // The Set removes duplicate positions, so each row is notified at most once per bind.
    for (position in positions) {
        recyclerView.adapter!!.notifyItemChanged(position)
    }
}

@BindingAdapter("changedItemWithPayloads")
fun setDataChangedWithPayload(
    recyclerView: RecyclerView,
    positionWithPayloads: Set<Pair<Int, Any?>>?,
) {
    if (recyclerView.adapter == null || positionWithPayloads == null) return

    for ((position, payload) in positionWithPayloads) {
        // The payload is handed to the adapter's payload-aware onBindViewHolder, so a row can be
        // partly rebound instead of fully redrawn.
        recyclerView.adapter!!.notifyItemChanged(position, payload)
    }
}

@BindingAdapter("srcCompat")
fun setImageResource(imageView: ImageView, resource: Int) {
    // The bound value is a drawable resource id.
    imageView.setImageResource(resource)
}

@BindingAdapter("isHyperlink")
fun setIsHyperlink(imageView: ImageView, isHyperlink: Boolean) {
    // SRC_IN replaces the drawable's colours with the tint while keeping its alpha, so the icon's
    // shape stays the same.
    imageView.setColorFilter(
        ContextCompat.getColor(
            imageView.context,
            if (isHyperlink) R.color.designBluePrimary else R.color.designBlack
        ), PorterDuff.Mode.SRC_IN
    )
}

@BindingAdapter("isHyperlink")
fun setIsHyperlink(textView: TextView, isHyperlink: Boolean) {
    // Uses the same colour choice as the ImageView overload above, applied to the text colour.
    textView.setTextColor(
        ContextCompat.getColor(
            textView.context,
            if (isHyperlink) R.color.designBluePrimary else R.color.designBlack
        )
    )
}

@BindingAdapter("onValueChange")
fun setOnValueChangeListener(slider: Slider, listener: Slider.OnChangeListener) {
    // The listener is added to the slider's listeners and is not a replacement for them.
    slider.addOnChangeListener(listener)
}

@BindingAdapter("layout_constraintVertical_bias")
fun setLayoutConstraintVerticalBias(view: View, bias: Float) {
    // Views whose params are not ConstraintLayout.LayoutParams are left unchanged. Reassigning the
    // params afterwards triggers the relayout.
    val layoutParams = view.layoutParams as? ConstraintLayout.LayoutParams ?: return
    layoutParams.verticalBias = bias
    view.layoutParams = layoutParams
}

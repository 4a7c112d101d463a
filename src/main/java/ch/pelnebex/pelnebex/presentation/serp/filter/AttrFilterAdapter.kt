/*
 * Renders a fixed list of AttrItem rows, showing each one either as a toggle row or as a
 * title/value text row. getItemViewType picks the row kind, onCreateViewHolder inflates the
 * matching binding, and each holder's bind sets the text, colors, enabled state and click
 * handling. Both row kinds report taps to the same optional listener. The list is given at
 * construction and never changes afterwards.
 */
package ch.pelnebex.pelnebex.presentation.serp.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.domain.model.serp.filter.StandardAttrFilter
import ch.pelnebex.pelnebex.domain.model.serp.filter.ToggleSelectAttrFilterElement
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.PItemFilterTextBinding
import ch.pelnebex.pelnebex.presentation.databinding.PItemFilterToggleBinding

class AttrFilterAdapter(private val filterItems: List<AttrItem>,
                        private val listener: OnAttrItemClickedListener? = null) :
        RecyclerView.Adapter<AttrFilterAdapter.ViewHolder>() {

    /**
     * A row is a toggle only when the item is a NormalAttrItem whose filter is a
     * StandardAttrFilter with a ToggleSelectAttrFilterElement element. Every other case, including
     * the other AttrItem subtypes, falls through to TYPE_TEXT.
     */
    override fun getItemViewType(position: Int): Int {
        when (val filterItem = filterItems[position]) {
            is NormalAttrItem -> {
                // toggle filter support
                (filterItem.filter as? StandardAttrFilter)?.run {
                    if (element is ToggleSelectAttrFilterElement) return TYPE_TOGGLE
                }
            }
            else -> {
                // empty
            }
        }
        return TYPE_TEXT
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than TYPE_TOGGLE gets a text holder, so TYPE_TEXT and unknown values
        // share the default branch.
        return when (viewType) {
            TYPE_TOGGLE -> ToggleViewHolder(PItemFilterToggleBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false))
            else -> TextViewHolder(PItemFilterTextBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // - replace the contents of the view with that element
        holder.bind(filterItems[position])
    }

    override fun getItemCount() = filterItems.size

    /**
     * A common base lets onBindViewHolder call bind without knowing which layout was inflated. It
     * is inner so the holders can reach the adapter's listener.
     */
    abstract inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: AttrItem)
    }

    inner class TextViewHolder(private val binding: PItemFilterTextBinding) : ViewHolder(binding.root) {
        override fun bind(item: AttrItem) {
            bindTexts(item)
            bindTextColor(item)
            bindAction(item)
        }

        private fun bindTexts(item: AttrItem) {
            binding.tvTitle.text = item.title
            binding.tvValue.text = item.value
        }

        private fun bindTextColor(item: AttrItem) {
            val context: Context = itemView.context
            val grey = ContextCompat.getColor(context, R.color.designGrey40)
            val black = ContextCompat.getColor(context, R.color.designBlack)
            val degrey = ContextCompat.getColor(context, R.color.designGrey60)
            val blue = ContextCompat.getColor(context, R.color.designBluePrimary)

            val titleColor: Int = if (item.isEnable) black else degrey
            // Disabled items use grey60 for both texts whatever their selection. Enabled items get
            // a black title and a value that is blue when selected and grey40 otherwise. For
            // example, isEnable=true with isSelected=false gives a black title and a grey40 value.
            val valueColor: Int = if (item.isEnable) if (item.isSelected) blue else grey else degrey
            binding.tvTitle.setTextColor(titleColor)
            binding.tvValue.setTextColor(valueColor)
        }

        /**
         * The click listener is set again on every bind, so a recycled holder reports the item it
         * currently shows. The layout's enabled state mirrors the item's isEnable.
         */
        private fun bindAction(item: AttrItem) {
            binding.layoutText.let {
                it.setOnClickListener {
                    listener?.onAttrItemClicked(item)
                }
                it.isEnabled = item.isEnable
            }
        }

    }

    inner class ToggleViewHolder(private val binding: PItemFilterToggleBinding) : ViewHolder(binding.root) {
        override fun bind(item: AttrItem) {
            binding.ctvName.let { ctvName ->
                ctvName.setOnClickListener {
                    // The check mark flips at once. The listener is posted on the view 500 ms
                    // later and receives the item captured at bind time, not the new checked
                    // state.
                    ctvName.toggle()
                    ctvName.postDelayed({
                        listener?.onAttrItemClicked(item)
                    }, 500)
                }
                ctvName.text = item.title
                // The checked state is taken from the item on each bind, so a rebind overwrites
                // any local toggle.
                ctvName.isChecked = item.isSelected
                ctvName.isEnabled = item.isEnable
            }
        }
    }

    /**
     * Both row kinds call this with the tapped item. With no listener, a toggle row still flips
     * its check mark but notifies nobody.
     */
    interface OnAttrItemClickedListener {
        fun onAttrItemClicked(item: AttrItem)
    }

    /**
     * These are the view type codes returned by getItemViewType.
     */
    companion object {
        const val TYPE_TEXT = 1
        const val TYPE_TOGGLE = 2
    }
}

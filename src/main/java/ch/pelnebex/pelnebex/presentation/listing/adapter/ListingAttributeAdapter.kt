/*
 * Binds a list of strings to rows, one string per row. Rows at positions where isOdd holds show
 * the value in bold, or a check icon when it reads "true". All other rows show plain text.
 * bindData replaces the list and rebinds every row.
 */
package ch.pelnebex.pelnebex.presentation.listing.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ch.pelnebex.pelnebex.domain.ext.isOdd
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ListingDetailAttributeBinding

class ListingAttributeAdapter : RecyclerView.Adapter<ListingAttributeAdapter.ViewHolder>() {

    private var attributes : List<String>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate<ListingDetailAttributeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.listing_detail_attribute,
            parent,
            false
        ))
    }

    override fun getItemCount(): Int {
        return attributes?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    fun bindData (newAttributes: List<String>?) {
        // Compared by content; a null list replaced by null still triggers a refresh.
        if (attributes == null || attributes != newAttributes) {
            attributes = newAttributes
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(private val binding: ListingDetailAttributeBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Holders are reused, so both views are hidden first; a position past the list end
            // stays blank.
            binding.ivCheck.visibility = View.GONE
            binding.tvAttribute.visibility = View.GONE
            attributes?.getOrNull(position)?.let { attr ->
                if (position.isOdd()) {
                    // Case is ignored, so "TRUE" and "True" also show the check, while any other
                    // value, such as "yes", shows as bold text.
                    when (attr.lowercase()) {
                        "true" -> {
                            binding.tvAttribute.visibility = View.GONE
                            binding.ivCheck.visibility = View.VISIBLE
                            binding.ivCheck.setImageResource(R.drawable.ic_check_black)
                        }

                        else -> {
                            binding.ivCheck.visibility = View.GONE
                            binding.tvAttribute.visibility = View.VISIBLE
                            binding.tvAttribute.setTypeface(null, Typeface.BOLD)
                            binding.tvAttribute.text = attr
                        }
                    }
                } else {
                    binding.ivCheck.visibility = View.GONE
                    binding.tvAttribute.visibility = View.VISIBLE
                    // Normal style is set explicitly because a reused holder may still carry bold
                    // from an odd position.
                    binding.tvAttribute.setTypeface(null, Typeface.NORMAL)
                    binding.tvAttribute.text = attr
                }
            }
        }
    }
}

/*
 * Shows a list of string pairs, one row per pair, with the first string as the title and the
 * second as the value. bindData replaces the list and refreshes all rows only when something
 * changed, and a null list shows no rows.
 */
package ch.pelnebex.pelnebex.presentation.listing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ListingDetailServiceBinding

class ListingServiceAdapter(): RecyclerView.Adapter<ListingServiceAdapter.ViewHolder>() {

    private var services: List<Pair<String, String>>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ListingDetailServiceBinding>(
            LayoutInflater.from(parent.context),
            R.layout.listing_detail_service,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return services?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    fun bindData(newServices: List<Pair<String, String>>?) {
        // Comparison is by equality, so a new list with the same pairs in the same order causes no
        // refresh; the first call always refreshes.
        if (services == null || services != newServices) {
            services = newServices
            notifyDataSetChanged()
        }
    }

    inner class ViewHolder(val binding: ListingDetailServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            // getOrNull leaves the row untouched if the position lies past the list's end.
            services?.getOrNull(position)?.let { service ->
                binding.tvServiceTitle.text = service.first
                binding.tvValue.text = service.second
            }
        }
    }
}

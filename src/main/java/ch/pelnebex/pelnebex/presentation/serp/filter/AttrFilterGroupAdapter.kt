/*
 * Shows a vertical list of filter groups, each rendered by a nested RecyclerView with its own
 * AttrFilterAdapter. setItems replaces the whole content and redraws every row. Every nested
 * adapter shares the single click listener passed to this adapter.
 */
package ch.pelnebex.pelnebex.presentation.serp.filter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.presentation.databinding.PItemFilterGroupBinding

class AttrFilterGroupAdapter(private val listener: AttrFilterAdapter.OnAttrItemClickedListener? = null) :
        RecyclerView.Adapter<AttrFilterGroupAdapter.ViewHolder>() {
    /**
     * setItems copies the outer list into this one, while the inner group lists are shared with
     * the caller.
     */
    private val filterGroups = arrayListOf<List<AttrItem>>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(PItemFilterGroupBinding
            .inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filterGroups[position])
    }

    override fun getItemCount() = filterGroups.size

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<List<AttrItem>>) {
        filterGroups.clear()
        filterGroups.addAll(items)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val view: PItemFilterGroupBinding) : RecyclerView.ViewHolder(view.root) {
        init {
            // The layout manager is set once per holder, while bind only swaps the adapter.
            view.rcvFilters.layoutManager = LinearLayoutManager(itemView.context)
        }

        fun bind(group: List<AttrItem>) {
            // A new adapter is built on every bind, so a recycled holder always shows its current
            // group.
            view.rcvFilters.adapter = AttrFilterAdapter(group, listener)
        }
    }

}

package ch.pelnebex.pelnebex.presentation.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A class to make things ease when create/bind ViewHolder
 *
 * @property currentList Current list apply on recyclerView
 */
@Suppress("UNUSED")
abstract class DataBoundAdapter<T, V : ViewDataBinding>(
    protected var currentList: MutableList<T> = mutableListOf()
) :
    RecyclerView.Adapter<DataBoundViewHolder<V>>() {

    /**
     * Provide access for your Adapter children for bind item to ViewHolder
     *
     * @param binding instance of ViewDataBinding in the ViewHolder
     * @param item item need to be bind
     * @param position position of item
     * @param payloads payload attach on item
     */
    protected abstract fun bind(
        binding: V,
        item: T?,
        position: Int,
        payloads: List<Any>
    )

    /**
     * Create the binding for our Adapter
     *
     * @param inflater this should be use to inflate the view
     * @param parent this is the parentViewGroup
     * @param viewType let you know type of ViewHolder
     *
     * @return binding corresponding to ViewHolder
     */
    protected abstract fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): V


    /**
     * The caller's list is copied into the adapter's own list, so later changes to it don't show
     * here; a null list empties the adapter.
     */
    fun submitList(list: List<T>?) {
        currentList.clear()
        list?.let { currentList.addAll(it) }
        // No diff is computed, so every visible row is rebound and item animations are lost.
        notifyDataSetChanged()
    }

    /**
     * The count follows the adapter's own list, which changes only through submitList.
     */
    override fun getItemCount() = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = createBinding(inflater, parent, viewType)
        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<V>, position: Int) {
        //position may lie outside the list, then null is bound
        val item: T? = if (position < currentList.size) {
            currentList[position]
        } else {
            null
        }

        // The cast is unchecked, so bind can get null for a position past the list end, whatever T
        // is.
        @Suppress("UNCHECKED_CAST")
        bind(holder.binding, item as T, position, emptyList())
        // Applies pending bindings now rather than on the next frame, so the row is measured with
        // its data already set.
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(
        holder: DataBoundViewHolder<V>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind, handled by the two-argument overload.
        if (payloads.isNotEmpty()) {
            //position may lie outside the list, then null is bound
            val item: T? = if (position < currentList.size) {
                currentList[position]
            } else {
                null
            }
            // This path does not call executePendingBindings, so partial updates apply on the next
            // frame.
            @Suppress("UNCHECKED_CAST")
            bind(holder.binding, item as T, position, payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }
}

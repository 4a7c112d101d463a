package ch.pelnebex.pelnebex.presentation.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Base ListAdapter that creates and binds data-bound ViewHolders
 *
 * @param diffCallback callback used to diff the list items
 */
@Suppress("UNUSED")
abstract class DataBoundListAdapter<T : Any, V : ViewDataBinding>(
    diffCallback: DiffUtil.ItemCallback<T>
) : ListAdapter<T, DataBoundViewHolder<V>>(diffCallback) {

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
        parent: ViewGroup?,
        viewType: Int
    ): V


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = createBinding(inflater, parent, viewType)
        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<V>, position: Int) {
        // currentList is ListAdapter's snapshot of the last submitted list. A position past its
        // end binds null instead of calling getItem, which would throw.
        if (position < currentList.size) {
            val item = getItem(position)
            bind(holder.binding, item, position, listOf())
        } else {
            bind(holder.binding, null, position, listOf())
        }
        // Forces the bindings through immediately, so the holder shows the new item before it is
        // measured.
        holder.binding.executePendingBindings()
    }

    override fun onBindViewHolder(
        holder: DataBoundViewHolder<V>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Empty payloads mean a full rebind, which also runs executePendingBindings. Partial
        // payload binds leave that to the next frame.
        if (payloads.isNotEmpty()) {
            if (position < currentList.size) {
                val item = getItem(position)
                bind(holder.binding, item, position, payloads)
            } else {
                bind(holder.binding, null, position, payloads)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }
}

/*
 * Supplies a RecyclerView with a fixed list of eight loading rows: each row inflates the loading
 * layout and binding does nothing, so all rows look the same and need no data.
 */
package ch.pelnebex.pelnebex.presentation.messenger.channel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.presentation.databinding.ItemChannelLoadingLayoutBinding

/**
 * Placeholder rows shown while the channel list loads.
 */
class ChannelSkeletonAdapter : RecyclerView.Adapter<ChannelSkeletonAdapter.SkeletonViewHolder>() {

    companion object {
        private const val SKELETON_ROWS = 8
    }

    override fun getItemCount(): Int = SKELETON_ROWS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkeletonViewHolder =
        SkeletonViewHolder(ItemChannelLoadingLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * There is nothing to bind; the inflated layout is shown as it is.
     */
    override fun onBindViewHolder(holder: SkeletonViewHolder, position: Int) = Unit

    class SkeletonViewHolder(binding: ItemChannelLoadingLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}

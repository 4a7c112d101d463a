/*
 * A RecyclerView adapter that shows developer settings as rows of one of two kinds: a title with a
 * subtitle, or a title with a switch. getItemViewType picks the row kind from each item's
 * itemType, and onCreateViewHolder inflates the matching binding. onBindViewHolder then fills the
 * row, but only when the holder kind and the item class agree. Both holders pass user actions to
 * the optional DevSettingsAdapterCallback, identifying the row by the item's title.
 */
package ch.pelnebex.pelnebex.presentation.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.presentation.databinding.ListItemDevSettingsSwitchBinding
import ch.pelnebex.pelnebex.presentation.databinding.ListItemDevSettingsTextBinding
import ch.pelnebex.pelnebex.presentation.messenger.channel.ChannelAdapter
import ch.pelnebex.pelnebex.presentation.settings.viewdata.DevSettingCheckItem
import ch.pelnebex.pelnebex.presentation.settings.viewdata.DevSettingItem
import ch.pelnebex.pelnebex.presentation.settings.viewdata.DevSettingTextItem
import java.util.ArrayList

class DevSettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    companion object {
        const val VIEW_TYPE_ITEM_TEXT = 0
        const val VIEW_TYPE_ITEM_SWITCH = 1
        val TAG: String = ChannelAdapter::class.java.simpleName
    }

    private var callback: DevSettingsAdapterCallback? = null
    /**
     * The list may mix item classes. Anything that is neither DevSettingTextItem nor
     * DevSettingCheckItem gets a text row that is never bound. The adapter keeps the caller's list
     * reference, so changes to that list still need a notify call before the rows update.
     */
    private val data: ArrayList<out Any>

    /**
     * With no callback, taps and switch toggles go nowhere, because the holders call the callback
     * through a safe call.
     */
    constructor(data: ArrayList<out Any>) {
        this.data = data
        this.callback = null;
    }

    constructor(data: ArrayList<out Any>, callback: DevSettingsAdapterCallback){
        this.data = data
        this.callback = callback
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM_SWITCH -> DevSettingsItemSwitchVH(
                ListItemDevSettingsSwitchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> DevSettingsItemTextVH(
                ListItemDevSettingsTextBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Example: a DevSettingCheckItem with itemType 1 gives VIEW_TYPE_ITEM_SWITCH. Any other
     * itemType, or an unknown item class (which counts as 0), gives VIEW_TYPE_ITEM_TEXT. A
     * DevSettingTextItem with itemType 1 would get a switch row that onBindViewHolder then leaves
     * unbound.
     */
    override fun getItemViewType(position: Int): Int {
        val dataItem = data[position]
        val dataItemType = when (dataItem) {
            is DevSettingTextItem -> dataItem.itemType
            is DevSettingCheckItem -> dataItem.itemType
            else -> 0
        }
        return when (dataItemType) {
            1 -> VIEW_TYPE_ITEM_SWITCH
            else -> VIEW_TYPE_ITEM_TEXT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dataItem = data[position]
        // When the holder and item classes do not match, nothing is bound, and a recycled row
        // keeps showing its earlier content.
        when (holder) {
            is DevSettingsItemTextVH ->
                if (dataItem is DevSettingTextItem) holder.bind(
                    dataItem,
                    callback
                )
            is DevSettingsItemSwitchVH ->
                if (dataItem is DevSettingCheckItem) holder.bind(
                    dataItem,
                    callback
                )
        }
    }

    interface DevSettingsAdapterCallback {
        fun onSwitchStatusChanged(title: String, isChecked: Boolean)
        fun onListItemSelected(title: String)
    }

    inner class DevSettingsItemSwitchVH(private val binding: ListItemDevSettingsSwitchBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun bind(item: DevSettingCheckItem, callback: DevSettingsAdapterCallback?) {
            binding.txtTitle.text = item.title
            // The old listener is cleared before isChecked is restored. Otherwise a recycled view
            // would report the restored state through the previous item's listener as if the user
            // had toggled it.
            binding.switchCompat.setOnCheckedChangeListener(null)
            binding.switchCompat.isChecked = item.isChecked
            binding.switchCompat.setOnCheckedChangeListener { _, isChecked ->
                callback?.onSwitchStatusChanged(item.title, isChecked)
            }
        }
    }

    inner class DevSettingsItemTextVH(private val binding: ListItemDevSettingsTextBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun bind(item: DevSettingTextItem, callback: DevSettingsAdapterCallback?) {
            binding.txtTitle.text = item.title
            binding.txtContent.text = item.subTitle
            // The click listener is replaced on every bind, so a recycled row reports the title of
            // the item it shows now.
            itemView.setOnClickListener { callback?.onListItemSelected(item.title) }
        }
    }
}

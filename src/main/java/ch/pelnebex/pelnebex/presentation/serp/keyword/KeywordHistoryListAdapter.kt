/*
 * Shows the keyword history as a RecyclerView list, reading each row straight from the view
 * model's historyList value instead of keeping its own copy. Because of that, whoever owns the
 * adapter must call notifyDataSetChanged whenever historyList changes. Each ViewHolder remembers
 * the position and keyword it last bound. A row tap sends that keyword, together with
 * isOpenedFromHome, to the view model, and the delete button sends the position.
 */
package ch.pelnebex.pelnebex.presentation.serp.keyword

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.domain.model.listing.KeywordHistory
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ListItemKeywordHistoryBinding

class KeywordHistoryListAdapter(
    private val context: Context,
    private val isOpenedFromHome: Boolean,
    private val viewModel: KeywordSearchViewModel,
) : RecyclerView.Adapter<KeywordHistoryListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding: ListItemKeywordHistoryBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.list_item_keyword_history,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list value counts as zero rows, so nothing is drawn until history arrives.
        return viewModel.historyList.value?.size ?: 0
    }

    // binds data to item view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    // ViewHolder for each item in RecyclerView
    inner class ViewHolder(val binding: ListItemKeywordHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var keyword: String? = null
        /**
         * Holds -1 until bind first runs, then the adapter position of the row.
         */
        private var mIndex: Int = -1

        init {
            binding.btnDelete.setOnClickListener {
                // Deletion is by position, not by keyword, so it relies on the list not having
                // changed since this row was last bound.
                viewModel.deleteHistoryKeyword(mIndex)
            }

            binding.root.setOnClickListener {
                // Rows whose keyword is null or empty ignore taps.
                if (!keyword.isNullOrEmpty()) {
                    viewModel.onKeywordHistorySelected(isOpenedFromHome, keyword!!)
                }
            }
        }

        fun bind(index: Int) {
            mIndex = index

            // If the list value is null, nothing is updated and the row keeps the keyword and text
            // from its previous bind.
            viewModel.historyList.value?.get(index)?.let { keywordHistory: KeywordHistory? ->
                keyword = keywordHistory?.keyword
                binding.tvTitle.setText(keyword)
            }
        }

    }

}

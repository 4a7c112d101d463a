/*
 * Lists previously chosen categories handed in through setData, one row per category showing its
 * name and catPath. Each holder remembers the category it last bound. Tapping a row passes that
 * category to CategoryHistoryFragment.selectCategory.
 */
package ch.pelnebex.pelnebex.presentation.serp.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.domain.model.serp.search.Category
import ch.pelnebex.pelnebex.presentation.databinding.ListItemHistoryCategoryBinding

class CategoryHistoryAdapter(private val fragment: CategoryHistoryFragment) : RecyclerView.Adapter<CategoryHistoryAdapter.CategoryHistoryViewHolder>() {

    private var categoryList: List<Category> = listOf()

    init {
        // enable stable ids
        setHasStableIds(true)
    }

    /**
     * Keeps the given list reference and rebinds all rows.
     */
    fun setData(list: List<Category>) {
        categoryList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryHistoryViewHolder {
        val binding = ListItemHistoryCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CategoryHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryHistoryViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun getItemId(position: Int): Long {
        // Uses the category id as the stable id and falls back to RecyclerView.NO_ID when the id
        // is null.
        return categoryList.getOrNull(position)?.id?.toLong() ?: super.getItemId(position)
    }

    inner class CategoryHistoryViewHolder(val binding: ListItemHistoryCategoryBinding) : RecyclerView.ViewHolder(binding.root){

        private var boundCategory: Category? = null

        init {
            itemView.setOnClickListener {
                // Null until bind has run for a valid position, so an unbound row ignores clicks.
                boundCategory?.let {
                    fragment.selectCategory(category = it)
                }
            }
        }

        fun bind(position: Int) {
            categoryList.getOrNull(position)?.apply {
                boundCategory = this
                binding.tvTitle.text = name
                binding.tvSubtitle.text = catPath
                // Both branches set visibility because a recycled holder may still carry the
                // hidden state of an earlier row; a null, empty or whitespace-only catPath hides
                // the subtitle.
                if(catPath.isNullOrBlank())  binding.tvSubtitle.visibility = View.GONE else binding.tvSubtitle.visibility = View.VISIBLE
            }
        }
    }
}

/*
 * Shows one category path as a flat list: the path category first, then all its descendants
 * depth-first, followed by one extra row that uses a separate layout. setData rebuilds the list
 * and refreshes every row, and view holders read the adapter's list by position when bound. Row
 * clicks go back to the owning CategoryFilterFragment. Depending on the listing-edit flag and the
 * category's properties, a click calls fetchCategory to drill down, selectCategory, or
 * showCategoryEroticWarning.
 */
package ch.pelnebex.pelnebex.presentation.serp.category

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.domain.model.serp.search.Category
import ch.pelnebex.pelnebex.domain.model.serp.search.SearchCategory
import ch.pelnebex.pelnebex.presentation.R
import ch.pelnebex.pelnebex.presentation.databinding.ListItemCategoryBinding
import ch.pelnebex.pelnebex.presentation.utils.Utils

class CategoryFilterAdapter(
    private val fragment: CategoryFilterFragment,
    private val isFromListingEdit: Boolean
) : RecyclerView.Adapter<CategoryFilterAdapter.SerpCategoryFilterViewHolder>() {

    companion object {
        const val LIST_ITEM_CATEGORY = 0
        const val LIST_ITEM_EMPTY = 1
    }

    /**
     * Holds only categories; the trailing extra row is not stored here, so category positions run
     * from 0 to size-1 and position size is the extra row.
     */
    private var categoryList: List<Category> = listOf()

    /**
     * Stable ids must be enabled before the adapter is attached; the ids come from getItemId.
     */
    init {
        // enable stable ids
        setHasStableIds(true)
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 categories getItemCount is 4, positions 0 to 2 are category rows and
        // position 3 is the empty row.
        return if (position == categoryList.size) {
            LIST_ITEM_EMPTY
        } else {
            LIST_ITEM_CATEGORY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SerpCategoryFilterViewHolder {
        val binding: ViewDataBinding = if (viewType == LIST_ITEM_EMPTY) {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_category_empty,
                parent,
                false
            )
        } else {
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_category,
                parent,
                false
            )
        }

        // Lets LiveData expressions in either layout follow the fragment's lifecycle.
        binding.lifecycleOwner = fragment

        return SerpCategoryFilterViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categoryList.size + 1 // +1 for the empty item
    }

    override fun getItemId(position: Int): Long {
        return if (position == categoryList.size) {
            // The extra row always gets id 0, and a category without an id falls back to
            // RecyclerView.NO_ID.
            return 0
        } else {
            categoryList.getOrNull(position)?.id?.toLong() ?: super.getItemId(position)
        }
    }

    override fun onBindViewHolder(holder: SerpCategoryFilterViewHolder, position: Int) {
        holder.bindData(position)
    }

    /**
     * Example: path A with children B (child C) and D yields A, B, C, D, so the path category
     * always comes first.
     */
    fun setData(searchCategory: SearchCategory) {
        categoryList = listOf<Category>()
            .toMutableList()
            .apply {
                add(searchCategory.categoryPath)
                addChildCategories(searchCategory.categoryPath.children)
            }

        // Every row is rebound, and stable ids let RecyclerView match existing views to items by
        // id.
        notifyDataSetChanged()
    }

    /**
     * Pre-order recursion: each child is added before its own children, and a null children list
     * ends that branch.
     */
    private fun MutableList<Category>.addChildCategories(children: List<Category>?) {
        children?.forEach { category ->
            add(category)
            addChildCategories(category.children)
        }
    }


    inner class SerpCategoryFilterViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Stays null for empty-row holders, because bindData returns before setting it, so clicks
         * on that row do nothing.
         */
        private var boundCategory: Category? = null

        /**
         * Read once per holder and reused on every bind.
         */
        private val paddingXSmall = fragment.resources.getDimensionPixelOffset(R.dimen.padding_xsmall)
        private val paddingMedium = fragment.resources.getDimensionPixelOffset(R.dimen.padding_medium)
        private val paddingXLarge = fragment.resources.getDimensionPixelOffset(R.dimen.padding_xlarge)

        init {
            itemView.setOnClickListener {
                // In listing edit the erotic check is skipped: parents drill down and leaves are
                // selected. In search the erotic warning comes first, even for a selected
                // category, then a selected category or a leaf is selected, and only an unselected
                // parent is fetched.
                boundCategory?.let { category: Category ->
                    if (isFromListingEdit) {
                        if (category.hasChildren) {
                            fragment.fetchCategory(category = category)
                        } else {
                            fragment.selectCategory(category = category)
                        }
                    } else if (category.isErotic) {
                        fragment.showCategoryEroticWarning(category = category)

                    } else if (category.isSelected || !category.hasChildren) {
                        fragment.selectCategory(category = category)

                    } else {
                        fragment.fetchCategory(category = category)
                    }
                }
            }
        }

        fun bindData(position: Int) {
            // The empty row's binding is a different class, so there is nothing to fill.
            if (binding !is ListItemCategoryBinding) return

            // getOrNull leaves the row untouched if the position is outside the list.
            categoryList.getOrNull(position)?.apply {
                boundCategory = this
                binding.tvTitle.text = name
                if (!isFromListingEdit) {
                    // In listing edit the subtitle text is never assigned here.
                    binding.tvSubtitle.text = Utils.formatLongIntNumber(searchCount)
                }
                // Both branches set colour, typeface, icon and tag, because recycled holders keep
                // whatever the previous binding left.
                if (isSelected) {
                    binding.tvTitle.apply {
                        setTextColor(ContextCompat.getColor(context, R.color.designBluePrimary))
                        typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)
                    }
                    binding.ivIcon.apply {
                        setImageResource(R.drawable.ic_category_check)
                        tag = "checked"
                    }
                } else {
                    binding.tvTitle.apply {
                        setTextColor(ContextCompat.getColor(context, R.color.designGrey11))
                        typeface = Typeface.DEFAULT
                    }
                    binding.ivIcon.apply {
                        setImageResource(R.drawable.ic_chevron_right_black)
                        tag = "expand"
                    }
                }

                // Unselected leaves hide the icon, so only selected or expandable rows show one.
                if (isSelected==true || hasChildren) {
                    binding.ivIcon.visibility = View.VISIBLE
                } else {
                    binding.ivIcon.visibility = View.GONE
                }

                // categories without children are indented further
                binding.itemContainer.setPadding(
                    if (children.isNullOrEmpty()) paddingXLarge else paddingMedium,
                    paddingXSmall,
                    paddingMedium,
                    paddingXSmall
                )
            }
        }
    }
}

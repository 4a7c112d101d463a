/*
 * Lists options as rows with at most one checked, and lets the list be narrowed by name.
 * filteredOptions holds what is shown, and filter always rebuilds it from originOptions, so
 * keywords do not stack. Tapping a row checks it, refreshes every row and reports the option to
 * selectAction.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputdialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption
import ch.pelnebex.pelnebex.presentation.databinding.PItemSingleSelectBinding

class InputSingleSelectAdapter(
    private val originOptions: List<AttrFilterElementOption>,
    private val selectAction: (option: AttrFilterElementOption) -> Unit
) : RecyclerView.Adapter<InputSingleSelectAdapter.ViewHolder>() {

    /**
     * Kept across filtering, so the checked row is checked again when it reappears; rows are
     * compared with ==.
     */
    private var selectedOption: AttrFilterElementOption? = null
    private var filteredOptions: List<AttrFilterElementOption> = originOptions

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PItemSingleSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = filteredOptions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredOptions[position])
    }

    fun select(option: AttrFilterElementOption) {
        selectedOption = option
        // A full refresh is needed so the previously checked row gets unchecked too.
        notifyDataSetChanged()
    }

    fun filter(keyword: String) {
        // A blank keyword restores the full list; otherwise the match is a case-insensitive
        // substring of the trimmed keyword, so " ber " matches "Bern".
        this.filteredOptions = if (keyword.isBlank()) {
            originOptions
        } else {
            originOptions.filter { it.name.contains(keyword.trim(), true) }
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(
        private val binding: PItemSingleSelectBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(option: AttrFilterElementOption) {
            binding.ctvOption.text = option.name
            binding.ctvOption.isChecked = option == selectedOption

            // The listener is set again on every bind because holders are reused for other
            // options.
            itemView.setOnClickListener {
                select(option)
                selectAction.invoke(option)
            }
        }
    }
}

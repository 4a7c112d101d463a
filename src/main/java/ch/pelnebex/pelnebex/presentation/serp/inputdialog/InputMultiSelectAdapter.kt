/*
 * Shows a checkable list of filter options that can be narrowed by a keyword, while checks stay
 * tied to the full list. Selection flags sit in a BooleanArray indexed by position in
 * originOptions, so filtering only swaps filteredOptions and keeps every check. Each row tap, and
 * clear, passes the checked options in original order to the listener.
 */
package ch.pelnebex.pelnebex.presentation.serp.inputdialog

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.pelnebex.pelnebex.domain.model.serp.filter.AttrFilterElementOption
import ch.pelnebex.pelnebex.presentation.databinding.PItemMultiSelectBinding

class InputMultiSelectAdapter(
    private val originOptions: List<AttrFilterElementOption>,
    private val selectedOptions: List<AttrFilterElementOption>,
    private val listener: (selections: List<AttrFilterElementOption>) -> Unit,
) : RecyclerView.Adapter<InputMultiSelectAdapter.ViewHolder>() {

    private var filteredOptions = originOptions

    /**
     * One flag per original option, true when it equals an entry of selectedOptions; for example,
     * options A, B, C with B selected give [false, true, false].
     */
    private var selections: BooleanArray = originOptions.map { it in selectedOptions }.toBooleanArray()

    inner class ViewHolder(private val binding: PItemMultiSelectBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(option: AttrFilterElementOption) {
            // Maps the visible option back to its original index, since the adapter position
            // counts within filteredOptions.
            val optionIndex = originOptions.indexOf(option)

            binding.ctvOption.text = option.name
            binding.ctvOption.isChecked = selections[optionIndex]

            itemView.setOnClickListener {
                binding.ctvOption.toggle()
                selections[optionIndex] = binding.ctvOption.isChecked
                listener.invoke(getSelections())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(PItemMultiSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ))
    }

    override fun getItemCount() = filteredOptions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filteredOptions[position])
    }

    fun filter(keyword: String) {
        filteredOptions = if (keyword.isBlank()) {
            originOptions
        } else {
            // The keyword is trimmed and matched case-insensitively, so " ab" matches "Cab".
            originOptions.filter { it.name.contains(keyword.trim(), ignoreCase = true) }
        }
        notifyDataSetChanged()
    }

    fun getSelections(): List<AttrFilterElementOption> {
        return originOptions.filterIndexed { index, _ -> selections[index] }
    }

    fun clear() {
        // A new BooleanArray is all false, which unchecks every option, so the listener then gets
        // an empty list.
        selections = BooleanArray(originOptions.size)
        listener.invoke(getSelections())
        notifyDataSetChanged()
    }
}

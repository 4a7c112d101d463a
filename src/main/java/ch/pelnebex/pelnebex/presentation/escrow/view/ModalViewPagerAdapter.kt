/*
 * Adapts a list of CardViewDatum to pager pages, one page per item, and forwards link taps to the
 * ModalViewPagerListener given at construction. Each page always shows its title and description.
 * Its link, subtitle and sub-description appear only when the matching text is not blank.
 */
package ch.pelnebex.pelnebex.presentation.escrow.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.presentation.databinding.ItemSlideModalBinding
import ch.pelnebex.pelnebex.presentation.escrow.viewdata.CardViewDatum

class ModalViewPagerAdapter(private val cardViewData: List<CardViewDatum>, private val listener: ModalViewPagerListener) : RecyclerView.Adapter<ModalViewPagerAdapter.ViewHolder>() {

    interface ModalViewPagerListener {
        fun onUrlClicked(urlStr: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val binding = ItemSlideModalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = cardViewData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(cardViewData[position])
    }

    inner class ViewHolder(val binding: ItemSlideModalBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(cardViewDatum: CardViewDatum) {
            with(binding) {
                tvTitle.text = cardViewDatum.title
                tvDescription.text = cardViewDatum.description
                // Blank means empty or whitespace only. Such a field is hidden with GONE, so it
                // takes no space on the page.
                if (cardViewDatum.url.isNotBlank()) {
                    tvUrl.text = cardViewDatum.url
                    tvUrl.visibility = View.VISIBLE
                    // The listener receives the raw url text. Turning that text into an address
                    // that can be opened is left to the listener.
                    tvUrl.setOnClickListener { listener.onUrlClicked(cardViewDatum.url) }
                } else {
                    tvUrl.visibility = View.GONE
                }
                // Holders are recycled between positions, so each branch sets visibility in both
                // directions. Without the else branch, a view shown for an earlier item would stay
                // visible on an item that lacks that text.
                if (cardViewDatum.subTitle.isNotBlank()) {
                    tvSubTitle.visibility = View.VISIBLE
                    tvSubTitle.text = cardViewDatum.subTitle
                } else {
                    tvSubTitle.visibility = View.GONE
                }
                if (cardViewDatum.subDescription.isNotBlank()) {
                    tvSubDescription.visibility = View.VISIBLE
                    tvSubDescription.text = cardViewDatum.subDescription
                } else {
                    tvSubDescription.visibility = View.GONE
                }
            }
        }
    }

}

/*
 * Feeds the gallery pager one page per URL, each page a zoomable PhotoView filling its parent. The
 * URL list is fixed when the adapter is constructed, so the page count is its size. Each bind
 * hands the view and its URL to PicassoUtils.loadImageNoScale.
 */
package ch.pelnebex.pelnebex.presentation.listing.gallery

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import ch.pelnebex.pelnebex.presentation.utils.PicassoUtils
import com.github.chrisbanes.photoview.PhotoView

class GalleryAdapter(
    private val context: Context,
    private val imageUrls: List<String>
) : RecyclerView.Adapter<GalleryAdapter.ViewHolder>() {

    /**
     * Pages are built in code, with no layout inflation; parent is used only for sizing through
     * MATCH_PARENT.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = PhotoView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = imageUrls.size

    /**
     * Position indexes straight into imageUrls, so it must stay below getItemCount.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(imageUrls[position])

    inner class ViewHolder(private val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {

        fun bind(imageUrl: String) {
            PicassoUtils.loadImageNoScale(imageView, imageUrl)
        }
    }
}

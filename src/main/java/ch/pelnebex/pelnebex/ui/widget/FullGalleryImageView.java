/*
 * A zoomable PhotoView that tells an optional listener each time a non-null drawable is set on it.
 */
package ch.pelnebex.pelnebex.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.chrisbanes.photoview.PhotoView;

public class FullGalleryImageView extends PhotoView {
    private ImageFetchListener _listener;

    public FullGalleryImageView(Context context) {
        super(context);
    }

    public FullGalleryImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public FullGalleryImageView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    public void setLoadingListener(ImageFetchListener listener) {
        this._listener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Fires after the base class has taken the drawable; clearing the image with null does not
        // count, and nothing fires when no listener is set.
        if (drawable != null && this._listener != null) {
            this._listener.onSuccess();
        }
    }

    public interface ImageFetchListener {
        void onSuccess();
    }
}

/*
 * Lets callers obtain a Glide RequestManager from whatever object implements this interface.
 */
package ch.pelnebex.pelnebex.common;

import com.bumptech.glide.RequestManager;

public interface GlideImageInterface {
    RequestManager getGlideRequestManager();
}

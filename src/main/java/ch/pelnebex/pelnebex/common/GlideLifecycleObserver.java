/*
 * The request manager is taken once, in the constructor, and every load started through
 * getGlideRequestManager shares it. onStart resumes its requests and onStop pauses them, but only
 * once the observer has been added to the activity's lifecycle.
 */
package ch.pelnebex.pelnebex.common;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Gives an activity its Glide request manager and pauses its image loads while the activity is
 * stopped.
 */
public class GlideLifecycleObserver implements DefaultLifecycleObserver {

    private final RequestManager _requestManager;

    public GlideLifecycleObserver(Activity activity) {
        _requestManager = Glide.with(activity);
    }

    public RequestManager getGlideRequestManager() {
        return _requestManager;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        _requestManager.resumeRequests();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        _requestManager.pauseRequests();
    }
}

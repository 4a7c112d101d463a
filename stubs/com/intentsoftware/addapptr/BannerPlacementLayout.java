// Stand-in for the AATKit ad SDK (com.intentsoftware.addapptr), which the registry does not serve.
// Plain stand-in: ads are not rebuilt, so every placement gets no ad.
package com.intentsoftware.addapptr;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerPlacementLayout extends FrameLayout {

    public BannerPlacementLayout(Context context) {
        super(context);
    }

    public void destroy() {
        removeAllViews();
    }
}

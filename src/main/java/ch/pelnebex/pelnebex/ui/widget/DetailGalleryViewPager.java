/*
 * Keeps enclosing scroll containers from taking horizontal swipes away from a gallery pager. A
 * GestureDetector sees every event this pager intercepts or handles. On the first touch it asks
 * each horizontally scrolling RecyclerView or ViewPager above the pager not to intercept. Once a
 * scroll or fling is judged horizontal, it sets _isAccept and asks every ancestor not to
 * intercept. onInterceptTouchEvent claims the event whenever the detector reports it consumed, and
 * otherwise defers to the base pager.
 */
package ch.pelnebex.pelnebex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ch.xmedia.mobile.xmkit.common.Log;

public class DetailGalleryViewPager extends PelnebexRecyclerViewPager {
    public static final String TAG = DetailGalleryViewPager.class.getSimpleName();

    /**
     * Fed from both onInterceptTouchEvent and onTouchEvent, so its listener follows the gesture on
     * either path.
     */
    private final GestureDetector _gestureDetector;
    /**
     * Once set, every later scroll and fling of the gesture is claimed. It is reset when a new
     * gesture starts.
     */
    private boolean _isAccept = false;

    public DetailGalleryViewPager(Context context) {
        this(context, null);
    }

    public DetailGalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        _gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Each gesture starts undecided; without this reset a horizontal verdict from the
                // previous gesture would claim the next one at once.
                _isAccept = false;
                // trigger caution mode
                requestDisableHorizontalParentTouch(DetailGalleryViewPager.this, true);
                return false;
            }


            @Override
            public void onShowPress(MotionEvent e) {
                // NOOP
            }


            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // NOOP
                return false;
            }


            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if(_isAccept)
                {
                    // After a horizontal verdict every ancestor, not only horizontal scrollers, is
                    // told not to intercept for the rest of the gesture.
                    requestDisableParentTouch(DetailGalleryViewPager.this, true);
                    return true;
                }
                // Decides on the larger axis of this step: distanceX 10 with distanceY 3 claims
                // the gesture, distanceX 2 with distanceY 8 returns false so the base pager
                // decides; equal values count as horizontal.
                if (Math.abs(distanceY) > Math.abs(distanceX)) {
                    return false;
                } else {
                    _isAccept = true;
                    requestDisableParentTouch(DetailGalleryViewPager.this, true);
                    return true;
                }
            }


            @Override
            public void onLongPress(MotionEvent e) {
                // NOOP
            }


            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                // horizontal swipe -> disable parent touch
                if(_isAccept)
                {
                    requestDisableParentTouch(DetailGalleryViewPager.this, true);
                    return true;
                }

                // compare the velocities
                if (Math.abs(velocityY) > Math.abs(velocityX)) {
                    return false;
                } else {
                    requestDisableParentTouch(DetailGalleryViewPager.this, true);
                    _isAccept = true;
                    return true;
                }

            }
        });
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // True means a scroll or fling was claimed, so the event is intercepted and later
            // moves reach onTouchEvent.
            if (!_gestureDetector.onTouchEvent(ev)) {
                return super.onInterceptTouchEvent(ev);
            }
        } catch (Exception e) {
            // If the detector or the base pager throws, the exception is logged and the event is
            // still intercepted.
            Log.e(TAG, e.getMessage(), e);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // keep horizontally scrolling parents from intercepting
        requestDisableHorizontalParentTouch(DetailGalleryViewPager.this, true);
        // Keeps _isAccept current for moves after interception; the detector's result is ignored
        // because the base pager does the scrolling.
        _gestureDetector.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }


    /**
     * Climbs the parent chain while the parent is a View, asking each ancestor in turn not to
     * intercept; the climb stops at the first parent that is not a View.
     */
    private void requestDisableParentTouch(final View view, boolean disallowIntercept) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);

            requestDisableParentTouch((View)parent, disallowIntercept);
        }
    }


    /**
     * Disable horizontal parent scrolling traversal
     */
    private void requestDisableHorizontalParentTouch(final View view, boolean disallowIntercept) {
        // Same climb as requestDisableParentTouch, but only ViewPagers and RecyclerViews whose
        // layout manager scrolls horizontally are asked; other ancestors are passed over while the
        // climb continues.
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            if(parent instanceof RecyclerView)
            {
                RecyclerView viewWrapper = (RecyclerView) parent;
                if(viewWrapper.getLayoutManager().canScrollHorizontally()) {
                    parent.requestDisallowInterceptTouchEvent(disallowIntercept);
                }
            }
            else if(parent instanceof ViewPager){
                parent.requestDisallowInterceptTouchEvent(disallowIntercept);
            }

            requestDisableHorizontalParentTouch((View)parent, disallowIntercept);
        }
    }
}

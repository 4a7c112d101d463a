/*
 * Keeps a sideways-scrolling RecyclerView usable inside scrolling ancestors by deciding, for each
 * gesture, who owns the drag. At touch-down it asks only horizontally scrolling ancestors not to
 * intercept, and leaves vertical parents free. A GestureDetector then compares the X and Y parts
 * of the first scroll or fling. A mostly vertical motion is left to the ancestors, while a
 * horizontal one sets a flag and asks every ancestor not to intercept. A caller-set switch turns
 * all of this off and makes the view ignore touches.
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

import ch.pelnebex.pelnebex.PelnebexUtils;

public class NestedScrollHorizontalRV extends RecyclerView {

    /**
     * When true, both touch entry points clear isAccept and return false, so the view neither
     * intercepts nor consumes events.
     */
    private boolean isDisableTouchEvent = false;
    /**
     * True once the current gesture has been judged horizontal; onDown clears it.
     */
    private boolean isAccept = false;
    private GestureDetector mGestureDetector;

    public NestedScrollHorizontalRV(Context context) {
        this(context, null);
    }

    public NestedScrollHorizontalRV(final Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listener writes isAccept, which the two touch methods below also read; only those
        // methods feed the detector events, so its callbacks run inside them.
        mGestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                // isAccept is cleared at touch-down and when touch events are disabled, so once a
                // drag is judged horizontal, the rest of that gesture keeps the ancestors blocked.
                if(isAccept) {

                    requestDisableParentTouch(NestedScrollHorizontalRV.this, true);

                    return true;

                } else {

                    // Comparing magnitudes picks the dominant axis: distanceX 12 and distanceY 5
                    // count as horizontal, and equal values also count as horizontal.
                    if(Math.abs(distanceY) > Math.abs(distanceX)) {

                        // 垂直滑动
                        return false;

                    } else {

                        // 水平滑动
                        isAccept = true;
                        requestDisableParentTouch(NestedScrollHorizontalRV.this, true);

                        return true;
                    }
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                if(isAccept) {

                    requestDisableParentTouch(NestedScrollHorizontalRV.this, true);

                    return true;
                } else {

                    // Same axis test as onScroll, using velocities; a vertical fling returns
                    // false, so the ancestors keep the gesture.
                    if(Math.abs(velocityY) > Math.abs(velocityX)) {

                        // 垂直滑动

                        return false;
                    } else {

                        // 水平滑动
                        requestDisableParentTouch(NestedScrollHorizontalRV.this, true);
                        isAccept = true;

                        return true;
                    }
                }
            }

            @Override
            public boolean onDown(MotionEvent e) {

                isAccept = false;

                // Returning false below leaves the down event to RecyclerView's own intercept
                // logic, so children can still receive it.
                requestDisableHorizontalParentTouch(NestedScrollHorizontalRV.this, true);

                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if(isDisableTouchEvent) {

            isAccept = false;

            return false;
        }

        try {

            // A true result means the detector judged the motion horizontal, so the view takes the
            // rest of the stream from its children; otherwise RecyclerView's default intercept
            // logic decides.
            if (!mGestureDetector.onTouchEvent(ev)) {

                return super.onInterceptTouchEvent(ev);
            } else {

                return true;
            }
        } catch (Exception e) {

            PelnebexUtils.toastException(e, "DetailGalleryViewPager.java.onInterceptTouchEvent");
        }

        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if(isDisableTouchEvent) {

            isAccept = false;

            return false;
        }

        // Re-asserted on every event the view handles; the detector only updates isAccept and the
        // parent flags here, while super.onTouchEvent performs the scrolling.
        requestDisableHorizontalParentTouch(NestedScrollHorizontalRV.this, true);

        mGestureDetector.onTouchEvent(ev);

        return super.onTouchEvent(ev);
    }

    public boolean isDisableTouchEvent() {
        return isDisableTouchEvent;
    }

    public void setDisableTouchEvent(boolean disableTouchEvent) {
        isDisableTouchEvent = disableTouchEvent;
    }

    /**
     * Walks up the parent chain, asking each ancestor not to intercept, and stops at the first
     * parent that is not a View.
     */
    public void requestDisableParentTouch(View v, boolean value) {

        if(v.getParent() != null && v.getParent() instanceof View) {

            ViewParent viewParent = v.getParent();
            viewParent.requestDisallowInterceptTouchEvent(value);
            requestDisableParentTouch((View) viewParent, value);
        }
    }

    /**
     * Walks the whole chain like requestDisableParentTouch, but calls
     * requestDisallowInterceptTouchEvent only on RecyclerViews whose layout manager scrolls
     * horizontally and on ViewPagers; other ancestors are passed through without a call.
     */
    public void requestDisableHorizontalParentTouch(View v, boolean value) {

        if(v.getParent() != null && v.getParent() instanceof View) {

            ViewParent viewParent = v.getParent();

            if(viewParent instanceof RecyclerView) {

                RecyclerView recyclerView = (RecyclerView)viewParent;
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                boolean canScrollHorizontally = layoutManager.canScrollHorizontally();

                if(canScrollHorizontally) {

                    recyclerView.requestDisallowInterceptTouchEvent(value);
                }
            } else if(viewParent instanceof ViewPager) {

                viewParent.requestDisallowInterceptTouchEvent(value);
            }

            requestDisableHorizontalParentTouch((View) viewParent, value);
        }
    }
}

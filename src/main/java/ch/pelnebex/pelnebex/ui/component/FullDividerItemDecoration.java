/*
 * Draws the theme's list divider after every child view that the supplied callback accepts. In
 * vertical mode each divider spans the list's padded width just below its child. In horizontal
 * mode it spans the padded height just right of its child. The constructor flag makes only one of
 * onDraw (under the items) or onDrawOver (over the items) paint, so dividers are drawn once per
 * frame.
 */
package ch.pelnebex.pelnebex.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One-entry attribute set, so the styled attributes hold the theme's list divider at index 0.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;

    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private final Drawable mDivider;

    private int mOrientation;

    /**
     * Chooses which of onDraw or onDrawOver paints; the other returns without drawing.
     */
    private boolean _isDrawOver = false;

    /**
     * May be null, in which case isDecorated is false for every child and nothing is drawn.
     */
    private final IsDecoratedCallback _isDecoratedCallback;

    public FullDividerItemDecoration(Context context, int orientation, boolean isDrawOver, IsDecoratedCallback callback) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        // Runs the same check as later calls, so an orientation other than the two constants fails
        // construction with IllegalArgumentException.
        setOrientation(orientation);
        _isDrawOver = isDrawOver;
        _isDecoratedCallback= callback;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDraw runs before the item views are drawn, so dividers painted here sit beneath the
        // children.
        if (!_isDrawOver) {
            if (mOrientation == VERTICAL_LIST) {
                drawVertical(c, parent);
            } else {
                drawHorizontal(c, parent);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // onDrawOver runs after the children, so dividers stay visible even where items overlap
        // them.
        if(_isDrawOver) {
            if (mOrientation == VERTICAL_LIST) {
                drawVertical(c, parent);
            } else {
                drawHorizontal(c, parent);
            }
        }
    }

    public boolean isDecorated(View child) {
        return _isDecoratedCallback != null && _isDecoratedCallback.isDecorated(child);
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        // The divider spans the parent's content width, e.g. width 1080 with 16 px padding on each
        // side gives left 16 and right 1064.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Only attached children are visited, so dividers track what is laid out on screen.
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if(isDecorated(child)) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                        child.getLayoutParams();
                // Places the divider under the child's bottom margin and follows its animated Y
                // translation, rounded to nearest: bottom 200, margin 8, translation 3.6 gives 3.6
                // + 0.5 = 4.1, cast to 4, so top 212.
                final int top = child.getBottom() + params.bottomMargin +
                        (int) (ViewCompat.getTranslationY(child) + 0.5f);
                final int bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Vertical span is the parent's height minus top and bottom padding.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            if(isDecorated(child)) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                        child.getLayoutParams();
                // Left edge sits past the child's right margin and follows its rounded X
                // translation, the same way as the vertical case.
                final int left = child.getRight() + params.rightMargin +
                        (int) (ViewCompat.getTranslationX(child) + 0.5f);
                final int right = left + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(c);
            }
        }
    }

    public interface IsDecoratedCallback {

        boolean isDecorated(final View child);
    }

}

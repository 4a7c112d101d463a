package ch.pelnebex.pelnebex.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import ch.pelnebex.pelnebex.R;

/**
 * This {@link RecyclerView.ItemDecoration} can be used as a divider for list layouts
 * and calls a callback to determine if a view has to be decorated
 */
public class MarginDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The divider drawable is read from the theme's listDivider attribute of the context given to
     * the constructor.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    public static final int HORIZONTAL_LIST = LinearLayout.HORIZONTAL;

    public static final int VERTICAL_LIST = LinearLayout.VERTICAL;

    /**
     * Callback to check if the recycler item {@link View} has to be decorated with the divider
     */
    public interface IsDecoratedCallback {
        boolean isDecorated(View itemView);
    }

    private final Drawable mDivider;

    private int mOrientation;

    private boolean _isDrawOver = false;

    private final IsDecoratedCallback _isDecoratedCallback;

    @SuppressWarnings("deprecation")
    public MarginDividerItemDecoration(Context context, int orientation, boolean drawOver, IsDecoratedCallback isDecoratedCallback) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
        // Only HORIZONTAL_LIST or VERTICAL_LIST are accepted; any other value makes the
        // constructor throw.
        setOrientation(orientation);
        _isDrawOver = drawOver;
        _isDecoratedCallback = isDecoratedCallback;
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView rv, RecyclerView.State state) {
        // The drawOver flag picks exactly one pass. onDraw paints beneath the children and
        // onDrawOver paints above them, so the divider is never drawn twice.
        if(!_isDrawOver) {
            if (mOrientation == VERTICAL_LIST)
                drawVertical(c, rv);
            else
                drawHorizontal(c, rv);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView rv, RecyclerView.State state) {
        if(_isDrawOver) {
            if (mOrientation == VERTICAL_LIST)
                drawVertical(c, rv);
            else
                drawHorizontal(c, rv);
        }
    }

    /**
     * Check if a view has to be decorated using the callback
     * @param view {@link View} to decorated
     * @return {@code true} if the view has to be decorated
     */
    public boolean isDecorated(View view) {
        // Without a callback no child is decorated.
        return (_isDecoratedCallback != null && _isDecoratedCallback.isDecorated(view));
    }

    public void drawVertical(Canvas canvas, RecyclerView recyclerView) {

        // The edge_margin inset applies on both sides. Example: width 1080, no padding, margin 32
        // gives a divider from 32 to 1048.
        int leftMargin = (int) recyclerView.getContext().getResources().getDimension(R.dimen.edge_margin);
        final int left = recyclerView.getPaddingLeft() + leftMargin;
        final int right = recyclerView.getWidth() - recyclerView.getPaddingRight() - leftMargin;
        final int childCount = recyclerView.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);

            // As we want a margin in our divider we had only to decorate the listitems
            if (isDecorated(child)) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider follows animated rows by adding translationY rounded half up.
                // Example: 3.6 becomes 4.
                final int top = child.getBottom() + params.bottomMargin + (int) (ViewCompat.getTranslationY(child) + 0.5f);
                final int bottom = top + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
        }
    }

    public void drawHorizontal(Canvas canvas, RecyclerView recyclerView) {

        // In horizontal mode the divider spans the full padded height, with no edge margin.
        final int top = recyclerView.getPaddingTop();
        final int bottom = recyclerView.getHeight() - recyclerView.getPaddingBottom();

        final int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);

            // As we want a margin in our divider we had only to decorate the listitems
            if (isDecorated(child)) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // This uses the same rounding as the vertical case, applied to translationX.
                final int left = child.getRight() + params.rightMargin + (int) (ViewCompat.getTranslationX(child) + 0.5f);
                final int right = left + mDivider.getIntrinsicHeight();
                mDivider.setBounds(left, top, right, bottom);
                mDivider.draw(canvas);
            }
        }
    }
}

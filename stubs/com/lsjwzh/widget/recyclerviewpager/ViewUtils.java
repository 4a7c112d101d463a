// Stand-in for RecyclerViewPager (com.lsjwzh.widget.recyclerviewpager), which the registry serves only on the
// old support library: finds the child at the horizontal centre of a RecyclerView.
package com.lsjwzh.widget.recyclerviewpager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewUtils {

    /** The child that covers the centre, else the one whose centre is nearest to it; null without children. */
    public static View getCenterXChild(RecyclerView recyclerView) {
        int center = recyclerView.getWidth() / 2;
        View nearest = null;
        int nearestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child.getLeft() <= center && child.getRight() >= center) {
                return child;
            }
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = child;
            }
        }
        return nearest;
    }

    /** The adapter position of the centre child; -1 without children. */
    public static int getCenterXChildPosition(RecyclerView recyclerView) {
        View child = getCenterXChild(recyclerView);
        return child == null ? RecyclerView.NO_POSITION : recyclerView.getChildAdapterPosition(child);
    }
}

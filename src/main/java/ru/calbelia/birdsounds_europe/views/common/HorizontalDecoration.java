/*
 * Item decoration for a RecyclerView that draws a vertical divider to the right of each visible
 * child and reserves the divider's width after every item except the last. The drawable is either
 * a given resource or the theme's android:listDivider, and an optional margin shortens each
 * divider at top and bottom.
 */
package ru.calbelia.birdsounds_europe.views.common;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable divider;
    /**
     * Inset applied to both ends of each divider, in pixels, rounded from a dimension resource; a
     * resource id of 0 means no inset.
     */
    private int marginPx;
    private Context context;


    /**
     * Takes the divider drawable from resourceId instead of the theme attribute.
     */
    public HorizontalDecoration(Context context, int marginResId, int resourceId) {
        this.context = context;
        if (marginResId == 0)
            this.marginPx = 0;
        else this.marginPx = Math.round(context.getResources().getDimension(marginResId));

        TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = ContextCompat.getDrawable(context, resourceId);
        styledAttributes.recycle();
    }

    /**
     * Takes the divider from the theme's android:listDivider.
     */
    public HorizontalDecoration(Context context, int marginResId) {
        this.context = context;
        if (marginResId == 0)
            this.marginPx = 0;
        else this.marginPx = Math.round(context.getResources().getDimension(marginResId));

        TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The divider spans the parent's padded height minus marginPx at each end; with height
        // 100, padding 8 and 8 and margin 10, it runs from 18 to 82.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts at the child's right edge plus its right margin and is as wide as the
            // drawable's intrinsic width.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top + marginPx, right, bottom - marginPx);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        if (parent.getAdapter() == null) return;
        // The last adapter item gets no offset, so no gap is left after the end of the list.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) return;
        outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
    }

    private int dpToPx(int dp) {
        Resources r = this.context.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }
}

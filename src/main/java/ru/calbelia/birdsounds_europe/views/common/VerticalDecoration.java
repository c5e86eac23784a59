/*
 * Draws a horizontal divider drawable under each visible row of a vertical RecyclerView and
 * reserves the divider's intrinsic height below every row except the last. The divider comes
 * either from a given drawable resource or from the theme's listDivider attribute. Both ends are
 * inset by an optional margin dimension.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalDecoration extends RecyclerView.ItemDecoration {

    /**
     * Theme attribute read by the second constructor for the default divider.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private final Drawable divider;
    private final Context context;
    /**
     * Inset in pixels applied to both the left and the right end of each divider.
     */
    private final int marginPx;

    public VerticalDecoration(Context context, int marginId, int resId) {
        this.context = context;
        // The dimension is resolved to pixels. An id of 0 means no horizontal inset.
        this.marginPx = marginId == 0 ? 0 : Math.round(context.getResources().getDimension(marginId));
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // An explicit drawable resource takes the place of the theme divider.
        this.divider = ContextCompat.getDrawable(context, resId);
        a.recycle();
    }

    public VerticalDecoration(Context context, int marginId) {
        this.context = context;
        this.marginPx = marginId == 0 ? 0 : Math.round(context.getResources().getDimension(marginId));
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // Index 0 is listDivider, the only attribute requested.
        this.divider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();

            // Starts just below the child's bottom margin and spans the divider's intrinsic
            // height, within the parent's horizontal padding.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left + marginPx, top, right - marginPx, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getAdapter() == null) return;
        // The last adapter position gets no offset, so no gap follows the final row; a 2px divider
        // adds 2px below every other row.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) return;
        out.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    private int dpToPx(int dp) {
        Resources resources = context.getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()));
    }
}

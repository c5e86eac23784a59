package ru.calbelia.birdsounds_europe.views.spec.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a row of dots over the bottom of a horizontal pager, one per page, with the page nearest
 * the middle drawn solid. Nothing is drawn for fewer than two pages.
 */
public class TabDecoration extends RecyclerView.ItemDecoration {

    private static final int COLOR_ACTIVE = 0xFFFFFFFF;
    private static final int COLOR_INACTIVE = 0x66FFFFFF;
    private static final float RADIUS_DP = 3f;
    private static final float SPACING_DP = 12f;
    private static final float BOTTOM_DP = 12f;

    private final Paint paint;

    public TabDecoration() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getAdapter() == null) return;
        int count = parent.getAdapter().getItemCount();
        if (count < 2) return;
        float density = parent.getResources().getDisplayMetrics().density;
        float spacing = SPACING_DP * density;
        // The row is centred: its first dot sits half the row's width left of the middle.
        float startX = (parent.getWidth() - (count - 1) * spacing) / 2f;
        float y = parent.getHeight() - BOTTOM_DP * density;
        int active = activePosition(parent);
        for (int i = 0; i < count; i++) {
            paint.setColor(i == active ? COLOR_ACTIVE : COLOR_INACTIVE);
            c.drawCircle(startX + i * spacing, y, RADIUS_DP * density, paint);
        }
    }

    /**
     * The adapter position of the child whose centre is nearest the pager's centre, or
     * RecyclerView.NO_POSITION when no child is laid out.
     */
    private int activePosition(RecyclerView parent) {
        int center = parent.getWidth() / 2;
        int result = RecyclerView.NO_POSITION;
        int distance = Integer.MAX_VALUE;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int childDistance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            if (childDistance >= distance) continue;
            distance = childDistance;
            result = parent.getChildAdapterPosition(child);
        }
        return result;
    }
}

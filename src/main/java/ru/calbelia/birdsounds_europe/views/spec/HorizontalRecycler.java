/*
 * A RecyclerView that declines to take over a drag whose main direction its layout manager cannot
 * scroll, so a child or parent can handle that drag instead. The direction is judged by comparing
 * the current position with the point where the touch went down.
 */
package ru.calbelia.birdsounds_europe.views.spec;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HorizontalRecycler extends RecyclerView {

    /**
     * Set only on ACTION_DOWN, so each move is measured from the start of the gesture, not from
     * the previous move.
     */
    private float lastX, lastY;
    private boolean scrolling;

    public HorizontalRecycler(@NonNull Context context) {
        super(context);
    }

    public HorizontalRecycler(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecycler(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        LayoutManager lm = getLayoutManager();
        // With no layout manager there is no scroll direction to check, so the default handling
        // applies.
        if (lm == null)
            return super.onInterceptTouchEvent(e);

        boolean isAllowed = true;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                float dx = e.getX() - lastX;
                float dy = e.getY() - lastY;
                // For example, a touch down at (100,100) that moves to (130,110) gives |dy| 10 and
                // |dx| 30, so the drag counts as horizontal and is intercepted only if the layout
                // manager can scroll horizontally. A tie counts as horizontal.
                isAllowed = Math.abs(dy) > Math.abs(dx)
                        ? lm.canScrollVertically()
                        : lm.canScrollHorizontally();
                break;
            }
            case MotionEvent.ACTION_DOWN: {
                lastX = e.getX();
                lastY = e.getY();
                if (scrolling) {
                    MotionEvent event = MotionEvent.obtain(e);
                    event.setAction(MotionEvent.ACTION_UP);
                    return super.onInterceptTouchEvent(event);
                }
            }
        }
        // Events other than a move leave isAllowed true; ACTION_DOWN falls out of the switch to
        // reach this line.
        return isAllowed && super.onInterceptTouchEvent(e);
    }
}

package ru.calbelia.birdsounds_europe.views.spec.adapter;

import android.view.MotionEvent;

import com.github.chrisbanes.photoview.OnSingleFlingListener;

import ru.calbelia.birdsounds_europe.views.common.Utils;

/**
 * Turns a single fling into one of two actions, chosen by the sign of the horizontal velocity.
 */
public class FlingAdapter implements OnSingleFlingListener {

    private final Utils.Action flingRight;
    private final Utils.Action flingLeft;

    public FlingAdapter(Utils.Action flingRight, Utils.Action flingLeft) {
        this.flingRight = flingRight;
        this.flingLeft = flingLeft;
    }

    /**
     * A fling with no horizontal velocity runs neither action and is not handled.
     */
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (velocityX > 0) {
            Utils.Action.apply(flingRight);
            return true;
        }
        if (velocityX < 0) {
            Utils.Action.apply(flingLeft);
            return true;
        }
        return false;
    }
}

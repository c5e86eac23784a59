// A small stand-in for the PhotoView library (com.github.chrisbanes:PhotoView), which no registry
// serves. Written from the app's calls, not from the library: it shows an image like any
// ImageView and reports single-finger flings; it does not zoom.
package com.github.chrisbanes.photoview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    private final GestureDetector gestureDetector;
    private OnSingleFlingListener singleFlingListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Taking the down is what brings the rest of the gesture here, so it is taken only
                // while someone listens for flings.
                return singleFlingListener != null;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (singleFlingListener == null || e1 == null) return false;
                // A fling made with more than one finger is not a single fling.
                if (e1.getPointerCount() > 1 || e2.getPointerCount() > 1) return false;
                return singleFlingListener.onFling(e1, e2, velocityX, velocityY);
            }
        });
    }

    /**
     * A null listener stops the reports; the view then leaves touches to its parent again.
     */
    public void setOnSingleFlingListener(OnSingleFlingListener listener) {
        singleFlingListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event) || handled;
    }
}

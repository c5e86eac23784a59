// A small stand-in for the PhotoView library (com.github.chrisbanes:PhotoView), which no registry
// serves. Written from the app's calls, not from the library: only what the app uses is here.
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;

/**
 * Told about a fling made with one finger on a PhotoView.
 */
public interface OnSingleFlingListener {

    /**
     * Gets the events and velocities GestureDetector reports (pixels per second). Returns true when
     * the fling was handled.
     */
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}

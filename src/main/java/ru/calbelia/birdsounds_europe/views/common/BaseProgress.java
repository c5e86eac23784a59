/*
 * Converts a value counted in its own units into a pixel width for a listener. setInit fixes the
 * scale as width over total, update advances by scaled deltas, and each change pushes the rounded
 * value to the Action.
 */
package ru.calbelia.birdsounds_europe.views.common;

public class BaseProgress {

    public boolean isInit() {
        return initialized;
    }

    private boolean initialized;

    private float scale;
    private float progress;

    private Action action;

    public interface Action {
        void apply(int progress);
    }

    public BaseProgress() {
    }

    /**
     * Example: total 200 and width 400 give scale 2, so update(5) adds 10.
     */
    public synchronized void update(int delta) {
        progress += (scale * delta);
        apply();
    }

    /**
     * The value is stored as given, not multiplied by scale.
     */
    public synchronized void set(int progress) {
        this.progress = progress;
        apply();
    }

    public synchronized void setInit(
            float total,
            int width,
            int progress) {
        // A total of 0 marks the progress uninitialized instead of dividing by zero; scale and
        // progress keep their old values.
        if (0 == total) {
            initialized = false;
        } else {
            this.scale = width / total;
            this.progress = progress;
            initialized = true;
        }
        apply();
    }

    public synchronized void setAction(Action action) {
        this.action = action;
    }

    /**
     * Reports 0 while uninitialized, otherwise the progress rounded to the nearest int.
     */
    private void apply() {
        if (null == this.action) {
            return;
        }
        if (!initialized) {
            action.apply(0);
        } else {
            action.apply(Math.round(progress));
        }
    }
}

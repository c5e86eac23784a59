/*
 * Base for helpers that slide views with property animators. Subclasses supply the offsets through
 * the abstract setters, which resolve a dimension resource to pixels and store them for the
 * getters. startAnimator builds a translation animator on X or Y toward a given offset and starts
 * it, and the protected getAnimator lets subclasses add duration, start delay and a bounce.
 */
package ru.calbelia.birdsounds_europe.views.common;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.BounceInterpolator;

import timber.log.Timber;

public abstract class BaseAnimateHelper {

    protected static final int DEFAULT_ANIMATE_COUNTER = 2;
    protected static final int DEFAULT_ANIMATE_DURATION = 750;
    protected static final int DEFAULT_ANIMATE_PAUSE = 1000;

    protected BaseAnimateHelper() {
    }

    /**
     * Stays 0 until a subclass sets it; it is also 0 when the dimension cannot be resolved.
     */
    private int offsetAnimateRight = 0;

    public int getOffsetAnimateRight() {
        return offsetAnimateRight;
    }

    public abstract void setOffsetAnimateRight(View view);

    /**
     * A null view leaves the previous value in place.
     */
    protected void setOffsetAnimateRight(View view, int dimenId) {
        if (view == null) return;
        offsetAnimateRight = getOffset(view, dimenId);
    }

    private int offsetAnimateLeft = 0;

    public int getOffsetAnimateLeft() {
        return offsetAnimateLeft;
    }

    public abstract void setOffsetAnimateLeft(View view);

    /**
     * With a null view the lookup throws inside dimenToPx and the offset becomes 0.
     */
    protected void setOffsetAnimateLeft(View view, int dimenId) {
        offsetAnimateLeft = getOffset(view, dimenId);
    }

    protected int getOffset(View view, int dimenId) {
        return dimenToPx(view, dimenId);
    }

    /**
     * Converts a dimension resource to whole pixels; a missing resource or a null view is logged
     * and gives 0.
     */
    private int dimenToPx(View view, int dimenId) {
        int px;
        try {
            px = view.getContext()
                    .getResources()
                    .getDimensionPixelSize(dimenId);
        } catch (Exception ex) {
            px = 0;
            Timber.d(ex);
        }
        return px;
    }

    /**
     * A null view or a null animator from an overriding getAnimator means nothing is started.
     */
    public void startAnimator(View view, int offset, boolean isVertical) {
        if (null == view) {
            return;
        }
        Animator animator;
        animator = getAnimator(view, offset, isVertical);
        if (null == animator) {
            return;
        }
        animator.start();
    }

    protected abstract boolean createAnimatorSet(View view, Utils.Action actionStart, Utils.Action actionEnd);

    public abstract AnimatorSet getAnimatorSet();

    public void addEndListener(BaseAnimateHelper helper) {
    }

    /**
     * A duration or delay of 0 is not applied, so the ObjectAnimator defaults stay in effect.
     */
    protected Animator getAnimator(View view, String propertyName, float value, int duration, int delay, boolean isBounce) {
        Animator animator = ObjectAnimator.ofFloat(view, propertyName, value);
        if (0 != duration) animator.setDuration(duration);
        if (0 != delay) animator.setStartDelay(delay);
        if (isBounce)
            animator.setInterpolator(new BounceInterpolator());
        return animator;
    }

    /**
     * Animates the translation property to offsetAnimate pixels with default duration, no delay
     * and no bounce.
     */
    public Animator getAnimator(View view, int offsetAnimate, boolean isVertical) {
        Animator animator;
        if (!isVertical) {
            animator = getAnimator(view, "TranslationX", offsetAnimate, 0, 0, false);
        } else {
            animator = getAnimator(view, "TranslationY", offsetAnimate, 0, 0, false);
        }
        return animator;
    }
}

package ru.calbelia.birdsounds_europe.views.spec.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.view.View;

import ru.calbelia.birdsounds_europe.views.common.BaseAnimateHelper;
import ru.calbelia.birdsounds_europe.views.common.Common;
import ru.calbelia.birdsounds_europe.views.common.Utils;

/**
 * Shows a finger swiping the detail pager to the next page and back. Its right offset (48dp) is
 * also how far a fling on a detail image moves the title and images; its left offset is the
 * origin, 0.
 */
public class AnimateDetailHelper extends BaseAnimateHelper {

    private AnimatorSet animatorSet;

    public AnimateDetailHelper() {
        super();
    }

    @Override
    public void setOffsetAnimateRight(View view) {
        setOffsetAnimateRight(view, Common.ANIMATE_PADDING_48_DP);
    }

    /**
     * Nothing to read: the left offset stays 0, which moves the views back to where they were.
     */
    @Override
    public void setOffsetAnimateLeft(View view) {
    }

    /**
     * Builds, without starting it, a set that fades the finger in, runs actionStart, swipes the
     * finger left, waits, runs actionEnd, swipes it back and fades it out. The offsets are read
     * here too, because a fling may be reported before any image has set them. A null view gives
     * false and keeps the previous set.
     */
    @Override
    public boolean createAnimatorSet(View view, Utils.Action actionStart, Utils.Action actionEnd) {
        if (view == null) return false;
        setOffsetAnimateRight(view);
        setOffsetAnimateLeft(view);
        int offset = getOffsetAnimateRight();
        view.setAlpha(0f);
        view.setTranslationX(0f);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(
                withEndAction(getAnimator(view, "Alpha", 1f, Common.ANIMATE_TIME_DELAY_250, 0, false), actionStart),
                getAnimator(view, "TranslationX", -offset, DEFAULT_ANIMATE_DURATION, 0, false),
                // Holds the finger where it is for the pause.
                withEndAction(getAnimator(view, "TranslationX", -offset, DEFAULT_ANIMATE_PAUSE, 0, false), actionEnd),
                getAnimator(view, "TranslationX", 0, DEFAULT_ANIMATE_DURATION, 0, false),
                getAnimator(view, "Alpha", 0f, Common.ANIMATE_TIME_DELAY_250, 0, false)
        );
        set.setStartDelay(Common.ANIMATE_TIME_DELAY_500);
        showWhileRunning(set, view);
        animatorSet = set;
        return true;
    }

    /**
     * Null until createAnimatorSet has succeeded.
     */
    @Override
    public AnimatorSet getAnimatorSet() {
        return animatorSet;
    }

    /**
     * The view shows only while the set runs.
     */
    static void showWhileRunning(AnimatorSet set, View view) {
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.INVISIBLE);
            }
        });
    }

    static Animator withEndAction(Animator animator, Utils.Action action) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Utils.Action.apply(action);
            }
        });
        return animator;
    }
}

package ru.calbelia.birdsounds_europe.views.spec.helpers;

import android.animation.AnimatorSet;
import android.view.View;

import ru.calbelia.birdsounds_europe.views.common.BaseAnimateHelper;
import ru.calbelia.birdsounds_europe.views.common.Common;
import ru.calbelia.birdsounds_europe.views.common.Utils;

/**
 * Shows a finger flinging a detail image right and then left. Its right offset (48dp) is how far
 * the finger moves; its left offset is the origin, 0.
 */
public class AnimateSpecHelper extends BaseAnimateHelper {

    private AnimatorSet animatorSet;

    public AnimateSpecHelper() {
        super();
    }

    @Override
    public void setOffsetAnimateRight(View view) {
        setOffsetAnimateRight(view, Common.ANIMATE_PADDING_48_DP);
    }

    /**
     * Nothing to read: the left offset stays 0, the finger's starting place.
     */
    @Override
    public void setOffsetAnimateLeft(View view) {
    }

    /**
     * Builds, without starting it, a set that fades the finger in, flings it right and runs
     * actionStart, waits, flings it back left and runs actionEnd, then fades it out. A null view
     * gives false and keeps the previous set.
     */
    @Override
    public boolean createAnimatorSet(View view, Utils.Action actionStart, Utils.Action actionEnd) {
        if (view == null) return false;
        setOffsetAnimateRight(view);
        setOffsetAnimateLeft(view);
        view.setAlpha(0f);
        view.setTranslationX(getOffsetAnimateLeft());
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(
                getAnimator(view, "Alpha", 1f, Common.ANIMATE_TIME_DELAY_250, 0, false),
                AnimateDetailHelper.withEndAction(getAnimator(view, "TranslationX", getOffsetAnimateRight(), Common.ANIMATE_TIME_DELAY_250, 0, false), actionStart),
                // Holds the finger where it is for the pause.
                getAnimator(view, "TranslationX", getOffsetAnimateRight(), DEFAULT_ANIMATE_PAUSE, 0, false),
                AnimateDetailHelper.withEndAction(getAnimator(view, "TranslationX", getOffsetAnimateLeft(), Common.ANIMATE_TIME_DELAY_250, 0, false), actionEnd),
                getAnimator(view, "Alpha", 0f, Common.ANIMATE_TIME_DELAY_250, 0, false)
        );
        AnimateDetailHelper.showWhileRunning(set, view);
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
}

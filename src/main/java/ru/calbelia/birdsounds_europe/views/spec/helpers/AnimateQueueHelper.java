package ru.calbelia.birdsounds_europe.views.spec.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import java.util.ArrayList;
import java.util.List;

import ru.calbelia.birdsounds_europe.views.common.BaseAnimateHelper;

/**
 * Plays the animator sets of the added helpers one after another, in the order they were added.
 */
public class AnimateQueueHelper {

    private final List<BaseAnimateHelper> queue;

    public AnimateQueueHelper() {
        this.queue = new ArrayList<>();
    }

    public void add(BaseAnimateHelper helper) {
        if (helper == null) return;
        queue.add(helper);
    }

    /**
     * Starts the first set; each set starts the next one when it ends. Helpers without a set are
     * skipped. The queue is emptied, so a later start() plays only helpers added after this one.
     */
    public void start() {
        AnimatorSet first = null;
        AnimatorSet previous = null;
        for (BaseAnimateHelper helper : queue) {
            AnimatorSet set = helper.getAnimatorSet();
            if (set == null) continue;
            if (previous == null) first = set;
            else previous.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    set.start();
                }
            });
            previous = set;
        }
        queue.clear();
        if (first != null) first.start();
    }
}

// Stand-in for florent37 ExpectAnim (com.github.florent37:expectanim, not served): moves views to
// where their expectations place them. Only the members the app calls.
package com.github.florent37.expectanim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.github.florent37.expectanim.core.Expectation;

import java.util.ArrayList;
import java.util.List;

/**
 * Only vertical moves are animated in this stub; the library's ExpectAnim also animates horizontal
 * position, alpha, scale and rotation from its expectations.
 */
public class ExpectAnim {
    private final List<ViewExpectation> expectations = new ArrayList<>();
    private long duration = 300;

    public ViewExpectation expect(View view) {
        ViewExpectation expectation = new ViewExpectation(this, view);
        expectations.add(expectation);
        return expectation;
    }

    public ExpectAnim toAnimation() {
        return this;
    }

    public ExpectAnim setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /** Animates every expected view from where it is to where its expectations put it. */
    public void start() {
        List<Animator> animators = new ArrayList<>();
        for (ViewExpectation expectation : expectations) {
            View view = expectation.view;
            // An expectation whose translationYDelta gives null adds no animator, so it has no
            // effect here.
            for (Expectation e : expectation.expectations) {
                Float dy = e.translationYDelta(view);
                if (dy != null) {
                    animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y,
                            view.getTranslationY(), view.getTranslationY() + dy));
                }
            }
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(duration);
        set.start();
    }

    public static class ViewExpectation {
        private final ExpectAnim owner;
        final View view;
        final List<Expectation> expectations = new ArrayList<>();

        ViewExpectation(ExpectAnim owner, View view) {
            this.owner = owner;
            this.view = view;
        }

        public ExpectAnim toBe(Expectation... items) {
            for (Expectation item : items) expectations.add(item);
            return owner;
        }
    }
}

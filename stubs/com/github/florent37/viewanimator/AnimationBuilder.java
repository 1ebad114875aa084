// Stand-in for florent37 ViewAnimator's builder (not served): collects the property animations of
// one view and starts them together.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final View view;
    private final List<ObjectAnimator> animators = new ArrayList<>();
    private long duration = 300;
    private int repeatCount = 0;
    private int repeatMode = ValueAnimator.RESTART;
    private Interpolator interpolator;

    AnimationBuilder(View view) {
        this.view = view;
    }

    private AnimationBuilder property(String name, float... values) {
        animators.add(ObjectAnimator.ofFloat(view, name, values));
        return this;
    }

    /** Scales both axes through the given values. */
    public AnimationBuilder scale(float... values) {
        property("scaleX", values);
        return property("scaleY", values);
    }

    public AnimationBuilder translationX(float... values) {
        return property("translationX", values);
    }

    public AnimationBuilder translationY(float... values) {
        return property("translationY", values);
    }

    public AnimationBuilder rotation(float... values) {
        return property("rotation", values);
    }

    public AnimationBuilder decelerate() {
        return interpolator(new DecelerateInterpolator());
    }

    public AnimationBuilder interpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        return this;
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    /** ValueAnimator.INFINITE repeats until cancelled. */
    public AnimationBuilder repeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    /** ValueAnimator.RESTART or ValueAnimator.REVERSE. */
    public AnimationBuilder repeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    public ViewAnimator start() {
        List<Animator> items = new ArrayList<>();
        for (ObjectAnimator animator : animators) {
            animator.setRepeatCount(repeatCount);
            animator.setRepeatMode(repeatMode);
            items.add(animator);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(items);
        set.setDuration(duration);
        if (interpolator != null) set.setInterpolator(interpolator);
        set.start();
        return new ViewAnimator(set);
    }
}

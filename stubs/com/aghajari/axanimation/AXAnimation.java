// Stand-in for AXAnimation (io.github.aghajari:AXAnimation, not served): property animations of a
// view in sections; the animations of a section play together, the sections one after another.
// Only the members the app calls.
package com.aghajari.axanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AXAnimation {
    private static class Section {
        long delay;
        long duration = 300;
        Interpolator interpolator;
        int repeatCount;
        int repeatMode = ValueAnimator.RESTART;
        final List<String> names = new ArrayList<>();
        final List<float[]> values = new ArrayList<>();
        final List<Runnable> startActions = new ArrayList<>();
        final List<Runnable> endActions = new ArrayList<>();
    }

    private final List<Section> sections = new ArrayList<>();
    private Section current;
    private AnimatorSet running;
    private View target;
    /** Property values of the target before the first start, for resetAnimatorValues. */
    private final Map<String, Float> initialValues = new LinkedHashMap<>();

    private AXAnimation() {
        nextSectionWithDelay(0);
    }

    public static AXAnimation create() {
        return new AXAnimation();
    }

    private AXAnimation property(String name, float... values) {
        current.names.add(name);
        current.values.add(values);
        return this;
    }

    public AXAnimation scaleX(float... values) {
        return property("scaleX", values);
    }

    public AXAnimation scaleY(float... values) {
        return property("scaleY", values);
    }

    public AXAnimation alpha(float... values) {
        return property("alpha", values);
    }

    public AXAnimation rotation(float... values) {
        return property("rotation", values);
    }

    public AXAnimation translationX(float... values) {
        return property("translationX", values);
    }

    public AXAnimation translationY(float... values) {
        return property("translationY", values);
    }

    /** Duration of the current section. */
    public AXAnimation duration(long duration) {
        current.duration = duration;
        return this;
    }

    /** Wait before the current section starts. */
    public AXAnimation delay(long delay) {
        current.delay = delay;
        return this;
    }

    public AXAnimation interpolator(Interpolator interpolator) {
        current.interpolator = interpolator;
        return this;
    }

    /** Runs when the current section starts. */
    public AXAnimation addStartAction(Runnable action) {
        current.startActions.add(action);
        return this;
    }

    /** Runs when the current section ends. */
    public AXAnimation addEndAction(Runnable action) {
        current.endActions.add(action);
        return this;
    }

    /** Repeats of each animation in the current section (ValueAnimator.INFINITE: endless). */
    public AXAnimation animationRepeatCount(int count) {
        current.repeatCount = count;
        return this;
    }

    public AXAnimation animationRepeatMode(int mode) {
        current.repeatMode = mode;
        return this;
    }

    public AXAnimation repeatMode(int mode) {
        return animationRepeatMode(mode);
    }

    /** Later calls configure a new section that starts delay ms after the current one ends. */
    public AXAnimation nextSectionWithDelay(long delay) {
        current = new Section();
        current.delay = delay;
        sections.add(current);
        return this;
    }

    public void start(View view) {
        cancel();
        target = view;
        List<Animator> steps = new ArrayList<>();
        for (Section section : sections) {
            List<Animator> together = new ArrayList<>();
            for (int i = 0; i < section.names.size(); i++) {
                String name = section.names.get(i);
                if (!initialValues.containsKey(name)) initialValues.put(name, read(view, name));
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, name, section.values.get(i));
                animator.setRepeatCount(section.repeatCount);
                animator.setRepeatMode(section.repeatMode);
                together.add(animator);
            }
            // A section with no property still takes its time, so its actions run in order.
            if (together.isEmpty()) together.add(ValueAnimator.ofFloat(0f, 1f));
            AnimatorSet set = new AnimatorSet();
            set.playTogether(together);
            set.setDuration(section.duration);
            set.setStartDelay(section.delay);
            if (section.interpolator != null) set.setInterpolator(section.interpolator);
            set.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    for (Runnable action : section.startActions) action.run();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    for (Runnable action : section.endActions) action.run();
                }
            });
            steps.add(set);
        }
        AnimatorSet all = new AnimatorSet();
        all.playSequentially(steps);
        running = all;
        all.start();
    }

    public void cancel() {
        if (running != null) running.cancel();
    }

    /** Puts the animated properties of the view back to their values before the first start. */
    public void resetAnimatorValues() {
        if (target == null) return;
        for (Map.Entry<String, Float> entry : initialValues.entrySet()) {
            write(target, entry.getKey(), entry.getValue());
        }
    }

    /** Forgets the last run, so the next start begins from the first section. */
    public void resetAnimation() {
        cancel();
        running = null;
    }

    private static float read(View view, String name) {
        switch (name) {
            case "scaleX": return view.getScaleX();
            case "scaleY": return view.getScaleY();
            case "alpha": return view.getAlpha();
            case "rotation": return view.getRotation();
            case "translationX": return view.getTranslationX();
            default: return view.getTranslationY();
        }
    }

    private static void write(View view, String name, float value) {
        switch (name) {
            case "scaleX": view.setScaleX(value); break;
            case "scaleY": view.setScaleY(value); break;
            case "alpha": view.setAlpha(value); break;
            case "rotation": view.setRotation(value); break;
            case "translationX": view.setTranslationX(value); break;
            default: view.setTranslationY(value);
        }
    }
}

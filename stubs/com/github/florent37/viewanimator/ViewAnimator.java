// Stand-in for florent37 ViewAnimator (com.github.florent37:viewanimator, not served): property
// animations of one view, played together by an AnimatorSet. Only the members the app calls.
package com.github.florent37.viewanimator;

import android.animation.AnimatorSet;
import android.view.View;

public class ViewAnimator {
    private final AnimatorSet set;

    ViewAnimator(AnimatorSet set) {
        this.set = set;
    }

    public static AnimationBuilder animate(View view) {
        return new AnimationBuilder(view);
    }

    public void cancel() {
        set.cancel();
    }
}

// Stand-in for florent37 ExpectAnim (not served): the expectations the app uses.
package com.github.florent37.expectanim.core;

import android.view.View;

public final class Expectations {
    private Expectations() {
    }

    /** The view's top just under the other view's bottom. */
    public static PositionExpectation belowOf(View other) {
        return new PositionExpectation(other);
    }

    public static class PositionExpectation extends Expectation {
        private final View other;
        private float marginDp;

        PositionExpectation(View other) {
            this.other = other;
        }

        public PositionExpectation withMarginDp(float marginDp) {
            this.marginDp = marginDp;
            return this;
        }

        @Override
        public Float translationYDelta(View view) {
            int[] otherLocation = new int[2];
            int[] viewLocation = new int[2];
            other.getLocationOnScreen(otherLocation);
            view.getLocationOnScreen(viewLocation);
            float margin = marginDp * view.getResources().getDisplayMetrics().density;
            return otherLocation[1] + other.getHeight() + margin - viewLocation[1];
        }
    }
}

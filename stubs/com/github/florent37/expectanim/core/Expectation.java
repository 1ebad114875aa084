// Stand-in for florent37 ExpectAnim (not served): where a view is expected to be.
package com.github.florent37.expectanim.core;

import android.view.View;

public abstract class Expectation {
    /** How far the view must move down (px) to meet the expectation, or null if it says nothing. */
    public abstract Float translationYDelta(View view);
}

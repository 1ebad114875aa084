/*
 * Tells the rating screen to open the store or show thanks.
 */
package com.master.timewarp.view.rate

sealed class RatingSideEffect {
    object ToStore : RatingSideEffect()
    object Thank : RatingSideEffect()
}

/*
 * Defines a closed set of three stateless singleton effects, so a `when` over them can be
 * exhaustive without an else branch.
 */
package com.master.timewarp.view.main.native_fullscreen

sealed class NativeFullscreenUiEffect {
    object AdImpression : NativeFullscreenUiEffect()
    object HoldScreen : NativeFullscreenUiEffect()
    object StopHoldScreen : NativeFullscreenUiEffect()
}

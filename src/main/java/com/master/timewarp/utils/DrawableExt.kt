/*
 * Runs a setup lambda on a new drawabletoolbox builder and returns the built Drawable. Also looks
 * up colours through the context of a ViewBinding's root or a View.
 */
package com.master.timewarp.utils

import android.graphics.drawable.Drawable
import android.view.View
import androidx.viewbinding.ViewBinding
import top.defaults.drawabletoolbox.DrawableBuilder
import top.defaults.drawabletoolbox.LayerDrawableBuilder

inline fun drawableBuild(builder:DrawableBuilder.()->Unit):Drawable{
    with(DrawableBuilder()){
        builder()
        return build()
    }
}
inline fun layerDrawableBuilder(builder:LayerDrawableBuilder.()->Unit):Drawable{
    with(LayerDrawableBuilder()){
        builder()
        return build()
    }
}

/**
 * Uses the binding root's context, so the colour follows that context's resources and theme.
 */
inline fun ViewBinding.getColor(res:Int):Int = root.context.getColor(res)
inline fun View.getColor(res:Int):Int = context.getColor(res)

package com.master.timewarp.utils

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * An image from a drawable resource, from a URL (or file path), or none. Any kind can carry named
 * extras (e.g. the emoji text of a word overlay pick) through put/getString.
 */
sealed class ImageResource {
    private val extras = mutableMapOf<String, String?>()

    fun put(key: String, value: String?): ImageResource {
        extras[key] = value
        return this
    }

    fun getString(key: String): String? = extras[key]

    data class Resource(val id: Int) : ImageResource()

    data class Url(val url: String) : ImageResource()

    class Empty : ImageResource()
}

/** Glide request for the resource, or null for Empty. */
private fun ImageResource.request(view: View): RequestBuilder<Drawable>? = when (this) {
    is ImageResource.Resource -> Glide.with(view).load(id)
    is ImageResource.Url -> Glide.with(view).load(url)
    is ImageResource.Empty -> null
}

/**
 * Loads the resource into the view through Glide; options may add size or transforms. Empty clears
 * the view.
 */
fun ImageView.setImageResource(
    resource: ImageResource,
    options: RequestBuilder<Drawable>.() -> RequestBuilder<Drawable> = { this }
) {
    val request = resource.request(this)
    if (request == null) {
        Glide.with(this).clear(this)
        setImageDrawable(null)
        return
    }
    request.options().into(this)
}

/** Loads the resource as the view's background. Empty clears it. */
fun View.setBackground(resource: ImageResource) {
    when (resource) {
        is ImageResource.Resource -> setBackgroundResource(resource.id)
        is ImageResource.Empty -> background = null
        is ImageResource.Url -> resource.request(this)!!.into(object : CustomViewTarget<View, Drawable>(this) {
            override fun onResourceReady(res: Drawable, transition: Transition<in Drawable>?) {
                view.background = res
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                view.background = errorDrawable
            }

            override fun onResourceCleared(placeholder: Drawable?) {
                view.background = placeholder
            }
        })
    }
}

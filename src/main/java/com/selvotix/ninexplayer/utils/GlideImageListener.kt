/*
 * A Glide listener tied to one ViewPagerSwipeAdapterItem: on success or failure it hides that
 * item's progress bar. On failure it also reports the item's position to the item's adapter
 * through onImageLoadFailed.
 */
package com.selvotix.ninexplayer.utils

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvotix.ninexplayer.adapters.ViewPagerSwipeAdapterItem

class GlideImageListener(
    private val item: ViewPagerSwipeAdapterItem
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {

        // Hide loader
        item.binding.progressBar.visibility = View.GONE

        // Notify adapter that the item at this position failed to load
        val position = item.position
        item.adapter.onImageLoadFailed(position)

        return false // let Glide handle placeholder / error drawable
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {

        item.binding.progressBar.visibility = View.GONE
        return false
    }
}

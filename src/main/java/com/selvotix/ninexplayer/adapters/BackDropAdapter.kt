/*
 * Builds the pages of a ViewPager banner from stream items. Each page inflates the banner layout,
 * sets the title and one backdrop image, and gives its detail, watch and playlist areas listener
 * objects. When a view model is present, it is asked whether the stream id exists, with a
 * dispatcher tied to the page binding. instantiateItem adds each page's root view to the container
 * and returns it, and isViewFromObject and destroyItem use that same root as the page key.
 */
package com.selvotix.ninexplayer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter

import com.selvotix.ninexplayer.databinding.HomeBannerLayoutBinding
import com.selvotix.ninexplayer.fragments.HomeFragment
import com.selvotix.ninexplayer.utils.setThemeBackground
import com.selvotix.ninexplayer.utils.loadImageWithGlide
import com.selvotix.ninexplayer.viewmodels.StreamCatViewModel
import com.xp.common.constants.AppConstant
import com.xp.common.models.stream.StreamDataModel

import java.util.Random

import unnamed.ActionClickListener
import unnamed.ActionDispatcher
import unnamed.BackDropItemClickListener

class BackDropAdapter(
    private val activity: FragmentActivity,
    private val items: ArrayList<StreamDataModel>,
    val viewModel: StreamCatViewModel?,
    val fragment: HomeFragment
) :
    PagerAdapter() {
    override fun getCount(): Int {
        return items.size
    }

    interface OnItemCLickListeners

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // The object is the root view that instantiateItem returned, so it can be removed
        // directly.
        container.removeView(view as View)
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        // Identity is enough because each page's key is its own root view.
        return view === any
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val model = items[position]
        val inflater = LayoutInflater.from(activity)
        val binding = HomeBannerLayoutBinding.inflate(inflater, container, false)

        val isPlayList = AppConstant.isPlayList
        // Each page is inflated fresh, so the playlist button only needs hiding when the global
        // flag is off.
        if (!isPlayList)
            binding.playListLayout.visibility = View.GONE

        setThemeBackground(activity, binding.wholeViewBanner)

        // A null name shows as empty text.
        binding.title.text = model.name ?: ""

        val coverDrawable = model.cover
        val coverPhotos = model.backdropPath
        // The backdrop list takes priority; a random entry of it is shown
        val imageUrl = when {
            !coverPhotos.isNullOrEmpty() -> {
                // For example "a.jpg,b.jpg" gives two candidates, and a new draw happens each time
                // the page is instantiated, so a page built again may show the other image.
                val photoArray = ArrayList(listOf(*coverPhotos.split(",".toRegex()).toTypedArray()))
                if (photoArray.isNotEmpty()) {
                    val randomIndex = Random().nextInt(photoArray.size)
                    photoArray[randomIndex]
                } else ""
            }
            // With no backdrop list, the order is cover, then coverBig, then streamIcon; if none
            // of them is set, an empty URL goes to loadImageWithGlide.
            !coverDrawable.isNullOrEmpty() -> model.cover ?: ""
            !model.coverBig.isNullOrEmpty() -> model.coverBig ?: ""
            !model.streamIcon.isNullOrEmpty() -> model.streamIcon ?: ""
            else -> ""
        }
        loadImageWithGlide(activity, imageUrl, binding.backdropImage)

        // The detail and playlist areas use the same listener type and differ only by the code, 0
        // or 1.
        binding.movieItemDetailLayout.setOnClickListener(BackDropItemClickListener(this, model, 0))

        // The view model is optional, and without it no existence check runs for the page.
        if (viewModel != null) {
            viewModel.checkStreamIdExist(model, ActionDispatcher(binding, 3))
        }

        binding.watchLayout.setOnClickListener(ActionClickListener(this, model, binding, 1))

        binding.playListLayout.setOnClickListener(BackDropItemClickListener(this, model, 1))

        // The page must be in the container before it is returned, or the pager has nothing to
        // show for this position.
        container.addView(binding.root)
        return binding.root

    }
}

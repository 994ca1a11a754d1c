package com.selvotix.ninexplayer.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.activities.MovieDetailActivity
import com.selvotix.ninexplayer.activities.NewBaseActivity
import com.selvotix.ninexplayer.activities.SeriesDetailActivity
import com.selvotix.ninexplayer.activities.ShowMovieDetailActivity
import com.selvotix.ninexplayer.activities.ShowSeriesDetailsActivity
import com.selvotix.ninexplayer.databinding.SwipeLayoutBinding
import com.selvotix.ninexplayer.utils.GlideImageListener
import com.xp.common.utils.extensions.logDebugMessage

/**
 * One page per image URL. Tapping a page asks the hosting detail activity's pager to move to the
 * next backdrop.
 */
class ViewPagerSwipeAdapter(
    val context: NewBaseActivity<*>?,
    val imageUrls: ArrayList<String> // URLs of the images to be displayed
) : PagerAdapter() {
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Remove the view from the container
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        // Return the number of items in the adapter
        return imageUrls.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflate the layout for each item in the ViewPager
        val layoutInflater = LayoutInflater.from(context ?: container.context)
        // Inflated without attaching and then added by hand further down. The returned view is the
        // key object that isViewFromObject and destroyItem compare and remove.
        val viewItem = layoutInflater.inflate(R.layout.swipe_layout, container, false)
        val binding = SwipeLayoutBinding.bind(viewItem)
        val imageUrl = imageUrls[position]
        val kenBurnsView = binding.kenBurnsView

        // With a null context or an empty URL the page is still added, just without an image.
        if (context != null) {
            // A failure while starting the load is only printed, so the page is still added and
            // returned.
            try {
                // Check if the image URL is not empty
                if (imageUrl.isNotEmpty()) {
                    // Use Glide to load the image into the KenBurnsView
                    Glide.with(context)
                        .load(imageUrl)
                        .thumbnail(0.2f)
                        .listener(GlideImageListener(ViewPagerSwipeAdapterItem(binding, position, this)))
                        .into(kenBurnsView)
                }
            } catch (e: Exception) {
                // Handle any exception that occurs during image loading
                e.printStackTrace()
            }
        }

        // Set a click listener on the viewItem
        viewItem.setOnClickListener {
            // Show the next page
            showNextPage(position)
        }

        // Add the viewItem to the container
        container.addView(viewItem)

        // Return the viewItem as the item at the specified position
        return viewItem
    }

    /**
     * A page whose image could not be loaded keeps its empty image; the failure is only logged.
     */
    fun onImageLoadFailed(position: Int) {
        logDebugMessage("ViewPagerSwipeAdapter", "image load failed at $position")
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Check if the view is from the object
        return view === `object`
    }

    /**
     * Bounds come from the host activity's backdropUrls, not imageUrls. A tap on the last backdrop
     * does not wrap around: with 3 backdrops, a tap on page 1 moves to page 2 and a tap on page 2
     * stays put. Hosts of any other type ignore the tap.
     */
    fun showNextPage(position: Int) {
        // Moves the hosting activity's pager to the next backdrop, if there is one

        if (context is ShowMovieDetailActivity) {
            try {
                // Handle backdrop URIs for ShowMovieDetailActivity
                if (!context.backdropUrls.isNullOrEmpty()) {
                    // Here the last page only writes a debug log. The series branches below skip
                    // it silently.
                    if (position == context.backdropUrls.size - 1) {
                        // On the last position only log it
                        logDebugMessage("MovieDetailActivity", position.toString())
                    } else if (position + 1 < context.backdropUrls.size) {
                        // Set the current item in the ViewPager to the next position
                        val viewPager = context.binding.infoLayout?.viewPager
                        viewPager?.setCurrentItem(position + 1, true)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else if (context is MovieDetailActivity) {
            try {
                // Handle backdrop URIs for MovieDetailActivity
                if (!context.backdropUrls.isNullOrEmpty()) {
                    if (position == context.backdropUrls.size - 1) {
                        // On the last position only log it
                        logDebugMessage("MovieDetailActivity", position.toString())
                    } else if (position + 1 < context.backdropUrls.size) {
                        // Set the current item in the ViewPager to the next position
                        val viewPager = context.binding.detailTopLayout?.viewPager
                        viewPager?.setCurrentItem(position + 1, true)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (context is SeriesDetailActivity){
            try {
                // Handle backdrop URIs for SeriesDetailActivity
                if (!(context).backdropUrls.isNullOrEmpty()) {
                    if (position != (context).backdropUrls!!.size - 1) {
                        if (position + 1 < (context).backdropUrls!!.size) {
                            // Set the current item in the ViewPager to the next position
                            val viewPager = (context).binding.viewPager
                            viewPager?.setCurrentItem(position + 1, true)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else if (context is ShowSeriesDetailsActivity){
            try {
                // Handle backdrop URIs for ShowSeriesDetailsActivity
                if (!(context).backdropUrls.isNullOrEmpty()) {
                    if (position != (context).backdropUrls!!.size - 1) {
                        if (position + 1 < (context).backdropUrls!!.size) {
                            // Set the current item in the ViewPager to the next position
                            val viewPager = (context).binding.topLayout.viewPager
                            viewPager.setCurrentItem(position + 1, true)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

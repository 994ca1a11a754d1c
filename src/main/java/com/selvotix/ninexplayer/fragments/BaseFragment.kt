/*
 * Base fragment that inflates its view binding through the supplied function and then runs
 * initViews, setupListeners and observeData once the view exists. It can also place banner ads
 * into given layouts. Every ad it loads is kept in adViews, so onDestroyView destroys all of them
 * before it drops the binding.
 */
package com.selvotix.ninexplayer.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.AdView
import com.selvotix.ninexplayer.utils.ads.AdMobHelper
import com.xp.database.SharedPreferencesHandler

abstract class BaseFragment<VB : ViewBinding>(
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding: VB
        get() = _binding!!

    /**
     * Holds only the most recently loaded ad, while adViews tracks every one for cleanup.
     */
    private var adView: AdView? = null; // AdView reference
    private val adViews = mutableListOf<AdView>()

    protected fun setupAds(topLayout: RelativeLayout, bottomLayout: RelativeLayout?) {
        if (SharedPreferencesHandler.isAppRunningInTV()) {
            // Hide ad layouts automatically if app is running in TV mode
            topLayout.visibility = View.GONE
            bottomLayout?.visibility = View.GONE
        } else {
            // Load ads normally if app is NOT in TV mode
            loadBannerAd(topLayout)
            loadBannerAd(bottomLayout)
        }
    }

    /**
     * A null layout is skipped, so setupAds can pass no bottom layout. requireContext means the
     * fragment must be attached.
     */
    fun loadBannerAd(relativeLayout: RelativeLayout?) {
        relativeLayout?.let {
            adView = AdMobHelper.handleAdMobAds(requireContext(), it, null)
            adView?.let { ad -> adViews.add(ad) }
        }
    }

    abstract fun initViews()
    abstract fun setupListeners()
    abstract fun observeData()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adViews.forEach { it.destroy() }
        adViews.clear()
        _binding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
        observeData()
    }
}

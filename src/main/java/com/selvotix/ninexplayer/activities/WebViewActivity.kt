/*
 * Shows a web page in a WebView. The URL comes from the "url" intent extra, or a fixed widget
 * address when the extra is absent. The cache is cleared and JavaScript and DOM storage are
 * enabled before loading. The loading overlay is hidden by whichever callback fires first,
 * progress reaching 100 or the page finishing. Whether link navigation goes ahead depends on
 * whether the URL in use is the fallback address.
 */
package com.selvotix.ninexplayer.activities

import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityWebViewBinding
import unnamed.TaggedClickListener

class WebViewActivity : NewBaseActivity<ActivityWebViewBinding>(
    ActivityWebViewBinding::inflate
) {


    /**
     * Set once in initViews. The WebViewClient reads this field, not the request URL, on every
     * navigation to decide whether links may load.
     */
    private var url = ""

    override fun loadData() {
    }

    override fun initViews() {
        binding.appBar.toolbarTitle.text = getString(R.string.sports_events)
        binding.appBar.backButton.setOnClickListener(TaggedClickListener(this, 25))

        url = intent.getStringExtra("url") ?: "https://www.tvsportguide.com/widget/YOUR_WIDGET_ID/?heading=Events&border_color=black&autoscroll=0v"

        if (url == "https://www.tvsportguide.com/widget/YOUR_WIDGET_ID/?heading=Events&border_color=black&autoscroll=0v") {
            binding.webView.isClickable = false
        }

        showBannerAds(binding.adLayout.bannerContainer, binding.adLayout.nativeAdContainer)

        // Passing true also drops disk-cached files, so the page is fetched fresh each time the
        // screen opens.
        binding.webView.clearCache(true)

        binding.webView.webChromeClient = object : WebChromeClient() {
            // Returning true reports each console message as handled, so none reach the default
            // console output.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                // Suppress console messages
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress can reach 100 before onPageFinished or without it, so both callbacks
                // hide the overlay. Setting GONE twice has no further effect.
                if (newProgress == 100) {
                    // Hide the progress bar when the page is fully loaded
                    binding.loadingLayout.progressLayout.visibility = View.GONE
                }
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Ensure the progress bar is hidden when page finishes loading
                binding.loadingLayout.progressLayout.visibility = View.GONE
            }

            // For any URL but the fallback, a non-empty request URL is loaded into the same view
            // and false is returned, so the WebView also continues with the request. A null or
            // empty request URL skips the explicit load but still returns false. On the fallback
            // widget page, true blocks every navigation.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Handle URL loading manually if needed
                if (url != "https://www.tvsportguide.com/widget/YOUR_WIDGET_ID/?heading=Events&border_color=black&autoscroll=0v") {
                    request?.url?.toString()?.takeIf { it.isNotEmpty() }?.let {
                        view?.loadUrl(it)
                    }
                    return false // Let WebView handle the URL loading
                }
                return true // Return true to prevent WebView from loading the URL
            }
        }

        // Set before loadUrl so the page's scripts and storage work from the first load.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        binding.webView.isClickable = false
        binding.webView.loadUrl(url)
    }


    override fun setupListeners() {
    }

    companion object
}

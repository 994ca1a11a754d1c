/*
 * Hosts an OnlyCategoryFragment for the content type taken from the "type" extra and titles the
 * app bar to match. initViews creates the fragment and places it in the container. setupListeners
 * wires the app-bar icons and a search field whose every text change is passed to
 * fragment.applyFilter, so it relies on fragment being assigned first. One icon toggles the search
 * field and keyboard. Another acts as back only while search is closed, and isSearchActive is the
 * state the two share.
 */
package com.selvotix.ninexplayer.activities

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.core.view.isVisible
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.ActivityCategoryBinding
import com.selvotix.ninexplayer.fragments.OnlyCategoryFragment
import com.selvotix.ninexplayer.utils.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickActionHandler

@AndroidEntryPoint
class CategoryActivity : Hilt_CategoryActivity<ActivityCategoryBinding>() {

    companion object {
        private const val defaultCode = 0
    }

    lateinit var type: String
    lateinit var fragment: OnlyCategoryFragment
    /**
     * Set from the search field's visibility after each toggle, and read by the back icon.
     */
    var isSearchActive: Boolean = false

    override fun loadData() {}

    override fun initViews() {
        // A missing extra defaults to "movie". An extra holding "" stays empty, so the bundle
        // below gets no "type" entry.
        type = intent?.getStringExtra("type") ?: "movie"
        fragment = OnlyCategoryFragment().apply {
            arguments = Bundle().apply {
                type.takeIf { it.isNotEmpty() }?.let { putString("type", it) }
            }
        }

        binding.appBar.apply {
            actionText.visibility = View.VISIBLE
            // Any type other than these three leaves actionText visible with whatever text it
            // already had.
            when (type) {
                "live" -> actionText.text = this@CategoryActivity.getString(R.string.live_streams)
                "movie" -> actionText.text = this@CategoryActivity.getString(R.string.vod)
                "series" -> actionText.text = this@CategoryActivity.getString(R.string.series)
            }
        }

        // replace leaves only this fragment in the container.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            commit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so the texts are current after returning to the screen.
        setDateTexts(binding.appBar.countText, binding.appBar.subtitleText)
    }

    override fun setupListeners() {
        binding.appBar.apply {
            // These views are nullable in the binding, so they are only shown when present.
            countText?.visibility = View.VISIBLE
            subtitleText?.visibility = View.VISIBLE
            leftLayout?.visibility = View.VISIBLE
            rightLayout.visibility = View.GONE
            imageView1.setOnClickListener(CategoryClickListener(this@CategoryActivity, defaultCode))
            imageView7.setOnClickListener(CategoryClickListener(this@CategoryActivity, 1))
            searchField.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {}

                override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                    // The filter runs on every keystroke, including the clear done when search
                    // opens.
                    fragment.applyFilter(sequence.toString())
                }
            })
            imageView6.setOnClickListener(ClickActionHandler(this@CategoryActivity, binding.appBar, 2))
        }
    }

    /**
     * Opens the search field (cleared) in place of the two app-bar icons, or closes it and brings
     * them back.
     */
    fun togglePasswordEditText(editText: EditText, imageView7: ImageView, imageView6: ImageView) {
        // Setting "" on open also fires the text watcher, so the fragment's filter is reset to
        // empty text.
        val open = !editText.isVisible
        if (open) editText.setText("")
        editText.isVisible = open
        imageView7.isVisible = !open
        imageView6.isVisible = !open
    }

    fun showKeyboard(view: View) {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        // When no view holds focus, the root view is used instead.
        hideKeyboard(this, currentFocus ?: binding.root)
    }

    private class CategoryClickListener(private val activity: CategoryActivity, private val code:Int): View.OnClickListener {
        override fun onClick(v: View?) {
            when(code) {
                defaultCode -> {
                    activity.togglePasswordEditText(
                        editText = activity.binding.appBar.searchField,
                        imageView7 = activity.binding.appBar.imageView7,
                        imageView6 = activity.binding.appBar.imageView6
                    )
                    // Visibility is read after the toggle, so isSearchActive matches what is now
                    // on screen.
                    val visible = activity.binding.appBar.searchField.isVisible
                    activity.isSearchActive = visible
                    if (visible) {
                        activity.binding.appBar.searchField.requestFocus()
                        activity.showKeyboard(activity.binding.appBar.searchField)
                    } else {
                        activity.hideKeyboard()
                    }
                }
                1 -> {
                    // While search is open, this icon is hidden by the toggle and the tap is
                    // ignored. Search is closed with the search icon.
                    if (!activity.isSearchActive) {
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                }
            }
        }
    }
}

package com.xp.common.utils.extensions

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

/*
 * Visibility helpers. Unless a name says otherwise, "shown" means VISIBLE and "hidden" means GONE,
 * so a hidden view gives up its space in the layout.
 */

/** VISIBLE when [visible] is true, otherwise GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** VISIBLE when [condition] is true, otherwise GONE. */
fun View.setVisibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

/** VISIBLE when [condition] is true, otherwise GONE. */
fun View.showIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

/** GONE when [condition] is true, otherwise VISIBLE. */
fun View.hideIf(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

/** VISIBLE when [condition] is true, otherwise GONE. */
fun View.visibleIf(condition: Boolean) {
    visibility = if (condition) View.VISIBLE else View.GONE
}

/** GONE when [condition] is true, otherwise VISIBLE. */
fun View.goneIf(condition: Boolean) {
    visibility = if (condition) View.GONE else View.VISIBLE
}

/** GONE when [gone] is true, otherwise VISIBLE. */
fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/** GONE when [hidden] is true, otherwise VISIBLE. */
fun View.setHidden(hidden: Boolean) {
    visibility = if (hidden) View.GONE else View.VISIBLE
}

/** VISIBLE when [visible] is true, otherwise GONE. */
fun View.visible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** VISIBLE when [visible] is true, otherwise GONE. */
fun View.toggleVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** VISIBLE when [visible] is true, otherwise GONE. A null view is left alone. */
fun View?.handleVisibility(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

/** VISIBLE when [visible] is true, otherwise GONE. */
fun View.setVisibleIfLayout(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** VISIBLE when [visible] is true, otherwise GONE. */
fun setViewVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Hides a view that may be missing from the layout; null is ignored. */
fun hideView(view: View?) {
    view?.visibility = View.GONE
}

/** Shows a view that may be missing from the layout; null is ignored. */
fun showView(view: View?) {
    view?.visibility = View.VISIBLE
}

/** Enables or disables a view that may be missing from the layout; null is ignored. */
fun setViewEnabled(view: View?, enabled: Boolean) {
    view?.isEnabled = enabled
}

/** Gives up focus, e.g. for a view that was just hidden. A null view is ignored. */
fun View?.removeFocus() {
    this?.clearFocus()
}

/** Moves focus to the view, so D-pad navigation starts inside it. */
fun prepareView(view: View) {
    view.requestFocus()
}

/** Empties the text of a view that may be missing from the layout. */
fun TextView?.resetText() {
    this?.text = ""
}

/**
 * Lets a marquee-ellipsized text scroll: a marquee only runs while its TextView is selected.
 */
fun enableMarquee(textView: TextView?) {
    textView?.isSelected = true
}

/** Lets the text's marquee scroll, as [enableMarquee] does. */
fun TextView.setupViewExtension() {
    isSelected = true
}

private const val EXPANDABLE_LIMIT = 260

/**
 * Texts longer than 260 characters are cut to 260 characters plus "..." and a "view more" link;
 * the link shows the whole text with a "show less" link that cuts it again. The links take the
 * theme's colorOnSurface. Shorter texts, and a view missing from the layout, are left as they are.
 */
fun TextView?.setExpandable() {
    val textView = this ?: return
    val fullText = textView.text?.toString() ?: return
    if (fullText.length <= EXPANDABLE_LIMIT) return
    val typedValue = TypedValue()
    textView.context.theme.resolveAttribute(
        com.google.android.material.R.attr.colorOnSurface, typedValue, true
    )
    val color = typedValue.data
    val shortText = fullText.substring(0, EXPANDABLE_LIMIT) + "..."
    val collapsed = SpannableString(shortText + "view more")
    val expanded = SpannableString(fullText + "show less")
    collapsed.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            textView.text = expanded
        }
    }, shortText.length, collapsed.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    collapsed.setSpan(
        ForegroundColorSpan(color), shortText.length, collapsed.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    expanded.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            textView.text = collapsed
        }
    }, fullText.length, expanded.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    expanded.setSpan(
        ForegroundColorSpan(color), fullText.length, expanded.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    textView.text = collapsed
    // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
    textView.movementMethod = LinkMovementMethod.getInstance()
}

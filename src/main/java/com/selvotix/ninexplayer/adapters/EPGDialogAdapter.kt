/*
 * Fills programme-guide rows with a title, a start-end time range and, except on TV, a description
 * that can be expanded and collapsed. Entries marked isExternalEpg use their text as given and
 * their external timestamps. Other entries have their title and description decoded from Base64
 * and their start and end strings parsed first. Descriptions longer than 350 characters are cut
 * and end in a clickable "view more" link. Tapping it swaps in the whole text ending in "show
 * less", and tapping that swaps the cut version back.
 */
package com.selvotix.ninexplayer.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selvotix.ninexplayer.R
import com.xp.common.models.epg.EpgListing
import com.xp.common.utils.extensions.hide
import com.xp.common.utils.extensions.show
import com.xp.core.utils.helpers.EncryptorDecryptorHelper
import com.xp.core.utils.helpers.formatTimestamp
import com.xp.core.utils.helpers.formatTimestampUs
import com.xp.core.utils.helpers.parseUtcTimestampAdjusted
import com.xp.database.SharedPreferencesHandler

class EPGDialogAdapter(
    val context: Context,
    val listings: List<*>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     /**
      * All three views are looked up as nullable, so a layout missing any of them just leaves that
      * part of the row blank.
      */
     inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

         val titleView: TextView? = view.findViewById(R.id.txt_title_)
         val timeView: TextView? = view.findViewById(R.id.txt_desc)
         val descriptionView: TextView? = view.findViewById(R.id.all_text)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.epg_detailed_item, parent, false)
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The list is untyped, so every element must be an EpgListing or this cast throws.
        val item = listings[position] as EpgListing
        holder as ViewHolder
        holder.apply {
            val title = item.title ?: ""
            val start = item.start
            val end = item.end

            // Without the external flag, start and end must both be non-empty. Otherwise the time
            // line is left empty rather than showing half a range.
            val time = if (item.isExternalEpg) {
                val formattedStart = formatTimestampUs(item.externalStartTimeStamp)
                val formattedEnd = formatTimestampUs(item.externalStopTimeStamp)
                "$formattedStart-$formattedEnd"
            } else if (!start.isNullOrEmpty() && !end.isNullOrEmpty()) {
                val startTime = parseUtcTimestampAdjusted(start)
                val endTime = parseUtcTimestampAdjusted(end)
                "${formatTimestamp(startTime)}-${formatTimestamp(endTime)}"
            } else ""

            // The title is always prefixed with a dash and two spaces, and a null title becomes
            // empty before decoding.
            titleView?.text = "-  " + if (item.isExternalEpg) {
                title
            } else {
                EncryptorDecryptorHelper.decodeBase64Checked(title)
            }

            timeView?.text = time

            // On TV the description view is hidden and no description text is built.
            if (SharedPreferencesHandler.isAppRunningInTV()) {
                descriptionView?.hide()
            } else {
                descriptionView?.show()
                val desc = if (item.isExternalEpg) {
                    item.description ?: ""
                } else EncryptorDecryptorHelper.decodeBase64Checked(item.description ?: "")

                try {
                    // Long descriptions are cut at 350 characters with a "view more" link
                    if (desc.length > 350) {
                        // Made focusable only in this branch, where the text carries a clickable
                        // link.
                        descriptionView?.isFocusable = true
                        val visible = desc.substring(0, 350)
                        val full = "$visible...view more"

                        val fullText = SpannableString(full)
                        fullText.apply {
                            // The span starts at 349 + 4 = 353, the first index after the 350 kept
                            // characters and the three dots, so only "view more" is clickable and
                            // colored. For example, a 500-character description gives a
                            // 362-character string whose span covers 353 to 362.
                            setSpan(
                                object : ClickableSpan() {
                                    override fun onClick(view: View) {
                                        // The expanded text keeps the full description and appends
                                        // "show less", with its span running from desc.length to
                                        // the end. Clicking it restores the same fullText object
                                        // built for the cut view.
                                        val expandedText = "${desc}show less"
                                        val spannable = SpannableString(expandedText).apply {
                                            setSpan(
                                                object : ClickableSpan() {
                                                    override fun onClick(view: View) {
                                                        if (descriptionView != null) {
                                                            descriptionView.text = fullText
                                                        }
                                                        // LinkMovementMethod is set again after each swap
                                                        // because a ClickableSpan only receives clicks when
                                                        // its TextView uses a link movement method.
                                                        descriptionView?.movementMethod =
                                                            LinkMovementMethod.getInstance()
                                                    }
                                                },
                                                desc.length,
                                                expandedText.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                            setSpan(
                                                ForegroundColorSpan(
                                                    ContextCompat.getColor(context, R.color.parent_color)
                                                ),
                                                desc.length,
                                                expandedText.length,
                                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                            )
                                        }
                                        if (descriptionView != null) {
                                            descriptionView.text = spannable
                                        }
                                        descriptionView?.movementMethod =
                                            LinkMovementMethod.getInstance()
                                    }
                                },
                                349 + 4,
                                full.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(context, R.color.parent_color)
                                ),
                                349 + 4,
                                full.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        if (descriptionView != null) {
                            descriptionView.text = fullText
                        }
                        descriptionView?.movementMethod = LinkMovementMethod.getInstance()
                    } else {
                        // Descriptions of 350 characters or fewer, including exactly 350, are
                        // shown whole with no link, since the test is strictly greater.
                        if (descriptionView != null) {
                            descriptionView.text = desc
                        }
                    }
                } catch (e: Exception) {
                    // The stack trace is printed and the bind then ends normally.
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listings.size
    }

}

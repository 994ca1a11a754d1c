/*
 * Shows a message that is stored Base64-encoded and decoded at startup, next to a button that
 * opens a Play Store details page in a web view intent. The package id is read from the "pkgn"
 * preference, with a hard-coded id used when it is blank. Back exits the whole task.
 */
package com.selvotix.ninexplayer.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.net.toUri
import com.selvotix.ninexplayer.R
import com.selvotix.ninexplayer.databinding.Check123Binding
import com.selvotix.ninexplayer.utils.ToastHelper
import com.xp.core.utils.helpers.EncryptorDecryptorHelper
import com.xp.database.SharedPreferencesHandler

class Check123Activity : NewBaseActivity<Check123Binding>(Check123Binding::inflate) {

    companion object {
        private const val defaultIndex = 0
    }

    override fun loadData() {}

    override fun initViews() {
        // Tied to this activity's lifecycle. finishAffinity also closes the activities beneath it
        // in the task, so back cannot reveal earlier screens.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })
        // The text is kept encoded in code and decoded only when shown.
        binding.messageText.text = EncryptorDecryptorHelper.decodeBase64("VGhpcyBpcyBub3QgdGhlIG9mZmljaWFsIHZlcnNpb24gb2YgWFAgSVBUViBQbGF5ZXIgYW5kIG1heSBoYXJtIHlvdXIgZGV2aWNlLiBXZSByZXF1ZXN0IHRoYXQgeW91IHBsZWFzZSB1bmluc3RhbGwgdGhpcyB2ZXJzaW9uIGFuZCBpbnN0YWxsIHRoZSBvZmZpY2lhbCB2ZXJzaW9uIGZyb20gdGhlIEdvb2dsZSBQbGF5IFN0b3JlIGJ5IGNsaWNraW5nIHRoZSBidXR0b24gYmVsb3cu")
    }

    override fun setupListeners() {
        binding.actionButton.setOnClickListener {
            try {
                val packageName = SharedPreferencesHandler.getString("pkgn", "")
                // A missing or blank preference falls back to the fixed id.
                val finalPackage = if (packageName.isBlank()) "com.example.videoplayer" else packageName
                // Any failure here, such as no app able to handle the URL, is caught and turned
                // into an error toast.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$finalPackage")))
            } catch (e: Exception) {
                e.printStackTrace()
                ToastHelper.showErrorToast(getString(R.string.message_something_went_wrong))
            }
        }
    }

    /**
     * Code 2 opens this app's own listing through a market: URI, pinned to the Play Store package.
     * Any other code does nothing.
     */
    private class TaggedClickListener(private val activity: Check123Activity,private val code:Int): View.OnClickListener {
        override fun onClick(v: View?) {
            when(code) {
                2 -> {
                    val browserIntent = Intent(Intent.ACTION_VIEW, "market://details?id=${activity.packageName}".toUri())
                    browserIntent.setPackage("com.android.vending")
                    activity.startActivity(browserIntent)
                }
            }
        }
    }
}

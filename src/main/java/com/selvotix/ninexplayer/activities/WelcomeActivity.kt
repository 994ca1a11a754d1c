/*
 * Builds the welcome screen. It shows the installer name and, when not running on TV, a status
 * line assembled from device checks. Each check appends a code pair to the previous string in a
 * fixed order: native integrity (PK), signing certificate match (S), emulator heuristics (E), root
 * file probes (R) and the ADB setting (D). Outside TV mode the activity recreates itself on
 * configuration changes. Banner ads reload on every resume, sized by orientation. Four click
 * targets go to a WelcomeClickListener given this activity and indexes 0 to 3.
 */
package com.selvotix.ninexplayer.activities

import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.view.View
import com.selvotix.ninexplayer.utils.DeviceInfoHelper
import com.selvotix.ninexplayer.utils.SecurityUtils
import com.selvotix.ninexplayer.utils.ads.MyAdSize
import com.selvotix.ninexplayer.utils.isLandscape
import com.selvotix.ninexplayer.databinding.ActivityWelcomeBinding
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.database.SharedPreferencesHandler
import unnamed.WelcomeClickListener
import java.io.File
import java.security.MessageDigest

class WelcomeActivity : NewBaseActivity<ActivityWelcomeBinding>(
    ActivityWelcomeBinding::inflate
) {


    override fun loadData() {
    }

    override fun initViews() {
        binding.installSourceText.text = "App Install From " + DeviceInfoHelper.getInstallerName(this)
        binding.noticeText.visibility = View.GONE

        // Add integrity status code
        if(!SharedPreferencesHandler.isAppRunningInTV()) {
            // This pass/fail code starts the status string that each later check extends.
            val integrityCode = if (SecurityUtils.validateIntegrityNative(this)) "PK-P" else "PK-F"
            // Add signing status code to the integrity code
            val signingPassed = try {
                val packageManager = packageManager
                val packageName = packageName

                // On API 28 and later the signers come from signingInfo.apkContentsSigners, and on
                // older versions from the signatures field. Either can be null, which the
                // isNullOrEmpty check covers.
                val signatureArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
                    packageInfo.signingInfo?.apkContentsSigners
                } else {
                    val packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
                    packageInfo.signatures
                }

                // A missing or empty signer array counts as a failure. So does any exception
                // thrown while reading package info or hashing, through the catch below.
                if (!signatureArray.isNullOrEmpty()) {
                    var found = false
                    for (signature in signatureArray) {
                        val digest = MessageDigest.getInstance("SHA-256")
                        digest.update(signature.toByteArray())
                        // Each digest byte becomes two uppercase hex digits joined by colons, so
                        // bytes 0x0A and 0xFF give "0A:FF".
                        val fp = digest.digest().joinToString(":") { "%02X".format(it) }
                        // Colons are stripped from both sides and case is ignored, so only the hex
                        // digits must match. Any one matching signer sets found and stops the
                        // loop.
                        if (fp.replace(":", "").equals("A5:BA:3E:03:24:63:D6:16:6F:15:ED:1C:FA:89:39:15:E0:A9:25:3C:88:38:09:96:16:30:7A:ED:5B:DC:98:6E".replace(":", ""), ignoreCase = true)) {
                            found = true
                            break
                        }
                    }
                    found
                } else {
                    false
                }
            } catch (_: Exception) {
                false
            }
            // If integrity and signing both pass, this gives "PK-P S-P". The later checks extend
            // it to something like "PK-P S-P E-N R-N D-OFF".
            val integrityWithSigning = if (signingPassed) "$integrityCode S-P" else "$integrityCode S-F"

            val build = Build.FINGERPRINT.lowercase()
            val model = Build.MODEL.lowercase()
            val manufacturer = Build.MANUFACTURER.lowercase()
            val hardware = Build.HARDWARE.lowercase()

            // One matching field is enough to flag an emulator. All fields were lowercased above,
            // so these substring tests ignore case.
            val isEmulator = build.startsWith("generic") ||
                    build.contains("vbox") ||
                    model.contains("emulator") ||
                    model.contains("google_sdk") ||
                    manufacturer.contains("genymotion") ||
                    hardware.contains("goldfish") ||
                    hardware.contains("ranchu")

            val integrityWithEmulator = if (isEmulator) "$integrityWithSigning E-Y" else "$integrityWithSigning E-N"

            // ROOT detection
            val rootPaths = arrayOf(
                "/system/app/Superuser.apk",
                "/sbin/su",
                "/system/bin/su",
                "/system/xbin/su",
                "/data/local/xbin/su",
                "/data/local/bin/su"
            )
            // Only the existence of each path is tested, and no file is opened. The first hit ends
            // the scan.
            val isRooted = rootPaths.any { File(it).exists() }
            val integrityWithRoot = if (isRooted) "$integrityWithEmulator R-Y" else "$integrityWithEmulator R-N"

            // ADB detection
            val adbEnabled = Settings.Global.getInt(contentResolver, Settings.Global.ADB_ENABLED, 0) != 0
            // An unset ADB_ENABLED setting reads as the default 0 and so reports D-OFF.
            val intergirtyWithAdb = if (adbEnabled) "$integrityWithRoot D-ON" else "$integrityWithRoot D-OFF"

            // Show the combined status
            val finalstatus = intergirtyWithAdb
            // The safe call skips the update when this view is absent from the inflated layout.
            binding.integrityStatusText?.text = finalstatus
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A changed font scale is only logged here. The behaviour that follows does not depend on
        // it.
        if (newConfig.fontScale != resources.configuration.fontScale) {
            logDebugMessage("ConfigurationChanged", "Font Scale Changed")
        }
        // TV runs keep the current instance through configuration changes. Every other run
        // rebuilds the screen so the layout matches the new configuration.
        if (!SharedPreferencesHandler.isAppRunningInTV()) {
            // Recreate the activity for the new configuration
            recreate()
        }
    }

    override fun onResume() {
        super.onResume()
        // Landscape requests LARGE_BANNER and portrait MEDIUM_RECTANGLE. Because this runs on
        // every resume, the ad is requested again each time the screen returns to the foreground.
        loadBannerAds(binding.adLayout.bannerContainer, binding.adLayout.nativeAdContainer, binding.adLayout.adImage, if (isLandscape(this)) MyAdSize.LARGE_BANNER else MyAdSize.MEDIUM_RECTANGLE)
        if(!SharedPreferencesHandler.isAppRunningInTV()) {
            applyBarColors()
        }
    }
    override fun onStart() {
        super.onStart()
        applyEdgeToEdge()
    }

    override fun setupListeners() {
        binding.actionText1.setOnClickListener(WelcomeClickListener(this, 0))
        binding.actionText2.apply {
            setOnClickListener(WelcomeClickListener(this@WelcomeActivity, 1))
            // Gives actionText2 focus when listeners are set up, so it starts as the focused
            // control.
            requestFocus()
        }
        binding.actionText3.setOnClickListener(WelcomeClickListener(this, 2))
        binding.iconButton.setOnClickListener(WelcomeClickListener(this, 3))
    }
}

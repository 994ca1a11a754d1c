/*
 * Reports which app store installed the running app, as a readable store name, falling back to
 * "Unknown Source".
 */
package com.selvotix.ninexplayer.utils

import android.content.pm.PackageManager
import android.os.Build
import com.selvotix.ninexplayer.activities.NewBaseActivity

object DeviceInfoHelper {
    fun getInstallerName(activity: NewBaseActivity<*>): String {
        var result: String? = null
        val pm = activity.packageManager
        // API 30 and up asks getInstallSourceInfo, which throws NameNotFoundException for an
        // unknown package; older versions use getInstallerPackageName.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                result = pm.getInstallSourceInfo(activity.packageName)
                    .installingPackageName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        } else {
            result = pm.getInstallerPackageName(activity.packageName)
        }
        // No installer recorded, or a caught lookup failure, leaves result null.
        if (result == null) return "Unknown Source"
        // Matches the installer package name exactly; any unlisted package falls to "Unknown
        // Source".
        return when (result) {
            "com.android.vending", "com.google.android.feedback" -> "Play Store"
            "com.xiaomi.mipicks" -> "Xiaomi GetApps"
            "com.huawei.appmarket" -> "Huawei AppGallery"
            "com.sec.android.app.samsungapps" -> "Samsung Galaxy Store"
            "com.amazon.venezia" -> "Amazon Appstore"
            "com.oppo.market" -> "OPPO App Market"
            "com.vivo.appstore" -> "VIVO App Store"
            else -> "Unknown Source"
        }
    }
}

/*
 * Gathers device facts from the Android build constants, system services, secure settings and the
 * package manager. These are a display name, OS version, Wi-Fi IP and MAC address, battery level,
 * an identifier, the installing store and emulator heuristics. The object holds no state. Private
 * helpers feed the public calls: getAndroidID and getSerialNumber back getUniqueID, getMacAddress
 * and getRandomMacAddress back macAddress, and getInstallerName backs the store checks.
 */
package com.xp.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.BatteryManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import com.xp.common.utils.extensions.logDebugMessage
import com.xp.database.SharedPreferencesHandler
import java.net.InetAddress
import java.net.NetworkInterface
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import java.util.Locale
import java.util.Random

object DeviceInfoHelper {
    private const val UNKNOWN_SOURCE = "Unknown Source"
    // Capitalize method to capitalize the first letter of each word
    private fun capitalize(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val arr = str.toCharArray()
        var capitalizeNext = true
        val phrase = StringBuilder()
        // Uppercases the first letter at the start or after whitespace and copies everything else
        // unchanged, so "abc x1" gives "Abc X1". The flag set by whitespace waits through
        // non-letters, so "a 1b" gives "A 1B".
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase.append(Character.toUpperCase(c))
                capitalizeNext = false
                continue
            } else if (Character.isWhitespace(c)) {
                capitalizeNext = true
            }
            phrase.append(c)
        }
        return phrase.toString()
    }

    /**
     * Returns the secure-settings ANDROID_ID, which may be null, or an empty string if the lookup
     * throws; getUniqueID treats both as missing.
     */
    private fun getAndroidID(context: Context): String? {
        val androidId: String?
        try {
            androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            return androidId
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }

    private fun getMacAddress(): String {
        try {
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf: NetworkInterface in interfaces) {
                // Only the interface named wlan0 is read. With no such interface, or after an
                // exception, the fixed fallback below is returned. An interface without a hardware
                // address returns an empty string.
                if (intf.name.equals("wlan0", ignoreCase = true)) {
                    val arrBytesMac = intf.hardwareAddress ?: return ""
                    val buffer = java.lang.StringBuilder()
                    for (i in arrBytesMac.indices) {
                        // Each byte becomes two uppercase hex digits plus a colon, and the
                        // trailing colon is then removed, so bytes 0x1A and 0x2B give "1A:2B".
                        buffer.append(java.lang.String.format("%02X:", arrBytesMac[i]))
                    }
                    if (buffer.isNotEmpty()) {
                        buffer.deleteCharAt(buffer.length - 1)
                    }
                    return buffer.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return "02:00:00:00:00:00"
    }

    /**
     * Builds twelve uppercase hex characters from six random octets, without the colons that
     * getMacAddress inserts.
     */
    private fun getRandomMacAddress(): String {
        val random = Random()
        var macAddress = ""
        for (i in 0 until 6) {
            val octet = random.nextInt(255)
            macAddress = macAddress.plus(String.format("%02x", octet))
        }
        return macAddress.uppercase(Locale.getDefault())
    }

    private fun isGooglePlayStoreAvailable(context: Context): Boolean {
        try {
            context.packageManager.getPackageInfo("com.android.vending", 0)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Runs the emulator heuristics only while the "disableEmulator" preference is true, which is
     * also its default; otherwise it reports false.
     */
    fun checkIsDbModel(): Boolean {
        return if (SharedPreferencesHandler.getBoolean("disableEmulator", true)) {
            isRunningOnEmulator()
        } else {
            false
        }
    }

    /**
     * True when the installer is any store listed in getInstallerName. Otherwise the first half of
     * the second test always holds, so the result depends only on whether the com.android.vending
     * package is installed.
     */
    fun checkPlayStoreInstallationStatus(context: Context): Boolean {
        return if (isPlaySApp(context)) {
            true
        } else (isAppInstalledFromOtherSource(context)) && isGooglePlayStoreAvailable(context)
    }

    fun deviceVersion(): String {
        return Build.VERSION.RELEASE + " " + Build.VERSION_CODES::class.java.fields[Build.VERSION.SDK_INT].name
    }

    /**
     * Writes the Wi-Fi integer address little-endian into four bytes, so 0x0100A8C0 gives
     * 192.168.0.1. Returns null when there is no connection info or the conversion throws.
     */
    @SuppressLint("NewApi")
    fun findIPAddress(context: Context): String? {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        var ipAddress: String? = null

        try {
            if (wifiManager.connectionInfo != null) {
                val wifiInfo = wifiManager.connectionInfo
                ipAddress = InetAddress.getByAddress(
                    ByteBuffer.allocate(Int.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN).putInt(wifiInfo.ipAddress).array()
                ).hostAddress
            }
        } catch (e: Exception) {
            logDebugMessage("WIFI", "Error finding IpAddress: ${e.message}")
        }

        return ipAddress
    }

    fun getBatteryPercentage(context: Context): Int {
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
    }

    /**
     * The prefix test is case-sensitive. With manufacturer "abc", the model "abc X1" gives "Abc
     * X1", and the model "X1" also gives "Abc X1", joined from the two parts.
     */
    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model: String = Build.MODEL
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else capitalize(manufacturer) + " " + model
    }

    /**
     * Reads the installing package through getInstallSourceInfo on Android R and later, and
     * through the older call below that. A null or unlisted package maps to UNKNOWN_SOURCE, which
     * the store checks compare against.
     */
    fun getInstallerName(context: Context): String {
        val packageManager = context.packageManager
        var installerPackage: String? = null

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            try {
                installerPackage = packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        } else {
            installerPackage = packageManager.getInstallerPackageName(context.packageName)
        }

        return when (installerPackage) {
            "com.android.vending", "com.google.android.feedback" -> "Play Store"
            "com.amazon.venezia" -> "Amazon Appstore"
            "com.huawei.appmarket" -> "Huawei AppGallery"
            "com.sec.android.app.samsungapps" -> "Samsung Galaxy Store"
            "com.xiaomi.mipicks" -> "Xiaomi GetApps"
            "com.oppo.market" -> "OPPO App Market"
            "com.vivo.appstore" -> "VIVO App Store"
            else -> UNKNOWN_SOURCE
        }
    }

    /**
     * Appends one digit per build field, that field's length modulo 10, to "35", giving a
     * 15-character string that depends only on build constants. For example, a 12-character BOARD
     * contributes "2".
     */
    fun getSerialNumber(): String {
        return "35" + Build.BOARD.length % 10 + Build.BRAND.length % 10 + Build.CPU_ABI.length % 10 + Build.DEVICE.length % 10 + Build.DISPLAY.length % 10 + Build.HOST.length % 10 +
                Build.ID.length %
                10 + Build.MANUFACTURER.length %
                10 + Build.MODEL.length %
                10 + Build.PRODUCT.length %
                10 + Build.TAGS.length %
                10 + Build.TYPE.length %
                10 + Build.USER.length % 10 //13 digits
    }

    fun getUniqueID(context: Context): String {
        return try {
            val androidId = getAndroidID(context)
            if (!androidId.isNullOrEmpty()) androidId else getSerialNumber()
        } catch (e: Exception) {
            e.printStackTrace()
            getSerialNumber()
        }
    }

    /**
     * This and isPlaySApp always give opposite answers, both decided by comparing getInstallerName
     * with UNKNOWN_SOURCE.
     */
    fun isAppInstalledFromOtherSource(context: Context): Boolean {
        val s = getInstallerName(context)
        return s == UNKNOWN_SOURCE
    }

    fun isPlaySApp(context: Context): Boolean {
        val s = getInstallerName(context)
        return s != UNKNOWN_SOURCE
    }

    /**
     * True as soon as any one check on the fingerprint, model, manufacturer, brand, device,
     * product or hardware matches. Some checks lowercase the value first, and others are
     * case-sensitive.
     */
    fun isRunningOnEmulator(): Boolean {
        return (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.lowercase().contains("vbox")
                || Build.FINGERPRINT.lowercase().contains("test-keys") || Build.MODEL.lowercase().contains("emulator")
                || Build.MODEL.lowercase().contains("msi") || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.lowercase().contains("genymotion") || Build.MANUFACTURER.lowercase().contains("msi")
                || Build.MANUFACTURER.lowercase().contains("mumu") || ((Build.BRAND.startsWith("generic")) && Build.DEVICE.startsWith("generic"))
                || "google_sdk" == Build.PRODUCT || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.HARDWARE.contains("vbox86") || Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("emulator")
                || Build.PRODUCT.contains("simulator"))
    }

    fun macAddress(): String {
        val macAddress = getMacAddress()

        // An empty result or the fixed fallback is replaced by a fresh random value, so repeated
        // calls on such a device return different strings.
        if (macAddress.isEmpty() || macAddress == "02:00:00:00:00:00") {
            return getRandomMacAddress()
        }

        return macAddress
    }
}

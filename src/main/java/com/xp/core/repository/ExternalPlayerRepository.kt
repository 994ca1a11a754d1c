/*
 * Holds the external-player records and finds the installed apps that can open video. Every call
 * runs inside withContext on the compute dispatcher, so callers suspend rather than block on
 * SQLite or PackageManager work. Adding, existence checks and listing hand off to the injected
 * database helper, while removal runs its own delete on the writable database. The only state is
 * the injected database helper and dispatcher provider.
 */
package com.xp.core.repository

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import com.xp.common.models.ExternalPlayerModelClass
import com.xp.core.network.dispatcher.DispatcherProvider
import com.xp.database.ExternalPlayerDataBase
import com.xp.database.SharedPreferencesHandler
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.withContext

@Singleton
class ExternalPlayerRepository @Inject constructor(
    private val dataBase: ExternalPlayerDataBase,
    private val dispatcherProvider: DispatcherProvider
) {

    //SQLITE
    suspend fun addExternalPlayer(playerName: String, packageName: String): Unit =
        withContext(dispatcherProvider.computeDispatcher) {
            dataBase.insertExternalPlayer(playerName, packageName)
        }

    /**
     * Returns true only when the delete reports at least one row (two rows with this package name
     * give 2, so true); any exception thrown inside the try, including one from the !! check,
     * gives false.
     */
    suspend fun removeExternalPlayer(packageName: String): Boolean =
        withContext(dispatcherProvider.computeDispatcher) {
            var isRemoved = false
            try {
                // Stores the writable database in the helper's own database field, so the delete
                // below and any later helper calls use this instance.
                dataBase.database = dataBase.writableDatabase

                if (dataBase.database?.delete(
                        "table_external_player",
                        "packagename=? ", arrayOf(packageName)
                    )!! > 0
                ) {
                    isRemoved = true
                }
            } catch (e: java.lang.Exception) {
                isRemoved = false
            }
            isRemoved
        }

    suspend fun checkPlayerExistences(packageName: String): Boolean =
        withContext(dispatcherProvider.computeDispatcher) {
            dataBase.isPackageStored(packageName)
        }

    suspend fun getExternalPlayerList(): ArrayList<ExternalPlayerModelClass> =
        withContext(dispatcherProvider.computeDispatcher) {
            dataBase.getAllExternalPlayers()
        }

    suspend fun getInstalledPlayer(packageManager: PackageManager): ArrayList<ApplicationInfo> =
        withContext(dispatcherProvider.computeDispatcher) {
            val appList: ArrayList<ApplicationInfo> = arrayListOf()
            val intent: Intent = Intent(Intent.ACTION_VIEW)
            val myURL: Uri = Uri.parse("content://media/internal/video/media")
            intent.setDataAndType(myURL, "video/*")

            val activities: List<ResolveInfo> =
                packageManager.queryIntentActivities(intent, 0)

            for (info in activities) {
                // A failed metadata lookup is printed and skipped, so one broken package does not
                // stop the loop.
                try {
                    val appInfo: ApplicationInfo = packageManager.getApplicationInfo(
                        info.activityInfo.packageName,
                        PackageManager.GET_META_DATA
                    )
                    //Skip this app's own package
                    if (appInfo.packageName != SharedPreferencesHandler.
                        getString("applicationId",""))
                    appList.add(appInfo)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            return@withContext appList
        }
}

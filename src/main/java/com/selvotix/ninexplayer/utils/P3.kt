/*
 * A WorkManager worker that acts only while AppConstant.IS_DUMP is true. It decodes each
 * comma-separated entry with decodeBase64Checked and stores isUserFullLogin as false unless every
 * decoded entry contains "xc". Exceptions are printed, and the worker reports success in every
 * case.
 */
package com.selvotix.ninexplayer.utils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.xp.common.constants.AppConstant
import com.xp.core.utils.helpers.EncryptorDecryptorHelper
import com.xp.database.SharedPreferencesHandler

class P3(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    override fun doWork(): Result {
        if (AppConstant.IS_DUMP) {
            try {
                val savedUserList = "".splitCommaList()
                val contains = savedUserList.all { EncryptorDecryptorHelper.decodeBase64Checked(it).contains("xc") }
                if(!contains){
                    SharedPreferencesHandler.putBoolean(
                        "isUserFullLogin",
                        false
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reporting success means WorkManager does not retry this work, even after a caught
        // failure.
        return Result.Success()
    }

}

/*
 * Holds the current and next programme names and times, plus a progress percentage, with Parcelize
 * generating the Parcelable code.
 */
package com.xp.common.models.epg

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EPGDataModel(val currentProgramName: String,
                        val nextProgramName: String,
                        val currentProgramTime: String,
                        val nextProgramTime: String,
                        val progressPercentage: Int) : Parcelable

/*
 * Treats both live and radio stream types as live playback.
 */
@file:JvmName("StreamDataModelKt")

package com.xp.common.models.stream

fun StreamDataModel.isLive(): Boolean = streamType == "live" || streamType == "radio"

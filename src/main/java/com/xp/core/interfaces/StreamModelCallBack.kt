/*
 * Defines a callback that receives a loaded StreamDataModel together with a Boolean flag.
 */
package com.xp.core.interfaces

import com.xp.common.models.stream.StreamDataModel

interface StreamModelCallBack {
    fun onStreamLoaded(stream: StreamDataModel, playbackUrl: Boolean)
}

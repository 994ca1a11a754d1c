/*
 * A Picasso load callback that ignores both success and error.
 */
package com.selvotix.ninexplayer.utils

import com.squareup.picasso.Callback

class PicassoImageCallback : Callback {
    override fun onSuccess() {
    }

    override fun onError(e: Exception) {
    }

}

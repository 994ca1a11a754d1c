package com.selvotix.ninexplayer.ndplayer.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object ImageHelper {

    /**
     * Downsamples by powers of two while both half-dimensions still exceed 200 px. For example,
     * 1600x1200 gives inSampleSize 4, which decodes to about 400x300.
     */
    fun decodeSampledBitmap(byteArray: ByteArray): Bitmap? {
        // Decode the bitmap with inJustDecodeBounds=true to get the image dimensions
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // This pass fills only outWidth and outHeight and decodes no pixels.
        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)

        // Calculate inSampleSize for downsampling
        val imageHeight = options.outHeight
        val imageWidth = options.outWidth
        var inSampleSize = 1

        if (imageHeight > 200 || imageWidth > 200) {
            val halfHeight = imageHeight / 2
            val halfWidth = imageWidth / 2
            while (halfHeight / inSampleSize > 200 && halfWidth / inSampleSize > 200) {
                inSampleSize *= 2
            }
        }

        // Decode the bitmap with the calculated inSampleSize
        options.inSampleSize = inSampleSize
        options.inJustDecodeBounds = false

        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size, options)
    }

}

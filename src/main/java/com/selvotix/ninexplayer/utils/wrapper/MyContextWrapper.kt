/*
 * Delegates Context calls to the supplied base context through ContextWrapper, adding nothing of
 * its own.
 */
package com.selvotix.ninexplayer.utils.wrapper

import android.content.Context
import android.content.ContextWrapper

class MyContextWrapper protected constructor(base: Context?) : ContextWrapper(base)
{
    companion object
    {

    }
}

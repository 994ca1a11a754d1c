package com.selvotix.ninexplayer.utils

import android.app.Dialog
import com.selvotix.ninexplayer.fragments.NigolHandleNdsListener
import com.xp.core.interfaces.NDSCallBack

/**
 * Implements NDSCallBack with the fragment listener and its dialog both held.
 */
class CatDnsDialogAdapter(
    private val fragment: NigolHandleNdsListener,
    private val dialog: Dialog
) : NDSCallBack

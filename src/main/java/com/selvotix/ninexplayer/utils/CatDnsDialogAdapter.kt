package com.selvotix.ninexplayer.utils

import android.app.Dialog
import com.xp.common.models.ProfileFragmentModel
import com.xp.core.interfaces.DnsCallBack

/**
 * The DNS list listener, with the fragment listener and its dialog both held.
 */
class CatDnsDialogAdapter(
    val fragment: DnsCallBack,
    val dialog: Dialog
) : DnsDialogHandler {

    /** DnsCallBack takes nothing back, so a pick only closes the dialog. */
    override fun onDnsItemListener(model: ProfileFragmentModel) {
        dialog.dismiss()
    }
}

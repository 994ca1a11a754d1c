package com.selvotix.ninexplayer.utils

import com.xp.common.models.ProfileFragmentModel

/** What the DNS list dialog reports when a row is picked. */
interface DnsDialogHandler {
    fun onDnsItemListener(model: ProfileFragmentModel)
}

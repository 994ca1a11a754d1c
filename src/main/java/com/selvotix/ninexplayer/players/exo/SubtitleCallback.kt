/*
 * An IntegerCallBack holding an ExoPlayerHelper and a list of track groups; its body declares no
 * members.
 */
package com.selvotix.ninexplayer.players.exo

import androidx.media3.common.Tracks
import com.xp.core.interfaces.IntegerCallBack
import java.util.ArrayList

class SubtitleCallback(private val helper: ExoPlayerHelper, private val subtitleList: ArrayList<Tracks.Group>) : IntegerCallBack {
}

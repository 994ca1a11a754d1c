package com.selvotix.ninexplayer.models

/**
 * The bundled terms file (raw/terms_condition) as P5Json reads it: the package and the player name
 * it was issued for. Either may be missing.
 */
data class Terms(
    val pack: String? = null,
    val p0: String? = null,
)

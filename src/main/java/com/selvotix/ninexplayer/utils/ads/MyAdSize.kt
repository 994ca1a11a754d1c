package com.selvotix.ninexplayer.utils.ads

/**
 * The banner sizes a screen asks for. AdMobHelper picks the size by ordinal (0 banner, 1 full
 * banner, 2 large banner, 3 medium rectangle), so the order matters.
 */
enum class MyAdSize {
    BANNER,
    FULL_BANNER,
    LARGE_BANNER,
    MEDIUM_RECTANGLE
}

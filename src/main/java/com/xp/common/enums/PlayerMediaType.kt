package com.xp.common.enums

/**
 * How the player reads its source: a path on this device, a content Uri, or a network URL.
 */
enum class PlayerMediaType {
    URL,
    URI,
    File
}

package com.xp.common.enums

/**
 * Items of the player's options menu.
 */
enum class Ids {
    Speed,
    SleepTimer,
    Lock,
    Tracks,
    Orientation,
    Jump,
    PIPMode
}

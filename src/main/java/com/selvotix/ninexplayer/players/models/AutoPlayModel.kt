/*
 * Holds a mutable name and backdrop string, both null unless set.
 */
package com.selvotix.ninexplayer.players.models

data class AutoPlayModel(
    var name: String ?= null,
    var backdropString: String?= null,
)

/*
 * Pairs a count with a position, and both default to zero.
 */
package com.xp.common.models

data class CountUpdateModel(
    var count: Int = 0,
    var position: Int = 0
)

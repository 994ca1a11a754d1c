/*
 * Pairs an Ids value with two Int values named title and icon.
 */
package com.xp.common.models

import com.xp.common.enums.Ids

data class StaticItemModel(
    var itemId: Ids,
    var title: Int,
    var icon: Int
)

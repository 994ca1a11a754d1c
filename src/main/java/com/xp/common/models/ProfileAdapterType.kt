/*
 * Two view types, which ProfileFragmentModel parcels by constant name.
 */
package com.xp.common.models

enum class ProfileAdapterType {
    PLAIN_TEXT,
    FULL_VIEW
}

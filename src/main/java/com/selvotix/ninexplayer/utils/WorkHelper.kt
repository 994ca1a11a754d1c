/*
 * Declares WorkHelper, an empty class with no members.
 */
package com.selvotix.ninexplayer.utils

class WorkHelper {
}

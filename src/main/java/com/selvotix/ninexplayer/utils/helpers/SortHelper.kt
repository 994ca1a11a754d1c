/*
 * Declares an empty SortHelper class with no members or behavior.
 */
package com.selvotix.ninexplayer.utils.helpers

class SortHelper

/*
 * Declares an empty CacheHelper class with no members.
 */
package com.selvotix.ninexplayer.utils

class CacheHelper

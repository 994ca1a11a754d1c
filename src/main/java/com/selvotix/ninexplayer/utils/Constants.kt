/*
 * Declares an empty Constants class with no members.
 */
package com.selvotix.ninexplayer.utils

class Constants

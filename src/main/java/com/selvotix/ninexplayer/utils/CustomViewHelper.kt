/*
 * Declares an empty CustomViewHelper class with no members.
 */
package com.selvotix.ninexplayer.utils

class CustomViewHelper

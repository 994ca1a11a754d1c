/*
 * Declares an empty BiometricHelper class with no members.
 */
package com.selvotix.ninexplayer.utils

class BiometricHelper

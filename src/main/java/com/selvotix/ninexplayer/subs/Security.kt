/*
 * Declares Security as an empty class with no members.
 */
package com.selvotix.ninexplayer.subs

class Security

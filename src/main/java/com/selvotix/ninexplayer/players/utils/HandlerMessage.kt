/*
 * Declares a class with no members beyond its default constructor.
 */
package com.selvotix.ninexplayer.players.utils

class HandlerMessage

/*
 * Declares an empty MediaDownloader class that has no members or behavior.
 */
package com.selvotix.ninexplayer.players.exo_helper

class MediaDownloader

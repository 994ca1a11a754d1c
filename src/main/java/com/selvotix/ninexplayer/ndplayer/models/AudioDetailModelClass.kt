/*
 * Declares an empty class with no properties or members.
 */
package com.selvotix.ninexplayer.ndplayer.models

class AudioDetailModelClass

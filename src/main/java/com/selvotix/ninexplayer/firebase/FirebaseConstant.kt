/*
 * Declares an empty class with no members or behavior.
 */
package com.selvotix.ninexplayer.firebase

class FirebaseConstant

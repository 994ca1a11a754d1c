/*
 * Compares a fixed version literal, dots removed, against "415"; always true.
 */
package com.selvotix.ninexplayer.utils

object CredentialConstant {


    fun isExpectedVersion(): Boolean {
        return "4.1.5".replace(".", "")
            .equals("415")
    }
}

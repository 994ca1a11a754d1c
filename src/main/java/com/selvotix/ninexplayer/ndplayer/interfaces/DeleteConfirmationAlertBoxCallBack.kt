/*
 * Declares an empty interface, so implementers need supply no methods.
 */
package com.selvotix.ninexplayer.ndplayer.interfaces

interface DeleteConfirmationAlertBoxCallBack

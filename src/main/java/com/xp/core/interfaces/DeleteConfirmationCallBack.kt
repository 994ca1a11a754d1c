/*
 * Defines a callback with one no-argument method signalling that deletion was confirmed.
 */
package com.xp.core.interfaces

interface DeleteConfirmationCallBack {
    fun onConfirm()
}

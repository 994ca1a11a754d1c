/*
 * Declares a callback interface with no members at all to override.
 */
package com.xp.core.interfaces

interface DeleteConfirmationAlertBoxCallBack

/*
 * Declares a callback interface with no members for implementers.
 */
package com.xp.core.interfaces

interface MiniControllerCallBack

/*
 * Declares a callback interface with no declared methods of its own.
 */
package com.xp.core.interfaces

interface PermissionCallBack

/*
 * Declares a callback interface containing no methods to be implemented.
 */
package com.xp.core.interfaces

interface AppUpdateCallBack

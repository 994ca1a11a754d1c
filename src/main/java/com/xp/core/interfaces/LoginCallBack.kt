/*
 * Declares a callback interface containing no methods to implement.
 */
package com.xp.core.interfaces

interface LoginCallBack

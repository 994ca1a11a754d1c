/*
 * Declares a callback interface that contains no methods to override.
 */
package com.xp.core.interfaces

interface PicassoCallBack

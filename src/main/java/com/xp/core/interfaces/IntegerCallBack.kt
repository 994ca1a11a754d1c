/*
 * Declares a callback interface that has no declared methods.
 */
package com.xp.core.interfaces

interface IntegerCallBack

/*
 * Declares a callback interface with no methods to be overridden.
 */
package com.xp.core.interfaces

interface IntCallBack

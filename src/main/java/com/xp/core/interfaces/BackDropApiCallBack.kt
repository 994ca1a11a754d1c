/*
 * Declares a callback interface with no declared methods or properties.
 */
package com.xp.core.interfaces

interface BackDropApiCallBack

/*
 * Declares a callback interface with no members for implementers to override.
 */
package com.xp.core.interfaces

interface ApiCallBack

/*
 * Declares a callback interface that declares no methods of its own.
 */
package com.xp.core.interfaces

interface EPGCallBack

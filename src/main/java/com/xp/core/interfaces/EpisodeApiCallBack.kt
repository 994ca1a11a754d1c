/*
 * Declares a callback interface with no methods for implementers to define.
 */
package com.xp.core.interfaces

interface EpisodeApiCallBack

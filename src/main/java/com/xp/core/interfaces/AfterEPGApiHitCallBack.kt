/*
 * Declares an empty callback interface that has no methods at all.
 */
package com.xp.core.interfaces

interface AfterEPGApiHitCallBack

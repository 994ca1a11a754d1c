/*
 * Declares a listener interface that has no methods to implement.
 */
package com.xp.core.interfaces

interface OnItemRemoveListener

/*
 * Declares a callback interface that has no methods to implement.
 */
package com.xp.core.interfaces

interface DeleteCallBack

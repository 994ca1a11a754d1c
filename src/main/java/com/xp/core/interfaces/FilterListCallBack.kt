/*
 * Declares a callback interface that has no members to implement.
 */
package com.xp.core.interfaces

interface FilterListCallBack

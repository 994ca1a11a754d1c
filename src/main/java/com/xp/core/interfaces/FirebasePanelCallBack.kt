/*
 * Declares a callback interface containing no method declarations at all.
 */
package com.xp.core.interfaces

interface FirebasePanelCallBack

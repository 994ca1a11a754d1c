/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.xp.core.utils

class AppContextHolder

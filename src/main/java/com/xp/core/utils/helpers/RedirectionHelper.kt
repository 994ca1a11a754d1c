/*
 * Declares RedirectionHelper, an empty class with no members or behaviour.
 */
package com.xp.core.utils.helpers

class RedirectionHelper

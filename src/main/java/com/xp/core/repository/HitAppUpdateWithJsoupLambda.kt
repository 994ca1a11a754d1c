/*
 * Exposes a suspend invoke that takes a CoroutineScope and returns a String.
 */
package com.xp.core.repository

import kotlinx.coroutines.CoroutineScope

internal class HitAppUpdateWithJsoupLambda() {
    suspend operator fun invoke(scope: CoroutineScope): String {
        return ""
    }
}

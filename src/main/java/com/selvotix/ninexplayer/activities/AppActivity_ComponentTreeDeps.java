/*
 * Empty final class with no fields, methods or nested types.
 */
package com.selvotix.ninexplayer.activities;

public final class AppActivity_ComponentTreeDeps {
}

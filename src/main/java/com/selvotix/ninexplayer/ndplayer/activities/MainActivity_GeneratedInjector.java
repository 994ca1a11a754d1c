/*
 * Empty interface that Hilt_MainActivity$1 casts the activity's generated component to.
 */
package com.selvotix.ninexplayer.ndplayer.activities;

public interface MainActivity_GeneratedInjector {
}

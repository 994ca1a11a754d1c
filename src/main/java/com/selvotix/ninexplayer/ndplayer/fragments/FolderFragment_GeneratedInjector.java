/*
 * Empty interface that Hilt_FolderFragment casts the fragment's generated component to during
 * attach.
 */
package com.selvotix.ninexplayer.ndplayer.fragments;

public interface FolderFragment_GeneratedInjector {
}

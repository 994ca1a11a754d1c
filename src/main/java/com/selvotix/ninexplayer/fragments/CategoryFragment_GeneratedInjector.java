/*
 * The Hilt component implements this contract so that Hilt_CategoryFragment can hand it a
 * CategoryFragment to inject.
 */
package com.selvotix.ninexplayer.fragments;

public interface CategoryFragment_GeneratedInjector {
    void injectCategoryFragment(CategoryFragment categoryFragment);
}

/*
 * Dagger members injector for LiveCategoryDialogFragment; its empty body leaves each instance
 * unchanged.
 */
package com.selvotix.ninexplayer.players.fragments;

import dagger.MembersInjector;

public final class LiveCategoryDialogFragment_MembersInjector implements MembersInjector<LiveCategoryDialogFragment> {

    @Override
    public void injectMembers(LiveCategoryDialogFragment instance) {
    }

}

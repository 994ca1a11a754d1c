package com.selvotix.ninexplayer.activities;

import dagger.MembersInjector;

/**
 * MembersInjector typed to DashboardActivity; it declares no fields or methods itself.
 */
public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
}

package com.selvotix.ninexplayer.activities;

import dagger.MembersInjector;

/**
 * MembersInjector typed to CatchUpActivity; it declares no fields or methods itself.
 */
public final class CatchUpActivity_MembersInjector implements MembersInjector<CatchUpActivity> {
}

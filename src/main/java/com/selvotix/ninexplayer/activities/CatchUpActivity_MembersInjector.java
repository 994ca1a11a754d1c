package com.selvotix.ninexplayer.activities;

import dagger.MembersInjector;

/**
 * MembersInjector typed to CatchUpActivity; it declares no fields or methods itself.
 */
public final class CatchUpActivity_MembersInjector implements MembersInjector<CatchUpActivity> {
  /**
   * The body is empty: the component assigns the fields itself.
   */
  @Override
  public void injectMembers(CatchUpActivity instance) {
  }
}

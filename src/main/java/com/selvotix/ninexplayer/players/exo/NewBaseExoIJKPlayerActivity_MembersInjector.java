/*
 * Implements Dagger's MembersInjector for NewBaseExoIJKPlayerActivity; injectMembers leaves the
 * given instance unchanged.
 */
package com.selvotix.ninexplayer.players.exo;

import dagger.MembersInjector;

public final class NewBaseExoIJKPlayerActivity_MembersInjector implements MembersInjector<NewBaseExoIJKPlayerActivity> {

  @Override
  public void injectMembers(NewBaseExoIJKPlayerActivity instance) {
  }
}

/*
 * Dagger MembersInjector for CategoryFragment; its injectMembers sets nothing and leaves the
 * instance as it was.
 */
package com.selvotix.ninexplayer.fragments;

import dagger.MembersInjector;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  @Override
  public void injectMembers(CategoryFragment instance) {
  }
}

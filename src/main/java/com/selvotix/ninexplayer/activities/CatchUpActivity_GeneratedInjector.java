/*
 * ActivityC extends this, so it must implement this activity's inject method.
 */
package com.selvotix.ninexplayer.activities;

public interface CatchUpActivity_GeneratedInjector {
  void injectCatchUpActivity(CatchUpActivity catchUpActivity);
}

/*
 * Declares the component method that injects ParentalControlActivity's members.
 */
package com.selvotix.ninexplayer.activities;

public interface ParentalControlActivity_GeneratedInjector {
  void injectParentalControlActivity(ParentalControlActivity parentalControlActivity);
}

/*
 * Declares the single component method that injects a MasterSearchActivity instance.
 */
package com.selvotix.ninexplayer.activities;

public interface MasterSearchActivity_GeneratedInjector {
  void injectMasterSearchActivity(MasterSearchActivity masterSearchActivity);
}

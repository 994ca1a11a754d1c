/*
 * Declares an empty public class IntentUtil with no members.
 */
package com.selvotix.ninexplayer.players.exo_helper;

public class IntentUtil {}

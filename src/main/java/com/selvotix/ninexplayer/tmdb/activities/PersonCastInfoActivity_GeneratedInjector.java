package com.selvotix.ninexplayer.tmdb.activities;

/**
 * The activity component is cast to this interface before injection.
 */
public interface PersonCastInfoActivity_GeneratedInjector {}

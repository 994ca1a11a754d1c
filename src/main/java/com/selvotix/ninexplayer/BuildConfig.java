package com.selvotix.ninexplayer;

public final class BuildConfig {
}

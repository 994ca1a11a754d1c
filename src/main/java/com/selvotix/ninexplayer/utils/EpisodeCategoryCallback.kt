package com.selvotix.ninexplayer.utils

import com.selvotix.ninexplayer.adapters.SeasonAdapter

/** The season adapter's dialog helper (EpisodeCategoryDismissHelper), under the name the adapter imports. */
typealias EpisodeCategoryCallback = SeasonAdapter.DialogDisMissHelper

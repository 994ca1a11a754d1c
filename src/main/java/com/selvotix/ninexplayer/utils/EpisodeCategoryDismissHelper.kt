package com.selvotix.ninexplayer.utils

import android.app.Dialog
import com.selvotix.ninexplayer.adapters.SeasonAdapter

// Hands the episode dialog to the season adapter so it can be dismissed
class EpisodeCategoryDismissHelper(private val dialog: Dialog) : SeasonAdapter.DialogDisMissHelper

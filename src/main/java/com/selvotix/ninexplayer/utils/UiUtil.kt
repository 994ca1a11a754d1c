package com.selvotix.ninexplayer.utils

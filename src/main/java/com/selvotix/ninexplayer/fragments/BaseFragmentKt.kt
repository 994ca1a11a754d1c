package com.selvotix.ninexplayer.fragments

package com.selvotix.ninexplayer.firebase

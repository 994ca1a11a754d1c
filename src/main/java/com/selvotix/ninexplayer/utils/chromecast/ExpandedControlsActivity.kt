package com.selvotix.ninexplayer.utils.chromecast

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

/** The Cast SDK's full-screen controller for what is playing on the cast device. */
class ExpandedControlsActivity : ExpandedControllerActivity()

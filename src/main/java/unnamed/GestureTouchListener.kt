package unnamed

import android.view.MotionEvent
import android.view.View
import com.selvotix.ninexplayer.players.exo.ExoPlayerHelper

class GestureTouchListener(val helper: ExoPlayerHelper) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val handler = helper.mHandler
        helper.gestureDetector?.onTouchEvent(motionEvent)

        helper.screenBrightness = -1.0f

        // Remove, then send, so at most one copy of message 3 is queued per touch.
        if (helper.pendingSeekMs >= 0L) {
            handler.removeMessages(3)
            handler.sendEmptyMessage(3)
        }

        handler.removeMessages(4)
        // Every touch restarts the 500 ms delay, so message 4 fires only after touches stop.
        handler.sendEmptyMessageDelayed(4, 500)

        if (helper.controlsLocked) {
            helper.binding.overlay.unlockButton.visibility = View.VISIBLE
            handler.removeMessages(9)
            handler.sendEmptyMessageDelayed(9, 2000)
        }

        // Not consumed, so the view and other handlers still get the event.
        return false
    }
}

package unnamed

import android.view.MotionEvent
import android.view.View
import com.selvotix.ninexplayer.players.exo.ExoPlayerHelper

class GestureTouchListener(val helper: ExoPlayerHelper) : View.OnTouchListener {
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val handler = helper.mHandler
        helper.gestureDetector?.onTouchEvent(motionEvent)

        helper.screenBrightness = -1.0f

        // Remove, then send, so at most one copy of MSG_SEEK is queued per touch.
        if (helper.pendingSeekMs >= 0L) {
            handler.removeMessages(ExoPlayerHelper.MSG_SEEK)
            handler.sendEmptyMessage(ExoPlayerHelper.MSG_SEEK)
        }

        handler.removeMessages(ExoPlayerHelper.MSG_HIDE_GESTURE_OVERLAY)
        // Every touch restarts the 500 ms delay, so the overlay hides only after touches stop.
        handler.sendEmptyMessageDelayed(ExoPlayerHelper.MSG_HIDE_GESTURE_OVERLAY, 500)

        if (helper.controlsLocked) {
            helper.binding.overlay.unlockButton.visibility = View.VISIBLE
            handler.removeMessages(ExoPlayerHelper.MSG_HIDE_LOCK_OVERLAY)
            handler.sendEmptyMessageDelayed(ExoPlayerHelper.MSG_HIDE_LOCK_OVERLAY, 2000)
        }

        // Not consumed, so the view and other handlers still get the event.
        return false
    }
}

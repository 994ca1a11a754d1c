package com.selvotix.ninexplayer.players.viewmodels

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import unnamed.DeferredActionRunnable

class AutoPlayViewModel @Inject constructor() : ViewModel() {
    // Handler to manage delayed execution
    val handler: Handler = Handler(Looper.getMainLooper())
    /** The countdown step reached (1, 2, ...); true on cancelLiveData closes the dialog. */
    val countdownLiveData: MutableLiveData<Float> = MutableLiveData()
    val cancelLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds the scheduled runnable so it can be removed from the handler later.
     */
    var pendingTask: DeferredActionRunnable? = null
    var retryCount: Int = 0

    /**
     * Cancels the previously scheduled task.
     */
    fun cancelPendingTask() {
        // Does nothing when no task is pending, so repeated calls are harmless.
        pendingTask?.let {
            handler.removeCallbacks(it)
            pendingTask = null  // Reset after clearing
        }
    }

    public override fun onCleared() {
        // Stops a queued task from running on the main looper after the ViewModel is gone.
        cancelPendingTask()
    }
}

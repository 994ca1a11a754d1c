/*
 * Adds a one-shot observe to MutableLiveData. The wrapper forwards the first value delivered to
 * it, including one already held when observation starts, then unregisters itself so later changes
 * are ignored.
 */
package com.xp.core.utils.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

fun <T> MutableLiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            observer.onChanged(value)
            removeObserver(this)
        }
    })
}

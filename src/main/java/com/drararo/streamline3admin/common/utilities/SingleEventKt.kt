/*
 * Turns LiveData into one-shot events. toSingleEvent forwards every value of a source into a
 * SingleEventLiveData. Its setValue marks each value pending, and its wrapped observers let only
 * the first dispatch consume it.
 */
package com.drararo.streamline3admin.common.utilities

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

fun <T> LiveData<T>.toSingleEvent(): LiveData<T> {
    val result = SingleEventLiveData<T>()
    result.addSource(this) {
        result.value = it
    }
    return result
}

/**
 * The read-only view of a view model's MutableLiveData.
 */
fun <T> sourceLData(source: MutableLiveData<T>): LiveData<T> = source

/**
 * Delivers each value once: an observer that starts observing later, or again after a
 * configuration change, does not get the value that was already handled.
 */
class SingleEventLiveData<T> : MediatorLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        // The flag is set before super.setValue, which dispatches at once to active observers, so
        // they see it.
        pending.set(true)
        super.setValue(value)
    }
}

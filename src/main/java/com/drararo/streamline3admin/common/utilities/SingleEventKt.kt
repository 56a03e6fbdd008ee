package com.drararo.streamline3admin.common.utilities

import androidx.lifecycle.LiveData

fun <T> LiveData<T>.toSingleEvent(): LiveData<T> {
    val result = SingleEventLiveData<T>()
    result.addSource(this) {
        result.value = it
    }
    return result
}

/*
 * Base ViewModel that holds a typed model state and saves it to the SavedStateHandle as a
 * Parceler-wrapped Parcelable under one key. restoreModelState reads it back from that key.
 * Single-event LiveData streams carry loading, error, message and completion signals to the UI.
 * Subclasses register their RxJava disposables and coroutine jobs so that dispose() can stop them
 * together.
 */
package com.drararo.streamline3admin.viewmodel.state

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drararo.streamline3admin.common.utilities.toSingleEvent
import com.drararo.streamline3admin.viewmodel.ObservableViewModel
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Job
import org.parceler.Parcels

private const val VIEW_MODEL_STATE_KEY = "VIEW_MODEL_STATE_KEY"

abstract class ModelStateViewModel<MS : Any>(private val savedStateHandle: SavedStateHandle) : ObservableViewModel() {

    lateinit var modelState: MS

    protected var disposables = CompositeDisposable()
    /**
     * Subclasses add their subscriptions and jobs to these, so dispose() can stop them all at
     * once.
     */
    protected var jobs = mutableListOf<Job>()

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading = mutableLoading.toSingleEvent()

    private val mutableError = MutableLiveData<String>()
    val error = mutableError.toSingleEvent()

    private val mutableMessage = MutableLiveData<String>()
    val message = mutableMessage.toSingleEvent()

    private val mutableComplete = MutableLiveData<Boolean>()
    val complete = mutableComplete.toSingleEvent()

    /**
     * This runs during base construction, before subclass property initialisers, so an override
     * must not depend on the subclass's own fields.
     */
    init {
        @Suppress("LeakingThis")
        initialize()
    }

    abstract fun initialize()

    fun onStart() {}

    fun onStop() {}

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun saveModelState(bundle: Bundle) {
        // modelState must be assigned first; reading an unset lateinit throws.
        savedStateHandle[VIEW_MODEL_STATE_KEY] = Parcels.wrap(modelState)
    }

    fun restoreModelState(): MS = Parcels.unwrap(savedStateHandle.get<Parcelable>(VIEW_MODEL_STATE_KEY))

    open fun dispose() {
        disposables.clear()
        // Each job is cancelled before the list is emptied, so none keeps running untracked.
        jobs.iterator().forEach { j -> j.cancel() }
        jobs.clear()
        hideLoading()
    }

    @Suppress("UNCHECKED_CAST")
    fun updateModelState(state: Any?) {
        // The cast to MS is unchecked because of erasure, so a wrong type passes here and fails
        // later where modelState is used.
        modelState = state as MS
    }

    fun showLoading() {
        // Uses setValue, so this and hideLoading must be called on the main thread.
        mutableLoading.value = true
    }

    fun hideLoading() {
        mutableLoading.value = false
    }

    fun markComplete() {
        mutableComplete.value = true
    }


}

package com.drararo.streamline3admin.common.search

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.common.utilities.toSingleEvent
import com.drararo.streamline3admin.recycler.ActivityView
import com.drararo.streamline3admin.viewmodel.WeakViewModel

abstract class BaseSearchViewModel<DV : ActivityView?, MS : SearchModelState>(
    view: DV, modelState: MS
) : WeakViewModel<DV, MS>(view, modelState),
    SearchListener {

    private val searchOpenedEvent = MutableLiveData<Boolean>()

    /**
     * Observers only get this derived LiveData, so only onSearchOpenClick can emit.
     */
    private val searchOpened: LiveData<Boolean> = searchOpenedEvent.toSingleEvent()

    /**
     * @see [onSearchClick]
     */
    abstract override fun onSearchStarted()

    override fun onSearchCleared() {
        // Data binding id of the clear button visibility
        notifyPropertyChanged(BR.clearSearchIconVisibility)
    }

    override fun onLoadingChanged(focused: Boolean) {
        state.searchBoxFocused = focused
        // Focus is one of the two conditions of clearButtonVisibility, so that binding is
        // refreshed here.
        notifyPropertyChanged(BR.clearSearchIconVisibility)
    }

    private fun toggleSearchBox() {
        // searchContentVisibility, searchBoxClosed and searchHintVisibility all derive from this
        // flag.
        state.searchBoxOpened = !state.searchBoxOpened
        // Data binding ids of the properties that depend on the opened state
        notifyPropertyChanged(BR.searchBoxVisibility)
        notifyPropertyChanged(BR.openSearchCardVisibility)
        notifyPropertyChanged(BR.openedSearchStatus)
    }

    /**
     * Called after the search box has been toggled by [onToggleClick].
     */
    abstract fun onSearchBoxToggled()

    /**
     * Updates the search text in the model state.
     *
     * @param searchText the new text.
     */
    fun updateSearchText(searchText: String) {
        // Only the clear button binding is notified here, so the view only shows the new text once
        // something else notifies it.
        state.searchText = searchText
        notifyPropertyChanged(BR.clearSearchIconVisibility)
    }

    @Bindable
    fun getSearchText(): String {
        return state.searchText
    }

    fun getSearchOpenedState(): LiveData<Boolean> {
        return searchOpened
    }

    @UiThread
    open fun onClearClick(view: View) {
        // Empty text also hides the clear button, since clearButtonVisibility requires non-empty
        // text.
        state.searchText = ""
        notifyPropertyChanged(BR.searchText)
        notifyPropertyChanged(BR.clearSearchIconVisibility)
    }

    @UiThread
    fun onToggleClick(view: View) {
        toggleSearchBox()
        // Subclasses see the state as it is after the toggle.
        onSearchBoxToggled()
    }

    @UiThread
    fun onSearchClick(view: View) {
        onSearchStarted()
    }

    @UiThread
    fun onSearchOpenClick(view: View) {
        toggleSearchBox()
        // postValue delivers on the main thread after this click returns, when the box is already
        // opened.
        searchOpenedEvent.postValue(true)
    }

    @get:Bindable
    val searchContentVisibility: Int
        get() {
            return if (state.searchBoxOpened) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    @get:Bindable
    val searchBoxClosed: Boolean
        get() {
            return !state.searchBoxOpened
        }

    @get:Bindable
    val searchHintVisibility: Int
        get() {
            return if (!state.searchBoxOpened) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    @get:Bindable
    val clearButtonVisibility: Int
        get() {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // when it appears.
            return if (state.searchBoxFocused && state.searchText.orEmpty().isNotEmpty()) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
}

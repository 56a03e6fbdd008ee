/*
 * Drives the onboarding screen through data binding. Each visibility value is computed on every
 * read from the shared modelState, and changing the page count or page number notifies the bound
 * ids so the layout reads them again. Button clicks call back into displayView, either to move the
 * pager or to end onboarding.
 */
package com.drararo.streamline3admin.features.splash.onboarding

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.viewmodel.WeakViewModel

class OnboardingViewModel(displayView: OnboardingView, modelState: OnboardingModelState) :
    WeakViewModel<OnboardingView, OnboardingModelState>(displayView, modelState) {

    @get:Bindable
    val title: String get() = displayView.getVersionText()

    /**
     * The page count lives in modelState, so the bound views change only through the notifications
     * below.
     */
    fun setPageMax(value: Int) {
        modelState.pageMax = value
        // binding ids to refresh after a page change
        notifyPropertyChanged(BR.skipButtonVisibility)
        notifyPropertyChanged(BR.tabPageIndicatorVisibility)
        notifyPropertyChanged(BR.nextButtonVisibility)
        notifyPropertyChanged(BR.doneButtonVisibility)
    }

    var pageNumber: Int
        get() = modelState.pageNumber
        set(value) {
            modelState.pageNumber = value
            // binding ids to refresh after a page change
            notifyPropertyChanged(BR.skipButtonVisibility)
            notifyPropertyChanged(BR.tabPageIndicatorVisibility)
            notifyPropertyChanged(BR.nextButtonVisibility)
            notifyPropertyChanged(BR.doneButtonVisibility)
        }

    @get:Bindable
    val previousButtonVisibility: Int get() = if (modelState.isLastPage) View.VISIBLE else View.INVISIBLE

    @get:Bindable
    val nextButtonVisibility: Int get() = if (modelState.isLastPage) View.INVISIBLE else View.VISIBLE

    @get:Bindable
    val doneButtonVisibility: Int get() = if (modelState.isLastPage) View.VISIBLE else View.INVISIBLE

    @get:Bindable
    val indicatorVisibility: Int get() = if (modelState.pageMax > 1) View.VISIBLE else View.GONE

    override fun initialize() {

    }

    @UiThread
    fun onSkipClick(view: View) {
        // Skip and Done end onboarding the same way, and displayView decides what follows.
        displayView.onOnboardingFinished()
    }

    @UiThread
    fun onDoneClick(view: View) {
        displayView.onOnboardingFinished()
    }

    @UiThread
    fun onNextClick(view: View) {
        // The slide index passed is the new pageNumber minus one. From page 1 with pageMax 3,
        // pageNumber becomes 2 and slide 1 is shown. Once pageNumber reaches pageMax, a click does
        // nothing.
        if (modelState.pageNumber < modelState.pageMax) {
            pageNumber += 1
            displayView.setCurrentSlide(pageNumber - 1)
        }
    }
}

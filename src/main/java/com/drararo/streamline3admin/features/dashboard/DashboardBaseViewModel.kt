/*
 * Abstract base for dashboard view models that passes the view and model state to WeakViewModel
 * and declares lateinit preference and resource fields, which subclasses must assign before
 * anything reads them.
 */
package com.drararo.streamline3admin.features.dashboard

import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel

abstract class DashboardBaseViewModel(displayView: DashboardBaseView, modelState: DashboardModelState) : WeakViewModel<DashboardBaseView, DashboardModelState>(displayView, modelState) {
    protected lateinit var sharedPreferencesContainer: UserPreferences
    protected lateinit var resources: ResourceProvider
}

/*
 * Keeps model state supplied by its base class and records the chosen alert group in it;
 * initialization sets up nothing.
 */
package com.drararo.streamline3admin.features.dashboard.alerts

import androidx.lifecycle.SavedStateHandle
import com.drararo.streamline3admin.viewmodel.state.ModelStateMessageViewModel

class AlertsViewModel(state: SavedStateHandle) : ModelStateMessageViewModel<AlertsModelState>(state) {
	// Lifecycle
	override fun initialize() {
	}
	// Configuration
	fun setAlertGroup(value: String) {
		// Any string is stored unchecked and replaces the previous group.
		modelState.alertGroup = value
	}
}

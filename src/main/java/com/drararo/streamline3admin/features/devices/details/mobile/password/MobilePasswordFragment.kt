/*
 * Shows the password form for one device and carries out the view model's requests on screen. The
 * device id goes from the creation arguments into the view model's state when the view is built.
 * The host activity is held weakly and receives the error anchor, close requests and the finishing
 * bundle. The view model drives the progress overlay, the snackbar and the two input layouts'
 * error styles.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.databinding.MobilePasswordBindingBase
import java.lang.ref.WeakReference

class MobilePasswordFragment: BaseViewModelFragment<MobilePasswordBindingBase, MobilePasswordViewModel, MobilePasswordModelState, MobilePasswordFragment>(), MobilePasswordView {

	companion object {

		fun create(mobileDeviceId: Int): MobilePasswordFragment {

			val mobilePasswordFragment = MobilePasswordFragment()
			mobilePasswordFragment.arguments = bundleOf(Pair("mobile_device_id", mobileDeviceId))
			return mobilePasswordFragment
		}
	}

	/**
	 * Set in onCreate; every use goes through get(), so no call is made once the host is gone.
	 */
	private var hostRef: WeakReference<MobilePasswordHost?>? = null

	fun attachErrorAnchor(view: View) {

		hostRef?.get()?.setErrorPopupWindowAnchor(view)
	}

	override fun close() {

		hostRef?.get()?.close()
	}

	override fun onCreate(ex: Bundle?) {

		super.onCreate(ex)
		// The cast throws if the activity is not a MobilePasswordHost; a null activity gives a
		// reference that holds null.
		hostRef = WeakReference(activity as MobilePasswordHost?)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

		val view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_device_details_mobile_password)
		binding.setViewModel(viewModel)
		// A missing argument leaves the id at 0.
		arguments?.let { viewModel.state.deviceId = it.getInt("mobile_device_id", 0) }
		attachErrorAnchor(binding.appbarLayout)
		viewModel.updateInputStyles()
		return view
	}

	override fun dismissKeyboard() {

		val activityx = activity
		if (activityx != null) {
			// With no focused view, a new unattached View is used so that the calls below still
			// have a target.
			val focused = activityx.currentFocus ?: View(activityx)
			focused.clearFocus()
			hideKeyboard(focused)
		}
	}

	override fun showError() {

		binding.progressOverlay.hide()
	}

	override fun showLoading() {

		binding.progressOverlay.show()
	}

	override fun showPasswordFromBundle(bundle: Bundle) {

		hostRef?.get()?.finishWithResult(bundle)
	}

	override fun showSnackbar(message: String?) {

		SnackbarHelper.showDefaultSnackbar(context, binding.snackbarPanel, message)
	}

	override fun showStyleResource(styleRes: Int) {

		// Receives the confirm-field styles from the view model, although it styles the layout
		// named for the current password.
		binding.currentPasswordLayout.setErrorTextAppearance(styleRes)
	}

	override fun showTitleStyleResource(styleRes: Int) {

		binding.newPasswordLayout.setErrorTextAppearance(styleRes)
	}

	override fun createModelStateFromIntent(intent: Intent?): MobilePasswordModelState {

		// The intent is ignored; the device id is filled in later from the fragment arguments.
		return MobilePasswordModelState()
	}

	override fun createViewModel(modelState: MobilePasswordModelState): MobilePasswordViewModel {

		val v0: MobilePasswordViewModel = MobilePasswordViewModel(this, modelState)
		// Stored in the field as well as returned, because onCreateView reads viewModel.
		viewModel = v0
		return v0
	}

	private fun hideKeyboard(view: View) {

		(activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
	}
}

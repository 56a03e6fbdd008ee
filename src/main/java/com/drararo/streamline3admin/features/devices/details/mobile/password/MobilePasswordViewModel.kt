/*
 * Checks the new and confirm password entries, keeps the bound UI in step with them and sends the
 * reset request. Text-change callbacks write into the state, notify binding ids and recolour each
 * field's error text. A save click submits only when both entries are non-empty and equal. The
 * request runs on the IO scheduler with results on the main thread, and it ends in a finishing
 * bundle for the view or a snackbar.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.password

import android.os.Bundle
import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.LoginRequest
import com.drararo.streamline3admin.common.models.api.OperationResult
import com.drararo.streamline3admin.common.network.SaaApiRepository
import com.drararo.streamline3admin.common.utilities.RequestMessages as ApiResponseMessageHelper
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.network.ApiErrorParser
import com.drararo.streamline3admin.network.DefaultSchedulerProvider
import com.drararo.streamline3admin.network.SchedulerProvider
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel
import io.reactivex.observers.DisposableObserver
import retrofit2.Response

class MobilePasswordViewModel(displayView: MobilePasswordView, modelState: MobilePasswordModelState): WeakViewModel<MobilePasswordView, MobilePasswordModelState>(displayView, modelState) {

	/**
	 * All four are assigned in initialize; reading one before that throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var errorMessageProvider: ApiErrorParser
	lateinit var interactor: SaaApiRepository
	lateinit var resources: ResourceProvider
	lateinit var schedulers: SchedulerProvider

	fun showError(message: String) {

		view?.showSnackbar(message)
	}

	@UiThread
	fun onSaveClicked(clickedView: View?) {

		// A failed check does nothing: "abc" and "abd" send no request and show no message.
		if (canSubmit()) submitPasswordChange()
	}

	@UiThread
	fun onCancelClicked(clickedView: View) {

		view?.close()
	}

	private fun canSubmit() = hasNewPassword() && hasConfirmPassword() && passwordsMatch()

	private fun hasConfirmPassword() = 0 < state.confirmPassword.length

	private fun hasNewPassword() = 0 < state.newPassword.length

	private fun passwordsMatch() = state.newPassword == state.confirmPassword

	private fun submitPasswordChange() {

		showProgress()
		view?.dismissKeyboard()
		val loginRequest: LoginRequest = LoginRequest()
		loginRequest.setId(state.deviceId)
		loginRequest.setPassword(state.newPassword)
		loginRequest.setSendEmail(state.sendEmail)
		// The subscription is kept in disposables. Progress is hidden in onComplete or onError,
		// not in onNext.
		disposables.add(interactor.devicesResetMobilePassword(loginRequest).subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainThread()).subscribeWith(object: DisposableObserver<Response<OperationResult>>() {

			override fun onComplete() {

				hideProgress()
			}

			override fun onError(err: Throwable) {

				hideProgress()
				onRequestError(err)
			}

			override fun onNext(res: Response<OperationResult>) {

				// A non-2xx response is turned into text by the error parser; a 2xx response is
				// judged by its body's success flag.
				if (res.isSuccessful) handleResponse(res.body()) else {
					val message = errorMessageProvider.parseErrorMessage(res, true)
					showError(message)
				}
			}
		}))
	}

	private fun updateConfirmStyle(confirmPassword: String) {

		// For an empty value, the next check replaces the hint style at once: green when the new
		// password is also empty, red otherwise.
		if (confirmPassword.isEmpty()) view?.showStyleResource(R.style.ChangePasswordTextHint)
		if (confirmPassword == state.newPassword) view?.showStyleResource(R.style.ChangePasswordErrorGreenAppearance) else view?.showStyleResource(R.style.ChangePasswordErrorRedAppearance)
	}

	private fun updateNewPasswordStyle(newPassword: String) {

		// The parameter is used only here; the next check reads the state, so an empty entry ends
		// up red and a non-empty one green.
		if (newPassword.isEmpty()) view?.showTitleStyleResource(R.style.ChangePasswordGreyAppearance)
		if (hasNewPassword()) view?.showTitleStyleResource(R.style.ChangePasswordErrorGreenAppearance) else view?.showTitleStyleResource(R.style.ChangePasswordErrorRedAppearance)
	}

	@Bindable
	fun getConfirmHint(): String {

		return ""
	}

	@Bindable
	fun getConfirmPassword(): String {

		return state.confirmPassword
	}

	@Bindable
	fun getNewPassword(): String {

		return state.newPassword
	}

	@Bindable
	fun getPasswordMatchHint(): String? {

		// Empty until both fields have text, then the match or mismatch string.
		return if (hasNewPassword() && hasConfirmPassword())
			if (passwordsMatch()) resources.getString(R.string.password_change_matches)
			else resources.getString(R.string.password_change_does_not_match)
		else ""
	}

	@Bindable
	fun getSaveButtonColor(): Int {

		// Returns a colour resource id, not a resolved colour.
		return if (canSubmit()) R.color.passcode_change_next_button_active else R.color.passcode_change_next_button_inactive
	}

	@Bindable
	fun isSendEmail(): Boolean {

		return state.sendEmail
	}

	override fun initialize() {

		UserPreferences()
		resources = AppResourceResolver()
		interactor = SaaApiRepository()
		schedulers = DefaultSchedulerProvider()
		errorMessageProvider = ApiErrorParser()
	}

	@Bindable
	fun isNewPasswordNotEmpty(): Boolean {

		return hasNewPassword()
	}

	@Bindable
	fun isSubmitEnabled(): Boolean {

		return canSubmit()
	}

	fun onRequestError(throwable: Throwable) {

		showError(throwable.localizedMessage ?: throwable.toString())
	}

	fun handleResponse(result: OperationResult?) {

		if (result != null) {
			// A null body does nothing. Success hands an empty Bundle to the view, which passes it
			// to the host's finishWithResult.
			if (result.getSuccess()) view?.showPasswordFromBundle(Bundle()) else {
				var value: String
				if (result.getError().isNullOrBlank()) value = "" else value = ApiResponseMessageHelper.formatApiError(result.getError(), resources)
				// Joins the formatted error code and the server message. A blank code with
				// "Invalid" gives "Invalid"; if both are empty, no snackbar appears.
				val message: String = StringBuilder().append(value).append(" ").append(result.getErrorMessage() ?: "").toString().trim()
				if (!message.isEmpty()) view?.showSnackbar(message)
			}
		}
	}

	// the numbers are data binding property ids
	@UiThread
	fun onConfirmTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {

		state.confirmPassword = cs.toString()
		notifyPropertyChanged(BR.confirmBackgroundColor)
		notifyPropertyChanged(BR.confirmPasswordError)
		notifyPropertyChanged(BR.confirmButtonEnabled)
		updateConfirmStyle(cs.toString())
	}

	@UiThread
	fun onNewTextChanged(cs: CharSequence, start: Int, before: Int, count: Int) {

		state.newPassword = cs.toString()
		notifyPropertyChanged(BR.newPasswordError)
		notifyPropertyChanged(BR.confirmBackgroundColor)
		notifyPropertyChanged(BR.confirmPasswordEnable)
		notifyPropertyChanged(BR.confirmPasswordError)
		notifyPropertyChanged(BR.confirmButtonEnabled)
		// Emptying the new password also empties the stored confirm entry and notifies the
		// binding, so the confirm field clears on screen.
		if (!hasNewPassword()) {
			state.confirmPassword = ""
			notifyPropertyChanged(BR.confirmPassword)
		}
		// Both fields are restyled because the confirm colour depends on the new password.
		updateNewPasswordStyle(state.newPassword)
		updateConfirmStyle(state.confirmPassword)
	}

	fun updateInputStyles() {

		// The fragment calls this once its view is built, so the first colours match the current
		// state.
		updateNewPasswordStyle(state.newPassword)
		updateConfirmStyle(state.confirmPassword)
	}

	/**
	 * These setters write the state only and notify no binding property.
	 */
	fun setConfirmPassword(confirmPassword: String) {

		state.confirmPassword = confirmPassword
	}

	fun setNewPassword(newPassword: String) {

		state.newPassword = newPassword
	}

	fun setSendEmail(sendEmail: Boolean) {

		state.sendEmail = sendEmail
	}
}

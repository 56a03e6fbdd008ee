/*
 * Shows the form for linking a new account, bound to a LinkNewAccountViewModel through data
 * binding. The view model holds field state and raises events. The fragment observes them and
 * turns them into view changes (loading overlay, field errors, icons, password masking) or into
 * calls on the hosting activity through a weakly held LinkNewAccountListener. An optional error
 * title and message arrive as arguments under the same keys the activity reads from its Intent.
 */
package com.drararo.streamline3admin.features.signin.link.newaccount

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.fragments.lifecycle.BaseViewModelFragment
import com.drararo.streamline3admin.common.views.DrawableClickListener as DrawableTouchListener
import com.drararo.streamline3admin.recycler.ActivityView
import com.drararo.streamline3admin.databinding.NewAccountLinkBinding
import java.lang.ref.WeakReference

class LinkNewAccountFragment: BaseViewModelFragment<NewAccountLinkBinding, LinkNewAccountViewModel, LinkNewAccountModelState, LinkNewAccountFragment>(), ActivityView {
	companion object {
		/**
		 * Both values are stored even when null. onCreateView shows an error only if both are
		 * non-null.
		 */
		fun create(titleError: String?, messageError: String?): LinkNewAccountFragment {
			return LinkNewAccountFragment().apply {
				arguments = bundleOf(
					"title_error_extra" to titleError,
					"message_error_extra" to messageError
				)
			}
		}
	}

	//region Private members
	private var listener: WeakReference<LinkNewAccountListener>? = null
	//endregion

	//region LifeCycleObserver
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A weak reference keeps the fragment from holding the activity alive, and each listener
		// call does nothing once the reference is cleared. The cast fails if the host activity
		// does not implement LinkNewAccountListener.
		listener = WeakReference(activity as LinkNewAccountListener?)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val result = createBinding(
			inflater = inflater,
			container = container,
			savedInstanceState = savedInstanceState,
			attachToParent = false,
			viewResId = R.layout.fragment_link_new_account
		)

		//DataBinding view model
		binding.setNewAccount(viewModel)
		viewModel.updatePasswordIcon()
		viewModel.revalidateUsername()

		// Pressing Done on the keyboard submits the form. Returning false leaves the event
		// unconsumed, so default editor handling still runs.
		binding.passwordFieldEditText.setOnEditorActionListener { v, actionId, _ ->
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				viewModel.onSubmitClicked(v)
			}

			false
		}

		binding.passwordFieldEditText.setOnFocusChangeListener { _, hasFocus ->
			viewModel.onPasswordFocusChanged(hasFocus)
		}

		//Process parameters
		arguments.let { bundle ->
			val titleError = bundle?.getString("title_error_extra")
			val messageError = bundle?.getString("message_error_extra")

			// Only a complete title-and-message pair is shown; a lone title or message is ignored.
			if (titleError != null && messageError != null) {
				viewModel.showError(titleError, messageError)
			}
		}

		//Setup Live Data observation
		observeViewModel()

		return result
	}
	//endregion

	//region BaseFragment
	override fun createViewModel(): LinkNewAccountViewModel {
		val instance = Streamline3AdminApplication.getInstance()
		// The provider is scoped to this fragment, so the same view model comes back after a
		// configuration change. The saved-state factory gives it access to the fragment's saved
		// state.
		viewModel = ViewModelProvider(this, SavedStateViewModelFactory(instance, this)).get(LinkNewAccountViewModel::class.java)
		return viewModel
	}

	override fun parseArguments(intent: Intent?): LinkNewAccountModelState {
		// The Intent is ignored, so the screen always starts from a default state.
		return LinkNewAccountModelState()
	}
	//endregion

	//region ActivityView
	fun hideKeyboard() {
		val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
		val focusView = requireActivity().currentFocus

		imm?.hideSoftInputFromWindow((focusView ?: View(context)).windowToken, 0)
	}

	override fun showLoading() {
		binding.progressOverlay.show()
	}

	override fun showError() {
		binding.progressOverlay.hide()
	}

	override fun close() {
		listener?.get()?.close()
	}
	//endregion

	//region LiveDatas
	private fun observeViewModel() {
		// True shows the progress overlay and false hides it.
		viewModel.loading.observe(viewLifecycleOwner) { needsToLogin ->
			if (needsToLogin) {
				showLoading()
			} else {
				showError()
			}
		}

		viewModel.getHideKeyboardEvent().observe(viewLifecycleOwner) {
			hideKeyboard()
		}

		viewModel.getPasswordIcon().observe(viewLifecycleOwner) { icon ->
			setPasswordIcon(icon)
		}

		viewModel.getSignUpSucceeded().observe(viewLifecycleOwner) {
			onAccountLinked()
		}

		viewModel.getPasswordMaskedLive().observe(viewLifecycleOwner) { masked ->
			setPasswordVisible(masked)
		}

		viewModel.getPasswordIconVisible().observe(viewLifecycleOwner) { visible ->
			setPasswordTouchListener(visible)
		}

		viewModel.getUsernameErrorText().observe(viewLifecycleOwner) { message ->
			showUsernameError(message)
		}

		viewModel.getUsernameIcon().observe(viewLifecycleOwner) { icon ->
			setUsernameIcon(icon)
		}

		viewModel.getPasswordErrorText().observe(viewLifecycleOwner) { message ->
			showPasswordError(message)
		}

		viewModel.getSubmitClicked().observe(viewLifecycleOwner) {
			onResetPasswordClicked()
		}
	}
	//endregion

	//region Listener
	fun onResetPasswordClicked() {
		listener?.get()?.openResetPassword()
	}

	fun onAccountLinked() {
		listener?.get()?.onAccountLinked()
	}
	//endregion

	//region Design
	fun setUsernameIcon(@DrawableRes icon: Int) {
		binding.passwordInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
	}

	fun setPasswordIcon(@DrawableRes icon: Int) {
		// The icon goes in the end (right) position; 0 for the other sides means no drawable
		// there.
		binding.passwordFieldEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
	}

	fun setPasswordVisible(masked: Boolean) {
		// masked=true hides the characters with the password variation. False switches to the
		// visible-password variation so the text can be read.
		binding.passwordFieldEditText.inputType = if (masked) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
		else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
	}

	fun setPasswordTouchListener(visible: Boolean) {
		// When the icon is hidden the listener is set to null, so touches on the field no longer
		// toggle masking.
		binding.passwordFieldEditText.setOnTouchListener(if (visible) {
			object: DrawableTouchListener(binding.passwordFieldEditText) {
				/**
				 * Toggles masking on a drawable touch and reports the touch as handled.
				 */
				override fun onDrawableClick(event: MotionEvent): Boolean {
					viewModel.togglePasswordVisibility()
					return true
				}
			}
		} else null)
	}

	fun showUsernameError(message: String?) {
		// A null message clears the error shown on the layout.
		binding.usernameFieldLayout.error = message
	}

	fun showPasswordError(message: String?) {
		binding.passwordFieldLayout.error = message
	}
	//endregion
}

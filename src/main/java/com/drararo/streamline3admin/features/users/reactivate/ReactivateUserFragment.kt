/*
 * Shows the reactivation screen for one user. The id arrives in the arguments from newInstance and
 * is copied into the view model state in onCreateView, and onStart then asks the view model to
 * load the details. The view model drives the screen through the view callbacks here. Finishing
 * and closing are passed to the hosting activity through a weak reference, so they do nothing once
 * that activity is gone.
 */
package com.drararo.streamline3admin.features.users.reactivate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.databinding.ReactivateUserBinding
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoAndDetailsActivity

import java.lang.ref.WeakReference

class ReactivateUserFragment : BaseViewModelFragment<ReactivateUserBinding, ReactivateUserViewModel, ReactivateUserModelState, ReactivateUserFragment>(), ReactivateUserView {

    private var activityListener: WeakReference<ReactivateUserNavigator>? = null

    override fun showLoading() {
        binding.progressOverlay.show()
    }

    override fun navigateToProfileInfo(extras: Bundle) {
        activityListener?.get()?.finishWithResult(extras)
    }

    override fun close() {
        activityListener?.get()?.close()
    }

    override fun showSnackbar(message: String) {
        SnackbarHelper.showDefaultSnackbar(context, binding.snackbarPanel, message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the hosting activity does not implement ReactivateUserNavigator.
        activityListener = WeakReference(activity as ReactivateUserNavigator)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_reactivate_user)
        binding.setReactivateUser(viewModel)

        // With no arguments the state's id is left unchanged, and a missing key gives 0.
        arguments?.getInt(ProfileInfoAndDetailsActivity.EXTRA_USER_ID, 0)?.also {
            viewModel.state.userModel.selectedUserId = it
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen reloads the details and shows the
        // snackbar again.
        viewModel.loadUserDetails()
        showSnackbar(getString(R.string.reactivate_user_snackbar_message))
    }

    override fun createModelStateFromIntent(intent: Intent?): ReactivateUserModelState {
        return ReactivateUserModelState()
    }

    override fun createViewModel(modelState: ReactivateUserModelState): ReactivateUserViewModel {
        /** Assign created view model to [viewModel]*/
        return ReactivateUserViewModel(displayView = this, modelState = modelState).also {
            viewModel = it
        }
    }

    override fun showError() {
        binding.progressOverlay.hide()
    }

    companion object Factory {
        fun newInstance(userId: Int) =
            ReactivateUserFragment().apply {
                arguments = Bundle().apply {
                    putInt(ProfileInfoAndDetailsActivity.EXTRA_USER_ID, userId)
                }
            }
    }
}

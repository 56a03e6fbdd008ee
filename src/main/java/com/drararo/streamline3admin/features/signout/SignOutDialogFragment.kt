/*
 * Shows the sign-out confirmation as a title-less alert dialog built from its own layout, bound to
 * a SignOutViewModel, and carries out the navigation that view model asks for. onCreateDialog
 * inflates the layout, binds the view model stored by createViewModel, and routes clicks on the
 * "no" link to onClick, which closes the dialog. When the view model calls navigateToSignIn, the
 * shared API provider is reset, the sign-in activity is started and the host activity is finished.
 */
package com.drararo.streamline3admin.features.signout

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelDialogFragment
import com.drararo.streamline3admin.common.network.SaaApiProvider
import com.drararo.streamline3admin.databinding.SignOutFragmentBinding
import com.drararo.streamline3admin.features.signin.SigninActivity

class SignOutDialogFragment: BaseViewModelDialogFragment<SignOutFragmentBinding, SignOutViewModel, SignOutModelState, SignOutDialogFragment>(), SignOutView, View.OnClickListener {

    companion object {
        fun newInstance(): SignOutDialogFragment {
            return SignOutDialogFragment().apply {
                // Arguments are an empty Bundle, so the fragment needs no launch parameters.
                arguments = Bundle()
            }
        }
    }

    override fun showError() {
    }

    override fun showLoading() {

    }

    override fun close() {
    }

    override fun navigateToSignIn() {
        SaaApiProvider.reset()
        SigninActivity.start(requireActivity())
        // Finishing the host activity means Back does not return to it after the sign-in screen
        // opens.
        requireActivity().finish()
    }

    override fun onClick(v: View) {

        // Only the noLink id is handled; clicks from any other view do nothing.
        when (v.id) {
            R.id.noLink -> {
                dismiss()
            }
        }
    }

    override fun createViewModel(modelState: SignOutModelState): SignOutViewModel {
        return SignOutViewModel(
            displayView =   this,
            modelState  =   modelState
        ).also {
            // Stores the new view model in the field that onCreateDialog reads in
            // binding.setState.
            viewModel   =   it
        }
    }


    /**
     * The intent is ignored, so every dialog starts from a default SignOutModelState.
     */
    override fun createModelStateFromIntent(intent: Intent?): SignOutModelState {
        return SignOutModelState()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val inflater = requireActivity().layoutInflater
        val fragmentView = inflateBinding(inflater, null, savedInstanceState, false, R.layout.dialog_fragment_signout_confirmation)
        binding.setState( viewModel )

        // The layout supplies its own "no" link, wired here to this fragment's onClick.
        fragmentView.findViewById<TextView>( R.id.noLink ).setOnClickListener( this )

        // Both buttons get null text, so the dialog shows no standard buttons and relies on the
        // links in the layout.
        val alertDialogBuilder = AlertDialog.Builder( requireActivity() ).setView( fragmentView ).setNegativeButton( null, null ).setPositiveButton( null, null )
        val dialog = alertDialogBuilder.create()
        // The window feature must be requested before the dialog is shown, which happens after
        // this method returns.
        dialog.window?.requestFeature( Window.FEATURE_NO_TITLE )
        return dialog
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}

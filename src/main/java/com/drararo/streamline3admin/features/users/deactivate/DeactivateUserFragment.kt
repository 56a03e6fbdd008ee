/*
 * Shows the deactivate-user form and carries out the view side of its view model's calls. The row
 * to deactivate arrives in the arguments under "user_model_extras". It is unwrapped in
 * onCreateView and put into the view model's state, which createModelStateFromIntent first creates
 * empty. Results, closing and the error-popup anchor go to the host activity through a weak
 * reference, so each of those calls does nothing once the activity is gone.
 */
package com.drararo.streamline3admin.features.users.deactivate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.core.os.bundleOf

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.databinding.DeactivateUserBinding
import com.drararo.streamline3admin.features.users.common.UserRowModel

import java.lang.ref.WeakReference

import org.parceler.Parcels

class DeactivateUserFragment: BaseViewModelFragment<DeactivateUserBinding, DeactivateUserViewModel, DeactivateUserModelState,
        DeactivateUserFragment>(), DeactivateUserView {

    private var host: WeakReference<DeactivateUserHost>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity must implement DeactivateUserHost; any other activity makes this cast
        // throw.
        host = WeakReference<DeactivateUserHost>(activity as DeactivateUserHost?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_deactivate_user)

        binding.setDeactivateUser(viewModel)
        arguments?.let {
            // Overwrites the empty row from createModelStateFromIntent with the row passed to
            // newInstance.
            val user: UserRowModel = Parcels.unwrap(it.getParcelable<Parcelable>("user_model_extras"))
            viewModel.state.userRowModel = user
        }
        setErrorAnchor(binding.appbarLayout)
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun setErrorAnchor(view: View) {
        host?.run { get()?.setErrorPopupWindowAnchor(view) }
    }

    // DeactivateUserView implementation
    ///////////////////////////////////////////////////////////////////////////
    override fun showLoading() = binding.progressOverlay.show()
    /**
     * Yields Unit when the host reference or its activity is null, so the expression still has a
     * Unit value.
     */
    override fun sendResult(bundle: Bundle) = host?.run { get()?.finishWithResult(bundle) } ?: Unit
    /**
     * Only hides the progress overlay that showLoading showed.
     */
    override fun showError() = binding.progressOverlay.hide()
    override fun clearFocus() {

        activity?.let {
            // With nothing focused, a fresh View stands in so clearFocus and the keyboard call
            // still have a target.
            val view = it.currentFocus ?: View(it)
            view.clearFocus()
            hideKeyboard(view)
        }
    }
    override fun close() {
        host?.run { get()?.close() }
    }
    ///////////////////////////////////////////////////////////////////////////

    // BaseViewModelFragment implementation
    ///////////////////////////////////////////////////////////////////////////
    override fun createModelStateFromIntent(intent: Intent?): DeactivateUserModelState {
        // The intent is ignored; the row is filled in from the arguments in onCreateView.
        return DeactivateUserModelState()
    }

    override fun createViewModel(modelState: DeactivateUserModelState): DeactivateUserViewModel {
        // Also stored in the viewModel property, which onCreateView binds to the layout.
        viewModel = DeactivateUserViewModel(this, modelState)
        return viewModel
    }
    ///////////////////////////////////////////////////////////////////////////

    private fun hideKeyboard(view: View)
    {
        // Null when the fragment is detached, in which case nothing is hidden.
        val imm = activity?.let { it.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager }
        imm?.run { hideSoftInputFromWindow(view.windowToken, 0) }
    }

    /** Cleared when the view is destroyed. */
    private var viewCache: HashMap<Any, Any?>? = null

    fun clearViewCache() {
        viewCache?.clear()
    }

    companion object Factory {

        /**
         * The row, even when null, is wrapped under the same key the activity uses, and is read
         * back in onCreateView.
         */
        fun newInstance(rowModel: UserRowModel?): DeactivateUserFragment {
            return DeactivateUserFragment().apply {
                arguments = bundleOf ("user_model_extras" to Parcels.wrap(rowModel))
            } }
    }
}

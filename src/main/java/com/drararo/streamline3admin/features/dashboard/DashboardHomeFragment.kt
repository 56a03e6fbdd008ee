/*
 * Hosts the dashboard layout. It inflates the binding, gives the view model to the layout, reads
 * one-shot message arguments and shows the view model's messages as snackbars. It implements
 * DashboardView, so the view model's callbacks land here. Most callbacks go on to the hosting
 * activity through a weak DashboardHomeView reference, and two change the progress overlay
 * directly. newInstance builds the argument bundle that onCreateView reads, and the host pushes
 * server data in through bindDashboardInfo.
 */
package com.drararo.streamline3admin.features.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.models.api.RegistrationInfoResponse
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.databinding.DashboardHomeBinding
import java.lang.ref.WeakReference

class DashboardHomeFragment :BaseViewModelFragment<DashboardHomeBinding, DashboardViewModel, DashboardModelState, DashboardHomeFragment>(), DashboardView {
    /**
     * The reference is weak so the fragment never keeps a destroyed activity alive. It is null
     * until onCreate runs, and it holds null when the activity does not implement
     * DashboardHomeView.
     */
    private var listener: WeakReference<DashboardHomeView?>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = WeakReference(activity as? DashboardHomeView)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_dashboard_home)
        with(binding) {
            // Puts the view model into the layout's binding variable so binding expressions can
            // read its @Bindable getters.
            dashboard=viewModel
        }

        // Check if there's a snackbar message to display from the fragment arguments
        arguments?.let { args ->
            val snackbarMessage = args.getString("snackbar_message", null)
            if (snackbarMessage != null) {
                showSnackbar(snackbarMessage)
                // Clear the message
                args.remove("snackbar_message")
            }
            
            // Pass message extras to the view model
            val messageExtras = args.getString("message_extras")
            // Fragment arguments outlive the view, so removing each key after use keeps a
            // recreated view from showing the snackbar or passing the message on a second time.
            if (messageExtras != null) {
                // The view model only stores this as a format template; it is formatted with the
                // user's name and shown later, when bindDashboardInfo runs.
                viewModel.setMessage(messageExtras)
                args.remove("message_extras")
            }
        }

        // This runs on every onCreateView. Tying the observer to viewLifecycleOwner removes the
        // old observer when the view is destroyed, so observers do not pile up.
        observeMessages()
        return view

    }

    private fun observeMessages() {
        viewModel.message.observe(viewLifecycleOwner, object : Observer<String?> {
            override fun onChanged(alertGroup: String?) {
                binding.let {
                    showSnackbar(message = alertGroup!!)
                }

            }

        })
    }

    override fun handlesBackPress(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every listener call in this class does nothing when the host does not implement
     * DashboardHomeView or has already been collected.
     */
    override fun setLoadingVisible(visible: Boolean) {
        listener?.get()?.setRefreshing(visible)
    }

    override fun showLoading() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun hideLoading() {
        listener?.get()?.openMediaRequests()
    }

    override fun refreshDashboard() {
        listener?.get()?.reloadCounts()
    }

    override fun showEmptyState() {
        listener?.get()?.openRequests()
    }

    override fun showError() {
        binding.progressOverlay.visibility=View.VISIBLE
    }

    override fun showSnackbar(message: String) {
        // The snackbar is anchored to the coordinator view from the current binding.
        SnackbarHelper.showDefaultSnackbar(context, binding.coordinator, message)
    }

    override fun showMessage(alertGroup: String) {
        listener?.get()?.showToast(alertGroup)
    }

    override fun close() {
        listener?.get()?.close()
    }

    override fun finishView() {
        listener?.get()?.openMobileRequests()
    }

    override fun openMenu() {
        listener?.get()?.openUsers()
    }

    override fun createModelStateFromIntent(intent: Intent): DashboardModelState {
        val extras = intent.extras
        return DashboardModelState()
    }

    override fun createViewModel(modelState: DashboardModelState): DashboardViewModel {
        // Stores the instance in the inherited viewModel field as well as returning it, because
        // onCreateView and bindDashboardInfo read that field.
        viewModel= DashboardViewModel(this, modelState)
        return viewModel
    }

    fun bindDashboardInfo(dashboardInfo: RegistrationInfoResponse) {
        // Entry point for server data: forwards the registration response so the view model can
        // update its state, the preferences and the bound properties.
        viewModel?.bindDashboardInfo(dashboardInfo)
    }

    companion object {
        /**
         * Either value may be null; bundleOf stores the nulls, and onCreateView treats them the
         * same as absent keys.
         */
        fun newInstance(snackbarMessage: String?, messageExtras: String?): DashboardHomeFragment {
            val fragment = DashboardHomeFragment()
            fragment.arguments = bundleOf(
                "snackbar_message" to snackbarMessage,
                "message_extras" to messageExtras
            )
            return fragment
        }
    }
}

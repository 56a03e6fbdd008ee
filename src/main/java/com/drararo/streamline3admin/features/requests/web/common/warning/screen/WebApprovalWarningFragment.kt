/*
 * Shows the warning list and relays user actions to its host activity. create stores the rows and
 * action as arguments, and onCreateView copies them into the view model's state before building
 * the adapter from that state. The view model calls back through WarningScreenView. The fragment
 * then forwards URL opening, result delivery and closing to the activity, which it holds as a
 * WarningScreenPresenter.
 */
package com.drararo.streamline3admin.features.requests.web.common.warning.screen

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.databinding.WebWarningScreenBinding
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel
import java.lang.ref.WeakReference

class WebApprovalWarningFragment : BaseViewModelFragment<WebWarningScreenBinding, WebApprovalWarningViewModel, WebApprovalWarningModelState, WebApprovalWarningFragment>(),
        WarningScreenView {

    companion object {

        /**
         * Uses the same keys as the activity and the view model, so one bundle layout serves all
         * three.
         */
        fun create(rowItems: List<WebCommonRowModel>, action: String): WebApprovalWarningFragment {

            return WebApprovalWarningFragment().apply {

                arguments = bundleOf(
                        "approval_warning_request" to org.parceler.Parcels.wrap(rowItems),
                        "approval_warning_action" to action
                )
            }
        }
    }

    /**
     * The activity is held weakly, so calls through it do nothing once the reference is cleared.
     */
    private var host: WeakReference<WarningScreenPresenter>? = null

    private fun setupRecycler(view: RecyclerView) {

        // Reads the rows from state, so updateRows must run first, and onCreateView keeps that
        // order.
        val itemsList = viewModel.state.rowItems
        val adapter: WarningRowsAdapter = WarningRowsAdapter(itemsList, viewModel)

        val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)

        with(view) {
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            setAdapter(adapter)

            // set Divider
            activity?.let { activity ->
                val divider = ContextCompat.getDrawable(activity, R.drawable.divider_account_info)
                val decoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
                if (divider != null) {
                    decoration.setDrawable(divider)
                }
                view.addItemDecoration(decoration)

            }
        }
    }

    override fun showLoading() {

    }

    override fun showError() {

    }

    override fun showMessage(url: String) {

        // The URL sent by WebApprovalWarningViewModel.openWebsite goes to the host's openUrl
        // rather than to any message display.
        host?.get()?.openUrl(url)
    }

    override fun openWithArgs(extras: Bundle) {
        // Carries the bundle built in onConfirmClick back to the host.
        host?.get()?.finishWithResult(extras)
    }

    override fun close() {
        host?.get()?.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate, which runs before onCreateView, so the view model's callbacks can reach
        // the host.
        host = WeakReference(activity as WarningScreenPresenter?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val v = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_web_approval_warning)
        binding.viewModel = viewModel

        // Runs on each view creation and replaces the state's rows and action with the argument
        // values.
        arguments?.let { bundle ->

            val rowItems = org.parceler.Parcels.unwrap<Any>(bundle.getParcelable<Parcelable>("approval_warning_request")) as List<WebCommonRowModel>
            val action = bundle.getString("approval_warning_action", "")

            viewModel.updateRows(rowItems.toMutableList())
            viewModel.updateAction(action)
        }

        val recyclerView = binding.recyclerView

        setupRecycler(recyclerView)

        return v
    }

    /**
     * The intent is ignored, because the rows and action come from the fragment arguments instead.
     */
    override fun createModelStateFromIntent(intent: Intent): WebApprovalWarningModelState {
        return WebApprovalWarningModelState()
    }

    override fun createViewModel(modelState: WebApprovalWarningModelState): WebApprovalWarningViewModel {
        // The new instance is also stored in viewModel, so later code sees that same instance.
        val vm = WebApprovalWarningViewModel(this, modelState)
        viewModel = vm
        return vm
    }
}

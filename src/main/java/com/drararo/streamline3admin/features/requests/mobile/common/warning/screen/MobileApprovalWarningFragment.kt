/*
 * Shows the approval warning list inside MobileApprovalWarningActivity. newInstance stores the row
 * items and the action in the fragment arguments. onCreateView copies them into the presenter and
 * then builds the RecyclerView from the presenter's state. The presenter calls back through the
 * WarningScreenView methods. The fragment forwards those calls to the host activity through a weak
 * reference set in onCreate. As a result, onCreate must run before any callback can reach the
 * activity.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.warning.screen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.databinding.FragmentMobileApprovalWarningBinding
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel
import org.parceler.Parcels
import java.lang.ref.WeakReference

class MobileApprovalWarningFragment : BaseViewModelFragment<FragmentMobileApprovalWarningBinding, MobileApprovalWarningPresenter, MobileApprovalWarningModelState, MobileApprovalWarningFragment>(), WarningScreenView {

    companion object {
        /**
         * The argument keys match the ones the activity uses for its intent extras.
         */
        fun newInstance(rowItems: List<MobileCommonRowModel>, action: String) = MobileApprovalWarningFragment().apply {
            arguments = Bundle().apply {
                putParcelable("approval_warning_requests", Parcels.wrap(rowItems))
                putString("approval_warning_action", action)
            }
        }
    }

    /**
     * Held weakly so the fragment does not keep its activity alive. The reference stays null until
     * onCreate, so any callback before then does nothing.
     */
    private var listener: WeakReference<WarningScreenCallbacks?>? = null

    /**
     * The intent is ignored and the state starts empty. The row items and action are filled in
     * later from the fragment arguments in onCreateView.
     */
    override fun createModelStateFromIntent(intent: Intent?) = MobileApprovalWarningModelState()

    /**
     * Also stores the presenter in viewModel, which onCreateView and setupRecyclerView read.
     */
    override fun createViewModel(modelState: MobileApprovalWarningModelState) = MobileApprovalWarningPresenter(this, modelState).also { viewModel = it }

    /**
     * Left empty: this screen shows no loading indicator.
     */
    override fun showLoading() { }

    override fun showMessage(url: String) {
        // Hands the presenter's URL to the host activity's openUrl.
        listener?.get()?.openUrl(url)

    }

    override fun showDetails(bundle: Bundle) {
        // Forwards the presenter's result bundle to the host's finishWithResult.
        listener?.get()?.finishWithResult(bundle)
    }

    /**
     * Left empty: errors produce no visible change on this screen.
     */
    override fun showError() { }

    override fun close() {
        listener?.get()?.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = WeakReference(activity as WarningScreenCallbacks?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_mobile_approval_warning)
        binding.setWarningState(viewModel)
        arguments?.run {
            // The unchecked cast relies on newInstance having stored a wrapped list of
            // MobileCommonRowModel.
            val rowItems = Parcels.unwrap<Any?>(getParcelable("approval_warning_requests")) as List<MobileCommonRowModel>
            val action: String = getString("approval_warning_action", "")
            // A mutable copy is passed, so later edits to the presenter's list do not touch the
            // list unwrapped from the arguments.
            viewModel.setRowItems(rowItems.toMutableList())
            viewModel.setAction(action)
        }
        // Runs after setRowItems, so the adapter is built from the presenter state after the
        // argument items have been applied.
        setupRecyclerView(binding.recyclerView)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        val listViewModel = viewModel
        val adapter = WarningAdapter(listViewModel.state.rowItems, listViewModel)

        recyclerView.run {
            layoutManager = LinearLayoutManager(activity)
            // setHasFixedSize tells RecyclerView that content changes never alter the list's own
            // size.
            setHasFixedSize(true)
            setAdapter(adapter)
            // The divider is added only while the fragment is attached to an activity. If the
            // drawable is missing, the decoration's default divider is kept.
            activity?.let { context ->
                val horizontalDividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    ContextCompat.getDrawable(context, R.drawable.divider_account_info)?.let {
                        setDrawable(it)
                    }
                }
                addItemDecoration(horizontalDividerItemDecoration)
            }
        }
    }

}

package com.drararo.streamline3admin.features.requests.web.approved.contextmenu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseBottomSheetViewModelFragment
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.BulkActionRequest
import com.drararo.streamline3admin.databinding.ApprovedRequestContextMenuBinding
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel
import com.drararo.streamline3admin.features.requests.web.common.WebRequestsView
import org.parceler.Parcels
import java.lang.ref.WeakReference

/**
 * Context menu for an approved web request row
 */
class WebApprovedContextMenuFragment : BaseBottomSheetViewModelFragment<ApprovedRequestContextMenuBinding, WebApprovedContextMenuListViewModel, WebApprovedContextMenuListModelState, WebApprovedContextMenuFragment>(), WebApprovedContextMenuCallbacks {

    /**
     * The row travels in the arguments, so it is restored with the fragment. onCreateView unwraps
     * it under the same key.
     */
    companion object FACTORY {
        @JvmStatic
        fun newInstance(row: WebApprovedRowModel) : WebApprovedContextMenuFragment {
            val args = bundleOf(WEB_APPROVED_ROW_EXTRAS_KEY to Parcels.wrap(row))
            val fragment = WebApprovedContextMenuFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Held weakly so the menu does not keep the activity alive. Every callback does nothing when
     * the activity is gone or is not a WebRequestsView.
     */
    private var contextListener: WeakReference<WebRequestsView>? = null
    private var viewCache: HashMap<*, *>? = null

    /**
     * Creates the viewModel for the fragment
     * @return the created viewModel
     */
    override fun createViewModel(modelState: WebApprovedContextMenuListModelState): WebApprovedContextMenuListViewModel {
        viewModel = WebApprovedContextMenuListViewModel(this, modelState)
        return viewModel
    }


    /**
     * Setup the recyclerview
     */
    private fun setupRecyclerView(view: RecyclerView) {
        viewModel.buildMenuItems()
        val adapter: WebApprovedContextMenuAdapter =  WebApprovedContextMenuAdapter(viewModel)
        view.layoutManager = LinearLayoutManager(requireContext())
        val dividerDecor = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The divider drawable is only set when the resource loads; otherwise the default divider
        // stays.
        ContextCompat.getDrawable(
            requireContext(), R.drawable.divider_white_line)?.also { drawable ->
            dividerDecor.setDrawable(drawable)
        }
        view.addItemDecoration(dividerDecor)
        view.adapter = adapter
    }

    /**
     * Passes the api call on to the context listener
     */
    override fun confirmApiCall(origin: ApiCallOrigin, request: BulkActionRequest) {
        contextListener?.get()?.approveRequest(
            origin, request
        )
    }


    /**
     * Passes the row on to the context listener
     */
    override fun openDeviceShowList(commonRowModel: WebCommonRowModel) {
        contextListener?.get()?.openDetails(commonRowModel)
    }

    /**
     * Passes the row on to the context listener
     */
    override fun openDeviceSelection(commonRowModel: WebCommonRowModel) {
        contextListener?.get()?.selectRow(commonRowModel)
    }

    /**
     * Passes the url on to the context listener
     */
    override fun showMessage(url: String) {
        contextListener?.get()?.openUrl(url)
    }

    /**
     * Passes the row on to the context listener
     */
    override fun openBlockAccessInfo(commonRowModel: WebApprovedRowModel) {
        contextListener?.get()?.showApprovedDetail(commonRowModel)
    }

    /**
     * Keeps the hosting activity as the context listener
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // as? gives null when the activity is not a WebRequestsView, leaving a reference that
        // resolves to null.
        contextListener = WeakReference<WebRequestsView>(activity as? WebRequestsView)
    }

    /**
     * Inflates the binding instance for the fragment and reads the row from the arguments.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val view = inflateBinding(
            inflater, container, savedInstanceState, false, R.layout.fragment_web_approved_context_menu
        )
        binding.contextMenu = viewModel
        // Without arguments, the state keeps its default empty row.
        arguments?.also { args ->
            val rowModel: WebApprovedRowModel = Parcels.unwrap(args.getParcelable(WEB_APPROVED_ROW_EXTRAS_KEY))
            viewModel.state.rowItem = rowModel
        }
        // Runs after the row is placed on the state, so buildMenuItems sees the row from the
        // arguments.
        setupRecyclerView(binding.recyclerView)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear all views from the cache for each DestroyView
        clearViewCache()
    }

    /**
     * Passes the row and the action origin on to the context listener
     *
     * @param webApprovedRowModel the selected row
     * @param apiCallOrigin the action to carry out
     */
    override fun performApprovedAction(webApprovedRowModel: WebApprovedRowModel, apiCallOrigin: ApiCallOrigin) {
        contextListener?.get()?.updateRow(webApprovedRowModel, apiCallOrigin)
    }

    /**
     * Clears the view cache
     */
    fun clearViewCache() {
        viewCache?.clear()
    }

    /**
     * hides the progress overlay
     */
    override fun showLoading() {
        binding.progressOverlay.visibility = View.GONE
    }

    /**
     * The intent is ignored. The row comes from the fragment arguments in onCreateView instead.
     */
    override fun createModelStateFromIntent(intent: Intent): WebApprovedContextMenuListModelState {
        return WebApprovedContextMenuListModelState()
    }
}


/**
 * Bundle key shared by newInstance and onCreateView. Both must use it for the row to round-trip.
 */
const val WEB_APPROVED_ROW_EXTRAS_KEY = "requests_web_approved_row_extras"

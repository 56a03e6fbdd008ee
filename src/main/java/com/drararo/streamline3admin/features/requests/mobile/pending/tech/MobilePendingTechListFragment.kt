/*
 * Shows the pending app requests with status "tech" as a searchable, pull-to-refresh list and
 * passes the user's choices on to the host activity. The fragment builds PendingTechViewModel,
 * which loads the requests and calls back through MobilePendingTechView methods such as
 * showRequests and showErrorMessage, and those calls feed PendingTechListAdapter. Swiping a row
 * reveals a left-side deny button that records the row in the view model and opens a confirmation
 * dialog. The dialog's buttons then call back here and lead to sendDenial or removeSelectedRow.
 * Anything that leaves the list, such as denial errors, row details, the title, URLs and closing,
 * goes to the host activity through a weak reference.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.dialogs.ConfirmationDialog
import com.drararo.streamline3admin.common.dialogs.ConfirmationDialogListener
import com.drararo.streamline3admin.common.dialogs.ConfirmationDialogModelState
import com.drararo.streamline3admin.common.fragments.BaseTooltipViewModelFragment
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest
import com.drararo.streamline3admin.common.search.SearchTextBinder
import com.drararo.streamline3admin.common.utilities.RecyclerViewPositionHelper
import com.drararo.streamline3admin.common.utilities.SwipeButtonsCallback
import com.drararo.streamline3admin.common.utilities.ViewSnapHelper
import com.drararo.streamline3admin.common.views.ShadowDrawableFactory
import com.drararo.streamline3admin.databinding.PendingTechBinding
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonView
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel
import com.drararo.streamline3admin.ui.input.focusAndShowKeyboard
import java.lang.ref.WeakReference

/**
 * Serves as the view for PendingTechViewModel, as the pull-to-refresh listener and as the listener
 * for its own confirmation dialog.
 */
class MobilePendingTechListFragment : BaseTooltipViewModelFragment<PendingTechBinding, PendingTechViewModel, MobilePendingTechListModelState, MobilePendingTechListFragment>(), MobilePendingTechView, SwipeRefreshLayout.OnRefreshListener, ConfirmationDialogListener {
    /**
     * Replaced each time a cancel confirmation is requested, so onSaveInstanceState and onResume
     * act on whichever instance is current.
     */
    private var confirmationDialog: ConfirmationDialog? = null
    /**
     * Set in onCreate. Every use goes through get() and does nothing once the reference has been
     * cleared.
     */
    private var commonViewRef: WeakReference<MobileCommonView>? = null
    private var adapter: PendingTechListAdapter? = null

    companion object {
        /**
         * The arguments bundle is attached empty; no argument is put in it.
         */
        fun newInstance(): MobilePendingTechListFragment {
            val fragment = MobilePendingTechListFragment()
            val arguments = Bundle()
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException when the host activity does not implement
        // MobileCommonView, so only such activities can host this fragment.
        commonViewRef = WeakReference(activity as MobileCommonView)
        val tag = this.javaClass.name
        // After recreation the dialog is built from the saved bundle, which pairs with saveState
        // in onSaveInstanceState and showIfDisplayed in onResume.
        confirmationDialog = if (savedInstanceState == null) {
            ConfirmationDialog(context, tag, this)
        } else {
            ConfirmationDialog(context, tag, this, savedInstanceState)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_mobile_pending_tech)

        binding.setPendingTech(viewModel)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.tab_background)

        setupRecyclerView()
        observeSearchFocus()

        binding.includeSearch.searchText.hint = getString(R.string.search_app_pending_requests)

        binding.openSearchCard.background = ShadowDrawableFactory.buildShadowDrawable(
                binding.openSearchCard,
                R.color.screen_bg_color,
                R.dimen.card_corner_radius,
                R.color.settings_notifications_search_view_background_unfocused,
                R.dimen.margin_button_search,
                Gravity.CENTER,
                ShadowDrawableFactory.Side.RIGHT
        )

        // Wires the search field to the view model and makes the search box background follow
        // state.searchBoxFocused.
        SearchTextBinder.initSearchText(this, binding.includeSearch.searchText, viewModel, binding.includeSearch.searchBox)
        SearchTextBinder.setSearchBoxBackground(this, binding.includeSearch.searchBox, viewModel.state.searchBoxFocused)
        return rootView
    }

    private fun observeSearchFocus() {
        // Each time the view model signals that search was opened, the search field takes focus
        // and the keyboard is shown. Observing with viewLifecycleOwner ends this when the view is
        // destroyed.
        viewModel.getSearchOpenedState().observe(viewLifecycleOwner, Observer {
            binding.includeSearch.searchText.focusAndShowKeyboard()
        })
    }

    private fun setupRecyclerView() {
        // The adapter shares the view model, so each bound row can report back to it.
        adapter = PendingTechListAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // Buttons are drawn behind a swiped row, and the left-side deny button is the one that
        // starts the deny flow.
        val swipeHandler = object : SwipeButtonsCallback(activity, binding.recyclerView, 8) {
            override fun addLeftButtons(viewHolder: RecyclerView.ViewHolder, lhsBackgroundButtons: MutableList<SwipeButton>) {
                val context = viewHolder.itemView.context
                val denyColor = ContextCompat.getColor(context, R.color.requests_row_deny_background)
                lhsBackgroundButtons.add(
                        SwipeButton(
                        R.drawable.ic_default_action_deny,
                        denyColor,
                        object : ButtonClickListener {
                            override fun onButtonClicked(position: Int) {
                                // The position comes from the swipe callback and can be stale
                                // after the rows were replaced, so it is checked against the
                                // current list before lookup; with 3 rows, position 3 is ignored.
                                if (viewHolder is MobilePendingTechViewHolder) {
                                    adapter?.rows?.let {
                                        if (position in 0 until it.size) viewModel.onDenyRequested(position, it[position])
                                    }
                                }
                            }
                        }))
            }

            override fun addRightButtons(viewHolder: RecyclerView.ViewHolder, rhsBackgroundButtons: MutableList<SwipeButton>) {
                val context = viewHolder.itemView.context
                val denyColor = ContextCompat.getColor(context, R.color.requests_row_deny_background)
                rhsBackgroundButtons.add(
                        SwipeButton(
                        R.drawable.ic_default_action_deny,
                        denyColor,
                        object : ButtonClickListener {
                            override fun onButtonClicked(position: Int) {
                            }
                        }))
            }
        }
        // The same callback drives the swipe gestures through ItemTouchHelper.
        val deleteItemTouchHelper = ItemTouchHelper(swipeHandler)
        deleteItemTouchHelper.attachToRecyclerView(binding.recyclerView)

        val snapHelper = ViewSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)

        // Tooltip positions are worked out against this RecyclerView.
        tooltipHolder = RecyclerViewPositionHelper.create(binding.recyclerView)
    }

    override fun onResume() {
        super.onResume()
        confirmationDialog?.showIfDisplayed()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Writes the dialog state into the same bundle that onCreate reads back.
        confirmationDialog?.saveState(bundle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefresh() {
        refreshPending()
    }

    override fun onStart() {
        super.onStart()

        // Loads only when the adapter holds no rows, so coming back to the fragment keeps the
        // current list. A null adapter gives false here and loads nothing.
        if(adapter?.rows?.isEmpty() ?: false) {
            refreshPending()
        }
    }

    fun hideKeyboard(view: View) {
        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Tooltip hints are enabled exactly while the fragment's menu is visible.
        showHints = menuVisible
    }

    fun refreshPending() {
        // The status string "tech" matches the one the view model uses for its search reloads.
        viewModel.loadRequests("tech")
    }

    override fun hideErrorMessage() {
        adapter?.hideEmptyState()
    }

    override fun showErrorMessage(@StringRes message: Int) {
        // The holder must be set before showEmptyState, which rebinds the list only when the empty
        // row was hidden.
        adapter?.emptyStateHolder = StringResourceHolder(message)
        adapter?.showEmptyState()
    }

    override fun showApiError(origin: ApiCallOrigin, request: AppApprovalRequest) {
        commonViewRef?.get()?.showDenialError(origin, request)
    }

    override fun showLoading() {
        binding.progressOverlay.hide()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showError() {
        binding.progressOverlay.show()
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun showRequests(rowItems: List<MobilePendingRowModel>) {
        // Replaces the whole list and redraws every row; no per-item diff is made.
        adapter?.rows = rowItems
        adapter?.notifyDataSetChanged()
    }

    override fun showRowDetails(requestsMobilePendingRowModel: MobilePendingRowModel) {
        commonViewRef?.get()?.removePendingRow(requestsMobilePendingRowModel)
    }

    override fun createViewModel(modelState: MobilePendingTechListModelState): PendingTechViewModel {
        viewModel = PendingTechViewModel(this, modelState)
        return viewModel
    }

    override fun createModelFromIntent(intent: Intent): MobilePendingTechListModelState {
        return MobilePendingTechListModelState()
    }

    override fun onBackPressed() {
    }

    override fun removeRequestAt(selectedRowPosition: Int) {
        adapter?.notifyDataSetChanged()
    }

    override fun showError(url: String) {
        commonViewRef?.get()?.openUrl(url)
    }

    override fun close() {
        commonViewRef?.get()?.close()
    }

    override fun dismissKeyboard() {
        activity?.let {
            // Falls back to a new View when nothing has focus, so there is always a view to clear
            // and to pass to hideKeyboard.
            val currentFocus = it.currentFocus ?: View(it)
            currentFocus.clearFocus()
            hideKeyboard(currentFocus)
        }
    }

    fun showSnackbarMessage(message: String) {
        showSnackbar(message, binding.snackbarPanel)
    }

    /**
     * Dismissing the dialog and pressing No both end in removeSelectedRow, which redraws the list.
     */
    override fun onDismissed() {
        viewModel.removeSelectedRow()
    }

    override fun onPositiveButtonClicked() {
        // Yes sends the denial for the row that onDenyRequested stored.
        viewModel.sendDenial()
    }

    override fun onNegativeButtonClicked() {
        viewModel.removeSelectedRow()
    }

    fun showPendingTitle(message: String) {
        commonViewRef?.get()?.showPendingTitle(message)
    }

    override fun showCancelConfirmation(appName: String) {
        // A new dialog replaces the old one each time, with the app name passed to fill the
        // confirmation template, "No" as the negative button and "Yes" as the positive one.
        confirmationDialog = ConfirmationDialog(
                context,
                this.javaClass.name,
                this,
                ConfirmationDialogModelState(
                        getString(R.string.dialog_mobile_pending_confirm_cancel_title),
                        "",
                        getString(R.string.dialog_mobile_pending_confirm_cancel_template),
                        appName,
                        getString(R.string.dialog_no),
                        false,
                        getString(R.string.dialog_yes),
                        true
                )
        )
        confirmationDialog?.show()
    }

    fun restartFromRequests() {
        // Restarts tooltip hints under the key "RequestFragments".
        restartHints("RequestFragments")
    }
}

/*
 * Shows the admin's pending mobile app requests in a swipeable, searchable list and passes actions
 * between the presenter and the hosting activity. onCreate keeps the activity as a weak
 * MobileCommonView and rebuilds the confirmation dialog, and onCreateView wires the recycler view,
 * swipe buttons, pull-to-refresh and search. onStart loads only while the list is empty. A left
 * swipe button leads to viewModel.confirmDeny, then back to confirmDeny here to show the dialog,
 * whose yes or no button calls denySelected or refreshSelectedRow. A right swipe button either
 * hands the row to the host for bulk confirmation or opens approval details.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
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
import com.drararo.streamline3admin.databinding.AdminPendingBinding
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonView
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsModelState
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel
import com.drararo.streamline3admin.ui.input.focusAndShowKeyboard
import java.lang.ref.WeakReference

/**
 * Handles loading of admin pending requests.
 * */
class MobilePendingAdminListFragment :
    BaseTooltipViewModelFragment<AdminPendingBinding, PendingAdminPresenter, MobilePendingAdminListModelState, MobilePendingAdminListFragment>(),
    MobilePendingAdminView, SwipeRefreshLayout.OnRefreshListener, ConfirmationDialogListener {

    /**
     * Set in setupRecyclerView during onCreateView; every use goes through ?. so presenter
     * callbacks arriving before then, or without a view, do nothing.
     */
    private var adapter: MobilePendingAdminAdapter? = null
    /**
     * Set in onCreate by casting the activity, which throws if the host does not implement
     * MobileCommonView; every forward to the host goes through ?.get() and is dropped once the
     * activity is collected.
     */
    private var listener: WeakReference<MobileCommonView>? = null

    /**
     * Built in onCreate, possibly from saved state, then replaced in confirmDeny by one carrying
     * the dialog content; it is saved in onSaveInstanceState and shown again in onResume.
     */
    private var confirmationDialog: ConfirmationDialog? = null

    companion object {

        /**
         * Arguments are set to an empty bundle, and createModelFromIntent below ignores its input,
         * so every instance starts from a fresh model state.
         */
        fun newInstance(): MobilePendingAdminListFragment {
            val fragment = MobilePendingAdminListFragment()
            fragment.arguments = Bundle()

            return fragment
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run first, since every binding access below depends on the inflated layout.
        rootView = inflateBinding(
            inflater,
            container,
            savedInstanceState,
            false,
            R.layout.fragment_mobile_pending_admin
        )

        // Gives the layout's data-binding expressions the presenter as their source.
        binding.setAdminPending(this.viewModel)

        setupRecyclerView()
        observeSearchFocus()

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.tab_background)

        bindSearchView()
        setupTabTitle()

        // Resets the tooltip stage each time the view is created.
        tipStage = 0

        return rootView
    }

    private fun observeSearchFocus() {
        // Each emission focuses the search text and opens the keyboard; the emitted value is not
        // read, and observing with viewLifecycleOwner ends the subscription when the view is
        // destroyed.
        viewModel.getSearchOpenedState().observe(viewLifecycleOwner, Observer { focusSearch ->
            val searchView = binding.includeSearch.searchText

            searchView.focusAndShowKeyboard()
        })
    }

    private fun setupRecyclerView() {

        adapter = MobilePendingAdminAdapter(viewModel)

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // configure the RecyclerView with all of our swipe menu options
        ItemTouchHelper(object : SwipeButtonsCallback(activity, binding.recyclerView, 12) {

            // Left-side swipe buttons carry the deny action.
            override fun addLeftButtons(viewHolder: RecyclerView.ViewHolder, lhsBackgroundButtons: MutableList<SwipeButton>) {
                val bgColor = ContextCompat.getColor(viewHolder.itemView.context, R.color.requests_row_deny_background)

                lhsBackgroundButtons.add(
                    SwipeButton(
                        R.drawable.ic_default_action_deny,
                        bgColor,
                        object :
                            ButtonClickListener {
                            // The bounds check ignores positions outside the current rows, for
                            // example position 3 when only 3 rows are loaded, since showRequests
                            // can replace the whole list.
                            override fun onButtonClicked(position: Int) {
                                if (viewHolder is MobilePendingAdminViewHolder) {
                                    val currentAdapter = adapter

                                    if (currentAdapter != null && position >= 0 && position < currentAdapter.rows.size) {
                                        val currentRow = currentAdapter.rows[position]
                                        // The presenter stores position and row in its state
                                        // before asking this fragment to show the deny dialog, so
                                        // the dialog's buttons act on that stored row.
                                        viewModel.confirmDeny(position, currentRow)
                                    }
                                }
                            }
                        }
                    )
                )
            }

            // Right-side swipe buttons carry the approve action.
            override fun addRightButtons(viewHolder: RecyclerView.ViewHolder, rhsBackgroundButtons: MutableList<SwipeButton>) {
                val bgColor = ContextCompat.getColor(viewHolder.itemView.context, R.color.requests_row_approve_background)

                rhsBackgroundButtons.add(
                    SwipeButton(
                        R.drawable.ic_default_action_approve,
                        bgColor,
                        object :
                            ButtonClickListener {
                            override fun onButtonClicked(position: Int) {
                                if (viewHolder is MobilePendingAdminViewHolder) {
                                    val currentAdapter = adapter

                                    if (currentAdapter != null && position >= 0 && position < currentAdapter.rows.size) {
                                        val currentRow = currentAdapter.rows[position]

                                        // Rows flagged approveWarn go to the host's bulk
                                        // confirmation as a one-item list with the approve label;
                                        // other rows open approval details directly.
                                        if (currentRow.approveWarn) {
                                            val appNameList = arrayListOf<MobileCommonRowModel>()
                                            appNameList.add(currentRow)

                                            confirmBulkAction(appNameList, getString(R.string.mobile_pending_contextmenu_approve_request))
                                        } else {
                                            viewModel.showApprovalDetails(position, currentRow)
                                        }
                                    }
                                }
                            }
                        }
                    )
                )
            }
        }).attachToRecyclerView(binding.recyclerView)

        val snapHelper = ViewSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)

        // tooltipHolder is built from the recycler view after its adapter and layout manager are
        // set.
        tooltipHolder = RecyclerViewPositionHelper.create(this.binding.recyclerView)
    }

    override fun showLoading() {
        binding.progressOverlay.hide()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showError() {
        binding.progressOverlay.show()
        binding.swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Yes on the deny dialog; denySelected uses the row stored by the presenter's confirmDeny.
     */
    override fun onPositiveButtonClicked() {
        viewModel.denySelected()
    }

    fun showSnackbarMessage(message: String) {
        showSnackbar(message, binding.snackbarPanel)
    }

    /**
     * No on the deny dialog leads through refreshSelectedRow to removeRequestAt, which redraws the
     * list.
     */
    override fun onNegativeButtonClicked() {
        viewModel.refreshSelectedRow()
    }

    /**
     * Rows are replaced as a whole and fully redrawn, then the row count goes to scrollToPosition,
     * so 5 loaded rows become setSelectedTab(5) on the host when this fragment is visible.
     */
    override fun showRequests(rowItems: List<MobilePendingRowModel>) {
        adapter?.rows = rowItems
        adapter?.notifyDataSetChanged()

        scrollToPosition(rowItems.size)
    }

    /**
     * The position is not used; the whole list is redrawn.
     */
    override fun removeRequestAt(rowPosition: Int) {
        adapter?.notifyDataSetChanged()
    }

    /**
     * This overload takes a URL and forwards it to the host's openUrl.
     */
    override fun showError(url: String) {
        listener
            ?.get()
            ?.openUrl(url)
    }

    override fun dismissKeyboard() {

        (activity)?.let {
            // With nothing focused, a new unattached View is used so hideKeyboard still gets a
            // view to pass.
            var view = it.currentFocus
            // if nothing is currently focused, then create a new view
            if (view == null) {
                view = View(it)
            }
            view.clearFocus()

            hideKeyboard(view)
        }
    }

    override fun close() {
        listener
            ?.get()
            ?.close()
    }

    /**
     * Only hides the empty state; the rows themselves arrive through showRequests.
     */
    override fun refreshList() {
        adapter?.hideEmptyState()
    }

    override fun onDismissed() {
        viewModel.refreshSelectedRow()
    }

    /**
     * The message resource is put on the adapter before the empty state is shown.
     */
    override fun showMessage(@StringRes messageRes: Int) {
        adapter?.rowCallbacks = StringResourceHolder(messageRes)
        adapter?.showEmptyState()
    }

    /**
     * The bulk confirmation for the given rows and action label is left entirely to the host.
     */
    fun confirmBulkAction(rowItems: List<MobileCommonRowModel>, action: String) {
        listener?.get()?.showRows(rowItems, action)
    }

    override fun createModelFromIntent(intent: Intent): MobilePendingAdminListModelState {
        return MobilePendingAdminListModelState()
    }

    /**
     * Also assigns the viewModel field, which the rest of this fragment reads.
     */
    override fun createViewModel(modelState: MobilePendingAdminListModelState): PendingAdminPresenter {
        viewModel = PendingAdminPresenter(this, modelState)
        return viewModel
    }

    fun hideKeyboard(view: View) {
        // A null activity or service yields a null manager, and the keyboard call is then skipped.
        val imm = activity?.getSystemService(
            Activity.INPUT_METHOD_SERVICE
        ) as InputMethodManager?

        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The row is handed to the host's addPendingRow.
     */
    override fun openContextMenu(requestsMobilePendingRowModel: MobilePendingRowModel) {
        listener?.get()?.addPendingRow(requestsMobilePendingRowModel)
    }

    fun loadPendingRequests() {
        // Uses the same "admin" status the presenter passes on its own reloads.
        viewModel.loadRequests("admin")
    }

    fun showPendingTitle(message: String) {
        listener?.get()?.showPendingTitle(message)
    }

    override fun openApprovalDetails(approvalDetailsModel: MobileApprovalDetailsModelState) {
        listener
            ?.get()
            ?.showApprovalDetails(approvalDetailsModel)
    }

    override fun confirmDeny(appName: String) {
        // The dialog gets the title, an empty string, the deny template and appName as separate
        // values, plus the no and yes labels with their flags.
        val dialogState = ConfirmationDialogModelState(
            getString(R.string.dialog_mobile_pending_confirm_deny_title),
            "",
            getString(R.string.dialog_mobile_pending_confirm_deny_template),
            appName,
            getString(R.string.dialog_no),
            false,
            getString(R.string.dialog_yes),
            true
        )
        // Same tag as in onCreate, so the dialog built here and the one restored from saved state
        // share it.
        val dialogTag = MobilePendingAdminListFragment::class.java.name
        confirmationDialog =
            ConfirmationDialog(
                context,
                dialogTag,
                this,
                dialogState
            )
        confirmationDialog?.show()
    }

    fun setupTabTitle() {
        this.restartHints(
            "RequestFragments"
        )
    }

    override fun handleApiResult(origin: ApiCallOrigin, request: AppApprovalRequest) {
        listener
            ?.get()
            ?.showDenialError(origin, request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the dialog is built, so the host is known before any dialog button can fire.
        listener = WeakReference(activity as MobileCommonView)

        val dialogTag = MobilePendingAdminListFragment::class.java.name
        confirmationDialog =
            if (savedInstanceState == null) {
                ConfirmationDialog(
                    context,
                    dialogTag,
                    this
                )
            } else {
                ConfirmationDialog(
                    context,
                    dialogTag,
                    this,
                    savedInstanceState
                )
            }
    }

    /**
     * Pull-to-refresh reloads the whole list.
     */
    override fun onRefresh() {
        loadPendingRequests()
    }

    override fun onResume() {
        super.onResume()

        // Shows the dialog again if it was on screen before, for example after recreation.
        confirmationDialog?.showIfDisplayed()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)

        // Writes the dialog state that onCreate reads back on recreation.
        confirmationDialog?.saveState(bundle)
    }

    // in here we do our initial data load
    override fun onStart() {
        super.onStart()

        // Loads only when the adapter exists and holds no rows, so restarting with rows already
        // shown keeps them without a new request.
        if (adapter?.rows?.isEmpty() == true) {
            loadPendingRequests()
        }
    }

    override fun scrollToPosition(requestCount: Int) {
        // The request count reaches the host only while this fragment is visible.
        if (isVisibleOnScreen()) {
            listener?.get()?.setSelectedTab(requestCount)
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // Hints follow menu visibility, so tooltips are enabled only while this fragment's menu is
        // visible.
        this.showHints = menuVisible
    }

    override fun onBackPressed() {
        // no back handling needed here
    }

    private fun bindSearchView() {
        val searchView = binding.includeSearch.searchText
        searchView.hint = getString(R.string.search_app_pending_requests)

        val searchCard = binding.openSearchCard

        // The search card gets a shadowed background built from its colours and dimensions,
        // applied on the right side.
        val searchCardDrawable = ShadowDrawableFactory.buildShadowDrawable(
            searchCard,
            R.color.screen_bg_color,
            R.dimen.card_corner_radius,
            R.color.settings_notifications_search_view_background_unfocused,
            R.dimen.margin_button_search,
            17,
            ShadowDrawableFactory.Side.RIGHT
        )

        binding.openSearchCard.background = searchCardDrawable

        // Connects the search text and box to the presenter, which gets its onSearchStarted and
        // onSearchBoxToggled reloads from these bindings.
        SearchTextBinder.initSearchText(this, binding.includeSearch.searchText, viewModel, binding.includeSearch.searchBox)
        // The search box background follows state.searchBoxFocused.
        SearchTextBinder.setSearchBoxBackground(this, binding.includeSearch.searchBox, viewModel.state.searchBoxFocused)
    }
}

/*
 * Shows a paged, searchable list of approved mobile app requests and passes user actions to a view
 * model. onCreateView builds the binding and the view model, then sets up the recycler view. The
 * view model then drives the screen back through the MobileApprovedListView callbacks, such as
 * submitList, snackbars, the footer and the deny dialog. Swiping a row exposes a deny button that
 * selects the row in the view model, and the confirmation dialog's buttons then deny that row or
 * reopen it. Navigation, URL opening and closing go to the host activity through a weak reference.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.paging.PagedList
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
import com.drararo.streamline3admin.ui.input.focusAndShowKeyboard
import com.drararo.streamline3admin.core.network.NetworkState
import com.drararo.streamline3admin.databinding.MobileApprovedListBinding
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonView
import java.lang.ref.WeakReference

class MobileApprovedListFragment : BaseTooltipViewModelFragment<MobileApprovedListBinding, MobileApprovedListViewModel, MobileApprovedListModelState, MobileApprovedListFragment>(), MobileApprovedListView, SwipeRefreshLayout.OnRefreshListener, ConfirmationDialogListener {

    /**
     * Created in onCreate, rebuilt from saved state when there is one, and replaced on every
     * showDenyConfirmation call. onSaveInstanceState and onResume then act on whichever dialog is
     * current.
     */
    private var confirmationDialog: ConfirmationDialog? = null
    /**
     * Stays null until setUpRecyclerView runs, so every adapter?. call before the view exists does
     * nothing.
     */
    private var adapter: MobileApprovedListAdapter? = null
    /**
     * Held weakly so the fragment does not keep the activity alive; every forwarded call is
     * silently skipped once the reference is cleared.
     */
    private var listener: WeakReference<MobileCommonView>? = null

    /**
     * Despite its name, this only hands the network state to the adapter; no dialog is opened
     * here.
     */
    override fun showActionDialog(networkState: NetworkState) {
        adapter?.setNetworkState(networkState)
    }

    /**
     * The fling is stopped first so that leftover scroll momentum does not carry the list away
     * from row 0 right after the jump.
     */
    override fun showEmptyState() {
        binding.recyclerView.stopScroll()
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPositionWithOffset(0, 0)
    }

    /**
     * Text typed before createViewModel has run is dropped, not queued.
     */
    fun applySearch(newText: String) {
        if (isViewModelInitialized()) {
            viewModel.publishMessage(newText)
        }
    }

    /**
     * When nothing has focus, a new, unattached View is created so that hideSoftInput still
     * receives a View.
     */
    override fun refreshList() {
        activity?.let {
            val view = (it.currentFocus ?: View(it)).also { view ->
                view.clearFocus()
            }
            hideSoftInput(view)
        }
    }

    fun hideSoftInput(view: View) {
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun showSnackbar(message: String) {
        showSnackbar(message, binding.snackbarPanel)
    }

    /**
     * Runs on every scroll event and reports RecyclerView.NO_POSITION (-1) when no item is
     * visible.
     */
    private fun reportFirstVisiblePosition() {
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.let { viewModel.updateFirstVisibleRow(it.findFirstVisibleItemPosition()) }
    }

    fun navigateToRequests() {
        restartHints("RequestFragments")
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they are removed with the view and added
     * again by the next onCreateView without piling up.
     */
    private fun observeViewModel() {
        viewModel.messages.observe(viewLifecycleOwner, Observer(this::showSnackbar))
        // The emitted value is ignored: any emission focuses the search field and shows the
        // keyboard.
        viewModel.getSearchOpenedState().observe(viewLifecycleOwner, Observer {
            binding.includeSearch.searchText.focusAndShowKeyboard()
        })

    }

    /**
     * The adapter is assigned before viewModel.observeData(this) is called, so a list submitted
     * straight away reaches a live adapter instead of being lost through adapter?.
     */
    private fun setUpRecyclerView() {
        adapter = MobileApprovedListAdapter(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        object : SwipeButtonsCallback(activity, binding.recyclerView, 8) {
            override fun addLeftButtons(viewHolder: RecyclerView.ViewHolder, lhsBackgroundButtons: MutableList<SwipeButtonsCallback.SwipeButton>) {
                lhsBackgroundButtons.add(SwipeButtonsCallback.SwipeButton(R.drawable.ic_default_action_deny, ContextCompat.getColor(viewHolder.itemView.context, R.color.requests_row_deny_background), SwipeButtonsCallback.ButtonClickListener { position: Int ->
                    val vh = viewHolder
                    // Only rows held by a MobileApprovedRowViewHolder react to the deny button;
                    // other holder types the adapter shows are ignored.
                    if (vh is MobileApprovedRowViewHolder) {
                        adapter?.currentList?.let {
                            // The position can be stale if the list changed after the swipe. For
                            // example, position 5 on a 5-item list fails this check and nothing is
                            // selected.
                            if (position >= 0 && position < it.size) {
                                // A PagedList returns null for a placeholder that has not loaded
                                // yet, and such a row is not selected.
                                it[position]?.also { cell ->
                                    viewModel.selectRow(position, cell)
                                }
                            }
                        }
                    }
                }))

            }

            override fun addRightButtons(viewHolder: RecyclerView.ViewHolder, rhsBackgroundButtons: MutableList<SwipeButtonsCallback.SwipeButton>) {
                rhsBackgroundButtons.add(SwipeButtonsCallback.SwipeButton(R.drawable.ic_default_action_approve, ContextCompat.getColor(viewHolder.itemView.context, R.color.requests_row_approve_background), SwipeButtonsCallback.ButtonClickListener { }))
            }
        }.apply {
            val touchHelper = ItemTouchHelper(this)
            touchHelper.attachToRecyclerView(binding.recyclerView)
        }

        ViewSnapHelper().attachToRecyclerView(binding.recyclerView)
        binding.recyclerView.adapter = adapter
        viewModel.observeData(this)
        binding.recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                reportFirstVisiblePosition()
            }
        })

        tooltipHolder = RecyclerViewPositionHelper.create(binding.recyclerView)
    }

    override fun showLoading() {
        binding.progress.hide()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showError() {
        binding.progress.show()
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideFooter() {
        adapter?.hideFooter()
    }

    override fun showErrorMessage(@StringRes message: Int) {
        adapter?.filter = StringResourceHolder(message)
        adapter?.showFooter()
    }

    /**
     * The host decides how to refresh; if the activity has been collected, the change is not
     * reported anywhere.
     */
    override fun onRequestsChanged() {
        listener?.get()?.onRefreshRequested()
    }

    /**
     * A new dialog replaces the field on each call, so the dialog that is saved and re-shown is
     * always the latest one.
     */
    override fun showDenyConfirmation(appName: String) {
        val title = getString(R.string.dialog_mobile_approved_confirm_deny_title)
        val template = getString(R.string.dialog_mobile_approved_confirm_deny_template)
        val data = ConfirmationDialogModelState(title, "", template, appName, getString(R.string.dialog_no), false, getString(R.string.dialog_yes), true)
        confirmationDialog = ConfirmationDialog(context, javaClass.name, this, data)
        confirmationDialog?.show()
    }

    override fun onPositiveButtonClicked() {
        viewModel.denySelectedRow()
    }

    /**
     * Pressing No and dismissing the dialog both call openSelectedRow, so the swiped row is
     * handled the same way however the deny is declined.
     */
    override fun onNegativeButtonClicked() {
        viewModel.openSelectedRow()
    }

    override fun onDismissed() {
        viewModel.openSelectedRow()
    }

    override fun openUrl(value: String) {
        listener?.get()?.openUrl(value)
    }

    override fun onBackPressed() {
        // TODO Implement me!!
    }

    override fun close() {
        listener?.get()?.close()
    }

    /**
     * Lists that arrive before setUpRecyclerView has created the adapter are dropped.
     */
    override fun submitList(list: PagedList<MobileApprovedRowModel>) {
        adapter?.submitList(list)
    }

    fun submitRequest(reason: ApiCallOrigin, model: AppApprovalRequest) {
        viewModel.sendRequest(reason, model)
    }

    override fun updateHeaderCount(count: Int) {
        adapter?.notifyDataSetChanged()
    }

    override fun showItemDetails(rowItem: MobileApprovedRowModel) {
        listener?.get()?.addApprovedRow(rowItem)
    }

    /**
     * Invalidating the DataSource tells the paging library to replace it and load a fresh list.
     * Nothing happens when no list has been submitted yet.
     */
    fun invalidateDataSource() {
        adapter?.currentList?.dataSource?.invalidate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast still throws if a non-null host activity does not implement
        // MobileCommonView.
        listener = WeakReference<MobileCommonView>(activity as MobileCommonView?)
        val key = javaClass.name
        // The key is the class name every time, so a recreated fragment finds the dialog state
        // that saveState wrote into the bundle.
        confirmationDialog = when (savedInstanceState) {
            null -> ConfirmationDialog(context, key, this)
            else -> ConfirmationDialog(context, key, this, savedInstanceState)
        }
    }

    /**
     * The steps run in order: the binding and the model first, then the data request, then the
     * recycler view and the observers. The swipe-refresh listener is this fragment, whose
     * onRefresh invalidates the data source.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_mobile_approved_list)
        binding.setModel(viewModel)
        viewModel.loadApprovedRequests("all")
        setUpRecyclerView()
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.tab_background)
        observeViewModel()

        val searchBox = binding.includeSearch.searchText
        searchBox.hint = getString(R.string.search_app_approved_requests)
        val shadowDrawable = ShadowDrawableFactory.buildShadowDrawable(binding.openSearchCard, R.color.screen_bg_color,
                R.dimen.card_corner_radius, R.color.settings_notifications_search_view_background_unfocused,
                R.dimen.margin_button_search, 17, ShadowDrawableFactory.Side.RIGHT)
        binding.openSearchCard.background = shadowDrawable
        // The search field is bound to the view model, and the search box background follows the
        // state's searchBoxFocused value.
        SearchTextBinder.initSearchText(this@MobileApprovedListFragment, searchBox, viewModel, binding.includeSearch.searchBox)
        SearchTextBinder.setSearchBoxBackground(this@MobileApprovedListFragment, binding.includeSearch.searchBox, viewModel.state.searchBoxFocused)
        return rootView
    }

    /**
     * An empty adapter (itemCount 0, for example when nothing has loaded yet) invalidates the
     * adapter's current DataSource directly. With rows already shown, including a null adapter
     * whose itemCount compares as null, the view model handles invalidation instead.
     */
    override fun onStart() {
        super.onStart()
        when {
            adapter?.itemCount == 0 -> invalidateDataSource()
            else -> viewModel.invalidateDataSource()
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume so that a dialog restored in onCreate can appear again once the
        // fragment is visible.
        confirmationDialog?.showIfDisplayed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        confirmationDialog?.saveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefresh() {
        invalidateDataSource()
    }

    /**
     * Hints follow menu visibility, so a host that toggles it per visible page turns hints on only
     * for the page on screen.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        showHints = menuVisible
    }

    /**
     * The intent is ignored; every instance starts from a fresh MobileApprovedListModelState.
     */
    override fun createModelFromIntent(intent: Intent): MobileApprovedListModelState {
        return MobileApprovedListModelState()
    }

    /**
     * The view model is stored in the property as well as returned, so the fragment's own methods
     * and the binding can reach it.
     */
    override fun createViewModel(modelState: MobileApprovedListModelState): MobileApprovedListViewModel {
        viewModel = MobileApprovedListViewModel(this, modelState)
        return viewModel
    }

    companion object {
        /**
         * Arguments are set to an empty Bundle; the fragment reads no arguments.
         */
        @JvmStatic
        fun newInstance() = MobileApprovedListFragment().apply { arguments = Bundle() }
    }
}

/*
 * Hosts a pull-to-refresh, paged list of approved web requests with a search box, and forwards
 * most user actions to the hosting activity through a weakly held WebRequestsView. onCreateView
 * inflates the binding, starts a search for "all", builds the RecyclerView with its adapter, swipe
 * buttons and snap helper, then registers observers and sets up the search box. The view model
 * drives the screen by calling this fragment's WebApprovedListView methods, which toggle the
 * progress overlay, the refresh spinner and the adapter's footer row, or hand new paged lists to
 * the adapter. Reloads work by invalidating the current PagedList's data source, either on
 * pull-to-refresh or when the fragment starts.
 */
package com.drararo.streamline3admin.features.requests.web.approved.list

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
import com.drararo.streamline3admin.common.fragments.BaseTooltipViewModelFragment
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.BulkActionRequest
import com.drararo.streamline3admin.common.search.SearchTextBinder
import com.drararo.streamline3admin.common.utilities.RecyclerViewPositionHelper
import com.drararo.streamline3admin.common.utilities.SwipeButtonsCallback
import com.drararo.streamline3admin.common.utilities.ViewSnapHelper
import com.drararo.streamline3admin.common.views.ShadowDrawableFactory
import com.drararo.streamline3admin.databinding.ApprovedRequestsListBinding
import com.drararo.streamline3admin.core.network.NetworkState
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel
import com.drararo.streamline3admin.features.requests.web.common.WebRequestsView
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel
import com.drararo.streamline3admin.ui.input.focusAndShowKeyboard
import java.lang.ref.WeakReference

class WebApprovedListFragment : BaseTooltipViewModelFragment<ApprovedRequestsListBinding, WebApprovedListViewModel, WebApprovedListModelState, WebApprovedListFragment>(), SwipeRefreshLayout.OnRefreshListener, WebApprovedListView {

    companion object {
        @JvmStatic
        fun newInstance() = WebApprovedListFragment().apply {
            this.arguments = Bundle()
        }
    }

    /**
     * Held weakly so the fragment does not keep its activity alive; every call through it is
     * skipped when the activity is not a WebRequestsView or has been collected.
     */
    private var callbacks: WeakReference<WebRequestsView>? = null

    /**
     * Stays null until setupRecyclerView runs in onCreateView, so the ?. calls on it do nothing
     * before then.
     */
    private var adapter: WebApprovedListAdapter? = null

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again each time a view is created.
     */
    private fun observeViewModel() {
        viewModel.errorMessage
            .observe(viewLifecycleOwner, Observer {
                showSnackbar(it)
            })

        // Every emission focuses the search field and raises the keyboard, whatever value was
        // emitted.
        viewModel.getSearchOpenedState().observe(viewLifecycleOwner, Observer {
            focusAndShowKeyboard(binding.includeSearch.searchText)
        })
    }

    /**
     * The intent is not read, so each fragment starts from a fresh default state.
     */
    override fun createModelFromIntent(intent: Intent): WebApprovedListModelState {
        return WebApprovedListModelState()
    }

    override fun createViewModel(modelState: WebApprovedListModelState): WebApprovedListViewModel {
        // Also stored in the viewModel field, because onCreateView and the other callbacks read
        // that field directly.
        viewModel = WebApprovedListViewModel(this, modelState)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast yields null when the activity does not implement WebRequestsView, so the
        // reference holds null and all callbacks become no-ops.
        callbacks = WeakReference(activity as? WebRequestsView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_web_approved_list)
        binding.viewModel = viewModel
        // Each newly created view starts with the query "all".
        viewModel.search("all")
        setupRecyclerView()
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.tab_background)
        observeViewModel()
        val searchEditText = binding.includeSearch.searchText
        searchEditText.hint = this.getString(R.string.search_website_approved_requests)

        binding.openSearchCard.apply {
            // Builds a card background whose shadow is drawn only on its right side.
            background = ShadowDrawableFactory.buildShadowDrawable(this,
                    R.color.screen_bg_color,
                    R.dimen.card_corner_radius,
                    R.color.settings_notifications_search_view_background_unfocused,
                    R.dimen.margin_button_search,
                    17,
                    ShadowDrawableFactory.Side.RIGHT)
        }

        val searchLinearLayout = binding.includeSearch.searchBox
        SearchTextBinder.initSearchText(this, searchEditText, viewModel, searchLinearLayout)
        // Restores the search box background from the saved focus flag, so a recreated view
        // matches the earlier focus state.
        SearchTextBinder.setSearchBoxBackground(this, searchLinearLayout, viewModel.modelState.searchBoxFocused)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Tooltip hints are shown only while this fragment's menu is visible.
        showHints = menuVisible
    }

    private fun reportFirstVisibleItem() {
        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            // Returns RecyclerView.NO_POSITION (-1) when no row is visible, and that value is
            // passed on unchanged.
            val firstPosition = layoutManager.findFirstVisibleItemPosition()
            viewModel.updateFirstVisibleRow(firstPosition)
        }
    }

    override fun refreshList() {
        callbacks?.get()?.clearList()
    }

    /**
     * Turns on both the progress overlay and the refresh spinner; showLoading turns both off.
     */
    override fun showError() {
        binding.progressOverlay.show()
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun showError(url: String) {
        callbacks?.get()?.openUrl(url)
    }

    override fun onBackPressed() {
        // Ignore.
    }

    override fun openRequestContextMenu(rowItem: WebApprovedRowModel) {
        callbacks?.get()?.removeApproved(rowItem)
    }

    override fun hideLoading() {
        activity?.let {
            // When nothing has focus, a new detached View stands in, so clearFocus and the
            // keyboard call still have a target.
            val currentFocus = it.currentFocus ?: View(it)
            currentFocus.clearFocus()
            hideSoftKeyboard(currentFocus)
        }
    }

    override fun close() {
        callbacks?.get()?.close()
    }

    override fun hideEmptyMessage() {
        adapter?.hideLoadingRow()
    }

    override fun showErrorResource(@StringRes textResId: Int) {
        // Sets the empty-state text before showing the row that displays it; hideEmptyMessage
        // removes the row again.
        adapter?.setEmptyStateAction(StringResourceHolder(textResId))
        adapter?.showLoadingRow()
    }

    override fun onStart() {
        super.onStart()
        // With no adapter, itemCount is null and null == 0 is false, so the else branch asks the
        // view model to invalidate instead. With an adapter that has 0 items, the current list's
        // source is invalidated directly.
        if (adapter?.itemCount == 0)
            reloadPagedList()
        else
            viewModel.invalidateDataSource()
    }

    fun reloadPagedList() {
        // Does nothing when no list has been submitted yet; otherwise the stale source makes the
        // paging library build a new list.
        adapter?.currentList?.dataSource?.invalidate()
    }

    private fun setupRecyclerView() {
        adapter = WebApprovedListAdapter(viewModel)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)

            ItemTouchHelper(object : SwipeButtonsCallback(activity, binding.recyclerView, 8) {
                override fun addLeftButtons(viewHolder: RecyclerView.ViewHolder, lhsBackgroundButtons: MutableList<SwipeButtonsCallback.SwipeButton>) {
                    val color = ContextCompat.getColor(viewHolder.itemView.context, R.color.requests_row_deny_background)
                    lhsBackgroundButtons.add(
                            SwipeButtonsCallback.SwipeButton(
                                    R.drawable.ic_default_action_deny,
                                    color,
                                    object : SwipeButtonsCallback.ButtonClickListener {
                                        override fun onButtonClicked(pos: Int) {
                                            // The position is checked against the current list's
                                            // size because the list can change between the swipe
                                            // and the click; null placeholder items are skipped.
                                            if (viewHolder is WebApprovedListViewHolder && pos >= 0) {
                                                this@WebApprovedListFragment.adapter?.currentList?.apply {
                                                    if (size > pos) {
                                                        this[pos]?.let {
                                                            // The left, deny-coloured button opens the request
                                                            // detail for the row at pos.
                                                            viewModel.openRequestDetail(it)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                            )
                    )
                }

                override fun addRightButtons(viewHolder: RecyclerView.ViewHolder, rhsBackgroundButtons: MutableList<SwipeButtonsCallback.SwipeButton>) {
                    val color = ContextCompat.getColor(viewHolder.itemView.context, R.color.requests_row_approve_background)
                    rhsBackgroundButtons.add(
                            SwipeButtonsCallback.SwipeButton(
                                    R.drawable.ic_default_action_approve,
                                    color,
                                    // The right-hand button has no click action.
                                    SwipeButtonsCallback.ButtonClickListener { }
                            )
                    )
                }
            }).attachToRecyclerView(binding.recyclerView)

            ViewSnapHelper().attachToRecyclerView(binding.recyclerView)

            // The adapter is attached after the touch helper and the snap helper are set up on the
            // same RecyclerView.
            adapter = this@WebApprovedListFragment.adapter

            // Data observation starts only after the adapter exists, so lists that arrive through
            // submitList have an adapter to go to.
            viewModel.observeData(this@WebApprovedListFragment)

            // setOnScrollListener replaces any listener set earlier, and every scroll event
            // reports the new first visible row to the view model.
            setOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    reportFirstVisibleItem()
                }
            })

            // The tooltip position helper is created from the fully configured RecyclerView.
            tooltipHolder = RecyclerViewPositionHelper.create(this)
        }
    }

    override fun onRefresh() {
        reloadPagedList()
    }

    override fun showEmptyState() {
        // Stops any fling first, so momentum cannot carry the list away from the top after the
        // jump.
        binding.recyclerView.stopScroll()
        (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
    }

    override fun performApprovedAction(rowModel: WebApprovedRowModel, origin: ApiCallOrigin) {
        callbacks?.get()?.updateRow(rowModel, origin)
    }

    override fun submitList(list: PagedList<WebApprovedRowModel>) {
        adapter?.submitList(list)
    }

    fun submitRequest(origin: ApiCallOrigin, bulkActionRequest: BulkActionRequest) {
        // Passes the bulk action straight to the view model together with where the call came
        // from.
        viewModel.submitRequest(origin, bulkActionRequest)
    }

    override fun showSnackbar(message: String) {
        showSnackbar(message, binding.snackbarPanel)
    }

    fun hideSoftKeyboard(view: View) {
        // A null activity gives a null manager, and then the keyboard is left as it is.
        val manager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showMessage(message: String) {
        // Messages that arrive while the fragment is not visible on screen are dropped.
        if (isVisibleOnScreen()) {
            viewModel.showMessage(message)
        }
    }

    fun navigateToRequests() {
        // Restarts the hint sequence under the key "RequestFragments".
        restartHints("RequestFragments")
    }

    override fun showLoading() {
        binding.progressOverlay.hide()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showLoadState(networkState: NetworkState) {
        // The adapter uses this network state for its footer row.
        adapter?.setNetworkState(networkState)
    }

    fun onDevicesSelected(rowModel: WebCommonRowModel, deviceList: List<DeviceSelectionRowModel>) {
        // Hands the row and the chosen devices to the view model, which sends the whitelist
        // addition.
        viewModel.sendAddToWhitelist(rowModel, deviceList)
    }
}

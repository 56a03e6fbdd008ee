/*
 * Shows the paged list of denied web requests with pull-to-refresh, swipe buttons and a search
 * box. createViewModel builds the view model and stores it, onCreateView binds it, starts a load,
 * builds the list and registers observers, and the view model then drives the screen through the
 * WebDeniedListView methods. Actions that belong to the host activity go through a weak reference
 * to it, so they do nothing when the activity does not implement WebRequestsView. A refresh
 * invalidates the paged data source, which makes paging load a fresh list.
 */
package com.drararo.streamline3admin.features.requests.web.denied.list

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
import com.drararo.streamline3admin.ui.input.focusAndShowKeyboard
import com.drararo.streamline3admin.core.network.NetworkState
import com.drararo.streamline3admin.databinding.DeniedWebRequestsBinding
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel
import com.drararo.streamline3admin.features.requests.web.common.WebRequestsView
import com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowModel
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel
import java.lang.ref.WeakReference

class WebDeniedListFragment : BaseTooltipViewModelFragment<DeniedWebRequestsBinding, WebDeniedListViewModel, WebDeniedListModelState, WebDeniedListFragment>(), WebDeniedListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds null inside when the host activity is not a WebRequestsView, which turns every
     * callback?.get() call below into a no-op.
     */
    private var callback: WeakReference<WebRequestsView>? = null
    private var adapter: WebDeniedListAdapter? = null

    companion object Factory {
        @JvmStatic
        fun create(): WebDeniedListFragment {
            // An empty Bundle means arguments is never null for fragments made here.
            return WebDeniedListFragment().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured once per fragment instance, in onCreate rather than per view creation.
        callback = WeakReference(activity as? WebRequestsView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_web_denied_list)

        binding.deniedRequest = viewModel

        // A load starts every time the view is created, before setUpRecyclerView has built the
        // adapter.
        viewModel.loadRequests("all")

        setUpRecyclerView()

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.tab_background)

        observeViewModel()

        val searchBox = binding.includeSearch.searchText
        searchBox.hint = getString(R.string.search_website_denied_requests)
        binding.openSearchCard.background = ShadowDrawableFactory.buildShadowDrawable(binding.openSearchCard,
                R.color.screen_bg_color,
                R.dimen.card_corner_radius,
                R.color.settings_notifications_search_view_background_unfocused,
                R.dimen.margin_button_search,
                17,
                ShadowDrawableFactory.Side.RIGHT
        )
        SearchTextBinder.initSearchText(this, searchBox, viewModel, binding.includeSearch.searchBox)
        // The focus flag comes from model state, so the search box styling survives the view being
        // recreated.
        val searchBoxFocused = viewModel.modelState.searchBoxFocused
        SearchTextBinder.setSearchBoxBackground(this, binding.includeSearch.searchBox, searchBoxFocused)

        return rootView
    }

    private fun observeViewModel() {
        viewModel.apply {
            message.observe(viewLifecycleOwner, Observer { showSnackbar(it) })
            // Every emission focuses the search field and opens the keyboard; the emitted value
            // itself is ignored.
            getSearchOpenedState().observe(viewLifecycleOwner, Observer {
                val searchText = binding.includeSearch.searchText
                focusAndShowKeyboard(searchText)
            })
        }
    }

    override fun refreshList() {
        // Invalidating the current PagedList's data source makes paging create a new source and
        // reload from scratch; this does nothing when there is no adapter or no list yet.
        adapter?.currentList?.dataSource?.invalidate()
    }

    override fun onRefresh() {
        refreshList()
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Hints follow menu visibility, which hosts such as a ViewPager set to true only for the
        // page being shown.
        showHints = menuVisible
    }

    override fun showContextMenu(networkState: NetworkState) {
        adapter?.setNetworkState(networkState)
    }

    override fun onStart() {
        super.onStart()
        // An empty adapter gets a full reload through invalidation, while a populated one only
        // asks the view model to refresh; a null adapter gives a null itemCount and takes the
        // refresh branch.
        if (adapter?.itemCount == 0) {
            refreshList()
        } else {
            viewModel.refreshRequests()
        }
    }

    override fun onBackPressed() {
    }

    private fun reportFirstVisiblePosition() {
            val layoutManager: LinearLayoutManager? = binding.recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.apply {
            // Reported on every scroll event; with no visible rows LinearLayoutManager returns
            // NO_POSITION (-1).
            val firstVisiblePosition: Int = findFirstVisibleItemPosition()
            viewModel.updateFirstVisibleRow(firstVisiblePosition)
        }
    }

    private fun setUpRecyclerView() {
        adapter = WebDeniedListAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        val swipeHelperCallback = object : SwipeButtonsCallback(activity, binding.recyclerView, 4) {

            override fun addLeftButtons(viewHolder: RecyclerView.ViewHolder, lhsBackgroundButtons: MutableList<SwipeButtonsCallback.SwipeButton>) {
                val context = viewHolder.itemView.context
                val buttonColor = ContextCompat.getColor(context, R.color.requests_row_deny_background)
                val denyButton = SwipeButtonsCallback.SwipeButton(R.drawable.ic_default_action_deny, buttonColor, SwipeButtonsCallback.ButtonClickListener { _ ->
                    // The deny button does nothing in the denied list.
                })
                lhsBackgroundButtons.add(denyButton)
            }

            override fun addRightButtons(viewHolder: RecyclerView.ViewHolder, rhsBackgroundButtons: MutableList<SwipeButtonsCallback.SwipeButton>) {
                val context = viewHolder.itemView.context
                val buttonColor = ContextCompat.getColor(context, R.color.requests_row_approve_background)
                val approveButton = SwipeButtonsCallback.SwipeButton(R.drawable.ic_default_action_approve, buttonColor, object : SwipeButtonsCallback.ButtonClickListener {
                    override fun onButtonClicked(position: Int) {
                        // The click is acted on only for denied-row holders and for a position
                        // inside the current paged list, so -1 and stale positions are ignored.
                        if (viewHolder is WebDeniedViewHolder && position >= 0) {
                            val currentList: PagedList<WebDeniedRowModel>? = adapter?.currentList
                            if (currentList != null && position < currentList.size) {
                                // A PagedList can return null for a placeholder that has not
                                // loaded yet, and such a row is skipped.
                                val rowModel: WebDeniedRowModel? = currentList[position]
                                // Rows with status "tech" are never approved from this swipe
                                // button.
                                rowModel?.takeIf { it.status != "tech" }?.let { rowModel ->
                                    val approveWarn = rowModel.approveWarn
                                    // Rows flagged approveWarn go to the activity's dialog
                                    // labelled with the whitelist action, while the others are
                                    // approved directly through the view model.
                                    if (approveWarn) {
                                        showRowActionDialog(listOf(rowModel), getString(R.string.contextmenu_add_to_device_whitelist))
                                    } else {
                                        viewModel.approveRowToWhitelist(rowModel)
                                    }
                                }
                            }
                        }
                    }
                })
                rhsBackgroundButtons.add(approveButton)
            }
        }
        // The swipe callback and the snap helper both attach to the same RecyclerView, one
        // handling swipe gestures and the other snapping positions.
        ItemTouchHelper(swipeHelperCallback).attachToRecyclerView(binding.recyclerView)
        ViewSnapHelper().attachToRecyclerView(binding.recyclerView)

        viewModel.observeData(this)

        binding.recyclerView.adapter = adapter

        // setOnScrollListener keeps a single listener and replaces any one set before, unlike
        // addOnScrollListener.
        binding.recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                reportFirstVisiblePosition()
            }
        })

        val rvHelper = RecyclerViewPositionHelper.create(binding.recyclerView)
        // The base fragment uses this position helper as the target for its tooltips.
        tooltipHolder = rvHelper

    }

    override fun showRowActionDialog(rowItems: List<WebCommonRowModel>, action: String) {
        // The dialog itself belongs to the host activity; this fragment only forwards the rows and
        // the action label.
        callback?.get()?.showRows(rowItems, action)
    }

    override fun submitApproval(origin: ApiCallOrigin, request: BulkActionRequest) {
        viewModel.sendRequest(origin, request)
    }

    override fun showLoading() {
        // The view model calls this when a load or an action has finished (showError when one
        // starts), so it clears the overlay and the swipe spinner that showError shows.
        binding.progressOverlay.hide()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showError() {
        binding.progressOverlay.show()
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideLoading() {
        // Clears the list held by the host activity, not this fragment's adapter.
        callback?.get()?.clearList()
    }

    override fun clearEmptyState() {
        adapter?.hideEmptyState()
    }

    override fun openRowDetails(rowItem: WebDeniedRowModel) {
        callback?.get()?.showDeniedDetail(rowItem)
    }

    override fun showMessage(url: String) {
        callback?.get()?.openUrl(url)
    }

    override fun showMessage(@StringRes message: Int) {
        // The string resource is wrapped and handed to the adapter before the empty state is
        // shown, so that state displays this message.
        adapter?.setActionHandler(StringResourceHolder(message))
        adapter?.showEmptyState()
    }

    override fun showSnackbar(message: String) {
        showSnackbar(message, binding.snackbarPanel)
    }

    override fun onCategorySelected(rowModel: WebCommonRowModel, categoryRowModel: CategorySelectionRowModel) {
        viewModel.approveAndAddToCategory(rowModel, categoryRowModel)
    }

    override fun onDevicesSelected(rowModel: WebCommonRowModel, deviceList: List<DeviceSelectionRowModel>) {
        viewModel.approveAndAddToDeviceWhitelist(rowModel, deviceList)
    }

    override fun closeScreen() {
        activity?.let {
            // A temporary View stands in when nothing has focus, so hideKeyboard always receives a
            // view.
            val view: View = it.currentFocus ?: View(it)
            view.clearFocus()
            hideKeyboard(view)
        }
    }

    override fun hideKeyboard(view: View) {
        // A flag of 0 hides the keyboard unconditionally for that view's window.
        val inputManager: InputMethodManager? = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun clearSelection() {
        binding.recyclerView.stopScroll()
        // stopScroll first ends any fling, so the scroll to offset 0 at position 0 is not carried
        // past the top.
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPositionWithOffset(0, 0)
    }

    override fun close() {
        callback?.get()?.close()
    }

    fun search(message: String) {
        // Guards against a call that arrives before createViewModel has stored the view model.
        if (isViewModelInitialized()) {
            viewModel.postMessage(message)
        }
    }

    fun trackScreen() {
        // The key string names the hint set that the base fragment restarts.
        restartHints("RequestFragments")
    }

    override fun submitList(pagedList: PagedList<WebDeniedRowModel>) {
        adapter?.submitList(pagedList)
    }

    override fun createModelFromIntent(intent: Intent): WebDeniedListModelState {
        // Nothing is read from the intent; each screen starts from default state.
        return WebDeniedListModelState()
    }

    override fun createViewModel(modelState: WebDeniedListModelState): WebDeniedListViewModel {
        // The also block stores the instance in the fragment's viewModel field, which the rest of
        // this fragment reads.
        return WebDeniedListViewModel(this, modelState).also {
            viewModel = it
        }
    }

}

/*
 * Shows the paged list of denied media requests with search, pull-to-refresh and swipe buttons,
 * and acts as the view for MediaDeniedListViewModel. onCreateView binds the view model, starts a
 * load, builds the recycler view and subscribes to LiveData; paged lists then come back through
 * submitList into the adapter. Actions that leave this list, such as details, URLs, the bulk
 * approval dialog and closing, go to the host activity through a weak reference taken in onCreate.
 * Reloading works by invalidating the current list's data source rather than fetching directly.
 */
package com.drararo.streamline3admin.features.requests.media.denied.list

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
import com.drararo.streamline3admin.common.search.initSearchText
import com.drararo.streamline3admin.common.search.setSearchBoxBackground
import com.drararo.streamline3admin.common.utilities.RecyclerViewPositionHelper
import com.drararo.streamline3admin.common.utilities.SwipeButtonsCallback
import com.drararo.streamline3admin.common.utilities.ViewSnapHelper
import com.drararo.streamline3admin.common.views.ShadowDrawableFactory
import com.drararo.streamline3admin.core.network.NetworkState
import com.drararo.streamline3admin.ui.input.focusAndShowKeyboard
import com.drararo.streamline3admin.databinding.DeniedRequestsListBinding
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel
import com.drararo.streamline3admin.features.requests.media.common.MediaRequestsView
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel
import java.lang.ref.WeakReference

class MediaDeniedListFragment : BaseTooltipViewModelFragment<DeniedRequestsListBinding, MediaDeniedListViewModel, MediaDeniedListModelState,
        MediaDeniedListFragment>(), MediaDeniedListView, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        @JvmStatic
        fun newInstance() = MediaDeniedListFragment().apply { arguments = Bundle() }
    }

    /**
     * Held weakly so the fragment does not keep the activity alive; each use goes through get()
     * and does nothing once it is cleared.
     */
    private var listener: WeakReference<MediaRequestsView>? = null
    private var adapter: MediaDeniedListAdapter? = null

    override fun createModelFromIntent(intent: Intent): MediaDeniedListModelState = MediaDeniedListModelState()

    override fun createViewModel(modelState: MediaDeniedListModelState): MediaDeniedListViewModel {
        // The new model is also stored in viewModel, which onCreateView relies on when binding and
        // loading.
        viewModel = MediaDeniedListViewModel(this, modelState)
        return viewModel
    }

    fun hideKeyboard(view: View) {
        // A null activity or a missing service makes this a no-op.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
    
    override fun onBackPressed() {
        // Do nothing.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A host activity that does not implement MediaRequestsView makes this cast throw; a null
        // activity leaves the reference empty.
        this.listener = WeakReference<MediaRequestsView>(activity as MediaRequestsView?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_media_denied_list)
        binding.setViewModel(viewModel)
        // The load starts with the "all" filter before the adapter exists; pages reach the list
        // later through submitList.
        viewModel.loadRequests("all")

        setupRecyclerView()
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.tab_background)
        observeViewModel()
        
        binding.includeSearch.searchText.apply {
            hint = getString(R.string.search_media_denied_requests)
        }
        binding.openSearchCard.apply {
            val shadowBackground = ShadowDrawableFactory.buildShadowDrawable(view = this,
                drawableColorRes = R.color.screen_bg_color,
                drawableCornerRadiusRes = R.dimen.card_corner_radius, drawableShadowColorRes = R.color.settings_notifications_search_view_background_unfocused,
                drawableShadowOffsetRes = R.dimen.margin_button_search,
                gravity = 17,
                side = ShadowDrawableFactory.Side.RIGHT)
            background = shadowBackground
        }
        initSearchText(binding.includeSearch.searchText, viewModel, binding.includeSearch.searchBox)
        // The starting background follows the focus flag kept in the model state, so it matches
        // the state after recreation.
        setSearchBoxBackground(binding.includeSearch.searchBox, viewModel.modelState.searchBoxFocused)
        return rootView
    }

    private fun setupRecyclerView() {
        adapter = MediaDeniedListAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Only leftward swipes are handled; the callback draws the left and right button lists
        // built below.
        ItemTouchHelper(object : SwipeButtonsCallback(activity, binding.recyclerView, ItemTouchHelper.LEFT) {
            override fun addLeftButtons(viewHolder: RecyclerView.ViewHolder, lhsBackgroundButtons: MutableList<SwipeButton>) {
                // The deny button is drawn, but its listener ignores clicks.
                lhsBackgroundButtons.add(SwipeButton(R.drawable.ic_default_action_deny,
                    ContextCompat.getColor(viewHolder.itemView.context, R.color.requests_row_deny_background),
                    NoOpSwipeListener
                ))
            }

            override fun addRightButtons(viewHolder: RecyclerView.ViewHolder, rhsBackgroundButtons: MutableList<SwipeButton>) {
                rhsBackgroundButtons.add(
                    SwipeButton(R.drawable.ic_default_action_approve,
                        ContextCompat.getColor(viewHolder.itemView.context, R.color.requests_row_approve_background),
                        object : ButtonClickListener {
                            override fun onButtonClicked(position: Int) {
                                if (viewHolder is MediaDeniedRowViewHolder) {
                                    // The position is checked against the current paged list
                                    // before indexing, and null entries, which a PagedList can
                                    // hold as placeholders, are skipped.
                                    adapter?.currentList?.let { deniedList ->
                                        if (position >= 0 && position < deniedList.size) {
                                            // Rows with status "tech" are never approved from
                                            // here; rows flagged approveWarn go to the bulk
                                            // approval dialog with the whitelist label, and all
                                            // others are approved directly.
                                            deniedList[position]?.takeIf { it.status != "tech" }?.also { rowItem ->
                                                if (rowItem.approveWarn) {
                                                    requestAction(listOf<MediaCommonRowModel>(rowItem),
                                                        getString(R.string.contextmenu_add_to_device_whitelist))
                                                } else {
                                                    viewModel.approveRow(rowItem)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }))
            }
        }).attachToRecyclerView(binding.recyclerView)
        ViewSnapHelper().attachToRecyclerView(binding.recyclerView)
        // Runs after the adapter is created, since submitList passes pages to the adapter and does
        // nothing while it is null.
        viewModel.observeData(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                
                // Each scroll event reports the first visible row, so the view model always holds
                // the latest position.
                reportFirstVisiblePosition()
            }
        })
        // Tooltip positions are taken from this recycler view.
        tooltipHolder = RecyclerViewPositionHelper.create(binding.recyclerView)
    }

    private fun reportFirstVisiblePosition() {
        (binding.recyclerView.layoutManager as LinearLayoutManager?)?.let {
            // findFirstVisibleItemPosition gives RecyclerView.NO_POSITION (-1) when no row is
            // shown, and that value is passed on unchanged.
            viewModel.updateFirstVisibleRow(it.findFirstVisibleItemPosition())
        }
    }

    override fun onStart() {
        super.onStart()
        // An empty adapter triggers a full reload through the data source; a null adapter compares
        // unequal to 0 and so goes to retry instead.
        if (adapter?.itemCount == 0) {
            reloadList()
        } else {
            viewModel.retry()
        }
    }

    override fun clearList() {
        // Stopping the scroll first keeps a running fling from moving the list again after the
        // jump to the top.
        binding.recyclerView.stopScroll()
        (binding.recyclerView.layoutManager as LinearLayoutManager?)?.scrollToPositionWithOffset(0, 0)
    }

    override fun openReview(rowItem: MediaDeniedRowModel) {
        listener?.get()?.showDeniedRowDetails(rowItem)
    }

    override fun openUrl(url: String) {
        listener?.get()?.openUrl(url)
    }

    override fun showError() {
        binding.progressOverlay.show()
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun showError(@StringRes messageRes: Int) {
        adapter?.apply {
            // The message is set before showEmptyState, so the empty state shows this text.
            setEmptyStateHandler(StringResourceHolder(messageRes))
            showEmptyState()
        }
    }

    override fun hideLoading() {
        adapter?.hideEmptyState()
    }

    override fun showApiError(origin: ApiCallOrigin, request: BulkActionRequest) {
        viewModel.performRequest(origin, request)
    }

    override fun showEmptyState() {
        listener?.get()?.refreshApprovedList()
    }

    override fun showFailure(networkState: NetworkState) {
        adapter?.setNetworkState(networkState)
    }

    override fun showLoading() {
        binding.progressOverlay.hide()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun refreshList() {
        activity?.let {
            // With nothing focused, a new unattached View stands in, so clearFocus and
            // hideKeyboard always receive a view.
            var view: View? = it.currentFocus ?: View(it)
            view!!.clearFocus()
            hideKeyboard(view)
        }
    }

    override fun close() {
        listener?.get()?.close()
    }

    fun requestAction(rowItems: List<MediaCommonRowModel>, action: String) {
        // Nothing is shown if the host activity has already been released.
        listener?.get()?.showBulkApprovalDialog(rowItems, action)
    }

    fun showDeviceSelection(rowModel: MediaCommonRowModel, deviceList: List<DeviceSelectionRowModel>) {
        viewModel.approveDevices(rowModel, deviceList)
    }

    fun showSnackbarMessage(message: String) {
        showSnackbar(message, binding.snackbarPanel)
    }

    override fun submitList(pagedList: PagedList<MediaDeniedRowModel>) {
        adapter?.submitList(pagedList)
    }

    override fun onRefresh() {
        reloadList()
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, even
        // if the fragment itself lives on.
        viewModel.message.observe(viewLifecycleOwner, Observer { showSnackbarMessage(it) })
        // Every emission, whatever its value, focuses the search field and opens the keyboard.
        viewModel.getSearchOpenedState().observe(viewLifecycleOwner, Observer {
            binding.includeSearch.searchText.focusAndShowKeyboard()
        })
    }

    fun navigateToRequests() {
        restartHints("RequestFragments")
    }

    fun reloadList() {
        // Invalidating the data source makes the paging library build a fresh list; nothing
        // happens before a list has been submitted.
        adapter?.currentList?.dataSource?.invalidate()
    }

    fun submitSearch(message: String) {
        // Calls that arrive before createViewModel has assigned the view model are ignored.
        if (isViewModelInitialized()) {
            viewModel.showMessage(message)
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        
        // Hints follow menu visibility, so they only show while the host marks this fragment's
        // menu as visible.
        showHints = menuVisible
    }

    /**
     * Used for the deny button, so swiping to it and tapping does nothing.
     */
    private object NoOpSwipeListener : SwipeButtonsCallback.ButtonClickListener {
        override fun onButtonClicked(position: Int) {
            // Do nothing.
        }
    }
}

/*
 * Shows a paged, searchable list of approved media requests and passes user actions to a view
 * model or to the host activity. Pages arrive from the view model through submitList and go into
 * the adapter. Pull-to-refresh, and an empty adapter at start, invalidate the current data source
 * so that the list reloads. The left swipe button selects a row through the view model. Details,
 * URLs, closing and refreshes go to the activity through a weak MediaRequestsView reference, and
 * do nothing once that reference is cleared. onCreateView binds the view model, starts loading,
 * and builds the list before it attaches observers and search.
 */
package com.drararo.streamline3admin.features.requests.media.approved.list

import android.content.Context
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
import com.drararo.streamline3admin.core.network.NetworkState
import com.drararo.streamline3admin.databinding.ApprovedMediaListBinding
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowModel
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel
import com.drararo.streamline3admin.features.requests.media.common.MediaRequestsView
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel
import com.drararo.streamline3admin.ui.input.focusAndShowKeyboard
import java.lang.ref.WeakReference

class MediaApprovedListFragment: BaseTooltipViewModelFragment<ApprovedMediaListBinding, MediaApprovedListViewModel, MediaApprovedListModelState, MediaApprovedListFragment>(),
        MediaApprovedListView,
        SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * Attaches an empty Bundle as arguments, so arguments is never null even though nothing
         * reads from it.
         */
        @JvmStatic
        fun newInstance(): MediaApprovedListFragment {
            val fragment = MediaApprovedListFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Holds the host weakly, so every forwarding call goes through get() and quietly does nothing
     * once the activity has been collected.
     */
    private var listenerRef: WeakReference<MediaRequestsView>? = null

    private var adapter: MediaApprovedListAdapter? = null

    override fun onOpenDetails(mediaApprovedRowModel: MediaApprovedRowModel, apiCallOrigin: ApiCallOrigin) {
        listenerRef?.get()?.showDialogForOrigin(mediaApprovedRowModel, apiCallOrigin)
    }

    override fun showError() {
        binding.progressOverlay.show()
        binding.swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Only forwards the bulk action and its origin to the view model; no UI state changes here.
     */
    fun sendRequest(origin: ApiCallOrigin, request: BulkActionRequest) {
        viewModel.performAction(origin, request)
    }

    /**
     * Asks the host to refresh the approved list instead of reloading locally.
     */
    override fun onRequestsChanged() {
        listenerRef?.get()?.refreshApprovedList()
    }

    override fun createModelFromIntent(intent: Intent): MediaApprovedListModelState {
        return MediaApprovedListModelState()
    }

    override fun createViewModel(modelState: MediaApprovedListModelState): MediaApprovedListViewModel {
        // Stores the view model in the field as well as returning it, because the rest of the
        // fragment reads viewModel directly.
        viewModel = MediaApprovedListViewModel(this, modelState)
        return viewModel
    }

    override fun showSnackbar(message: String) {
        showSnackbar(message, binding.snackbarPanel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity is cast to MediaRequestsView, so the host must implement that interface.
        listenerRef = WeakReference(activity as MediaRequestsView?)
    }

    override fun openUrl(url: String) {
        listenerRef?.get()?.openUrl(url)
    }

    fun clearFocusAndHideKeyboard() {
        activity?.let {
            // With nothing focused, a throwaway View stands in so that hideKeyboard still has a
            // view to work with.
            var view = it.currentFocus
            if (view == null) {
                view = View(it)
            }

            view?.let { v ->
                v.clearFocus()
                hideKeyboard(v)
            }
        }
    }

    override fun close() {
        listenerRef?.get()?.close()
    }

    override fun hideLoading() {
        adapter?.hideEmptyState()
    }

    override fun showMessage(@StringRes messageResId: Int) {
        adapter?.setRetryListener(StringResourceHolder(messageResId))
        adapter?.showEmptyState()
    }

    fun applyDeviceSelection(rowModel: MediaCommonRowModel, deviceList: List<DeviceSelectionRowModel>) {
        viewModel.addToDeviceWhitelist(rowModel, deviceList)
    }

    override fun onBackPressed() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding must be inflated before setViewModel and every binding.* access that
        // follows.
        rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_media_approved_list)
        binding.setViewModel(viewModel)

        viewModel.loadRequests("all")

        setUpRecyclerView()

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.tab_background)

        observeViewModel()

        val searchBox = binding.includeSearch.searchBox

        binding.includeSearch.searchText.let {
            it.hint = getString(R.string.search_media_approved_requests)

            val shadowDrawable = ShadowDrawableFactory.buildShadowDrawable(binding.openSearchCard, R.color.screen_bg_color,
                    R.dimen.card_corner_radius, R.color.settings_notifications_search_view_background_unfocused,
                    R.dimen.margin_button_search, Gravity.CENTER, ShadowDrawableFactory.Side.RIGHT)

            binding.openSearchCard.run {
                background = shadowDrawable
            }

            SearchTextBinder.initSearchText(this, it, viewModel, searchBox)
        }

        // Sets the initial search box background from the stored focus state, so a recreated view
        // matches the state.
        SearchTextBinder.setSearchBoxBackground(this, searchBox, viewModel.state.searchBoxFocused)

        return rootView
    }

    /**
     * Pull-to-refresh reloads by invalidating the data source, not by calling loadRequests again.
     */
    override fun onRefresh() {
        invalidateDataSource()
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again on each onCreateView.
        viewModel.getMessage().observe(viewLifecycleOwner, Observer {
            showSnackbar(it)
        })

        viewModel.getSearchOpenedState().observe(viewLifecycleOwner, Observer {
            binding.includeSearch.searchText.focusAndShowKeyboard()
        })
    }

    override fun showLoading() {
        binding.progressOverlay.hide()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showEmptyState() {
        // Stops any fling before jumping to position 0 with offset 0, so the scroll is not
        // overridden by leftover momentum.
        binding.recyclerView.stopScroll()
        binding.recyclerView.layoutManager?.let {
            val linearLayoutManager = it as LinearLayoutManager
            linearLayoutManager.scrollToPositionWithOffset(0, 0)
        }
    }

    private fun setUpRecyclerView() {
        adapter = MediaApprovedListAdapter(viewModel)

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // Left buttons select a row through the view model, while right buttons use the no-op
        // listener.
        val swipeCallback = object : SwipeButtonsCallback(activity, binding.recyclerView, 8) {
            override fun addLeftButtons(viewHolder: RecyclerView.ViewHolder, lhsBackgroundButtons: MutableList<SwipeButton>) {
                viewHolder.itemView.context.let { context ->
                    val color = ContextCompat.getColor(context, R.color.requests_row_deny_background)
                    lhsBackgroundButtons.add(
                            SwipeButton(R.drawable.ic_default_action_deny, color, object : ButtonClickListener {
                                override fun onButtonClicked(position: Int) {
                                    if (viewHolder is MediaApprovedListViewHolder) {
                                        val list = adapter?.currentList

                                        // A PagedList can return null for placeholders, and a
                                        // stale position may be out of range. With 20 items,
                                        // position 20 fails the range check and nothing happens.
                                        if (list != null && (position in 0 until list.size)) {
                                            list[position]?.run {
                                                viewModel.selectRow(this)
                                            }
                                        }
                                    }
                                }

                            })
                    )
                }


            }

            override fun addRightButtons(viewHolder: RecyclerView.ViewHolder, rhsBackgroundButtons: MutableList<SwipeButton>) {

                viewHolder.itemView.context.let { context ->
                    val color = ContextCompat.getColor(context, R.color.requests_row_approve_background)
                    rhsBackgroundButtons.add(
                            SwipeButton(R.drawable.ic_default_action_approve, color, ApproveNoOpAction)
                    )
                }
            }
        }

        // ItemTouchHelper drives the swipe buttons, and ViewSnapHelper separately snaps scrolling
        // onto item boundaries.
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.recyclerView)

        ViewSnapHelper().attachToRecyclerView(binding.recyclerView)

        binding.recyclerView.adapter = adapter
        // Observation starts only after the adapter is assigned, because submitList and
        // showNetworkState go through adapter?. and would be dropped while it is null.
        viewModel.observe(this)

        // setOnScrollListener replaces any earlier listener. Each scroll step reports the first
        // visible row.
        binding.recyclerView.setOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                reportFirstVisiblePosition()
            }
        })

        tooltipHolder = RecyclerViewPositionHelper.create(binding.recyclerView)
    }

    /**
     * findFirstVisibleItemPosition returns -1 when no row is visible, which matches the -1
     * defaults in the model state.
     */
    private fun reportFirstVisiblePosition() {
        binding.recyclerView.layoutManager?.let {
            val linearLayoutManager = it as LinearLayoutManager

            viewModel.setFirstVisibleRow(linearLayoutManager.findFirstVisibleItemPosition())
        }
    }

    override fun onStart() {
        super.onStart()
        // The adapter is empty on first start or after an empty load, so the list reloads.
        // Otherwise the pending load is cancelled. If the adapter is null, itemCount is null, not
        // 0, so the cancel branch runs.
        if (adapter?.itemCount == 0) {
            invalidateDataSource()
        } else {
            viewModel.cancelLoading()
        }
    }

    override fun showNetworkState(networkState: NetworkState) {
        adapter?.setNetworkState(networkState)
    }

    fun applySearch(term: String) {
        if (isViewModelInitialized()) {
            viewModel.setMessage(term)
        }
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Hints are shown only while this fragment's menu is visible.
        showHints = menuVisible
    }

    fun invalidateDataSource() {
        // Invalidating the current list's data source makes the paging library build a new source.
        // With no adapter or list, nothing happens.
        adapter?.currentList?.dataSource?.invalidate()
    }

    override fun submitList(adapterList: PagedList<MediaApprovedRowModel>) {
        adapter?.submitList(adapterList)
    }

    fun hideKeyboard(view: View) {
        // If the fragment is detached, activity is null and nothing is hidden.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun navigateToRequestFragments() {
        restartHints("RequestFragments")
    }

    /**
     * Removing a row from the list opens that row's approved details in the host.
     */
    override fun onItemRemoved(rowItem: MediaApprovedRowModel) {
        listenerRef?.get()?.showApprovedRowDetails(rowItem)
    }

    /**
     * One shared stateless listener serves every approve button, so no per-row object is created.
     */
    object ApproveNoOpAction: SwipeButtonsCallback.ButtonClickListener {
        override fun onButtonClicked(position: Int) {
            // do nothing
        }
    }
}

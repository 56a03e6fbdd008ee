/*
 * Fragment that shows a paged list of denied mobile app requests, with pull-to-refresh, a search
 * box and swipe buttons on each row. onCreateView binds the view model, starts loading, builds the
 * recycler view and wires observers; the view model then pushes results back through the
 * DeniedRequestListView callbacks such as showRows, showFailure and showMessage. Actions that
 * leave the list, such as reviewing a row, opening a URL or showing approval details, are
 * forwarded to the hosting activity, which is held weakly as a MobileCommonView. Refreshing
 * invalidates the current paged list's data source so the paging library builds a new one.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.list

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
import androidx.paging.PagedList
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseTooltipViewModelFragment
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest
import com.drararo.streamline3admin.common.search.SearchTextBinder
import com.drararo.streamline3admin.common.utilities.RecyclerViewPositionHelper
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.common.utilities.SwipeButtonsCallback
import com.drararo.streamline3admin.common.utilities.ViewSnapHelper
import com.drararo.streamline3admin.common.views.ShadowDrawableFactory
import com.drararo.streamline3admin.ui.input.focusAndShowKeyboard
import com.drararo.streamline3admin.core.network.NetworkState
import com.drararo.streamline3admin.databinding.MobileDeniedListBinding
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonView
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsModelState
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel
import java.lang.ref.WeakReference

class MobileDeniedListFragment : BaseTooltipViewModelFragment<MobileDeniedListBinding, MobileDeniedListViewModel,
        MobileDeniedListModelState, MobileDeniedListFragment>()
        , DeniedRequestListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null until setUpRecyclerView runs; every use goes through ?. so view callbacks that arrive
     * earlier do nothing.
     */
    private var adapter: MobileDeniedListAdapter? = null

    /**
     * Held weakly so the fragment does not keep the activity alive; each forward reads it with
     * get() and skips the call if it has been cleared.
     */
    private var parentListener: WeakReference<MobileCommonView>? = null

    override fun onBackPressed() {
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // Tooltip hints are shown only while this fragment's menu is visible.
        showHints = menuVisible
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the host activity is not a MobileCommonView; a null activity gives a
        // reference that holds null.
        parentListener = WeakReference(activity as MobileCommonView?)
    }

    override fun createModelFromIntent(intent: Intent): MobileDeniedListModelState {
        return MobileDeniedListModelState()
    }

    override fun createViewModel(modelState: MobileDeniedListModelState): MobileDeniedListViewModel {
        // Stores the view model in the inherited field as well as returning it, since onCreateView
        // and the callbacks below read viewModel directly.
        viewModel = MobileDeniedListViewModel(this, modelState)

        return viewModel
    }

    fun refreshList() {
        // Invalidating the data source of the current PagedList makes the paging library create a
        // fresh source and list; with no adapter or no list yet this does nothing.
        adapter?.currentList?.dataSource?.invalidate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_mobile_denied_list)

        binding.setDeniedList(viewModel)
        // Loading starts with the "all" filter before the adapter exists; setUpRecyclerView then
        // calls observeData on the view model.
        viewModel.loadRequests("all")

        setUpRecyclerView()

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.tab_background)

        observeViewModel()

        val searchText = binding.includeSearch.searchText

        searchText.hint = getString(R.string.search_app_denied_requests)

        // Gives the search-opening card a rounded, shadowed background whose shadow is drawn on
        // the right side.
        val shadowDrawable = ShadowDrawableFactory.buildShadowDrawable(binding.openSearchCard,
                R.color.screen_bg_color,
                R.dimen.card_corner_radius,
                R.color.settings_notifications_search_view_background_unfocused,
                R.dimen.margin_button_search,
                Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL,
                ShadowDrawableFactory.Side.RIGHT)
        binding.openSearchCard.background = shadowDrawable

        val searchBox = binding.includeSearch.searchBox

        // The box background is set from the focus state already held in the model, so it matches
        // that state when the view is built.
        SearchTextBinder.initSearchText(this, searchText, viewModel, searchBox)
        SearchTextBinder.setSearchBoxBackground(this, searchBox, viewModel.state.searchBoxFocused)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showMessage(@StringRes title: Int) {
        // The network-state row shows the given string resource as its text.
        adapter?.mediaConfig = StringResourceHolder(title)
        adapter?.showNetworkStateRow()
    }

    override fun showProgress() {
        adapter?.hideNetworkStateRow()
    }

    override fun showLoading() {
        binding.progressOverlay.hide()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showError() {
        binding.progressOverlay.show()
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        // Stops any fling first so ongoing momentum does not carry the list away from the top
        // after the jump.
        binding.recyclerView.stopScroll()

        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager?

        layoutManager?.scrollToPositionWithOffset(0, 0)
    }

    override fun showFailure(networkState: NetworkState) {
        adapter?.setNetworkState(networkState)
    }

    override fun showRows(pagedList: PagedList<MobileDeniedRowModel>) {
        adapter?.submitList(pagedList)
    }

    override fun showEmptyState() {
        // An empty result is reported to the host, which is asked to refresh its rows.
        parentListener?.get()?.refreshRows()
    }

    override fun openReview(rowItem: MobileDeniedRowModel) {
        // Reviewing a row hands it to the host as a denied row instead of opening a screen here.
        parentListener?.get()?.addDeniedRow(rowItem)
    }

    override fun openUrl(url: String) {
        parentListener?.get()?.openUrl(url)
    }

    override fun close() {
        parentListener?.get()?.close()
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner so they stop when the view is destroyed and
        // are not stacked when it is created again.
        viewModel.toastMessages.observe(viewLifecycleOwner, Observer { message: String -> showSnackbar(message) })

        // Every emission focuses the search field and raises the keyboard, whatever the Boolean
        // value is.
        viewModel.getSearchOpenedState().observe(viewLifecycleOwner, Observer<Boolean> {
            val searchText = binding.includeSearch.searchText

            searchText.focusAndShowKeyboard()
        })
    }

    private fun reportFirstVisiblePosition() {
        val list = binding.recyclerView

        val layoutManager = list.layoutManager as LinearLayoutManager?

        layoutManager?.let {
            // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no item is
            // visible, and that value is passed on unchanged.
            viewModel.updateFirstVisibleRow(layoutManager.findFirstVisibleItemPosition())
        }
    }

    private fun setUpRecyclerView() {
        adapter = MobileDeniedListAdapter(viewModel)

        binding.recyclerView.adapter = adapter

        binding.recyclerView.layoutManager = LinearLayoutManager(activity)

        // Swiping a row reveals an approve button on the right and a deny button on the left.
        val swipeButtonsCallback = object : SwipeButtonsCallback(activity, binding.recyclerView, 4) {

            override fun addRightButtons(viewHolder: RecyclerView.ViewHolder, rhsBackgroundButtons: MutableList<SwipeButton>) {
                val approvalColor = ContextCompat.getColor(viewHolder.itemView.context, R.color.requests_row_approve_background)

                rhsBackgroundButtons.add(SwipeButton(R.drawable.ic_default_action_approve, approvalColor,
                        object : ButtonClickListener {
                            override fun onButtonClicked(position: Int) {
                                // A tap acts only for a MobileDeniedRowViewHolder, a position
                                // inside the current paged list, a loaded item (unloaded
                                // placeholders are null) and a status other than "tech"; for
                                // example position 5 in a list of size 3 is ignored.
                                if (viewHolder is MobileDeniedRowViewHolder) {
                                    val rows = adapter?.currentList

                                    if (rows != null) {
                                        if (position >= 0 && position < rows.size) {
                                            val rowItem = rows[position]

                                            if (rowItem != null && rowItem.status != "tech") {
                                                // Rows flagged approveWarn go to the host's warning
                                                // screen with the approve action label; other rows
                                                // go straight to the view model's onRowSelected.
                                                if (rowItem.approveWarn) {
                                                    val rowItems = mutableListOf<MobileCommonRowModel>(rowItem)
                                                    val action = getString(R.string.mobile_pending_contextmenu_approve_request)

                                                    requestApproval(rowItems, action)
                                                } else {
                                                    viewModel.onRowSelected(position, rowItem)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }))
            }

            override fun addLeftButtons(viewHolder: RecyclerView.ViewHolder, lhsBackgroundButtons: MutableList<SwipeButton>) {
                val denyColor = ContextCompat.getColor(viewHolder.itemView.context, R.color.requests_row_deny_background)

                lhsBackgroundButtons.add(SwipeButton(R.drawable.ic_default_action_deny, denyColor,
                        object : ButtonClickListener {
                            override fun onButtonClicked(position: Int) {

                            }
                        }))
            }
        }

        val itemTouchHelper = ItemTouchHelper(swipeButtonsCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        val viewSnapHelper = ViewSnapHelper()
        viewSnapHelper.attachToRecyclerView(binding.recyclerView)

        viewModel.observeData(this)

        binding.recyclerView.adapter = adapter

        // setOnScrollListener replaces any earlier listener; every scroll step reports the current
        // first visible row to the view model.
        binding.recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, x: Int, y: Int) {
                super.onScrolled(recyclerView, x, y)

                reportFirstVisiblePosition()
            }
        })

        // Tooltips are placed using positions read from this recycler view.
        tooltipHolder = RecyclerViewPositionHelper.create(binding.recyclerView)
    }

    override fun refresh() {
        activity?.let {
            // When no view has focus, a new unattached View is created so clearFocus and the
            // keyboard call still have a target.
            val currentFocus = it.currentFocus ?: View(it)
            currentFocus.clearFocus()
            hideKeyboard(currentFocus)
        }
    }

    fun hideKeyboard(view: View) {
        // If the fragment is detached, activity is null and no keyboard is hidden.
        val inputMethodManager = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun requestApi(origin: ApiCallOrigin, request: AppApprovalRequest) {
        viewModel.performRequest(origin, request)
    }

    fun onDataChanged(message: Int) {
        adapter?.notifyDataSetChanged()
    }

    fun showMessage(message: String) {
        // Messages that arrive before the view model exists are dropped; after that they go
        // through postMessage and come back through toastMessages as a snackbar.
        if (isViewModelInitialized()) {
            viewModel.postMessage(message)
        }
    }

    override fun showSnackbar(message: String) {
        SnackbarHelper.showDefaultSnackbar(context, binding.coordinator, message)
    }

    companion object {
        @JvmStatic
        fun newInstance(): MobileDeniedListFragment {
            val instance = MobileDeniedListFragment()

            // An empty arguments Bundle is attached; createModelFromIntent builds a fresh model
            // state without reading it.
            instance.arguments = Bundle()

            return instance
        }
    }

    fun navigateToRequests() {
        restartHints("RequestFragments")
    }

    override fun onRefresh() {
        // Pull-to-refresh reloads through the data source; the spinner is cleared later by
        // showLoading.
        refreshList()
    }

    override fun onStart() {
        super.onStart()

        // An empty list triggers a full reload; a non-empty list calls retry, and so does a null
        // adapter, because null == 0 is false.
        if (adapter?.itemCount == 0) {
            refreshList()
        } else {
            viewModel.retry()
        }
    }

    override fun showApprovalDetails(approvalDetailsModel: MobileApprovalDetailsModelState) {
        parentListener?.get()?.showApprovalDetails(approvalDetailsModel)
    }

    /**
     * Hands the selected rows and the action label to the host's showRows, which is how rows
     * flagged approveWarn reach the warning step.
     */
    fun requestApproval(rowItems: List<MobileCommonRowModel>, action: String) {
        parentListener?.get()?.showRows(rowItems, action)
    }
}

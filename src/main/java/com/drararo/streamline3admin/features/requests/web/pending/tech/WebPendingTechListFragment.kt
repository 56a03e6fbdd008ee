/*
 * Shows the tech category of pending website requests as a swipeable list with pull-to-refresh and
 * a search field. The fragment builds its model state and view model, binds the view model into
 * the layout, and loads rows by calling the view model's searchRequests with "tech". The view
 * model answers through the view methods here, which fill the adapter, toggle its empty state or
 * forward to the hosting activity. Row actions, URL opening, toasts and closing go through a weak
 * reference to that activity, taken in onCreate. A left-side swipe button opens the row's request,
 * while the right-side button does nothing.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech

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
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseTooltipViewModelFragment
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.search.SearchTextBinder
import com.drararo.streamline3admin.common.utilities.SwipeButtonsCallback as LogicalDisk
import com.drararo.streamline3admin.common.utilities.RecyclerViewPositionHelper
import com.drararo.streamline3admin.common.utilities.ViewSnapHelper
import com.drararo.streamline3admin.common.views.ShadowDrawableFactory
import com.drararo.streamline3admin.databinding.TechPendingRequestsBinding
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.web.common.WebRequestsView
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel
import com.drararo.streamline3admin.ui.input.focusAndShowKeyboard
import java.lang.ref.WeakReference

class WebPendingTechListFragment :
        BaseTooltipViewModelFragment<TechPendingRequestsBinding, WebPendingTechListViewModel, WebPendingTechListModelState, WebPendingTechListFragment>(),
        WebPendingTechListView, SwipeRefreshLayout.OnRefreshListener {

    private var adapter: WebPendingTechAdapter? = null
    /**
     * Filled in onCreate. Every use goes through get(), so once the activity has been collected
     * the forwarded call is skipped rather than failing.
     */
    private var webRequestsRef: WeakReference<WebRequestsView>? = null

    override fun createModelFromIntent(intent: Intent): WebPendingTechListModelState {
        return WebPendingTechListModelState()
    }

    override fun createViewModel(modelState: WebPendingTechListModelState): WebPendingTechListViewModel {
        // Also stored in the inherited viewModel field, which onCreateView, the search setup and
        // the swipe listener all read.
        viewModel = WebPendingTechListViewModel(this, modelState)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the host activity is not a WebRequestsView. A null activity gives a
        // reference whose get() returns null.
        webRequestsRef = WeakReference(activity as WebRequestsView?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_web_pending_tech,)
        // Exposes the view model to the layout's data binding under the techRequest variable.
        binding.techRequest = viewModel

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.tab_background)

        setUpRecyclerView()

        observeSearchOpenedState()

        initSearchField()

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initSearchField() {
        val searchText = binding.includeSearch.searchText
        searchText.hint = getString(R.string.search_website_pending_requests)

        val drawable = ShadowDrawableFactory.buildShadowDrawable(
                binding.openSearchCard,
                R.color.screen_bg_color,
                R.dimen.card_corner_radius,
                R.color.settings_notifications_search_view_background_unfocused,
                R.dimen.margin_button_search,
                17,
                ShadowDrawableFactory.Side.RIGHT,
        )
        binding.openSearchCard.background = drawable
        // Wires the search text and box to the view model. The box background follows the focus
        // flag kept in the model state.
        SearchTextBinder.initSearchText(this, binding.includeSearch.searchText, viewModel, binding.includeSearch.searchBox)
        SearchTextBinder.setSearchBoxBackground(this, binding.includeSearch.searchBox, viewModel.modelState.searchBoxFocused)
    }

    private fun observeSearchOpenedState() {
        // Each emission of the search-opened state focuses the search text and raises the
        // keyboard. Observing with viewLifecycleOwner ties the observer to this view's lifetime.
        viewModel.getSearchOpenedState().observe(viewLifecycleOwner, Observer {
            binding.includeSearch.searchText.focusAndShowKeyboard()
        })
    }

    override fun onRefresh() {
        loadRequests()
    }

    override fun onStart() {
        super.onStart()
        val rows = adapter?.rows
        // Only a non-null, empty row list triggers a load. With no adapter or null rows the safe
        // call yields null, which is not equal to true, so nothing loads, and rows already shown
        // are kept when the screen starts again.
        if (rows?.isNullOrEmpty() == true) {
            loadRequests()
        }
    }

    override fun onBackPressed() {
    }

    private fun setUpRecyclerView() {
        adapter = WebPendingTechAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        // Passes the activity, the list and the number 8 to the swipe callback. The overrides
        // below add the buttons for the left and right sides of a swiped row.
        val swipeHelperCallback = object : LogicalDisk(activity, binding.recyclerView, 8) {
            override fun addLeftButtons(viewHolder: RecyclerView.ViewHolder, lhsBackgroundButtons: MutableList<SwipeButton>) {
                val textColor = ContextCompat.getColor(viewHolder.itemView.context, R.color.requests_row_deny_background)
                lhsBackgroundButtons.add(SwipeButton(R.drawable.ic_default_action_deny, textColor, object : ButtonClickListener{
                    override fun onButtonClicked(position: Int) {
                        if (viewHolder is WebPendingTechViewHolder) {
                            // The elvis binds before the comparison, so with no adapter or rows
                            // the upper bound is 0 and nothing opens. With 3 rows, positions 0 to
                            // 2 pass and 3 is rejected.
                            if (position >= 0 && position < adapter?.rows?.size ?: 0) {
                                adapter?.rows?.get(position)?.let {
                                    // Hands the row to the view model, which calls onRowAction
                                    // with its tech origin. That call in turn passes the row to
                                    // the activity's updateRow.
                                    viewModel.openRequest(it)
                                }
                            }
                        }
                    }
                }
                ))
            }

            override fun addRightButtons(viewHolder: RecyclerView.ViewHolder, rhsBackgroundButtons: MutableList<SwipeButton>) {
                val textColor = ContextCompat.getColor(viewHolder.itemView.context, R.color.requests_row_deny_background)
                // Uses the same icon and colour as the left button, but its listener ignores the
                // click.
                rhsBackgroundButtons.add(SwipeButton(R.drawable.ic_default_action_deny, textColor, NoOpButtonAction))
            }
        }


        // The touch helper drives swipes through the callback. The snap helper is attached to the
        // same list separately.
        ItemTouchHelper(swipeHelperCallback).attachToRecyclerView(binding.recyclerView)
        ViewSnapHelper().attachToRecyclerView(binding.recyclerView)

        tooltipHolder = RecyclerViewPositionHelper.create(binding.recyclerView)
    }

    override fun showLoading() {
        binding.progressOverlay.hide()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onRowAction(webPendingRowModel: WebPendingRowModel, apiCallOrigin: ApiCallOrigin) {
        webRequestsRef?.get()?.updateRow(webPendingRowModel, apiCallOrigin)
    }

    override fun showError() {
        binding.progressOverlay.show()
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun showMessage(@StringRes stringRes: Int) {
        // Wraps the message resource in a StringResourceHolder for the adapter before switching it
        // to its empty state.
        adapter?.setImageLoader(StringResourceHolder(stringRes))
        adapter?.showEmptyState()
    }

    fun showSnackbarMessage(message: String) {
        showSnackbar(message, binding.snackbarPanel)
    }

    override fun dismissKeyboard() {
        activity?.let {
            // Falls back to a throwaway view when nothing has focus
            val focusedView = it.currentFocus ?: View(it)
            focusedView.clearFocus()
            hideSoftKeyboard(focusedView)
        }
    }

    override fun showRequests(rowItems: MutableList<WebPendingRowModel>) {
        // The adapter takes the list passed in, and notifyDataSetChanged rebinds every row rather
        // than animating single changes.
        adapter?.rows = rowItems
        adapter?.notifyDataSetChanged()
    }

    override fun openUrl(url: String) {
        webRequestsRef?.get()?.openUrl(url)
    }

    override fun onRowClicked(requestsWebPendingRowModel: WebPendingRowModel) {
        webRequestsRef?.get()?.dismissPending(requestsWebPendingRowModel)
    }

    override fun close() {
        webRequestsRef?.get()?.close()
    }

    override fun hideLoading() {
        // Called by the view model when a search returned at least one row; it only leaves the
        // adapter's empty state.
        adapter?.hideEmptyState()
    }

    fun hideSoftKeyboard(view: View) {
        // A null activity or service leaves inputManager null, so the hide call is skipped. Flag 0
        // asks for no special hide behaviour.
        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun loadRequests() {
        // Uses the same "tech" string as the view model's own search triggers, so refresh, start
        // and search all run the same query.
        viewModel.searchRequests("tech")
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Hints are enabled exactly when the fragment's menu is marked visible.
        this.showHints = menuVisible
    }

    override fun showToast(message: String) {
        webRequestsRef?.get()?.showToast(message)
    }

    fun restartRequestHints() {
        restartHints("RequestFragments")
    }

    companion object {
        fun newInstance(): WebPendingTechListFragment {
            // The fragment takes no arguments, but an empty bundle is still attached.
            val args = Bundle().apply {
            }
            return WebPendingTechListFragment().apply {
                arguments = args
            }
        }
    }
}

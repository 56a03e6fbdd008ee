/*
 * Shows an admin's pending web requests in a recycler view, with a swipe button on each side of a
 * row and a long-press context menu. Rows come from WebPendingAdminListViewModel, which calls back
 * through the WebPendingAdminView methods here. Most of those methods forward to the host activity
 * through a weak reference, so they do nothing once the host is gone. A long press first writes
 * the list's scroll and visible positions into the view model state. The host then opens its
 * dialog using that state and a DialogPosition worked out on the first global layout.
 * Pull-to-refresh, and an onStart with no rows, both reload through searchRequests("admin").
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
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
import com.drararo.streamline3admin.common.utilities.ViewBounds
import com.drararo.streamline3admin.common.utilities.ViewSnapHelper
import com.drararo.streamline3admin.common.views.ShadowDrawableFactory
import com.drararo.streamline3admin.databinding.FragmentWebPendingAdminBinding
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.web.common.DialogPosition
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel
import com.drararo.streamline3admin.features.requests.web.common.WebRequestsView
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel
import com.drararo.streamline3admin.ui.input.focusAndShowKeyboard
import java.lang.ref.WeakReference

/**
 * Lists the pending web requests for an admin user and gives them the option to approve or deny
 * each one.
 */
class WebPendingAdminListFragment :
    BaseTooltipViewModelFragment<FragmentWebPendingAdminBinding, WebPendingAdminListViewModel, WebPendingAdminListModelState, WebPendingAdminListFragment>(),
    WebPendingAdminView, SwipeRefreshLayout.OnRefreshListener {

    // The adapter for presenting the rows.
    private var adapter: WebPendingAdminListAdapter? = null

    // The parent.
    private var listener: WeakReference<WebRequestsView>? = null

    // The currently configured dialog position.
    private var dialogPosition: DialogPosition? = null

    // Set while a swipe is in progress, so the long press that ends it does not open the menu.
    private var isSwipeHandled = false

    // Setup search view focus changes.
    private fun observeSearchFocus() {
        // Every emission focuses the search field and shows the keyboard, whatever value it
        // carries. Tying it to viewLifecycleOwner ends the observation when the view is destroyed,
        // so a later emission can't touch a dead binding.
        viewModel.getSearchOpenedState().observe(
            viewLifecycleOwner, Observer {
                binding.includeSearch.searchText.focusAndShowKeyboard()
            }
        )
    }

    // Make the recycler view.
    private fun setupRecyclerView() {
        // Each onCreateView builds a new adapter and replaces the old one. The adapter is given
        // the view model so row views can report back to it directly.
        adapter = WebPendingAdminListAdapter(viewModel)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        @Suppress("LeakingThis")
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // The callback asks for the buttons of each swiped row through the two overrides below:
        // one button on each side.
        val swipe = object : SwipeButtonsCallback(activity, binding.recyclerView, 12) {
            override fun addLeftButtons(
                viewHolder: RecyclerView.ViewHolder,
                lhsBackgroundButtons: MutableList<SwipeButton>
            ) {
                val backgroundColour = ContextCompat.getColor(
                    viewHolder.itemView.context, R.color.requests_row_deny_background
                )
                val detailButton = SwipeButton(
                    R.drawable.ic_default_action_deny, backgroundColour,
                    object : ButtonClickListener {
                        override fun onButtonClicked(position: Int) {
                            // Rows can be replaced by showRows while a row is swiped open, so the
                            // position is checked against the current list. With 3 rows, position
                            // 3 or -1 does nothing.
                            if (viewHolder is RowViewHolder && position >= 0 &&
                                position < (adapter?.rows?.size ?: 0)
                            ) {
                                adapter?.rows?.get(position)?.also {
                                    viewModel.onRowDetails(it)
                                }
                            }
                        }
                    }
                )
                lhsBackgroundButtons.add(detailButton)
            }

            override fun addRightButtons(
                viewHolder: RecyclerView.ViewHolder,
                rhsBackgroundButtons: MutableList<SwipeButton>
            ) {
                val backgroundColour = ContextCompat.getColor(
                    viewHolder.itemView.context, R.color.requests_row_approve_background
                )
                val detailButton = SwipeButton(
                    R.drawable.ic_default_action_approve, backgroundColour,
                    object : ButtonClickListener {
                        override fun onButtonClicked(position: Int) {
                            if (viewHolder is RowViewHolder && position >= 0 &&
                                position < (adapter?.rows?.size ?: 0)
                            ) {
                                // A row without approveWarn is approved and whitelisted straight
                                // away. A row with it goes to the host as a one-item list, with
                                // the whitelist menu text as its action, so the host handles the
                                // confirmation.
                                adapter?.rows?.get(position)?.also { row ->
                                    if (!row.approveWarn) {
                                        viewModel.approveAndWhitelist(row)
                                    } else {
                                        showRows(
                                            listOf(row),
                                            getString(R.string.contextmenu_add_to_device_whitelist)
                                        )
                                    }
                                }
                            }
                        }
                    }
                )
                rhsBackgroundButtons.add(detailButton)
            }

        }
        // Long presses are ignored while the adapter shows its loading or message state, so no
        // menu opens over an empty list.
        swipe.setLongPressListener(object : SwipeButtonsCallback.LongPressListener {
            override fun onItemLongPress(position: Int) {
                adapter?.also { adpt ->
                    if (!adpt.isLoading()) {
                        val first = tooltipHolder?.findFirstVisibleItemPosition() ?: 0
                        val last = tooltipHolder?.findLastVisibleItemPosition() ?: 0
                        val top = tooltipHolder?.findFirstVisibleItemPosition() ?: 0
                        val topOffset = binding.recyclerView.computeVerticalScrollOffset()
                        // All positions are stored in the shared state before showContextMenu,
                        // because the host dialog reads them from that same state object. A null
                        // tooltipHolder records 0 for each.
                        viewModel.state.also { state ->
                            state.scrollPosition = top
                            state.longPressPosition = position
                            state.firstVisiblePosition = first
                            state.lastVisiblePosition = last
                            state.verticalScrollOffset = topOffset
                            // The flag is consumed once. It is reset here so the next real long
                            // press opens the menu.
                            if (isSwipeHandled) {
                                isSwipeHandled = false
                            } else {
                                showContextMenu(state)
                            }
                        }
                    }
                }
            }
        })
        // ItemTouchHelper drives the swipe gestures defined by the callback. The snap helper is
        // attached to the same recycler view.
        val touchHelper = ItemTouchHelper(swipe)
        touchHelper.attachToRecyclerView(binding.recyclerView)
        val viewSnapHelper = ViewSnapHelper()
        viewSnapHelper.attachToRecyclerView(binding.recyclerView)
        // Created after the layout manager is set. Long presses read the visible positions from
        // it.
        tooltipHolder = RecyclerViewPositionHelper.create(binding.recyclerView)
    }

    override fun hideProgress() {
        // Like every forwarding method here, this is a no-op when the weak reference is null or
        // its activity has been collected.
        listener?.get()?.hideProgress()
    }

    override fun denyRequest(request: WebPendingRowModel, origin: ApiCallOrigin) {
        listener?.get()?.updateRow(request, origin)
    }

    override fun showCustomCategory(request: WebPendingRowModel) {
        listener?.get()?.showPendingDetail(request)
    }

    override fun showError() {
        binding.progress.show()
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun showSnackbar(message: String) {
        showSnackbar(message, binding.snackbarPanel)
    }

    override fun showContextMenu(state: WebPendingAdminListModelState) {
        // dialogPosition stays null until the first global layout has run, so a menu opened
        // earlier gets a null position. The adapter's current rows are passed along with the
        // state.
        listener?.get()?.showPendingAdminDialog(state, dialogPosition, adapter?.rows)
    }

    override fun showRequests(requests: List<WebPendingRowModel>) {
        // The whole list is rebound with notifyDataSetChanged, then the new size goes to the host.
        adapter?.rows = requests
        adapter?.notifyDataSetChanged()
        showCount(requests.size)
    }

    override fun openUrl(url: String) {
        listener?.get()?.openUrl(url)
    }

    // Clear the focus and hide the keyboard.
    override fun dismissKeyboard() {
        activity?.also {
            // When nothing has focus, a new unattached View stands in, so hideKeyboard always
            // receives a view.
            val focused = it.currentFocus ?: View(it)
            focused.clearFocus()
            hideKeyboard(focused)
        }
    }

    override fun close() {
        listener?.get()?.close()
    }

    override fun hideDialog() {
        adapter?.hideLoading()
    }

    override fun onBackPressed() {
    }

    override fun showRows(rows: List<WebCommonRowModel>, action: String) {
        listener?.get()?.showRows(rows, action)
    }

    override fun denyRequest(origin: ApiCallOrigin, request: BulkActionRequest) {
        listener?.get()?.denyRequest(origin, request)
    }

    override fun showCount(count: Int) {
        // The count reaches the host only while isVisibleOnScreen() is true, so a fragment that
        // isn't on screen does not push its count to the host.
        if (isVisibleOnScreen()) {
            listener?.get()?.showCount(count)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("LeakingThis")
        listener = WeakReference(activity as WebRequestsView?)
    }

    companion object {
        /**
         * The fragment is created with an empty arguments bundle and no state; the model state
         * comes from createModelFromIntent.
         */
        fun create(): WebPendingAdminListFragment {
            val fragment = WebPendingAdminListFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflate.
        rootView = inflateBinding(
            inflater, container, savedInstanceState, false, R.layout.fragment_web_pending_admin
        )
        // Set the view model.
        binding.admin = viewModel
        // Set up the recycler view.
        setupRecyclerView()
        // Observer search focus requests from the view model.
        observeSearchFocus()
        // Listen to refresh requests.
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Set the refresh colour.
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.tab_background)
        // Create the position now if null.
        rootView!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener stays registered and fires on every layout, but the position is
                // computed only once. The activity check avoids reading resources while detached,
                // which would throw.
                if (dialogPosition == null) {
                    if (activity != null) {
                        val divider = resources.getDimension(R.dimen.divider_height).toInt()
                        val footer = resources.getDimension(R.dimen.requests_footer_panel_height).toInt()
                        val top = ViewBounds.getGlobalTop(rootView)
                        val bottom = ViewBounds.getGlobalBottom(rootView)
                        val left = ViewBounds.getGlobalLeft(rootView)
                        val right = ViewBounds.getGlobalRight(rootView)
                        // The height reaches past the root's bottom by the footer plus the
                        // divider. For example, top 200, bottom 1400, footer 56 and divider 1 give
                        // a height of 1257; left 0 and right 1080 give a width of 1080.
                        dialogPosition = DialogPosition(
                            top = top,
                            left = left,
                            width = right - left,
                            height = bottom - top + footer + divider
                        )
                    }
                }
            }
        })
        // Set the search hint.
        binding.includeSearch.searchText.hint = getString(R.string.search_website_pending_requests)
        // Set the shadow drawable.
        val shadow = ShadowDrawableFactory.buildShadowDrawable(
            binding.openSearchCard,
            R.color.screen_bg_color,
            R.dimen.card_corner_radius,
            R.color.settings_notifications_search_view_background_unfocused,
            R.dimen.margin_button_search,
            17,
            ShadowDrawableFactory.Side.RIGHT
        )
        // The shadow drawable built above, on the card's right side, becomes the search card's
        // background.
        binding.openSearchCard.background = shadow
        // Bind the search text to the view model.
        SearchTextBinder.initSearchText(
            fragment = this,
            searchText = binding.includeSearch.searchText,
            viewModel = viewModel,
            searchBox = binding.includeSearch.searchBox
        )
        // Set the search background based on the focus.
        SearchTextBinder.setSearchBoxBackground(
            fragment = this,
            searchBox = binding.includeSearch.searchBox,
            focused = viewModel.state.searchBoxFocused
        )
        // Restart the hints for the request fragments.
        setupAnalytics()
        // Note that there are no tips being displayed initially.
        tipStage = 0
        // Return.
        return rootView
    }

    /**
     * The intent is ignored, so every instance starts from a fresh default state.
     */
    override fun createModelFromIntent(intent: Intent): WebPendingAdminListModelState =
        WebPendingAdminListModelState()

    override fun createViewModel(state: WebPendingAdminListModelState): WebPendingAdminListViewModel {
        // Assigning the field as well as returning the instance means every member that reads
        // viewModel uses this instance.
        viewModel = WebPendingAdminListViewModel(this, state)
        return viewModel
    }

    override fun onRefresh() {
        loadAdminRequests()
    }

    /**
     * Loads only when an adapter exists and its rows are an empty list. Null rows give false for
     * the `== true` test, so no load happens. Non-empty rows are kept as they are.
     */
    override fun onStart() {
        super.onStart()
        adapter?.also { adpt ->
            if (adpt.rows?.isEmpty() == true) {
                loadAdminRequests()
            }
        }
    }

    override fun showMessage(resId: Int, color: Int, progress: Boolean) {
        // The message, its colour and its progress flag become the adapter's empty-state model,
        // which showLoading then displays. While it is shown, long presses are ignored; hideDialog
        // removes it again.
        adapter?.setEmptyStateModel(StringResourceHolder(resId, color, progress))
        adapter?.showLoading()
    }

    override fun showToast(message: String) {
        listener?.get()?.showToast(message)
    }

    // Restart the hints for the request fragments.
    fun setupAnalytics() {
        restartHints("RequestFragments")
    }

    // Load the admin requests.
    override fun loadAdminRequests() {
        // Both onRefresh and onStart come through here, asking the view model to search with the
        // "admin" key.
        viewModel.searchRequests("admin")
    }

    // Hide the keyboard.
    override fun hideKeyboard(view: View) {
        // The service is cast to a nullable type, so with no activity the cast yields null and the
        // keyboard call is skipped.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    // Set whether this fragment's menu is visible.
    override fun setMenuVisibility(menuVisible: Boolean) {
        // Call the super class.
        super.setMenuVisibility(menuVisible)
        // Then pass this along.
        showHints = menuVisible
    }

    override fun showLoading() {
        binding.progress.hide()
        binding.swipeRefreshLayout.isRefreshing = false
    }
}

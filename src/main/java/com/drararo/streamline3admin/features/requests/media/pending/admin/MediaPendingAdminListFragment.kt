/*
 * Shows the admin list of pending media requests in a RecyclerView and passes most user actions on
 * to the host activity, which it holds weakly as a MediaRequestsView. The view model drives the
 * screen through the MediaPendingAdminView callbacks. Rows arrive through setRows, and loading and
 * empty states go to the adapter, while dialogs, details, counts and URLs are handed to the
 * listener. Swipe buttons open or approve a row, and a long press saves scroll state into the
 * model state and then renders the admin dialog. Pull to refresh, or an empty list on start,
 * reloads with "admin", and the dialog's screen rectangle is measured once after the first layout.
 */
package com.drararo.streamline3admin.features.requests.media.pending.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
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
import com.drararo.streamline3admin.databinding.MediaPendingAdminListBinding
import com.drararo.streamline3admin.features.requests.web.common.DialogPosition
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel
import com.drararo.streamline3admin.features.requests.media.common.MediaRequestsView
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel
import com.drararo.streamline3admin.ui.input.focusAndShowKeyboard
import java.lang.ref.WeakReference

class MediaPendingAdminListFragment :
    BaseTooltipViewModelFragment<MediaPendingAdminListBinding, MediaPendingAdminListViewModel, MediaPendingAdminListModelState, MediaPendingAdminListFragment>(),
    MediaPendingAdminView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreate. Each forwarding method calls through listenerRef?.get(), so a call made
     * before onCreate, or after the activity is gone, does nothing.
     */
    private var listenerRef: WeakReference<MediaRequestsView>? = null

    /**
     * Created in setupRecyclerView. The swipe and long-press callbacks both index its rows by
     * adapter position.
     */
    private var adapter: MediaPendingAdminAdapter? = null
    /**
     * Stays null until the first global layout that happens with an activity attached, and render
     * passes it on as it is, so a render before then sends null.
     */
    private var dialogPosition: DialogPosition? = null

    private fun observeHideKeyboard() {
        // Every emission, whatever its value, focuses the search field and shows the keyboard. The
        // observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.getSearchOpenedState().observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(hideKeyboard: Boolean) {
                val searchText = binding.includeSearch.searchText
                searchText.focusAndShowKeyboard()
            }
        })
    }

    private fun setupRecyclerView() {
        adapter = MediaPendingAdminAdapter(viewModel)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Both swipe directions are enabled: the left side gets the deny-styled button and the
        // right side the approve button.
        val swipeCallback = object : SwipeButtonsCallback(activity, binding.recyclerView, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

            override fun addLeftButtons(
                viewHolder: RecyclerView.ViewHolder,
                buttons: MutableList<SwipeButtonsCallback.SwipeButton>
            ) {
                buttons.add(
                    SwipeButtonsCallback.SwipeButton(
                        R.drawable.ic_default_action_deny,
                        ContextCompat.getColor(
                            viewHolder.itemView.context,
                            R.color.requests_row_deny_background
                        ), object : SwipeButtonsCallback.ButtonClickListener {
                            // The deny-styled button opens the row through viewModel.openRow. The
                            // range check drops a click whose position no longer fits the current
                            // rows, for example position 5 after the rows have shrunk to 3.
                            override fun onButtonClicked(position: Int) {
                                if (viewHolder is RowViewHolder) {
                                    if (adapter != null && position >= 0 && position < adapter!!.rows.size) {
                                        viewModel.openRow(adapter!!.rows[position])
                                    }
                                }
                            }
                        })
                )
            }

            override fun addRightButtons(
                viewHolder: RecyclerView.ViewHolder,
                buttons: MutableList<SwipeButtonsCallback.SwipeButton>
            ) {
                buttons.add(
                    SwipeButtonsCallback.SwipeButton(
                        R.drawable.ic_default_action_approve,
                        ContextCompat.getColor(
                            viewHolder.itemView.context,
                            R.color.requests_row_approve_background
                        ), object : SwipeButtonsCallback.ButtonClickListener {
                            override fun onButtonClicked(position: Int) {
                                if (viewHolder is RowViewHolder) {
                                    if (adapter != null && position >= 0 && position < adapter!!.rows.size) {
                                        val row = adapter!!.rows[position]
                                        // A row flagged approveWarn skips the direct approve. A
                                        // one-element list goes to the bulk approval dialog with
                                        // the whitelist action text, and the return keeps
                                        // approveRow from running as well.
                                        if (row.approveWarn) {
                                            val rowList = ArrayList<MediaPendingRowModel>()
                                            rowList += row

                                            forwardBatchAction(
                                                rowList,
                                                getString(R.string.contextmenu_add_to_device_whitelist)
                                            )
                                            return
                                        }

                                        viewModel.approveRow(row)
                                    }
                                }
                            }
                        })
                )
            }
        }
        swipeCallback.setLongPressListener(object : SwipeButtonsCallback.LongPressListener {
            override fun onItemLongPress(position: Int) {
                // Long presses are ignored while the adapter is loading.
                if (adapter != null && !adapter!!.isLoading) {
                    val firstVisibleItem = tooltipHolder?.findFirstVisibleItemPosition() ?: -1
                    val lastVisibleItem = tooltipHolder?.findLastVisibleItemPosition() ?: -1
                    // This holds the same value as firstVisibleItem. Both fall back to -1 when
                    // tooltipHolder has not been created yet.
                    val scrollPosition = tooltipHolder?.findFirstVisibleItemPosition() ?: -1
                    val verticalOffset = binding.recyclerView.computeVerticalScrollOffset()
                    // The positions are written before the swipeHandled check, so even a press
                    // that follows a handled swipe updates the saved scroll state.
                    viewModel.modelState.apply {
                        this.scrollPosition = scrollPosition
                        longPressPosition = position
                        firstVisiblePosition = firstVisibleItem
                        lastVisiblePosition = lastVisibleItem
                        this.verticalScrollOffset = verticalOffset
                    }

                    // After a handled swipe, the next long press only clears the flag and returns
                    // without rendering, so the press after that one renders again.
                    if (swipeHandled) {
                        swipeHandled = false
                        return
                    }

                    render(viewModel.modelState)
                }
            }
        })
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.recyclerView)

        ViewSnapHelper().attachToRecyclerView(binding.recyclerView)
        // Assigned last, once the recycler view has its adapter and layout manager.
        tooltipHolder = RecyclerViewPositionHelper.create(binding.recyclerView)
    }

    override fun render(parentListModel: MediaPendingAdminListModelState) {
        // Hands the model state, the measured dialog position and the current rows to the host,
        // which shows the admin dialog.
        listenerRef?.get()?.showPendingAdminDialog(parentListModel, dialogPosition, adapter?.rows)
    }

    override fun showError() {
        binding.progress.show()
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun onDenyRequest(mediaPendingRowModel: MediaPendingRowModel, apiCallOrigin: ApiCallOrigin) {
        listenerRef?.get()?.showDialogForOrigin(mediaPendingRowModel, apiCallOrigin)
    }

    fun showSnackbarMessage(message: String) {
        showSnackbar(message, binding.snackbarPanel)
    }

    override fun onRowSelected(mediaPendingRowModel: MediaPendingRowModel) {
        listenerRef?.get()?.showPendingRowDetails(mediaPendingRowModel)
    }

    override fun setRows(rowItems: List<MediaPendingRowModel>) {
        adapter?.rows = rowItems
        // After the whole list is replaced and redrawn, the new row count goes to removeRow and is
        // reported as the pending count. For example, 7 rows leads to setPendingCount(7) when the
        // fragment is visible.
        adapter?.notifyDataSetChanged()
        removeRow(rowItems.size)
    }

    override fun openUrl(url: String) {
        listenerRef?.get()?.openUrl(url)
    }

    fun clearFocusAndHideKeyboard() {
        activity?.let { activity ->
            (activity.currentFocus ?: View(activity)).also {
                it.clearFocus()
                hideKeyboard(it)
            }
        }
    }

    override fun removeRow(position: Int) {
        // The count is reported only while the fragment is visible on screen, so updates made off
        // screen are dropped.
        if (isVisibleOnScreen())
            listenerRef?.get()?.setPendingCount(position)
    }

    override fun close() {
        listenerRef?.get()?.close()
    }

    override fun finish() {
        adapter?.stopLoading()
    }

    fun forwardBatchAction(rowItems: List<MediaCommonRowModel>, action: String) {
        listenerRef?.get()?.showBulkApprovalDialog(rowItems, action)
    }

    override fun applyPendingAction(origin: ApiCallOrigin, request: BulkActionRequest) {
        listenerRef?.get()?.applyPendingAction(origin, request)
    }

    override fun showLoading() {
        binding.progress.hide()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun refreshList() {
        listenerRef?.get()?.showEmptyState()
    }

    fun hideKeyboard(view: View) {
        // The safe cast gives null when there is no activity, and the hide call is then skipped.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun refreshData() {
        // Pull to refresh and onStart both reload through this method with the same "admin"
        // argument.
        viewModel.loadRequests("admin")
    }

    override fun showSnackbar(textResId: Int, extra: Int, extraVisible: Boolean) {
        // Stores the text resource, the extra value and the visibility flag as the adapter's empty
        // state, then puts the adapter into loading mode. finish() is what calls stopLoading.
        adapter?.emptyState = (
            StringResourceHolder(
                textResId,
                extra,
                extraVisible
            )
        )
        adapter?.startLoading()
    }

    fun forwardMessage(message: String) {
        listenerRef?.get()?.showTitle(message)
    }

    override fun createModelFromIntent(intent: Intent): MediaPendingAdminListModelState {
        // The intent is ignored, so every call starts from a default state.
        return MediaPendingAdminListModelState()
    }

    override fun createViewModel(modelState: MediaPendingAdminListModelState): MediaPendingAdminListViewModel {
        // Also assigns the viewModel field, so the adapter and the callbacks use this same
        // instance.
        viewModel = MediaPendingAdminListViewModel(this, modelState)
        return viewModel
    }

    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement MediaRequestsView; a non-null activity of any other
        // type throws ClassCastException here.
        listenerRef = WeakReference<MediaRequestsView>(activity as MediaRequestsView?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated first because every step after it reads binding.
        rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_media_pending_admin)
        binding.setAdmin(viewModel)

        setupRecyclerView()
        observeHideKeyboard()

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.tab_background)

        // The listener stays registered and runs on every layout, but the null check below lets
        // the measurement happen only once.
        rootView!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Computed once, from the root view's on-screen bounds plus the footer panel
                if (dialogPosition == null && activity != null) {
                    val dividerHeight = resources.getDimension(R.dimen.divider_height).toInt()
                    val footerHeight = resources.getDimension(R.dimen.requests_footer_panel_height).toInt()
                    val marginTop = ViewBounds.getGlobalTop(rootView)
                    val marginBottom = ViewBounds.getGlobalBottom(rootView)
                    val marginLeft = ViewBounds.getGlobalLeft(rootView)
                    val marginRight = ViewBounds.getGlobalRight(rootView)

                    // Width is right minus left, and height is bottom minus top plus the footer
                    // and divider heights. For example, top 100, bottom 900, left 0, right 1080,
                    // footer 120 and divider 2 give DialogPosition(100, 0, 1080, 922).
                    dialogPosition = DialogPosition(
                        marginTop, marginLeft,
                        marginRight - marginLeft,
                        marginBottom - marginTop + footerHeight + dividerHeight
                    )
                }
            }
        })

        val searchText = binding.includeSearch.searchText
        searchText.hint = getString(R.string.search_media_pending_requests)

        binding.openSearchCard.background = ShadowDrawableFactory.buildShadowDrawable(
            binding.openSearchCard,
            R.color.screen_bg_color,
            R.dimen.card_corner_radius,
            R.color.settings_notifications_search_view_background_unfocused,
            R.dimen.margin_button_search,
            Gravity.CENTER,
            ShadowDrawableFactory.Side.RIGHT
        )

        // Wires the search field to the view model, and the box background uses the saved
        // searchBoxFocused flag so a recreated view shows the same focus styling.
        SearchTextBinder.initSearchText(this, searchText, viewModel, binding.includeSearch.searchBox)
        SearchTextBinder.setSearchBoxBackground(
            this,
            binding.includeSearch.searchBox,
            viewModel.modelState.searchBoxFocused
        )
        setupTracking()
        // The hint stage is reset after restartHints has run.
        tipStage = 0

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRefresh() {
        refreshData()
    }

    override fun onStart() {
        super.onStart()
        // Reloads only when the adapter exists and holds no rows, so coming back to a filled list
        // keeps the rows already loaded.
        if (adapter?.rows != null && adapter!!.rows.isEmpty()) {
            refreshData()
        }
    }

    fun setupTracking() {
        restartHints("RequestFragments")
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        // Hints are allowed only while this fragment's menu is visible.
        showHints = visible
    }

    companion object {

        fun newInstance(): MediaPendingAdminListFragment {
            val fragment = MediaPendingAdminListFragment()
            // Attaches an empty arguments bundle; nothing is passed in.
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }
}

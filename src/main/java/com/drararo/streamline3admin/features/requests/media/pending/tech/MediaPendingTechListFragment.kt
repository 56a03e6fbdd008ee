/*
 * Shows the tech tab's list of pending media requests and implements the view interface its
 * MediaPendingTechListViewModel calls back into. onCreate keeps a weak reference to the hosting
 * activity. onCreateView inflates the binding and builds the adapter, swipe actions, snap and
 * tooltip helpers, and the search box. Row updates and empty states go to the adapter, while
 * dialogs, URLs, menus and closing are forwarded to the activity. Swipe-to-refresh and onStart
 * (when the adapter has no rows) both reload through viewModel.loadRequests("tech").
 */
package com.drararo.streamline3admin.features.requests.media.pending.tech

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
import com.drararo.streamline3admin.common.utilities.RecyclerViewPositionHelper
import com.drararo.streamline3admin.common.utilities.SwipeButtonsCallback
import com.drararo.streamline3admin.common.utilities.ViewSnapHelper
import com.drararo.streamline3admin.common.views.ShadowDrawableFactory
import com.drararo.streamline3admin.ui.input.focusAndShowKeyboard
import com.drararo.streamline3admin.databinding.TechMediaBinding
import com.drararo.streamline3admin.features.requests.media.common.MediaRequestsView
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel
import java.lang.ref.WeakReference

class MediaPendingTechListFragment :
        BaseTooltipViewModelFragment<TechMediaBinding, MediaPendingTechListViewModel, MediaPendingTechListModelState,
                MediaPendingTechListFragment>(),
        MediaPendingTechListView,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Weak, so the fragment does not keep the activity alive. Each forwarding call becomes a no-op
     * once the reference is cleared or was created from a null activity.
     */
    private var listenerRef: WeakReference<MediaRequestsView>? = null
    /**
     * Null until onCreateView runs setupRecyclerView, and the safe calls below do nothing before
     * then.
     */
    private var adapter: MediaPendingTechAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws ClassCastException if the attached activity does not implement
        // MediaRequestsView. A null activity yields a reference to null.
        listenerRef = WeakReference(activity as MediaRequestsView?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_media_pending_tech)

        // Binds the view model into the layout so its @Bindable getters, such as the tab colours,
        // drive the views.
        binding.setTechMedia(viewModel)

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.tab_background)

        setupRecyclerView()

        observeKeyboardDismiss()

        binding.includeSearch.searchText.hint = getString(R.string.search_media_pending_requests)

        binding.openSearchCard.background = ShadowDrawableFactory.buildShadowDrawable(
                binding.openSearchCard, R.color.screen_bg_color,
                R.dimen.card_corner_radius, R.color.settings_notifications_search_view_background_unfocused,
                R.dimen.margin_button_search, 17,
                ShadowDrawableFactory.Side.RIGHT
        )

        // Connects the search field and box to the view model. The following call applies the
        // background for the current focus state.
        SearchTextBinder.initSearchText(
                this,
                binding.includeSearch.searchText,
                viewModel,
                binding.includeSearch.searchBox
        )

        SearchTextBinder.setSearchBoxBackground(this, binding.includeSearch.searchBox,
                viewModel.state.searchBoxFocused)

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Ignores the intent and starts each instance with a fresh, default state.
     */
    override fun createModelFromIntent(intent: Intent) : MediaPendingTechListModelState {
        return MediaPendingTechListModelState()
    }

    override fun createViewModel(modelState: MediaPendingTechListModelState) : MediaPendingTechListViewModel {
        viewModel = MediaPendingTechListViewModel(this, modelState)
        return viewModel
    }

    override fun showMessageRes(@StringRes resId: Int) {

        // Sets the empty-state text on the adapter before asking it to display that state.
        adapter?.selectionState = StringResourceHolder(resId)
        adapter?.showEmptyState()
    }

    override fun approveRow(mediaPendingRowModel: MediaPendingRowModel, apiCallOrigin: ApiCallOrigin) {

        listenerRef?.get()?.showDialogForOrigin(mediaPendingRowModel, apiCallOrigin)
    }

    override fun setRows(rowItems: MutableList<MediaPendingRowModel>) {

        // Replaces the whole list, so notifyDataSetChanged rebinds every visible row.
        adapter?.rows = rowItems
        adapter?.notifyDataSetChanged()
    }

    fun navigateToRequests() {
        restartHints("RequestFragments")
    }

    override fun openUrl(url: String) {

        listenerRef?.get()?.openUrl(url)
    }

    override fun openRowDetails(requestsMediaPendingRowModel: MediaPendingRowModel) {

        listenerRef?.get()?.showPendingRowMenu(requestsMediaPendingRowModel)
    }

    fun showSnackbarMessage(message: String) {
        showSnackbar(message, this.binding.snackbarPanel)
    }

    /**
     * Hides the progress overlay and stops the pull-to-refresh spinner. showError below does the
     * reverse.
     */
    override fun showLoading() {
        binding.progressOverlay.hide()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    fun clearFocusAndHideKeyboard() {

        val currentActivity = activity
        if (currentActivity != null) {
            // When nothing has focus, a new View on the activity's context stands in, so
            // clearFocus and hideKeyboard still have a receiver.
            val currentFocus = currentActivity.currentFocus
            (currentFocus ?: View(currentActivity))
                    .run {
                        clearFocus()
                        hideKeyboard(this)
                    }
        }
    }

    override fun showError() {
        binding.progressOverlay.show()
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun closeList() {
        adapter?.hideEmptyState()
    }

    override fun close() {
        listenerRef?.get()?.close()
    }

    fun showErrorMessage(message: String) {
        listenerRef?.get()?.showTitle(message)
    }

    override fun onBackPressed() {
    }

    override fun onRefresh() {
        reloadList()
    }

    fun reloadList() {
        viewModel.loadRequests("tech")
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)

        // Hints are enabled or disabled to match the menu-visibility flag given to this fragment.
        showHints = menuVisible
    }

    private fun observeKeyboardDismiss()
    {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed. Each
        // emission focuses the search text and shows the keyboard, whatever Boolean value arrives.
        viewModel.getSearchOpenedState().observe(viewLifecycleOwner, Observer<Boolean> {
            keyboardDismissed ->

            focusAndShowKeyboard(binding.includeSearch.searchText)
        })
    }

    override fun onStart() {
        super.onStart()

        val items = adapter?.rows
        // Reloads only when the adapter exists and holds no rows. A populated list survives a
        // restart without another request.
        if (items != null && items.isEmpty()) {
            reloadList()
        }
    }

    private fun setupRecyclerView() {

        adapter = MediaPendingTechAdapter(viewModel)

        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter

        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        // Builds swipe actions per row. The deny icon and deny background are used on both sides.
        val touchHelperCallback = object : SwipeButtonsCallback(activity, recyclerView, 8) {
            override fun addLeftButtons(viewHolder: RecyclerView.ViewHolder, lhsBackgroundButtons: MutableList<SwipeButton>) {
                val context = viewHolder.itemView.context
                val approveColor = ContextCompat.getColor(context, R.color.requests_row_deny_background)
                lhsBackgroundButtons.add(SwipeButton(
                        R.drawable.ic_default_action_deny,
                        approveColor,
                        ButtonClickListener { position ->
                            if (viewHolder is MediaPendingTechViewHolder) {
                                val rows = adapter?.rows
                                // Guards against positions outside the current rows, such as a
                                // stale position after setRows replaced the list. For example,
                                // with 3 rows, position 3 or -1 is ignored.
                                if (rows != null && position >= 0 && position < rows.size) {
                                    viewModel.openRequest(rows[position])
                                }
                            }
                        }
                ))
            }

            override fun addRightButtons(viewHolder: RecyclerView.ViewHolder, rhsBackgroundButtons: MutableList<SwipeButton>) {

                val context = viewHolder.itemView.context
                val approveColor = ContextCompat.getColor(context, R.color.requests_row_deny_background)
                rhsBackgroundButtons.add(SwipeButton(
                        R.drawable.ic_default_action_deny,
                        approveColor,
                        ButtonClickListener { }))
            }
        }

        // Attaching the callback through ItemTouchHelper is what turns row swipes into the buttons
        // defined above.
        val itemTouchHelper = ItemTouchHelper(touchHelperCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)

        val helper = ViewSnapHelper()
        helper.attachToRecyclerView(recyclerView)

        // Records the recycler view as the position source for tooltips shown by the base
        // fragment.
        tooltipHolder = RecyclerViewPositionHelper.create(recyclerView)
    }

    fun hideKeyboard(view: View) {

        // Does nothing when the fragment is detached, because the activity and therefore the
        // manager are null.
        val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    companion object {

        /**
         * Arguments are set to an empty Bundle, so the fragment needs no input to be recreated.
         */
        fun newInstance(): MediaPendingTechListFragment {
            val fragment = MediaPendingTechListFragment()
            val args = Bundle()

            fragment.arguments = args
            return fragment
        }
    }
}

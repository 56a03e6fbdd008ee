/*
 * Runs the users list screen. It inflates fragment_users_list, binds a UsersListViewModel and
 * implements UsersListView, so the view model can push rows, paging, loading and snackbar updates
 * back to it. Navigation requests go to the host activity, which is held weakly as
 * UsersListCallbacks. A global-layout listener on the activity's content view estimates whether
 * the keyboard is visible and reports it to the view model. That listener is added in onCreateView
 * and removed in onDestroyView. onStart applies the one-shot awaiting-activation filter from the
 * arguments, or reloads the current page when the adapter has no rows.
 */
package com.drararo.streamline3admin.features.users

import android.annotation.SuppressLint
import android.graphics.Rect
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseTooltipViewModelFragment
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.common.search.SearchTextBinder
import com.drararo.streamline3admin.common.utilities.AndroidUtils
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.common.views.BottomPaddingDecoration
import com.drararo.streamline3admin.common.views.ShadowDrawableFactory
import com.drararo.streamline3admin.common.views.ViewTouchListener
import com.drararo.streamline3admin.databinding.UsersBinding
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import com.drararo.streamline3admin.features.users.common.UserRowModel
import com.drararo.streamline3admin.ui.input.focusAndShowKeyboard
import java.lang.ref.WeakReference

class UsersListFragment() : BaseTooltipViewModelFragment<UsersBinding, UsersListViewModel, UsersListModelState, UsersListFragment>(),
    UsersListView
{

    // Every callback goes through get(), so once the activity is collected the calls are skipped.
    private var listenerRef: WeakReference<UsersListCallbacks>? = null
    // Created in setupRecyclerView; null before onCreateView, so adapter calls before then do
    // nothing.
    private var adapter: UsersListAdapter? = null
    private var activationDialog: ReactivateUserDialogFragment? = null
    private var viewCache16: HashMap<Int, View>? = null
    // Kept so onDestroyView removes the same instance that was registered.
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    companion object Factory {
        /**
         * An empty arguments bundle makes onStart read the awaiting-activation flag as false.
         */
        fun newInstance(): UsersListFragment {
            return UsersListFragment().apply {
                arguments = Bundle()
            }
        }

        /**
         * onStart reads this flag once and writes false back after applying the filter.
         */
        fun newInstanceAwaitingActivation(deepLinkTriggered: Boolean) = UsersListFragment().apply {
            arguments = bundleOf(
                "filter_awaiting_activation" to deepLinkTriggered
            )
        }
    }

    // The intent is ignored; the screen always starts from a default state.
    override fun createModelFromIntent(intent: Intent) = UsersListModelState()

    override fun createViewModel(modelState: UsersListModelState): UsersListViewModel {
        // Also stored in the inherited viewModel field, which the rest of this fragment reads.
        viewModel = UsersListViewModel(this, modelState)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast still throws if the host activity is not a UsersListCallbacks.
        listenerRef = WeakReference(activity as UsersListCallbacks?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(
            inflater,
            container,
            savedInstanceState,
            false,
            R.layout.fragment_users_list
        )
        binding.setUserItem(viewModel)

        // LinkMovementMethod makes links in the subtitle clickable, and the transparent highlight
        // hides the tap highlight colour.
        binding.subTitle.movementMethod = LinkMovementMethod.getInstance()
        binding.subTitle.highlightColor = Color.TRANSPARENT

        val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.ic_cancel_filter_light)
        TextViewCompat.setCompoundDrawablesRelative(binding.actionButton, drawable, null, null, null)

        // The full screen height is read once and used as the reference in every layout pass.
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val displayHeight = displayMetrics.heightPixels

        val contentView = activity?.findViewById<View>(android.R.id.content)

        contentView?.let {
            layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val rectangle = Rect()
                    it.getWindowVisibleDisplayFrame(rectangle)
                    // For example, a 2000px display whose visible frame ends at 1200 gives 800,
                    // which is above 400 (20%), so the keyboard counts as shown; a bottom of 1900
                    // gives 100, so it does not.
                    val keypadHeight = displayHeight - rectangle.bottom
                    // threshold of 20% of screen to decide between keyboard being displayed or not
                    val keyboardDisplayed = keypadHeight > displayHeight * 0.2

                    viewModel.setKeyboardVisible(keyboardDisplayed)
                    // setOnTouchListener replaces the previous listener, so running this on every
                    // layout pass leaves one listener.
                    setupTouchListener()
                }
            }
            // The listener is on the activity's view tree, which outlives this fragment's view, so
            // onDestroyView has to remove it.
            it.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }

        observeSearchFocus()
        setupRecyclerView(binding.usersRecyclerView)

        val searchHint = getString(R.string.settings_notifications_users_find)
        with(binding.includeSearch.searchText) {
            hint = searchHint
        }

        val background = ShadowDrawableFactory.buildShadowDrawable(
            binding.openSearchCard,
            R.color.screen_bg_color,
            R.dimen.card_corner_radius,
            R.color.settings_notifications_search_view_background_unfocused,
            R.dimen.card_elevation,
            17,
            ShadowDrawableFactory.Side.RIGHT
        )
        // The shadow is drawn on the right side of the open-search card.
        binding.openSearchCard.background = background

        // handle search text change
        SearchTextBinder.initSearchText(this, binding.includeSearch.searchText, viewModel, binding.includeSearch.searchBox)
        // The search box background starts from the focus flag already held in the state.
        SearchTextBinder.setSearchBoxBackground(this, binding.includeSearch.searchBox, viewModel.state.searchBoxFocused)

        showHints = true
        restartHints("UserListFragment")

        return rootView
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchListener() {
        // Touching the action button clears every filter through the view model and consumes the
        // event.
        binding.actionButton.setOnTouchListener(object : ViewTouchListener(binding.actionButton) {
            override fun onTouch(event: MotionEvent): Boolean {
                viewModel.clearFilters()
                return true
            }
        })
    }

    override fun onDestroyView() {
        layoutListener?.let {
            // The content view is looked up again because only the activity's view tree holds the
            // listener.
            activity?.findViewById<View>(android.R.id.content)?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        layoutListener = null
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache16?.let {
            it.clear()
        }
    }

    private fun observeSearchFocus() {
        // Each emission focuses the search field and raises the keyboard; the Boolean value itself
        // is not checked.
        viewModel.getSearchOpenedState().observe(viewLifecycleOwner, Observer<Boolean> {
            binding.includeSearch.searchText.focusAndShowKeyboard()
        })
    }

    private fun setupRecyclerView(rv: RecyclerView) {
        adapter = UsersListAdapter(viewModel)
        // Stable ids must be set before the adapter is attached, because RecyclerView.Adapter
        // throws if observers are already registered.
        adapter?.setHasStableIds(true)

        val manager = LinearLayoutManager(activity)
        rv.layoutManager = manager

        // The divider decoration is added only while the fragment is attached to an activity.
        activity?.let {
            val drawable = ContextCompat.getDrawable(it, R.drawable.divider_account_info)
            val padding = resources.getDimensionPixelSize(R.dimen.margin_larger)
            rv.addItemDecoration(BottomPaddingDecoration(drawable, padding))
        }

        rv.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // A missing flag or missing arguments count as false.
        val deepLinkTriggered = arguments?.getBoolean("filter_awaiting_activation") ?: false

        if (deepLinkTriggered) {
            // Clearing the flag stops a later onStart, such as after returning from another
            // screen, from applying the filter again.
            arguments?.putBoolean("filter_awaiting_activation", false)
            viewModel.applyAwaitingActivationFilter()
        } else if (adapter?.rows?.size == 0) {
            loadUsers()
        }
    }

    // --- Callbacks ---- //

    override fun openCreateUser() {
        listenerRef?.get()?.openCreateUser()
    }

    override fun openFilters(filterModel: UserFiltersModel?) {
        listenerRef?.get()?.openFilters(filterModel)
    }

    override fun showPage(userId: Int) {
        // Opening a user's page is forwarded to the host as openProfile.
        listenerRef?.get()?.openProfile(userId)
    }

    override fun openUserDetails(rowItem: UserRowModel, position: Int) {
        // The row and its position go to the host, which shows the context menu for them.
        listenerRef?.get()?.showContextMenu(rowItem, position)
    }

    fun onResetPasswordClicked(rowItem: UserRowModel) {
        // The action is named by the string key that userAction receives.
        viewModel.userAction(rowItem.id, "reset_password")
    }

    fun resendActivationEmail(userId: Int) {
        viewModel.userAction(userId, "resend_activation_email")
    }

    // --- View Contract ---- //

    override fun showPageInfo(value: PageInfo) {
        adapter?.enablePaging(value)
    }

    override fun close() {
        listenerRef?.get()?.close()
    }

    override fun hideEmptyState() {
        adapter?.hideLoading()
    }

    override fun showRows(list: List<UserRowModel>) {
        // Page info is rebuilt from the page and totalCount held in the state. Then the list jumps
        // to the top and the FAB container is repositioned.
        adapter?.updateData(PageInfo(viewModel.state.users.page, viewModel.state.users.totalCount), list)
        scrollToTop()
        AndroidUtils.translateViewY(binding.fabContainer)
    }

    override fun addUserRow(rowModel: UserRowModel?) {
        // The dialog is kept in activationDialog and shown under the fixed tag "javaClass".
        activationDialog = ReactivateUserDialogFragment.newInstance(rowModel)
        val dialog = activationDialog
        dialog?.let {
            it.show(childFragmentManager, "javaClass")
        }
    }

    fun performUserAction(userAction: ActionRequest, userFullName: String) {
        viewModel.performUserAction(userAction, userFullName)
    }

    override fun showUserAction(action: String, userId: Int, userFullName: String) {
        // Only "deactivate" and "reactivate" have messages; any other action still shows a
        // snackbar with empty text.
        val message = when(action) {
            "deactivate" -> {
                getString(R.string.deactivate_user_deactivated, userFullName)
            }
            "reactivate" -> {
                getString(R.string.users_list_reactivated, userFullName)
            }
            else -> {""}
        }

        SnackbarHelper.showDefaultSnackbar(
            context, binding.snackbarPanel, message
        ).setActionTextColor(
            ContextCompat.getColor(binding.snackbarPanel.context, R.color.users_context_menu_snackbar_action)
        ).setAction(R.string.user_context_menu_view) {
            // The snackbar action opens the affected user's page by id.
            viewModel.onPageSelected(null, userId)
        }
    }

    fun hideSoftInput(view: View) {
        val inputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun showEmptyState(messageRes: Int) {
        adapter?.showLoading()
    }

    override fun showSnackbar(message: String) {
        SnackbarHelper.showDefaultSnackbar(context, binding.snackbarPanel, message)
    }

    override fun showLoading() {
        // The progress overlay is shown here and hidden only by showError.
        binding.progressOverlay.visibility = View.VISIBLE
    }

    override fun showError() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun hideKeyboardAndClearFocus() {
        val hostActivity = activity ?: return
        // When nothing has focus, a new View is used so both calls still have a target.
        val view = hostActivity.currentFocus ?: View(hostActivity)
        view.clearFocus()
        hideSoftInput(view)
    }

    fun loadUsers() {
        // Loading always reloads the page the view model is on, not the first page.
        viewModel.reloadCurrentPage()
    }

    fun scrollToTop() {
        // Stopping the scroll first keeps a running fling from moving the list away from the top
        // after the jump.
        binding.usersRecyclerView.stopScroll()
        // The safe cast gives null for any other layout manager, and then the scroll is skipped.
        val layoutManager = binding.usersRecyclerView.layoutManager as? LinearLayoutManager
        layoutManager?.scrollToPositionWithOffset(0, 0)
    }

    fun applyFilters(filtersModel: UserFiltersModel?) {
        // A null filters model leaves the current filters unchanged.
        filtersModel?.let {
            viewModel.applyFilters(it)
        }
    }
}

/*
 * Hosts a two-tab pager, with the admin list at position 0 and the tech list at position 1, and
 * routes refreshes, tooltips, hints and snackbar messages to the right child list. onCreate reads
 * the starting page from the arguments and holds the host activity weakly. onCreateView binds the
 * view model and observes its messages. onActivityCreated builds the pager and restores any child
 * fragments saved in onSaveInstanceState. Page changes swap which list has tooltips enabled and
 * refresh the page now shown, and view-model callbacks such as notifyHostRefresh and close are
 * passed on to the host activity if it is still reachable.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseTooltipViewModelFragment
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.common.views.TabViewPagerNoSlide
import com.drararo.streamline3admin.databinding.MobilePendingCommonBinding
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonView
import com.drararo.streamline3admin.features.requests.mobile.common.RequestsPagerAdapter
import com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminListFragment
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.MobilePendingTechListFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class MobilePendingListFragment : BaseViewModelFragment<MobilePendingCommonBinding, MobilePendingListViewModel, MobilePendingListModelState, MobilePendingListFragment>(), MobilePendingListListener {

    /**
     * Set only in setupViewPager, so it is null until the view is built, and every use goes
     * through a safe call.
     */
    private var pager: TabViewPagerNoSlide? = null

    /**
     * A value of -1 means no page was requested; setupViewPager uses the value once and then
     * resets it.
     */
    private var initialPage: Int = -1

    /**
     * The reference is weak so the activity is not kept alive; onCreate casts the activity to
     * MobileCommonView, and the cast throws if the host does not implement it.
     */
    private var activityRef: WeakReference<MobileCommonView>? = null

    /**
     * Created or restored in setupViewPager, and null before that, so calls made earlier do
     * nothing.
     */
    private var adminFragment: MobilePendingAdminListFragment? = null

    private var techFragment: MobilePendingTechListFragment? = null

    override fun createModelStateFromIntent(intent: Intent): MobilePendingListModelState? {
        // The intent is ignored, and a new default state is always returned.
        return MobilePendingListModelState()
    }

    override fun createViewModel(modelState: MobilePendingListModelState): MobilePendingListViewModel {
        val model = MobilePendingListViewModel(this, modelState)
        // Also stored in the viewModel field, which the forwarding methods below read.
        viewModel = model

        return model
    }

    override fun showError() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun notifyHostRefresh() {
        // Does nothing if the reference is unset or the activity has already been collected.
        activityRef?.let { ref ->
            val hostActivity = ref.get()

            hostActivity?.refreshRows()
        }
    }

    // ---------------------------------------------------------------------------------------------------
    fun dispatchApiRequest(origin: ApiCallOrigin, request: AppApprovalRequest) {
        viewModel?.fetchPendingRequests(origin, request)
    }

    // ---------------------------------------------------------------------------------------------------
    fun sendApiRequest(origin: ApiCallOrigin, request: AppApprovalRequest) {
        // Makes the same view-model call with the same arguments as dispatchApiRequest.
        viewModel?.fetchPendingRequests(origin, request)
    }

    // ---------------------------------------------------------------------------------------------------
    fun setTooltipState(shown: Boolean) {
        val notVisibleFragment: BaseTooltipViewModelFragment<*, *, *, *>?

        if (pager?.currentItem == 1) {
            techFragment?.tooltipsEnabled = shown

            notVisibleFragment = adminFragment
        } else {
            adminFragment?.tooltipsEnabled = shown

            notVisibleFragment = techFragment
        }

        notVisibleFragment?.tooltipsEnabled = !shown
    }

    // ---------------------------------------------------------------------------------------------------
    fun setViewModelPage(position: Int) {
        // onStart calls this with the pager's current item, which keeps the view model in step
        // with the visible tab.
        viewModel?.selectPage(position)
    }

    // ---------------------------------------------------------------------------------------------------
    override fun selectTechTab() {
        // Passing false makes the pager jump to the page with no smooth-scroll animation.
        pager?.setCurrentItem(1, false)
    }

    override fun selectAdminTab() {
        pager?.setCurrentItem(0, false)
    }

    fun dismissTooltips() {
        adminFragment?.dismissBalloon()
        techFragment?.dismissBalloon()
    }

    // ---------------------------------------------------------------------------------------------------
    fun refreshScreen(screen: String) {
        val message: String = resources.getString(R.string.notification_refresh_screen_message)

        val currentItem: Int? = pager?.currentItem

        // Only the two keys in Factory are handled, and any other screen value does nothing.
        when (screen) {
            SCREEN_KEY_PENDING_ADMIN -> {
                adminFragment?.let {
                    // Only when the fragment is still added
                    if (it.isAdded) {
                        // Example: a pending_admin refresh while the tech page (1) is shown
                        // reloads the admin list, but while the admin page (0) is shown, the list
                        // only shows the message in its title; a null pager counts as not shown.
                        if (currentItem == null || currentItem != 0) {
                            it.loadPendingRequests()
                        } else {
                            it.showPendingTitle(message)
                        }
                    }
                }
            }
            SCREEN_KEY_PENDING_TECH -> {
                techFragment?.let {
                    // Only when the fragment is still added
                    if (it.isAdded) {
                        if (currentItem == null || currentItem != 1) {
                            it.refreshPending()
                        } else {
                            it.showPendingTitle(message)
                        }
                    }
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------------------
    override fun onRefreshComplete() {
        // Dismisses whichever snackbar is currently shown through SnackbarHelper.
        SnackbarHelper.dismissSnackbar()
    }

    override fun close() {
        // Same pattern as notifyHostRefresh: the call is dropped if the activity is gone.
        activityRef?.let { ref ->
            val hostActivity = ref.get()

            hostActivity?.close()
        }
    }

    // ---------------------------------------------------------------------------------------------------
    fun refreshAll() {
        adminFragment?.loadPendingRequests()
        techFragment?.refreshPending()
    }

    fun notifyAdminItemChanged(position: Int) {
        // Passes the position on to the admin list, which removes the request at that position.
        adminFragment?.removeRequestAt(position)
    }

    // ---------------------------------------------------------------------------------------------------
    override fun setMenuVisibility(visible: Boolean) {
        // Both child lists follow this fragment's menu visibility for their hints.
        super.setMenuVisibility(visible)

        adminFragment?.showHints = visible
        techFragment?.showHints = visible
    }

    fun reloadData() {
        viewModel?.checkApprovalStatus()
    }

    // ---------------------------------------------------------------------------------------------------
    fun showMessage(message: String) {
        viewModel?.postMessage(message)
    }

    private fun observeMessages() {
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed;
        // onCreateView calls this for each new view, giving each view its own observer.
        viewModel?.message?.observe(viewLifecycleOwner, { message ->
            showRequestsSnackBar(message)
        })
    }

    fun showRequestsSnackBar(text: String) {
        // Runs in lifecycleScope, so the 400 ms wait is cancelled if the fragment is destroyed. The
        // tech list gets it while the pager shows position 1, and the admin list otherwise.
        lifecycleScope.launch {
            delay(400)

            if (pager?.currentItem != 1) {
                adminFragment?.showSnackbarMessage(text)
            } else {
                techFragment?.showSnackbarMessage(text)
            }
        }
    }

    // ---------------------------------------------------------------------------------------------------
    override fun onBackPressed() {

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Children are saved under their class simple names, and setupViewPager reads them back
        // with the same keys, so the keys in both places must match.
        super.onSaveInstanceState(outState)

        // Save values
        adminFragment?.let { fragment ->
            if (fragment.isAdded) {
                // FragmentManager.putFragment throws for a fragment that is not in the manager, so
                // only added fragments are saved.
                childFragmentManager.putFragment(outState, MobilePendingAdminListFragment::class.java.simpleName, fragment)
            }
        }

        techFragment?.let { fragment ->
            if (fragment.isAdded) {
                childFragmentManager.putFragment(outState, MobilePendingTechListFragment::class.java.simpleName, fragment)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before any view exists, so host callbacks work as soon as the view model starts
        // calling back.
        activityRef = WeakReference(activity as MobileCommonView)

        if (arguments != null) {
            // Falls back to -1 when the key is missing, which means no page is requested.
            initialPage = requireArguments().getInt("initialize_page_extras", -1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_mobile_pending)

        binding.setPendingCommon(viewModel)

        observeMessages()

        return view
    }

    // ---------------------------------------------------------------------------------------------------
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The pager is built only now, after the view exists, and uses the saved state to find
        // restored children.
        setupViewPager(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // Reports the visible page at every start, so the view model matches the pager after the
        // user returns.
        setViewModelPage(binding.mainBodyViewPager.currentItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupViewPager(savedInstanceState: Bundle?) {
        pager = binding.mainBodyViewPager
        // With only two pages, a limit of 2 keeps both lists alive when the user switches tabs.
        pager?.offscreenPageLimit = 2

        // On recreation the child manager already holds restored fragments, which are reused here;
        // a missing key falls back to a new instance.
        if (savedInstanceState != null) {
            // view pager fragments
            val fragment = childFragmentManager.getFragment(savedInstanceState, MobilePendingAdminListFragment::class.java.simpleName)

            adminFragment = if (fragment != null) {
                fragment as MobilePendingAdminListFragment
            } else {
                MobilePendingAdminListFragment.newInstance()
            }

            val secondFragment = childFragmentManager.getFragment(savedInstanceState, MobilePendingTechListFragment::class.java.simpleName)

            techFragment = if (secondFragment != null) {
                secondFragment as MobilePendingTechListFragment
            } else {
                MobilePendingTechListFragment.newInstance()
            }
        } else {
            adminFragment = MobilePendingAdminListFragment.newInstance()

            techFragment = MobilePendingTechListFragment.newInstance()
        }

        // The order of addPage sets the positions, admin at 0 and tech at 1, and every position
        // check in this class relies on that order.
        val adapter = RequestsPagerAdapter(childFragmentManager)

        // Both branches above assign both fields, so these !! operators cannot throw here.
        adapter.addPage(adminFragment!!, resources.getString(R.string.request_tab_admin))
        adapter.addPage(techFragment!!, resources.getString(R.string.request_tab_tech))

        pager?.adapter = adapter

        if (initialPage != -1) {
            // Applied once; the reset means a later setupViewPager call keeps the pager's own
            // page.
            pager?.currentItem = initialPage

            // reset so it is not called again
            initialPage = -1
        }

        // setup pager listener
        pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Only the selected list keeps tooltips enabled, and the newly shown page is then
            // refreshed.
            override fun onPageSelected(position: Int) {
                // Set show hints for frag being displayed
                if (position == 0) {
                    adminFragment?.tooltipsEnabled = true
                    techFragment?.tooltipsEnabled = false
                } else {
                    techFragment?.tooltipsEnabled = true
                    adminFragment?.tooltipsEnabled = false
                }

                refreshCurrentPage()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    // ---------------------------------------------------------------------------------------------------
    fun refreshCurrentPage() {
        val page = binding.mainBodyViewPager.currentItem

        // Any page other than 1, including a fresh pager at 0, is treated as the admin page.
        if (page != 1) {
            adminFragment?.setupTabTitle()
        } else {
            techFragment?.restartFromRequests()
        }
    }

    companion object Factory {
        /**
         * Keys accepted by refreshScreen.
         */
        private const val SCREEN_KEY_PENDING_ADMIN: String = "pending_admin"

        private const val SCREEN_KEY_PENDING_TECH: String = "pending_tech"

        @JvmStatic
        fun newInstance(position: Int): MobilePendingListFragment {
            val fragment = MobilePendingListFragment()

            // Add bundle extras
            val extras: Bundle = run {
                // onCreate reads this back under the same key, and the position chooses the
                // starting tab: 0 for admin, 1 for tech.
                bundleOf("initialize_page_extras" to position)
            }

            fragment.arguments = extras

            return fragment
        }
    }
}

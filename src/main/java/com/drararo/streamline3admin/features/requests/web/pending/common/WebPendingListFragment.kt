/*
 * Shows pending web requests as a two-page pager, admin at position 0 and tech at position 1. It
 * passes actions and messages between those child lists, its WebPendingListModel and the hosting
 * activity, which it reaches only through a weak reference set in onCreate. In onActivityCreated
 * the children are restored from the saved bundle or created new, then added to a
 * FragmentTabsAdapter, and a starting page from the arguments is applied once. Page changes decide
 * which child shows tooltips, and view-model messages are sent to whichever tab is visible.
 */
package com.drararo.streamline3admin.features.requests.web.pending.common

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.BulkActionRequest
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.common.views.TabViewPagerNoSlide
import com.drararo.streamline3admin.databinding.PendingRequestsWebBinding
import com.drararo.streamline3admin.features.requests.web.common.FragmentTabsAdapter
import com.drararo.streamline3admin.features.requests.web.common.WebRequestsView
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel
import com.drararo.streamline3admin.features.requests.web.common.category.selection.CategorySelectionRowModel
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel
import com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminListFragment
import com.drararo.streamline3admin.features.requests.web.pending.tech.WebPendingTechListFragment
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WebPendingListFragment :
    BaseViewModelFragment<PendingRequestsWebBinding, WebPendingListModel, WebPendingListModelState, WebPendingListFragment>(),
    WebPendingListView {

    /**
     * Weak so this fragment does not keep the activity alive; every use goes through get() with a
     * null check, so calls do nothing once the activity is gone.
     */
    private var hostRef: WeakReference<WebRequestsView>? = null
    private var viewPager: TabViewPagerNoSlide? = null
    /**
     * Both children stay null until setupViewPager runs, so calls made before onActivityCreated
     * reach no child.
     */
    private var adminFragment: WebPendingAdminListFragment? = null
    private var techFragment: WebPendingTechListFragment? = null
    /**
     * -1 means no page was requested; it is reset after use, so re-creating this instance's view
     * does not jump back to it.
     */
    private var pendingPage: Int = -1

    fun submitCategorySelection(
        rowModel: WebCommonRowModel,
        categoryRowModel: CategorySelectionRowModel
    ) {
        viewModel.approveAndAddToCategory(rowModel, categoryRowModel)
    }

    fun submitDeviceSelection(
        rowModel: WebCommonRowModel,
        deviceList: List<DeviceSelectionRowModel>
    ) {
        viewModel.approveAndAddToDeviceWhitelist(rowModel, deviceList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires an activity that implements WebRequestsView; any other host throws
        // ClassCastException here.
        hostRef = WeakReference(activity as WebRequestsView)
        val args = arguments
        // Example: newInstance(1) stores 1 under this key, so the pager opens on the tech tab;
        // with no arguments the value stays -1.
        pendingPage = args?.getInt("initialize_page_extras", -1) ?: -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v: View? = inflateBinding(
            inflater, container, savedInstanceState, false,
            R.layout.fragment_web_pending
        )
        binding.pendingRequest = viewModel
        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // registered again for each new view.
        observeViewModel()
        return v
    }

    private fun observeViewModel() {
        viewModel.getMessage().observe(viewLifecycleOwner, Observer {
            showRequestsSnackBar(it)
        })

        viewModel.getMessagePair().observe(viewLifecycleOwner, Observer {
            showMessageDialog(it.first, it.second)
        })
    }

    override fun hideLoading() {
        val host = hostRef?.get()
        host?.clearList()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupViewPager(savedInstanceState)
    }

    private fun setupViewPager(savedInstanceState: Bundle?) {
        val adapter: FragmentTabsAdapter

        viewPager = binding.mainBodyViewPager
        // With only two pages, a limit of 2 keeps both child fragments alive while the other tab
        // is shown.
        viewPager?.offscreenPageLimit = 2

        // After re-creation, getFragment looks the children up by the keys written in
        // onSaveInstanceState; a missing entry falls back to a new instance.
        if (savedInstanceState != null) {
            adminFragment =
                childFragmentManager.getFragment(
                    savedInstanceState,
                    "WebPendingAdminListFragment"
                ) as WebPendingAdminListFragment?
            if (adminFragment == null) {
                adminFragment = WebPendingAdminListFragment.create()
            }

            techFragment =
                childFragmentManager.getFragment(
                    savedInstanceState,
                    "WebPendingTechListFragment"
                ) as WebPendingTechListFragment?
            if (techFragment == null) {
                techFragment = WebPendingTechListFragment.newInstance()
            }

        } else {
            adminFragment = WebPendingAdminListFragment.create()
            techFragment = WebPendingTechListFragment.newInstance()
        }

        // The order of addPage sets the positions the other methods assume: admin is 0 and tech is
        // 1.
        adapter = FragmentTabsAdapter(childFragmentManager)

        adapter.addPage(adminFragment, resources.getString(R.string.request_tab_admin))
        adapter.addPage(techFragment, resources.getString(R.string.request_tab_tech))
        viewPager?.adapter = adapter

        // Applied after the adapter is set, so the pager has pages to select.
        if (pendingPage != -1) {
            viewPager?.currentItem = pendingPage
            pendingPage = -1
        }

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {

                // Only the selected tab keeps tooltips enabled; updateTooltipVisibility then
                // restarts hints on that tab.
                if (position == 0) {
                    adminFragment?.tooltipsEnabled = true
                    techFragment?.tooltipsEnabled = false
                } else {
                    techFragment?.tooltipsEnabled = true
                    adminFragment?.tooltipsEnabled = false
                }

                updateTooltipVisibility()
            }
        })
    }

    fun showAwaitingApprovalMessage() {
        viewModel?.showAwaitingApprovalMessage()
    }

    override fun showError() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun showMessageDialog(originMessage: String, errorMessage: String) {
        SnackbarHelper.showSnackbarWithRetry(
            context,
            binding.coordinatorLayout, originMessage, errorMessage
        )
    }

    override fun createModelStateFromIntent(intent: Intent): WebPendingListModelState {
        return WebPendingListModelState()
    }

    override fun createViewModel(modelState: WebPendingListModelState): WebPendingListModel {
        viewModel = WebPendingListModel(this, modelState)
        return viewModel
    }

    override fun onBackPressed() {

    }

    /**
     * Forwards the same flag to both children's showHints, so their hints follow this fragment's
     * menu visibility.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        adminFragment?.showHints = menuVisible
        techFragment?.showHints = menuVisible
    }

    fun dismissTooltips() {
        adminFragment?.dismissBalloon()
        techFragment?.dismissBalloon()
    }

    override fun close() {
        val host = hostRef?.get()
        host?.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refreshList() {
        SnackbarHelper.dismissSnackbar()
    }

    fun setCurrentPage(position: Int) {
        viewModel?.onPageSelected(position)
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        // Getting fragment references for saving fragment instance state
        if (adminFragment != null && adminFragment!!.isAdded)
            childFragmentManager
                .putFragment(bundle, "WebPendingAdminListFragment", adminFragment!!)

        if (techFragment != null && techFragment!!.isAdded)
            childFragmentManager
                .putFragment(bundle, "WebPendingTechListFragment", techFragment!!)
    }

    override fun onStart() {
        super.onStart()
        // Reports the pager's current page to the view model on every start, including after
        // restoration.
        setCurrentPage(binding.mainBodyViewPager.currentItem)
    }

    fun refreshScreen(screen: String) {
        val message = resources.getString(R.string.notification_refresh_screen_message)
        val currentPage: Int? = viewPager?.currentItem

        // Values other than the two keys below are ignored, and a child that is not added is
        // skipped.
        when (screen) {
            "pending_admin" -> {
                if (adminFragment != null && adminFragment!!.isAdded) {
                    // Example: for "pending_admin" while the pager shows page 1, the admin list
                    // reloads at once; while page 0 is shown, only a snackbar with the refresh
                    // message appears. A null page counts as not shown.
                    if (currentPage == null || currentPage != 0) {
                        adminFragment?.loadAdminRequests()
                    } else {
                        adminFragment?.showSnackbar(message)
                    }
                }
            }
            "pending_tech" -> {
                if (techFragment != null && techFragment!!.isAdded) {
                    if (currentPage == null || currentPage != 1) {
                        techFragment?.loadRequests()
                    } else {
                        techFragment?.showSnackbarMessage(message)
                    }
                }
            }
        }
    }

    fun refreshAllLists() {
        // Reloads both lists whichever tab is shown; children that are still null are skipped.
        adminFragment?.loadAdminRequests()
        techFragment?.loadRequests()
    }

    fun showMessage(message: String) {
        viewModel.postMessage(message)
    }

    fun setTooltipsVisible(visible: Boolean) {
        // Any page other than 1, including a null pager, counts as the admin tab, and the other
        // tab gets the opposite flag: visible=false on page 0 enables tech tooltips.
        if (viewPager?.currentItem != 1) {
            adminFragment?.tooltipsEnabled = visible
            techFragment?.tooltipsEnabled = !visible
        } else {
            techFragment?.tooltipsEnabled = visible
            adminFragment?.tooltipsEnabled = !visible
        }
    }

    fun updateTooltipVisibility() {
        if (binding.mainBodyViewPager.currentItem != 1) {
            adminFragment?.setupAnalytics()
        } else {
            techFragment?.restartRequestHints()
        }
    }

    override fun showEmptyState() {
        viewPager?.setCurrentItem(1, false)
    }

    override fun hideEmptyState() {
        viewPager?.setCurrentItem(0, false)
    }

    fun showRequestsSnackBar(message: String) {
        // The coroutine runs in the fragment's lifecycleScope, so a message is dropped if the
        // fragment is destroyed during the 400 ms delay.
        lifecycleScope.launch {
            delay(400)
            // The message goes to the tab the pager shows: the tech tab at position 1, otherwise the
            // admin tab.
            if (viewPager?.currentItem != 1) {
                adminFragment?.showSnackbar(message)
            } else {
                techFragment?.showSnackbar(message)
            }
        }
    }

    companion object Factory {

        @JvmStatic
        fun newInstance(initialPage: Int): WebPendingListFragment {
            val fragment = WebPendingListFragment()
            // onCreate reads the page back under the same key, 0 for admin and 1 for tech.
            fragment.arguments = bundleOf("initialize_page_extras" to initialPage)
            return fragment
        }
    }

    fun sendRequest(origin: ApiCallOrigin, request: BulkActionRequest) {
        viewModel.sendRequest(origin, request)
    }
}

/*
 * Hosts two request lists in a pager that does not slide, with the admin list at position 0 and
 * the tech list at position 1, and sends messages, refreshes and tooltip or hint settings to
 * whichever child they concern. In onCreate it reads the requested start page and keeps a weak
 * reference to the activity. onCreateView inflates the layout, binds the view model and observes
 * its messages. onActivityCreated then builds the pager, restoring the children under the same
 * bundle keys that onSaveInstanceState writes. Most public methods pass work on to the view model,
 * which calls back through the MediaPendingPageView methods.
 */
package com.drararo.streamline3admin.features.requests.media.pending.common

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
import com.drararo.streamline3admin.databinding.PendingMediaBinding
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel
import com.drararo.streamline3admin.features.requests.media.common.MediaRequestsPagerAdapter
import com.drararo.streamline3admin.features.requests.media.common.MediaRequestsView
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel
import com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListFragment
import com.drararo.streamline3admin.features.requests.media.pending.tech.MediaPendingTechListFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class MediaPendingListFragment : BaseViewModelFragment<PendingMediaBinding, MediaPendingListViewModel, MediaPendingListModelState, MediaPendingListFragment>(), MediaPendingPageView {

    /**
     * Stays null until setupViewPager runs, so the null-safe calls made before then do nothing.
     */
    private var viewPager: TabViewPagerNoSlide? = null
    /**
     * Held weakly so the fragment does not keep the activity reachable; when it has been cleared,
     * close and showEmpty do nothing.
     */
    private var activityRef: WeakReference<MediaRequestsView?>? = null

    /**
     * Set again on every setupViewPager run; page events, saved state and refresh calls reach the
     * children only through these.
     */
    private var adminFragment: MediaPendingAdminListFragment? = null
    private var techFragment: MediaPendingTechListFragment? = null

    /**
     * -1 means no start page was requested. setupViewPager uses the value once and then resets it,
     * so a later rebuild of the pager does not jump back to it.
     */
    private var initialPageIndex = -1


    /**
     * Passes this fragment in so the view model can call the MediaPendingPageView methods, and
     * also stores the model in the inherited field used by the forwarding methods.
     */
    override fun createViewModel(modelState: MediaPendingListModelState): MediaPendingListViewModel {
        viewModel = MediaPendingListViewModel(this, modelState)
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_media_pending)
        // Makes the view model available to the layout's data binding variable.
        binding.setPendingItem(viewModel)
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again with the next view.
        observeViewModel()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Intentionally does nothing.
    override fun onBackPressed() {
    }

    private fun observeViewModel() {
        // A plain message goes to the snackbar of the visible child, while a message pair goes to
        // a snackbar with retry on this fragment's coordinator.
        viewModel.message.observe(viewLifecycleOwner, Observer { message: String ->
            showRequestsSnackBar(message)
        })
        viewModel.messagePair.observe(viewLifecycleOwner, Observer { pair: Pair<String, String> -> showMessageDialog(pair.first, pair.second) })
    }

    /*
     * View pager setup
     */
    private fun setupViewPager(savedInstanceState: Bundle?) {
        // Runs from onActivityCreated, after onCreateView has set up the binding.
        viewPager = binding.mainBodyViewPager

        // The pager has only two pages, so a limit of 2 keeps both child lists alive when the user
        // switches tabs.
        viewPager?.offscreenPageLimit = 2

        val retrievedAdminFragment: MediaPendingAdminListFragment
        val retrievedTechFragment: MediaPendingTechListFragment

        // After recreation, the children are looked up by the keys onSaveInstanceState used. A key
        // that is missing, because that child was not added when state was saved, yields null, and
        // a new instance replaces it.
        if (savedInstanceState != null) {
            val restoredAdmin = childFragmentManager.getFragment(savedInstanceState, "MediaPendingAdminListFragment")
            retrievedAdminFragment = (restoredAdmin as MediaPendingAdminListFragment?)
                    ?: MediaPendingAdminListFragment.newInstance()

            val restoredTech = childFragmentManager.getFragment(savedInstanceState, "MediaPendingTechListFragment")
            retrievedTechFragment = (restoredTech as MediaPendingTechListFragment?)
                    ?: MediaPendingTechListFragment.newInstance()
        } else {
            retrievedAdminFragment = MediaPendingAdminListFragment.newInstance()
            retrievedTechFragment = MediaPendingTechListFragment.newInstance()
        }

        adminFragment = retrievedAdminFragment
        techFragment = retrievedTechFragment

        // The order of adding sets the positions, admin 0 and tech 1, which refreshCurrentList,
        // refreshScreen, showRequestsSnackBar and setTooltipsVisible depend on.
        val adapter = MediaRequestsPagerAdapter(childFragmentManager)
        adapter.addFragment(retrievedAdminFragment, this.getResources().getString(R.string.request_tab_admin))
        adapter.addFragment(retrievedTechFragment, this.getResources().getString(R.string.request_tab_tech))

        viewPager?.setAdapter(adapter)

        // For example, newInstance(1) opens on the tech tab; the index is then cleared.
        if (initialPageIndex != -1) {
            viewPager?.setCurrentItem(initialPageIndex)
            initialPageIndex = -1
        }

        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Only the visible page keeps tooltips. Selecting position 1 enables them on tech,
            // disables them on admin and calls techFragment.navigateToRequests().
            override fun onPageSelected(position: Int) {
                if (position==0) {
                    adminFragment?.tooltipsEnabled = true
                    techFragment?.tooltipsEnabled = false
                } else {
                    techFragment?.tooltipsEnabled = true
                    adminFragment?.tooltipsEnabled = false
                }
                refreshCurrentList()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }


    /**
     * Only dismisses the current snackbar; no list rows are touched here.
     */
    fun clearRows() {
        SnackbarHelper.dismissSnackbar()
    }

    /**
     * Ignores the intent and returns the defaults: admin page, data not loaded.
     */
    override fun createModelStateFromIntent(intent: Intent): MediaPendingListModelState = MediaPendingListModelState()

    override fun close() {
        activityRef?.get()?.close()
    }

    override fun showEmpty() {
        activityRef?.get()?.refreshApprovedList()
    }

    override fun showContent() {
        // Jumps to the tech page without animation.
        viewPager?.setCurrentItem(1, false)
    }

    override fun showLoading() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun showError() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    override fun selectAdminTab() {
        viewPager?.setCurrentItem(0, false)
    }

    /**
     * Only added children are saved, because putFragment requires the fragment to belong to this
     * manager. setupViewPager reads the keys back.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        adminFragment.let { admin ->
            if (admin?.isAdded == true) {
                childFragmentManager.putFragment(bundle, "MediaPendingAdminListFragment", admin)
            }
        }
        techFragment.let { tech ->
            if (tech?.isAdded == true) {
                childFragmentManager.putFragment(bundle, "MediaPendingTechListFragment", tech)
            }
        }
    }


    fun updateCurrentPage(position: Int) {
        viewModel?.selectPage(position)
    }

    /**
     * Reads the pager from the binding, not from the field. Any position other than 1, including
     * 0, refreshes the admin list.
     */
    fun refreshCurrentList() {
        val viewPager= binding.mainBodyViewPager
        val currentPosition = viewPager.currentItem
        when (currentPosition) {
            1 -> techFragment?.navigateToRequests()
            else -> adminFragment?.setupTracking()
        }
    }

    /**
     * The screen key picks a child. If that child is on screen it shows the refresh text;
     * otherwise it reloads quietly. For example, "pending_tech" while position 0 is shown calls
     * tech.reloadList(). Unknown keys, and children that are not added, are ignored. Before the
     * pager exists the index is null, so the reload branch runs.
     */
    fun refreshScreen(screen: String) {
        val messageString= resources.getString(R.string.notification_refresh_screen_message)
        val currentPageIndex: Int ?= viewPager?.currentItem

        when (screen) {
            "pending_admin" -> {
                adminFragment?.takeIf { it.isAdded }?.let { admin ->
                    if (currentPageIndex == 0) {
                        admin.forwardMessage(messageString)
                    } else {
                        admin.refreshData()
                    }
                }
            }
            "pending_tech" -> {
                techFragment?.takeIf { it.isAdded }?.let { tech ->
                    if (currentPageIndex == 1) {
                        tech.showErrorMessage(messageString)
                    } else {
                        tech.reloadList()
                    }
                }
            }
        }
    }

    /**
     * Reloads both children whether they are visible or not.
     */
    fun refreshAllLists() {
        adminFragment?.refreshData()
        techFragment?.reloadList()
    }

    fun showMessage(message: String) {
        viewModel?.postMessage(message)
    }

    fun loadPendingRequests() {
        viewModel?.showAwaitingApprovalMessage()
    }

    fun showRequestsSnackBar(message: String) {
        // Waits briefly before handing the message to a child list.
        lifecycleScope.launch {
            // The wait runs in lifecycleScope and is cancelled if the fragment is destroyed first.
            // The tech list is chosen only when the pager shows the tech page (position 1).
            delay(400)
            // A null pager gives null, which is not 1, so the admin list gets the message.
            if (viewPager?.currentItem != 1) {
                adminFragment?.showSnackbarMessage(message)
            } else {
                techFragment?.showSnackbarMessage(message)
            }
        }

    }

    /**
     * Both strings, with the coordinator as the anchor, go to the helper.
     */
    fun showMessageDialog(message1: String, message2: String) {
        SnackbarHelper.showSnackbarWithRetry(context, binding.coordinator, message1, message2)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The pager is built here because it needs the existing binding and the saved bundle to
        // restore the children.
        setupViewPager(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the hosting activity is not a MediaRequestsView.
        activityRef = WeakReference(activity as MediaRequestsView?)
        // Falls back to -1 when there are no arguments or no key; the key is the one newInstance
        // writes.
        initialPageIndex = arguments?.getInt("initialize_page_extras", -1) ?: -1
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        // Passes the visibility on to both children's hints; it has no effect before
        // setupViewPager has created them.
        adminFragment?.showHints = menuVisible
        techFragment?.showHints = menuVisible
    }

    override fun onStart() {
        super.onStart()
        // On every start the page the pager shows is reported to the view model, so its page state
        // matches after the user returns.
        val currentPage = binding.mainBodyViewPager.currentItem
        updateCurrentPage(currentPage)
    }

    fun submitSelectedDevices(rowModel: MediaCommonRowModel, deviceList: List<DeviceSelectionRowModel>) {
        viewModel?.approveWithDevices(rowModel, deviceList)
    }

    fun submitRequest(origin: ApiCallOrigin, request: BulkActionRequest) {
        viewModel?.submitRequest(origin, request)
    }

    fun resetTooltips() {
        adminFragment?.dismissBalloon()
        techFragment?.dismissBalloon()
    }

    /**
     * The visible page gets the given value and the other page the opposite. For example, false
     * while tech is shown sets tech to false and admin to true.
     */
    fun setTooltipsVisible(enabled: Boolean) {
        val current = viewPager?.currentItem
        if (current == 1) {
            techFragment?.tooltipsEnabled = enabled
            adminFragment?.tooltipsEnabled = !enabled
        } else {
            adminFragment?.tooltipsEnabled = enabled
            techFragment?.tooltipsEnabled = !enabled
        }

    }


    /**
     * Stores the page index under the argument key that onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(pageIndex: Int): MediaPendingListFragment {
            return MediaPendingListFragment().apply {
                arguments = bundleOf("initialize_page_extras" to pageIndex)
            }
        }
    }
}

/*
 * Shows the devices as a list in a RecyclerView, with a search box and an action button that
 * resets the filters. The DevicesListPresenter built in createViewModel calls back through
 * DevicesListView, and each callback goes to the adapter, the progress overlay or the hosting
 * activity, which is held as a weak DevicesView. The initial filter comes from a Parceler-wrapped
 * argument set by newInstance. onCreateView unwraps it into the presenter's state. Every onResume
 * reloads the current page. A global layout listener compares the visible window frame with the
 * display height and reports keyboard visibility to the presenter.
 */
package com.drararo.streamline3admin.features.devices

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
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
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.miscellaneous.PageInfo
import com.drararo.streamline3admin.common.search.SearchTextBinder
import com.drararo.streamline3admin.common.utilities.AndroidUtils
import com.drararo.streamline3admin.common.views.BottomPaddingDecoration
import com.drararo.streamline3admin.common.views.ShadowDrawableFactory
import com.drararo.streamline3admin.common.views.ViewTouchListener
import com.drararo.streamline3admin.databinding.AbstractDeviceListBinding
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.ui.input.focusAndShowKeyboard
import org.parceler.Parcels
import java.lang.ref.WeakReference

class DevicesListFragment :
    BaseViewModelFragment<AbstractDeviceListBinding, DevicesListPresenter, DevicesListModelState, DevicesListFragment>(),
    DevicesListView {

    /**
     * Created in setupRecyclerView, so callbacks that go through the adapter do nothing before
     * onCreateView has run.
     */
    private var adapter: DevicesAdapter? = null
    /**
     * Filled in onCreate; it wraps null when the activity does not implement DevicesView, and then
     * navigation and message callbacks are dropped.
     */
    private var listener: WeakReference<DevicesView?>? = null

    /**
     * Every touch event on the action button, of any action type, resets the presenter's filters
     * and is consumed. GlobalLayoutListener calls this on each layout pass, and each call replaces
     * the previous listener.
     */
    private fun bindTouchListener() {
        binding.actionButton.setOnTouchListener(object : ViewTouchListener(binding.actionButton) {
            override fun onTouch(event: MotionEvent): Boolean {
                viewModel.resetFilters()
                return true
            }
        })
    }

    /**
     * The emitted value is ignored, so each emission focuses the search field and shows the
     * keyboard. The observer is tied to the view lifecycle, so it stops when the view is
     * destroyed.
     */
    private fun observeSearchFocus() {
        viewModel.getSearchOpenedState().observe(viewLifecycleOwner,
            Observer {
                binding.includeSearch.searchText.focusAndShowKeyboard()
            })
    }

    private fun setupRecyclerView(view: RecyclerView) {
        adapter = DevicesAdapter(viewModel)
        // With stable ids on, the adapter must return a distinct id for each item for RecyclerView
        // to match rows across updates.
        adapter?.setHasStableIds(true)

        view.layoutManager = LinearLayoutManager(activity)
        // The divider decoration is added only while the fragment is attached to an activity.
        activity?.let { activity ->
            val divider = ContextCompat.getDrawable(activity, R.drawable.divider_account_info)
            val amount = resources.getDimensionPixelSize(R.dimen.margin_larger)
            view.addItemDecoration(BottomPaddingDecoration(divider, amount))
        }
        view.adapter = adapter
    }

    override fun createModelStateFromIntent(intent: Intent?): DevicesListModelState? {
        return DevicesListModelState()
    }

    override fun createViewModel(modelState: DevicesListModelState): DevicesListPresenter? {
        // The presenter is also stored in viewModel, which onCreateView and the other methods
        // read.
        return DevicesListPresenter(this, modelState).also { viewModel = it }
    }

    /**
     * A null filter is ignored and leaves the current filters unchanged.
     */
    fun setFilter(filter: DeviceFilterModel?) {
        filter?.let {
            viewModel.applyFilters(it)
        }
    }

    /**
     * Does nothing when the fragment is detached or when the service is not an InputMethodManager.
     */
    fun hideKeyboard(view: View) {
        activity?.apply {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE)
            inputMethodManager?.apply {
                if (this is InputMethodManager) {
                    this.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
    }

    override fun showError() {
        binding.progressOverlay.show()
    }

    override fun showPageInfo(value: PageInfo) {
        adapter?.setPageInfo(value)
    }

    override fun showDeviceDetails(value: DeviceModel) {
        listener?.get()?.showDeviceDetails(value)
    }

    override fun hideLoading() {
        activity?.apply {
            // When nothing has focus, a fresh View stands in, so there is always a view to clear
            // and to pass to hideKeyboard.
            val currentOrNew = currentFocus ?: View(this)
            currentOrNew.clearFocus()
            this@DevicesListFragment.hideKeyboard(currentOrNew)
        }
    }

    override fun close() {
        listener?.get()?.close()
    }

    override fun showLoading() {
        adapter?.stopLoading()
    }

    override fun showDeviceEditor(value: DeviceModel) {
        listener?.get()?.showDeviceEditor(value)
    }

    override fun showEmptyMessage(resId: Int) {
        adapter?.startLoading()
    }

    override fun showPageNumber(value: Int) {
        listener?.get()?.showMessage(value)
    }

    /**
     * New items are shown from the first row, and the movable container is then repositioned.
     */
    override fun showDevices(list: List<DeviceModel>) {
        adapter?.setItems(list)
        scrollToTop()
        AndroidUtils.translateViewY(binding.movableContainer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The safe cast yields null for an activity that is not a DevicesView.
        listener = WeakReference(activity as? DevicesView)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflateBinding(
            inflater,
            container,
            savedInstanceState,
            false,
            R.layout.fragment_devices_list
        )

        binding.setDevice(viewModel)

        val drawable = activity?.getDrawable(R.drawable.ic_cancel_filter_light)
        TextViewCompat.setCompoundDrawablesRelative(binding.actionButton, drawable, null, null, null)

        // The display height is captured once, at view creation, and the layout listener compares
        // every later frame against this fixed value.
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        val baseHeight = dm.heightPixels
        // The listener is registered on the fragment's own view tree but measures the activity's
        // content view.
        activity?.findViewById<View>(android.R.id.content)?.apply {
            view.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutListener(this, this@DevicesListFragment, baseHeight, view))
        }

        observeSearchFocus()
        // This runs after createViewModel, so viewModel exists. A missing argument, or one that
        // unwraps to null, gives a default DeviceFilterModel.
        viewModel.state.filters =
            Parcels.unwrap<DeviceFilterModel>(arguments?.getParcelable<Parcelable>(ARG_FILTER_MODEL))
                ?: DeviceFilterModel()

        binding.deviceList.apply {
            setupRecyclerView(this)
        }

        binding.includeSearch.searchText.apply {
            hint = getString(R.string.devices_search_box_hint)
            binding.frameContainer.background = ShadowDrawableFactory.buildShadowDrawable(
                binding.frameContainer,
                R.color.screen_bg_color,
                R.dimen.card_corner_radius,
                R.color.settings_notifications_search_view_background_unfocused,
                R.dimen.card_elevation,
                17,
                ShadowDrawableFactory.Side.RIGHT)

            // The search field and search box are wired to the presenter only after the filters
            // above are set.
            SearchTextBinder.initSearchText(this@DevicesListFragment, this, viewModel, binding.includeSearch.searchBox)
            SearchTextBinder.setSearchBoxBackground(this@DevicesListFragment, binding.includeSearch.searchBox, viewModel.state.searchBoxFocused)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume, so the page loads on every return to the screen.
        viewModel.reloadCurrentPage()
    }

    fun scrollToTop() {
        binding.deviceList.apply {
            // Without this, a fling still in progress could move the list away from the first row
            // after the jump.
            stopScroll() // Stop any existing scroll events
            (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        }
    }

    override fun updateFilter(filter: DeviceFilterModel?, userInitiated: Boolean, navigated: Boolean) {
        listener?.get()?.updateFilter(filter, userInitiated, navigated)
    }

    override fun hideError() {
        binding.progressOverlay.hide()
    }

    override fun showEmptyState() {
        adapter?.disablePaging()
    }

    companion object Factory {
        /**
         * The key is shared by newInstance, which writes it, and onCreateView, which reads it.
         */
        const val ARG_FILTER_MODEL = "device_filter_model_extras"

        fun newInstance(model: DeviceFilterModel?): DevicesListFragment {
            return DevicesListFragment().apply {
                // A null model is allowed here, because onCreateView falls back to a default
                // filter.
                arguments = bundleOf(ARG_FILTER_MODEL to Parcels.wrap(model))
            }
        }
    }

    /**
     * Reports the keyboard as visible when the visible window frame shrinks by more than a fifth
     * of the display height.
     */
    class GlobalLayoutListener(private val contentView: View, private val fragment: DevicesListFragment, private val baseHeight: Int, rootView: View):
        ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Example: baseHeight 2000 and r.bottom 1200 give heightDiff 800, which is above 400, so
         * the keyboard counts as visible. r.bottom 1950 gives 50, so it counts as hidden.
         */
        override fun onGlobalLayout() {
            val r = Rect()
            contentView.getWindowVisibleDisplayFrame(r)
            val heightDiff = baseHeight - r.bottom
            fragment.viewModel.onKeyboardVisibilityChanged(heightDiff > baseHeight * 0.20)
            // The touch listener is bound again on every layout pass, not once at setup.
            fragment.bindTouchListener()
        }
    }
}

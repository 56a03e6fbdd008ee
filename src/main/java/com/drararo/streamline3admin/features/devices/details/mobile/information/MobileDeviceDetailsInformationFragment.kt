/*
 * Fragment for a mobile device's information screen: a header with the serial number and editable
 * name, plus a pager of alert tabs built from the presenter's state. newInstance passes the device
 * id and type as arguments, onCreateView hands them to the presenter, and onStart asks it to load
 * device info. Calls from the presenter that concern the whole screen (device info, title, close)
 * are forwarded to the hosting activity, held weakly as a MobileDeviceDetailsView. The alerts
 * pager is built once when the view is created and again when showEditDialog runs, each time from
 * the presenter's current state, with its tabs restyled to show alert counts.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.information

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.ViewIds
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.utilities.AndroidUtils
import com.drararo.streamline3admin.common.utilities.ClipboardHelper
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.common.views.DrawableClickListener
import com.drararo.streamline3admin.core.adapters.TabPagerAdapter
import com.drararo.streamline3admin.databinding.FragmentDeviceDetailsMobileInformationBinding
import com.drararo.streamline3admin.features.devices.common.DeviceModel.DeviceType
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceStatusModel
import com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationFragment
import com.drararo.streamline3admin.features.devices.details.machine.information.alerts.DeviceAlertsListFragment
import com.drararo.streamline3admin.features.devices.details.mobile.MobileDeviceDetailsView
import java.lang.ref.WeakReference

class MobileDeviceDetailsInformationFragment :
        BaseViewModelFragment<FragmentDeviceDetailsMobileInformationBinding, MobileDeviceInformationPresenter, MobileDeviceDetailsInformationModelState, MachineDeviceDetailsInformationFragment>(),
        MobileInformationView {
    companion object {
        /**
         * Milliseconds setDeactivated waits before showing the keyboard on the name field.
         */
        private const val DELAY = 50L
        fun newInstance(deviceId: Int, deviceType: DeviceType): MobileDeviceDetailsInformationFragment =
                MobileDeviceDetailsInformationFragment().apply {
                    // These keys must match the ones read back in onCreateView.
                    arguments = bundleOf("device_id_extras" to deviceId, "device_type_extras" to deviceType)
                }
    }

    /**
     * Replaced each time setupAlertsPager runs; index is the tab position.
     */
    private var alertsFragments: Array<DeviceAlertsListFragment>? = null
    /**
     * Null, or a reference to null, when the activity does not implement MobileDeviceDetailsView;
     * the forwarding calls then do nothing. Being weak, it does not keep the activity reachable.
     */
    private var presenterRef: WeakReference<MobileDeviceDetailsView>? = null

    override fun createModelStateFromIntent(intent: Intent): MobileDeviceDetailsInformationModelState = MobileDeviceDetailsInformationModelState()
    /**
     * The presenter is also stored in viewModel so the binding and later calls can reach it.
     */
    override fun createViewModel(modelState: MobileDeviceDetailsInformationModelState): MobileDeviceInformationPresenter = MobileDeviceInformationPresenter(this, modelState).also { viewModel = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenterRef = WeakReference(activity as? MobileDeviceDetailsView)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_device_details_mobile_information)
        // The binding needs the presenter before the layout's expressions can use it.
        binding.viewModel = viewModel

        // When arguments exist, the type extra must be present, because the cast to DeviceType is
        // non-null; a missing id falls back to 0.
        arguments?.let {
            val deviceId = it.getInt("device_id_extras", 0)
            val deviceType = it.getSerializable("device_type_extras") as DeviceType
            viewModel.setDeviceIdAndType(deviceId, deviceType)
        }

        // Passing savedInstanceState lets restored alert fragments be reused instead of recreated.
        binding.tabsSection.run { setupAlertsPager(pager, tabLayout, savedInstanceState) }
        binding.headerSection.root.apply {
            // The header layout must contain this view, since it is asserted non-null.
            val textView = findViewById<TextView>(ViewIds.streamline3SerialNumberText)!!
            setupCopyOnTouch(textView, R.string.device_details_streamline3_serial_number)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen reloads the device info.
        viewModel.loadDeviceInfo()
    }

    override fun setDeactivated(isDeactivated: Boolean) {
        // The caret is moved to the end of the name, and the keyboard is requested only after
        // DELAY on the main thread's Handler.
        binding.headerSection.deviceNameEditText.apply {
            setSelection(text.length)
            val handler = Handler()
            handler.postDelayed({
                showKeyboard(this)
            }, DELAY)
        }
    }

    override fun showDeviceInfo(deviceInfo: DeviceInfoModel) {
        presenterRef?.get()?.showDeviceInfo(deviceInfo)
    }

    override fun showEditDialog() {
        // Rebuilding with null state makes fresh alert fragments from the presenter's current
        // state.
        val alertsPager = binding.tabsSection.pager
        val tabStrip = binding.tabsSection.tabLayout
        setupAlertsPager(alertsPager, tabStrip, null)
    }

    override fun showLoading() {
        binding.progressOverlay.show()
    }

    fun dismissKeyboard() {
        activity?.run {
            (currentFocus ?: View(this)).run {
                clearFocus()
                hideKeyboard(this)
            }
        }
    }

    override fun showError() {
        binding.progressOverlay.hide()
    }

    override fun close() {
        presenterRef?.get()?.close()
    }

    override fun showTitleResource(@StringRes titleId: Int) {
        presenterRef?.get()?.showTitleResource(titleId)
    }

    private fun showKeyboard(view: View) {
        // The soft keyboard is requested only if the view actually took focus.
        if (view.requestFocus()) {
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                    ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun hideKeyboard(view: View) {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun showName(text: String) {
        SnackbarHelper.showDefaultSnackbar(context, binding.rootCoordinator, text)
    }

    /**
     * Looks up a fragment stored in the bundle under "<fragment class name> <tabIndex>", for
     * example "…DeviceAlertsListFragment 0" for the first tab. It creates a new one with the given
     * status when there is no bundle or no match.
     */
    private fun obtainAlertsFragment(savedInstanceState: Bundle?, tabIndex: Int, status: List<DeviceStatusModel>): DeviceAlertsListFragment =
            savedInstanceState?.let {
                val key = "${DeviceAlertsListFragment::class.java.name} $tabIndex"
                childFragmentManager.getFragment(it, key) as? DeviceAlertsListFragment
                        ?: DeviceAlertsListFragment.newInstance(status, getStatusName(tabIndex))
            } ?: DeviceAlertsListFragment.newInstance(status, getStatusName(tabIndex))

    private fun getTabName(tabIndex: Int): String =
            resources.getStringArray(R.array.device_alerts_tab_name)[2] ?: ""

    /**
     * A null array entry becomes an empty string.
     */
    private fun getStatusName(tabIndex: Int): String =
            resources.getStringArray(R.array.device_alerts_status_name)[2] ?: ""

    /**
     * After copying, a snackbar names the field that was copied.
     */
    fun copyToClipboard(fieldName: String, fieldValue: String) {
        ClipboardHelper.copyToClipboard(activity, fieldValue)
        showName(resources.getString(R.string.device_details_field_copied, fieldName))
    }

    private fun setupCopyOnTouch(textView: TextView, @StringRes source: Int) {
        textView.setOnTouchListener(object : DrawableClickListener(textView) {
            // The copied value is the text view's text at the moment of the click, labelled with
            // the string resource named by source.
            override fun onDrawableClick(drawableArea: MotionEvent): Boolean {
                val api = textView.text.toString()
                copyToClipboard(resources.getString(source), api)
                return true
            }
        })
    }

    /**
     * Only tab 0 carries validation status; any other index gets an empty list.
     */
    private fun getValidationStatus(tabIndex: Int): List<DeviceStatusModel> {
        val deviceInfo = viewModel.state.deviceInfo
        return when (tabIndex) {
            0 -> deviceInfo.validationStatus
            else -> arrayListOf()
        }
    }

    private fun updateTab(tabIndex: Int, tabLayout: TabLayout, status: List<DeviceStatusModel>?) {
        // Inflated without a parent because the view is handed to the tab as its custom view
        // below.
        val view = layoutInflater.inflate(R.layout.custom_tab, null) as FrameLayout
        val tab = view.findViewById<TextView>(R.id.tab)!!
        // A null or empty status list shows a tick icon and the plain tab title; otherwise the
        // title gets an alert counter.
        when (status.isNullOrEmpty()) {
            true -> {
                tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.device_alert_tab_green_tick_selector, 0)
                tab.text = tabLayout.getTabAt(tabIndex)?.text
            }
            else -> {
                val tabText = tabLayout.getTabAt(tabIndex)?.text.toString()
                // Counts alerts across all statuses; for example, statuses with 2 and 3 alerts
                // give 5.
                val count = status?.map { deviceStatus -> deviceStatus.alerts.size }?.sum() ?: 0
                val counter = resources.getString(R.string.device_details_status_information_tab_template, count.toString())
                // The counter follows the title after one space, so the span below starts at
                // tabText.length and covers that space and the counter.
                val wholeText = "$tabText $counter"
                val span = SpannableString(wholeText).apply {
                    // Without an activity the counter is left unstyled
                    val textAppearance = activity?.run {
                        // The color resource is chosen by AndroidUtils from the status list, with
                        // a fixed color as fallback.
                        val spanColor = ContextCompat.getColorStateList(this, AndroidUtils.getTabCounterColor(status))
                                ?: ColorStateList.valueOf(-0x10000)
                        TextAppearanceSpan(null, Typeface.NORMAL, -1, spanColor, null)
                    }
                    setSpan(textAppearance, tabText.length, wholeText.length, Spanned.SPAN_INTERMEDIATE)
                }
                tab.text = span
            }
        }
        // Replaces the tab's default view with the inflated custom one.
        tabLayout.getTabAt(tabIndex)?.customView = tab
    }

    private fun setupAlertsPager(tabsPager: ViewPager, tabLayout: TabLayout, savedInstanceState: Bundle?) {
        // Builds a single alert fragment, for tab 0.
        alertsFragments = Array(1) { tabIndex -> obtainAlertsFragment(savedInstanceState, tabIndex, getValidationStatus(tabIndex)) }

        tabsPager.adapter = TabPagerAdapter(childFragmentManager).apply {
            alertsFragments?.forEachIndexed { index, fragment ->
                addTab(fragment, getTabName(index))
            }
        }

        // The tabs exist only after this call, so updateTab has to run after it for getTabAt to
        // find them.
        tabLayout.setupWithViewPager(tabsPager)

        alertsFragments?.forEachIndexed { index, _ ->
            updateTab(index, tabLayout, getValidationStatus(index))
        }
    }
}

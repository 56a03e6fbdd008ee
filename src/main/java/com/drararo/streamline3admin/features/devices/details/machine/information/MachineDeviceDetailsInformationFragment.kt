/*
 * Shows the information page for a machine device inside a host activity that implements
 * MachineDeviceDetailsView, which gets device info and close requests through a weak reference.
 * onCreateView passes the device id and type from the arguments to the view model. It then builds
 * a three-tab alerts pager and two product key lists, one for Office keys and one for Windows
 * keys, which share that view model. The view model drives the screen through the
 * MachineDeviceInformationView callbacks near the end, which fill or toggle those lists, show the
 * overlay and snackbars, and rebuild the pager after a save. Device info is reloaded on every
 * start, and alert tab fragments are saved in onSaveInstanceState and found again by the same keys
 * when the pager is rebuilt from that state.
 */
package com.drararo.streamline3admin.features.devices.details.machine.information

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.utilities.AndroidUtils
import com.drararo.streamline3admin.common.utilities.ClipboardHelper
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.common.views.DrawableClickListener
import com.drararo.streamline3admin.core.adapters.TabPagerAdapter
import com.drararo.streamline3admin.databinding.MachineInfoBinding
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceProductKeyModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceStatusModel
import com.drararo.streamline3admin.features.devices.details.machine.MachineDeviceDetailsView
import com.drararo.streamline3admin.features.devices.details.machine.information.alerts.DeviceAlertsListFragment
import java.lang.ref.WeakReference

class MachineDeviceDetailsInformationFragment :
  BaseViewModelFragment<MachineInfoBinding, MachineDeviceDetailsInformationViewModel, MachineDeviceDetailsInformationModelState, MachineDeviceDetailsInformationFragment>(),
  MachineDeviceInformationView {

  /**
   * Held weakly, so the fragment does not keep the host activity alive; callbacks that use it do
   * nothing while it is null or cleared.
   */
  private var detailsRef: WeakReference<MachineDeviceDetailsView>? = null

  /**
   * Both adapters are null until onCreateView runs, and the view callbacks reach them only through
   * safe calls.
   */
  private var microsoftOfficeAdapter: ProductKeysAdapter? = null
  private var microsoftWindowsAdapter: ProductKeysAdapter? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The cast needs the host activity to implement MachineDeviceDetailsView, and a null activity
    // gives a reference to null.
    detailsRef = WeakReference(activity as MachineDeviceDetailsView?)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflateBinding(
      inflater,
      container,
      savedInstanceState,
      false,
      R.layout.fragment_device_details_machine_information
    )

    binding.setMachineInfo(viewModel)

    // The keys must match those written by newInstance; the id falls back to 0 when absent, but
    // the type cast needs the value to be present.
    arguments?.apply {
      val deviceId = getInt("device_id_extras", 0)
      val deviceType = getSerializable("device_type_extras") as DeviceModel.DeviceType
      viewModel.setDeviceIdAndType(deviceId, deviceType)
    }

    // Passing the saved state lets the pager reuse the alert fragments stored by
    // onSaveInstanceState.
    setupAlertsPager(binding.details.alertsPager, binding.details.tabStrip, savedInstanceState)
    setupMicrosoftWindowsKeys(binding.status.microsoftWindowsKeysList)
    setupMicrosoftOfficeKeys(binding.status.microsoftOfficeKeysList)

    // Tapping the compound drawable of each of these three text views copies its current text, and
    // the snackbar names the field with the given string.
    setupCopyOnTouch(
      binding.header.headerBinding.serialNumberText,
      R.string.device_details_streamline3_serial_number
    )

    setupCopyOnTouch(
      binding.header.footerBinding.serialText,
      R.string.device_details_timelock_serial_number
    )

    setupCopyOnTouch(
      binding.header.footerBinding.statusText,
      R.string.device_details_p2_serial_number
    )

    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  // Reuses the alerts fragment saved for this tab, or creates a new one
  private fun restoreAlertsFragment(
    bundle: Bundle?,
    tab: Int,
    remoteData: List<DeviceStatusModel>
  ): DeviceAlertsListFragment {
    // Looks up the fragment under the class name plus a space and the tab index, so tab 1's key
    // ends in " 1", the same key onSaveInstanceState writes; with no bundle or no stored fragment,
    // a new one is built from remoteData and the tab's status name.
    return bundle?.let {
      (childFragmentManager.getFragment(
        it, DeviceAlertsListFragment::class.java.name + " $tab"
      ) as? DeviceAlertsListFragment
        ?: DeviceAlertsListFragment.newInstance(
          remoteData,
          getStatusName(tab)
        ))
    } ?: DeviceAlertsListFragment.newInstance(remoteData, getStatusName(tab))
  }

  /**
   * Tab order is fixed as 0 internet, 1 tamper and 2 validation; any other index gives an empty
   * list, which updateTabView shows as a tick.
   */
  private fun getAlertsForTab(tab: Int): List<DeviceStatusModel> {
    return with(viewModel.state.deviceInfo) {
      when (tab) {
        0 -> internetStatus
        1 -> tamperStatus
        2 -> validationStatus
        else -> ArrayList()
      }
    }
  }

  /**
   * Holds the alert pages so onSaveInstanceState can store them, and is replaced each time
   * setupAlertsPager runs.
   */
  private var alertsFragments: Array<DeviceAlertsListFragment>? = null

  private fun setupAlertsPager(
    viewPager: ViewPager,
    tabLayout: TabLayout,
    state: Bundle?
  ) {
    // The size 3 must match the three cases in getAlertsForTab and the entries read from both tab
    // name arrays.
    alertsFragments = Array(3) { tab ->
      restoreAlertsFragment(state, tab, getAlertsForTab(tab))
    }

    val adapter = TabPagerAdapter(childFragmentManager)
    alertsFragments?.let {
      for ((tab, fragment) in it.withIndex()) {
        adapter.addTab(fragment, getTabName(tab))
      }
    }

    viewPager.adapter = adapter
    // updateTabView has to run after this call, because the tabs and titles it reads through
    // getTabAt exist only once the layout is bound to the adapter.
    tabLayout.setupWithViewPager(viewPager)

    alertsFragments?.let {
      for (tab in it.indices) {
        updateTabView(tab, tabLayout, getAlertsForTab(tab))
      }
    }
  }

  private fun getTabName(tab: Int): String {
    // Indexes the array directly, so the resource needs at least one entry per tab.
    return resources.getStringArray(R.array.device_alerts_tab_name)[tab] ?: ""
  }

  private fun getStatusName(tab: Int): String {
    return resources.getStringArray(R.array.device_alerts_status_name)[tab] ?: ""
  }

  private fun setupMicrosoftOfficeKeys(view: RecyclerView) {
    // dropLast(1) removes the resource's final character before the text becomes the adapter's
    // title.
    val microsoftOfficeTitle = resources.getString(
      R.string.device_details_system_information_microsoft_office_key
    ).dropLast(1)

    microsoftOfficeAdapter = ProductKeysAdapter(viewModel, microsoftOfficeTitle).apply {
      // With stable ids the RecyclerView matches rows across setRows updates by item id.
      setHasStableIds(true)
    }
    view.layoutManager = LinearLayoutManager(activity)
    view.adapter = microsoftOfficeAdapter
  }

  private fun setupMicrosoftWindowsKeys(view: RecyclerView) {
    val microsoftWindowsTitle = resources.getString(
      R.string.device_details_system_information_microsoft_windows_key
    ).dropLast(1)

    microsoftWindowsAdapter = ProductKeysAdapter(viewModel, microsoftWindowsTitle).apply {
      setHasStableIds(true)
    }
    view.layoutManager = LinearLayoutManager(activity)
    view.adapter = microsoftWindowsAdapter
  }

  private fun setupCopyOnTouch(view: TextView, @StringRes resId: Int) {
    view.setOnTouchListener(
      object : DrawableClickListener(view) {
        // DrawableClickListener calls this when the touch lands on the drawable; it copies the
        // text as it is at tap time and returns true to consume the event.
        override fun onDrawableClick(event: MotionEvent): Boolean {
          val text = view.text.toString()
          showNameAndModel(
            resources.getString(resId),
            text
          )
          return true
        }
      }
    )
  }

  private fun updateTabView(tab: Int, tabLayout: TabLayout, list: List<DeviceStatusModel>?) {
    // Inflated with no parent because the tab adopts it as its custom view below.
    val tabview = layoutInflater.inflate(
      R.layout.custom_tab, null
    ) as FrameLayout

    val deviceAlertsTabEmpty = tabview.findViewById<TextView>(R.id.tab)!!.apply {
      val text: CharSequence?

      if (list.isNullOrEmpty()) {
        setCompoundDrawablesWithIntrinsicBounds(
          0,
          0,
          R.drawable.device_alert_tab_green_tick_selector,
          0
        )

        text = tabLayout.getTabAt(tab)?.text
      } else {
        val status = tabLayout.getTabAt(tab)?.text.toString()
        // Adds up alerts across all statuses, so statuses with 2 and 1 alerts give 3; a non-empty
        // list whose statuses have no alerts gives 0 and still takes this branch.
        val count = list.sumBy { it.alerts.size }

        val to = resources.getString(R.string.device_details_status_information_tab_template, "$count")
        val tabText = "${status} $to"
        // The span runs from the end of the title to the end of the text, so it colours only the
        // space and the counter. With title "Internet" (8 chars) and a template that yields "(3)",
        // tabText is "Internet (3)" and the span covers 8 to 12.
        val ss = SpannableString(tabText)

        // Colours the alerts counter after the tab title
        ss.setSpan(
          activity?.let {
            // The colour comes from AndroidUtils.getTabCounterColor for this list and falls back
            // to red when no colour state list resolves; with no activity, no span object is
            // built.
            TextAppearanceSpan(
              null,
              Typeface.NORMAL,
              -1,
              ContextCompat.getColorStateList(it, AndroidUtils.getTabCounterColor(list))
                ?: ColorStateList.valueOf(Color.RED),
              null
            )
          }, status.length, tabText.length, Spanned.SPAN_INTERMEDIATE
        )
        text = ss
      }

      setText(text)
    }

    tabLayout.getTabAt(tab)?.apply {
      customView = deviceAlertsTabEmpty
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    alertsFragments?.apply {
      for ((index, fragment) in withIndex()) {
        // putFragment can only store added fragments, so pages that were never attached are
        // created again on restore.
        if (fragment.isAdded) {
          childFragmentManager.putFragment(
            outState, fragment.javaClass.name + " $index", fragment
          )
        }
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // Runs on every start, so returning to the screen fetches the device info again.
    viewModel.reloadDeviceInfo()
  }

  fun hideKeyboard(view: View) {
    (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
      ?.hideSoftInputFromWindow(view.windowToken, 0)
  }

  private fun showKeyboard(view: View) {
    if (view.requestFocus()) {
      (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
  }

  override fun showEmptyProductKeys() {
    microsoftOfficeAdapter?.hideEmptyState()
  }

  override fun showActivatedKeys(list: List<DeviceProductKeyModel>) {
    microsoftWindowsAdapter?.setRows(list)
  }

  override fun showEditor() {
    microsoftWindowsAdapter?.hideEmptyState()
  }

  override fun setRefreshEnabled(enabled: Boolean) {
    binding.header.serialInput.apply {
      // Moves the cursor after the existing text; the enabled flag is not read.
      setSelection(text.length)

      // Posts the keyboard request 50 ms later on the current thread's looper, and showKeyboard
      // shows the keyboard only when the field gains focus.
      Handler().postDelayed(
        {
          showKeyboard(this)
        },
        50
      )
    }
  }

  override fun showLoading() {
    binding.progressOverlay.show()
  }

  override fun close() {
    detailsRef?.get()?.close()
  }

  fun clearFocusAndHideKeyboard() {
    activity?.run {
      // When nothing has focus, a new View stands in so the focus and keyboard calls still get a
      // view.
      val view = currentFocus ?: View(this)
      view.clearFocus()
      hideKeyboard(view)
    }
  }

  override fun showSerialNumber(message: String) {
    SnackbarHelper.showDefaultSnackbar(
      context, binding.snackbarPanel, message
    )
  }

  override fun showDeviceInfo(value: DeviceInfoModel) {
    detailsRef?.get()?.showDeviceInfo(value)
  }

  override fun showProductKeys(list: List<DeviceProductKeyModel>) {
    microsoftOfficeAdapter?.setRows(list)
  }

  /**
   * The resId is not used, and an error only switches the Office list to its empty state.
   */
  override fun showErrorResId(resId: Int) {
    microsoftOfficeAdapter?.showEmptyState()
  }

  /**
   * Copies the text first, then reports the copy in a snackbar with the field label inserted into
   * the template.
   */
  override fun showNameAndModel(field: String, text: String) {
    ClipboardHelper.copyToClipboard(activity, text)
    showSerialNumber(
      resources.getString(
        R.string.device_details_field_copied,
        field
      )
    )
  }

  override fun showError() {
    binding.progressOverlay.hide()
  }

  override fun onSaveSuccess() {
    // A null state forces new alert fragments built from the current device info, so the tabs and
    // counters show the saved data.
    setupAlertsPager(binding.details.alertsPager, binding.details.tabStrip, null)
  }

  /**
   * The pageNumber is not used, and the call only switches the Windows list to its empty state.
   */
  override fun showPageNumber(pageNumber: Int) {
    microsoftWindowsAdapter?.showEmptyState()
  }

  override fun createViewModel(modelState: MachineDeviceDetailsInformationModelState): MachineDeviceDetailsInformationViewModel {
    // The view model gets this fragment as its view along with the given state.
    return MachineDeviceDetailsInformationViewModel(this, modelState).apply {
      viewModel = this
    }
  }

  /**
   * The intent is ignored because the device id and type arrive later from the fragment arguments
   * in onCreateView.
   */
  override fun createModelStateFromIntent(intent: Intent?): MachineDeviceDetailsInformationModelState {
    return MachineDeviceDetailsInformationModelState()
  }

  companion object {

    /**
     * Stores the id and type under the keys onCreateView reads, and the type is passed as a
     * Serializable.
     */
    fun newInstance(id: Int, type: DeviceModel.DeviceType) =
      MachineDeviceDetailsInformationFragment().apply {
        arguments = bundleOf(
          "device_id_extras" to id,
          "device_type_extras" to type
        )
      }

  }
}

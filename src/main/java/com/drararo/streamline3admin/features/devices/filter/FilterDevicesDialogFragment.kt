/*
 * Shows a bottom-sheet dialog of device filter options and returns the chosen filter to the
 * hosting activity. newInstance stores the current filter and two billing flags as arguments.
 * onCreateView copies them into the view model's state, then builds a grouped RecyclerView of
 * header and option rows backed by FilterRowAdapter. The view model calls back through
 * DeviceFilterView: showFilter forwards the filter to the activity's DevicesView, and clearFilter
 * redraws every row. The fragment, the adapter and each row's view model all share the same
 * FilterDevicesDialogViewModel and its state.
 */
package com.drararo.streamline3admin.features.devices.filter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseBottomSheetViewModelFragment
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.common.views.BottomPaddingDecoration
import com.drararo.streamline3admin.common.views.ViewTouchListener
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.databinding.FragmentFilterDevicesDialogBinding
import com.drararo.streamline3admin.features.devices.DevicesView
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel
import org.parceler.Parcels
import java.lang.ref.WeakReference

/**
 * The Fragment controlling the Filter Options UX for Devices
 *
 */
class FilterDevicesDialogFragment : BaseBottomSheetViewModelFragment<FragmentFilterDevicesDialogBinding, FilterDevicesDialogViewModel, FilterDevicesDialogModelState, FilterDevicesDialogFragment>(), DeviceFilterView {
    private var listener: WeakReference<DevicesView>? = null

    private var adapter: FilterRowAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement DevicesView, or this cast throws; a null activity gives
        // a reference to null. The reference is weak, so showFilter does nothing once the activity
        // has been collected.
        listener = WeakReference(activity as DevicesView?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_filter_devices_dialog)

        binding.setFilter(viewModel)

        arguments?.apply {

            // The key and the wrapped type match what newInstance stores; the unwrapped model
            // becomes the working filter that later edits change.
            val filter = (Parcels.unwrap(getParcelable("devices_filters_extras")) as DeviceFilterModel)
            viewModel.state.filters = filter

            // Bundle.getBoolean yields false for a missing key, which hides the billing group.
            viewModel.state.anyBilledNotRegistered = getBoolean("any_billed_not_registered_extras")
            viewModel.state.anyRegisteredNotBilled = getBoolean("any_registered_not_billed_extras")

        }

        val drawable = activity?.getDrawable(R.drawable.ic_cancel_filter_light)
        // Places the drawable at the start side of the apply button.
        TextViewCompat.setCompoundDrawablesRelative(binding.applyButton, drawable, null, null, null)

        // Each global layout pass calls setupTouchListener, which sets the apply button's touch
        // listener again; this happens only when the activity's content view is present.
        if (activity?.findViewById<View>(android.R.id.content) != null) {
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    setupTouchListener()
                }
            })
        }

        val deviceTypeList = binding.devicesTypeFilterList
        setupDeviceTypeList(deviceTypeList)

        return view

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showFilter(filter: DeviceFilterModel) {
        // Reached from onApplyClicked in the view model, which passes its current state.filters.
        listener?.get()?.setFilter(filter)
    }

    override fun showSearchText(searchText: String) {
        SnackbarHelper.showDefaultSnackbar(context, binding.snackbarPanel, searchText)
    }

    override fun clearFilter() {
        // Rebinds every row, so each row's new FilterOptionViewModel reads the reset filter state.
        adapter?.notifyDataSetChanged()
    }

    private fun setupTouchListener() {

        binding.applyButton.setOnTouchListener(object : ViewTouchListener(binding.applyButton) {
            override fun onTouch(event: MotionEvent): Boolean {
                // The reset runs before the rows are redrawn, so the rebind sees the fresh
                // DeviceFilterModel; returning true consumes the touch.
                viewModel.resetFilters()
                clearFilter()
                return true
            }
        })

    }

    /**
     * Builds the grouped filter rows and attaches them to the list
     *
     */
    private fun setupDeviceTypeList(deviceTypeList: RecyclerView) {

        //
        // Build the list of devices types with basic types
        // (a colour of -1 marks a group header row)
        //
        val deviceTypes: MutableList<Pair<String, Int>> = ArrayList()
        // The resolver supplies the titles, colours, header labels and dimensions used for every
        // group below.
        val resolver = AppResourceResolver()

        val deviceTypesTitles = resolver.getStringArray(R.array.filter_devices_group_1_titles)
        val deviceTypesColors = resolver.getIntArray(R.array.filter_devices_group_1_colors)
        val filterDeviceStatus = resolver.getString(R.string.filter_devices_device_status)
        // A colour of -1 is what FilterRowAdapter uses to choose the header view type for this
        // entry.
        deviceTypes.add(Pair(filterDeviceStatus, -1))
        // Colours are looked up by title index, so each colour array must be at least as long as
        // its titles array.
        deviceTypesTitles.forEachIndexed { index, s ->
            deviceTypes.add(Pair(s, deviceTypesColors[index]))
        }

        val deviceTypesTitles2 = resolver.getStringArray(R.array.filter_devices_group_2_titles)
        val deviceTypesColors2 = resolver.getIntArray(R.array.filter_devices_group_2_colors)
        val filterDeviceTypes = resolver.getString(R.string.filter_devices_device_types)
        deviceTypes.add(Pair(filterDeviceTypes, -1))
        deviceTypesTitles2.forEachIndexed { index, s ->
            deviceTypes.add(Pair(s, deviceTypesColors2[index]))
        }

        val deviceTypesTitles3 = resolver.getStringArray(R.array.filter_devices_group_3_titles)
        val deviceTypesColors3 = resolver.getIntArray(R.array.filter_devices_group_3_colors)
        val filterAlerts = resolver.getString(R.string.filter_devices_alerts)
        deviceTypes.add(Pair(filterAlerts, -1))
        deviceTypesTitles3.forEachIndexed { index, s ->
            deviceTypes.add(Pair(s, deviceTypesColors3[index]))
        }

        // if something has been registered-not-billed or billed-not-registered, then show the billing options
        if(viewModel.state.anyRegisteredNotBilled || viewModel.state.anyBilledNotRegistered) {
            // This group is added only when either billing flag is set. For example, with 3, 4 and
            // 2 titles in the first three groups, the list holds 3 headers plus 9 options, which
            // is 12 entries; with the billing group and 2 more titles, it holds 15.
            val deviceTypesTitles4 = resolver.getStringArray(R.array.filter_devices_group_4_titles)
            val deviceTypesColors4 = resolver.getIntArray(R.array.filter_devices_group_4_colors)
            val filterBilled = resolver.getString(R.string.filter_devices_billed)
            deviceTypes.add(Pair(filterBilled, -1))
            deviceTypesTitles4.forEachIndexed { index, s ->
                deviceTypes.add(Pair(s, deviceTypesColors4[index]))
            }
        }

        //
        // Set up the list adapter
        //
        adapter = FilterRowAdapter(deviceTypes, viewModel)
        // Item ids are list positions (see getItemId), which stay valid because the row list does
        // not change after it is built.
        adapter?.setHasStableIds(true)

        deviceTypeList.layoutManager = LinearLayoutManager(activity)
        activity?.apply {
            val divider = ContextCompat.getDrawable(this, R.drawable.divider_account_info)
            // The divider and the large bottom margin are given to BottomPaddingDecoration; this
            // step is skipped when the fragment has no activity.
            val bottomPadding = resolver.getDimension(R.dimen.margin_huge)
            deviceTypeList.addItemDecoration(BottomPaddingDecoration(divider, bottomPadding))
        }
        deviceTypeList.adapter = adapter

    }

    override fun createModelStateFromIntent(intent: Intent): FilterDevicesDialogModelState {
        // Starts from default values; onCreateView fills in the filter and the flags from the
        // arguments.
        return FilterDevicesDialogModelState()
    }

    override fun createViewModel(modelState: FilterDevicesDialogModelState): FilterDevicesDialogViewModel {
        // Stores the view model in the base class field as well as returning it; this fragment
        // becomes its DeviceFilterView.
        viewModel = FilterDevicesDialogViewModel(this, modelState)
        return viewModel
    }

    companion object {

        /**
         * The keys must match those read in onCreateView; each flag goes under its own key
         * whatever the order of the parameters.
         */
        fun newInstance(filters: DeviceFilterModel, anyRegisteredNotBilled: Boolean, anyBilledNotRegistered: Boolean): FilterDevicesDialogFragment {
            val fragment = FilterDevicesDialogFragment()

             fragment.arguments = bundleOf(
                "devices_filters_extras" to Parcels.wrap(filters),
                "any_billed_not_registered_extras" to anyBilledNotRegistered,
                "any_registered_not_billed_extras" to anyRegisteredNotBilled
            )

            return fragment
        }

    }

}

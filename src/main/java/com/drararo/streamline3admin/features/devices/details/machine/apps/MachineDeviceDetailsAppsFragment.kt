/*
 * Shows the installed apps of one machine device as a tab pager with a desktop-programs tab and a
 * Windows Store tab. Each tab is a child installed-programs fragment. The device id comes from the
 * fragment arguments and goes into the view model. The child fragments are restored from saved
 * state or created new, then added to a shared pager adapter. Two view model LiveData streams
 * drive the pager: the device sub type can remove the store tab, and the selected tab index sets
 * the current page. onStart re-selects the saved page index.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.fragments.lifecycle.BaseViewModelFragment
import com.drararo.streamline3admin.common.views.TabViewPagerNoSlide as SlidingPager
import com.drararo.streamline3admin.core.adapters.TabPagerAdapter
import com.drararo.streamline3admin.recycler.ActivityView
import com.drararo.streamline3admin.databinding.FragmentMachineDeviceDetailsAppsBinding
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceInfoModel
import com.drararo.streamline3admin.features.devices.details.machine.MachineDeviceDetailsView
import java.lang.ref.WeakReference

class MachineDeviceDetailsAppsFragment : BaseViewModelFragment<FragmentMachineDeviceDetailsAppsBinding,
    MachineDeviceDetailsAppsViewModel, MachineDeviceDetailsAppsModelState,
    MachineDeviceDetailsAppsFragment>(), ActivityView {
    companion object {

        /**
         * Puts the device id in the arguments under "device_id_extras", the key onCreateView reads
         * back, so the id is available again when the fragment is recreated.
         */
        fun createWithDeviceId(deviceId: Int): MachineDeviceDetailsAppsFragment {
            val fragment = MachineDeviceDetailsAppsFragment()
            fragment.arguments = bundleOf("device_id_extras" to deviceId)
            return fragment
        }
    }
    /**
     * Ignores the intent and always starts from a default state: empty device info on page
     * INSTALLED_PROGRAMS_PAGE_INDEX.
     */
    override fun parseArguments(intent: Intent?): MachineDeviceDetailsAppsModelState {
        return MachineDeviceDetailsAppsModelState()
    }

    override fun createViewModel(): MachineDeviceDetailsAppsViewModel {
        // The provider is scoped to this fragment and the factory uses the fragment as saved-state
        // owner, so the same view model comes back after a configuration change; the field is set
        // before it is returned.
        viewModel = ViewModelProvider(this, SavedStateViewModelFactory (Streamline3AdminApplication.getInstance(), this))
                                    .get(MachineDeviceDetailsAppsViewModel::class.java)
        return viewModel
    }

    override fun showError() {
    }

    override fun showLoading() {
    }

    /**
     * Null until setupChildFragments runs; the later `!!` uses depend on that call coming first.
     */
    private var desktopAppsFragment:MachineDeviceDetailsInstalledProgramsFragment? = null
    private var storeAppsFragment:MachineDeviceDetailsInstalledProgramsFragment? = null

    /**
     * Held weakly so the fragment does not keep the activity alive.
     */
    private var hostActivity: WeakReference<MachineDeviceDetailsView>? = null

    private var pagerAdapter: TabPagerAdapter? = null;

    fun setDeviceInfo(value: DeviceInfoModel) {
        viewModel.setDeviceInfo(value)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding must exist before setApps and before any code below touches binding.
        val view = createBinding(inflater, container, savedInstanceState, false, R.layout.fragment_machine_device_details_apps)
        binding.setApps(viewModel)

        val intent = arguments
        if(intent != null) {
            // Without the key this yields 0.
            val deviceId = intent.getInt("device_id_extras", 0)
            viewModel.setDeviceId(deviceId)
        }

        // The child fragments and the adapter are built before observing, so the observers'
        // updateViewPager calls find a non-null pagerAdapter.
        setupChildFragments(savedInstanceState, viewModel.modelState.deviceInfo.id)
        observeViewModel()
        return view
    }

    // Restores the two tab fragments from the saved state, or creates them anew
    private fun setupChildFragments(savedInstanceState: Bundle?, deviceId: Int) {
        if(savedInstanceState != null) {
            // The key suffixes " 0" and " 1" must match those used in onSaveInstanceState; when a
            // key is absent (the tab was not added at save time), a new fragment is created
            // instead.
            this.desktopAppsFragment = childFragmentManager.getFragment(savedInstanceState, MachineDeviceDetailsInstalledProgramsFragment::class.java.name + " 0")
                                                                        as? MachineDeviceDetailsInstalledProgramsFragment
                                            ?: MachineDeviceDetailsInstalledProgramsFragment.newInstance(deviceId, "desktop_app")
            this.storeAppsFragment = childFragmentManager.getFragment(savedInstanceState, MachineDeviceDetailsInstalledProgramsFragment::class.java.name + " 1")
                                                                        as? MachineDeviceDetailsInstalledProgramsFragment
                                            ?:      MachineDeviceDetailsInstalledProgramsFragment.newInstance(deviceId, "store_app")
        } else {
            desktopAppsFragment = MachineDeviceDetailsInstalledProgramsFragment.newInstance(deviceId, "desktop_app")
            storeAppsFragment = MachineDeviceDetailsInstalledProgramsFragment.newInstance(deviceId, "store_app")
        }

        // Tabs are added desktop first, then store, matching page indices 0 and 1 in the model
        // state constants.
        pagerAdapter = TabPagerAdapter(childFragmentManager)
        pagerAdapter?.addTab(this.desktopAppsFragment!!, resources.getString(R.string.device_details_apps_installed_programs))
        pagerAdapter?.addTab(this.storeAppsFragment!!, resources.getString(R.string.device_details_apps_installed_windows_store_apps))


        // A sub type already known, for example from kept view model state, is applied at once;
        // otherwise the sub type observer applies it later.
        if(viewModel.modelState.deviceInfo.subType != DeviceModel.DeviceSubType.Unknown) {
            updateViewPager(binding.appsInstallsViewPager, viewModel.modelState.deviceInfo.subType)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    /**
     * Only fragments currently added are stored, because putFragment needs a fragment that belongs
     * to this fragment manager.
     */
    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        desktopAppsFragment?.let {
            if(it.isAdded) {
                childFragmentManager.putFragment(bundle, MachineDeviceDetailsInstalledProgramsFragment::class.java.name + " 0", it)
            }
        }

        storeAppsFragment?.let {
            if(it.isAdded) {
                childFragmentManager.putFragment(bundle, MachineDeviceDetailsInstalledProgramsFragment::class.java.name + " 1", it)
            }
        }
    }

    private fun observeViewModel() {
        // A null sub type is skipped; any other value rebuilds the pager tabs.
        viewModel.getSubTypeLiveData().observe(this, Observer { subType ->
            subType?.run {
                updateViewPager(binding.appsInstallsViewPager, subType)
            }
        })
        viewModel.selectedTab.observe(this, Observer { pageId ->
            pageId?.run {
                // Moves the pager to the tab index the view model publishes.
                binding.appsInstallsViewPager.currentItem = pageId
            }
        })
    }

    // Timelock PCs have no Windows Store tab
    fun updateViewPager(viewPager:SlidingPager, subType: DeviceModel.DeviceSubType) {
        if(subType == DeviceModel.DeviceSubType.TimelockPC) {
            // Only removal happens here; the store tab is never added back by this method.
            pagerAdapter?.removeTab(storeAppsFragment!!, resources.getString(R.string.device_details_apps_installed_windows_store_apps))
        }
        pagerAdapter?.notifyDataSetChanged()
        // Reassigning the adapter makes the pager rebuild its pages from the current tab list.
        binding.appsInstallsViewPager.adapter = pagerAdapter
        // Re-publishes the stored page index so the pager returns to it after the adapter reset.
        viewModel.selectTab(viewModel.modelState.pageIndex)
    }


    /**
     * The origin strings are the same ones passed to newInstance; for example ("store_app", 12)
     * formats 12 into the store-apps text, and an unknown origin changes nothing.
     */
    fun updateTabCount(appOrigin: String, count: Int) {
        when(appOrigin) {
            "desktop_app"   -> {
                binding.countText.text = resources.getString(R.string.device_details_apps_installed_programs, count)
            }
            "store_app"     -> {
                binding.detailText.text = resources.getString(R.string.device_details_apps_installed_windows_store_apps, count)
            }
            else        -> {
                return
            }
        }
    }


    override fun close() {
        // Does nothing if the activity has already been collected.
        hostActivity?.run { get()?.close() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity is cast to MachineDeviceDetailsView, so this fragment expects that
        // kind of activity.
        this.hostActivity = WeakReference<MachineDeviceDetailsView>(this.activity as MachineDeviceDetailsView?)
    }

    override fun onStart() {
        super.onStart()
        // Re-selects the saved tab whenever the fragment becomes visible again.
        viewModel.selectTab(viewModel.modelState.pageIndex)
    }
}

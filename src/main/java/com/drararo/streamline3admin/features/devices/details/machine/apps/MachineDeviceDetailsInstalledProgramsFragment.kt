/*
 * Displays a searchable, paged list of one device's installed programs and relays state between a
 * view model and the hosting activity. newInstance packs the device id and origin into the
 * arguments. onCreateView reads them back into the view model, wires up the adapter and subscribes
 * to the view model's LiveData. onStart binds the search field and loads the first page. Search
 * focus, text edits and the IME search action all go to the view model, whose outputs drive the
 * progress overlay, the adapter rows, the paging footer and the host's per-origin count.
 */
package com.drararo.streamline3admin.features.devices.details.machine.apps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.recycler.ActivityView
import com.drararo.streamline3admin.common.fragments.lifecycle.BaseViewModelFragment
import com.drararo.streamline3admin.common.views.BottomPaddingDecoration
import com.drararo.streamline3admin.common.views.ShadowDrawableFactory
import com.drararo.streamline3admin.databinding.AppsListBinding
import com.drararo.streamline3admin.features.devices.details.machine.MachineDeviceDetailsView
import java.lang.ref.WeakReference

class MachineDeviceDetailsInstalledProgramsFragment : BaseViewModelFragment<AppsListBinding, MachineDeviceDetailsInstalledProgramsViewModel, MachineDeviceDetailsInstalledProgramsModelState, MachineDeviceDetailsInstalledProgramsFragment>(),
    ActivityView
{
    companion object Factory {
        /**
         * These keys must match the ones read in onCreateView, where a missing id falls back to 0
         * and a missing origin to "desktop_app".
         */
        fun newInstance(deviceId: Int, appOrigin: String) : MachineDeviceDetailsInstalledProgramsFragment {
            return MachineDeviceDetailsInstalledProgramsFragment().apply {
                arguments = bundleOf(
                    "device_id_extras" to deviceId,
                    "device_sub_type_extras" to appOrigin
                )
            }
        }
    }

    // Null until onCreate, and weak so this fragment does not keep the activity alive; calls
    // through it do nothing once the reference is cleared.
    private var host: WeakReference<MachineDeviceDetailsView?>? = null
    private var adapter: InstalledAppsAdapter? = null

    /**
     * @param list [RecyclerView] instance
     */
    private fun setupAdapter(list: RecyclerView) {
        // Stable ids are enabled before the adapter is attached to the list, because RecyclerView
        // rejects the change once observers are registered.
        adapter = InstalledAppsAdapter(viewModel).also {
            it.setHasStableIds(true)
        }

        list.layoutManager = LinearLayoutManager(activity)
        // The divider decoration is added only while the fragment is attached to an activity,
        // because loading the drawable needs a context.
        activity?.let {
            list.addItemDecoration(
                BottomPaddingDecoration(
                    ContextCompat.getDrawable(it, R.drawable.divider_account_info),
                    resources.getDimensionPixelSize(R.dimen.margin_larger)
                )
            )
        }
        list.adapter = adapter
    }

    /**
     * Observes view model data.
     */
    private fun observeViewModel() {
        // A true loading value calls showError, which shows the progress overlay, and false calls
        // showLoading, which hides it; null is ignored.
        viewModel.loading.observe(viewLifecycleOwner, {
            it?.let {
                if (it) { showError() } else { showLoading() }
            }
        })
        viewModel.pageInfo.observe(viewLifecycleOwner, {
            it?.let { info ->
                adapter?.setPageInfo(info)
            }
        })
        viewModel.apps.observe(viewLifecycleOwner, { apps ->
            apps?.let {
                // Each new row list first resets the scroll to the first item, so a new search or
                // load does not open partway down the old list.
                scrollToTop()
                adapter?.setRows(it)
            }
        })
        viewModel.isEmpty.observe(viewLifecycleOwner, {
            it?.let {
                // A true isEmpty shows the adapter's loading row and false hides it; null is
                // ignored.
                if (it) { adapter?.showLoading() } else { adapter?.hideLoading() }
            }
        })
        viewModel.pagerInfo.observe(viewLifecycleOwner, {
            // Unlike the observers above, a null pager info is not ignored: it hides the footer.
            if (it != null) {
                adapter?.showPagingFooter(it)
            } else {
                adapter?.hidePagingFooter()
            }
        })
        viewModel.appCount.observe(viewLifecycleOwner, {
            if (it != null){
                notifyAppOriginSelected(it.first, it.second)
            } else {
                // Without a count pair, the host is still told the current origin from the model
                // state, with a count of 0.
                notifyAppOriginSelected(viewModel.modelState.appOrigin, 0)
            }
        })
        viewModel.loadStarted.observe(viewLifecycleOwner, { clear ->
            if (clear == true) {
                clearSearchFocus()
            }
        })
    }

    //region Search mechanism

    /**
     * @param search Search [EditText]
     */
    private fun bindSearchInput(search: EditText) {
        // Losing focus hides the keyboard first; in either case the view model records the focus,
        // and the box background and the search icon are restyled to match it.
        search.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                hideKeyboard(v)
            }
            viewModel.setSearchBoxFocused(hasFocus)
            setSearchBoxBackground(binding.searchBox, hasFocus)
            setSearchIconState(binding.refreshIcon, hasFocus)
        }

        search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
                // An edit only notifies the view model; a new load starts only on the IME search
                // action below.
                viewModel.notifyStateChanged()
            }
        })

        search.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.loadFirstPage()
                true
            } else {
                false
            }
        }
    }

    //endregion

    private fun setSearchIconState(searchIcon: ImageView, enabled: Boolean) {
        // The icon's colour and enabled state both follow focus, so it is dark and enabled only
        // while the box is focused.
        val icon = if (enabled) {
            R.drawable.ic_search_black_24dp
        } else {
            R.drawable.ic_search_silver_24dp
        }
        searchIcon.isEnabled = enabled
        searchIcon.setImageResource(icon)
    }

    private fun setSearchBoxBackground(searchBox: View, hasFocus: Boolean) {
        searchBox.background = ShadowDrawableFactory.buildShadowDrawable(
            searchBox,
            R.color.screen_bg_color,
            R.dimen.card_corner_radius,
            if (hasFocus) R.color.settings_notifications_search_view_background_focused else R.color.settings_notifications_search_view_background_unfocused,
            R.dimen.card_elevation,
            17
        )
    }

    private fun scrollToTop() {
        (binding.appNamesList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
    }

    override fun showError() {
        binding.progressOverlay.show()
    }

    // The initial state is always the no-argument default, because device and origin arrive later
    // from the arguments in onCreateView.
    override fun parseArguments(intent: Intent?): MachineDeviceDetailsInstalledProgramsModelState = MachineDeviceDetailsInstalledProgramsModelState()

    override fun createViewModel(): MachineDeviceDetailsInstalledProgramsViewModel {
        viewModel = ViewModelProvider(this, SavedStateViewModelFactory(Streamline3AdminApplication.getInstance(), this)).get(MachineDeviceDetailsInstalledProgramsViewModel::class.java)
        return viewModel
    }

    fun hideKeyboard(view: View) {
        // With no activity or no input method service, the cast yields null and nothing happens.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun notifyAppOriginSelected(appOrigin: String, appCount: Int) {
        host?.get()?.showErrorMessage(appOrigin, appCount)
    }

    fun clearSearchFocus() {
        activity?.let {
            // When nothing holds focus, a new unattached View stands in, so clearFocus and
            // hideKeyboard still have a view to act on.
            val view = it.currentFocus ?: View(it)
            view.clearFocus()
            hideKeyboard(view)
        }
    }

    override fun close() {
        host?.get()?.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The activity must implement MachineDeviceDetailsView or this cast throws; a null
        // activity gives a reference to null.
        WeakReference(activity as MachineDeviceDetailsView?).also {
            this@MachineDeviceDetailsInstalledProgramsFragment.host = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return createBinding(
            inflater = inflater,
            container = container,
            savedInstanceState = savedInstanceState,
            attachToParent = false,
            viewResId = R.layout.fragment_machine_device_details_installed_programs
        ).also {
            binding.setApp(viewModel)

            // The arguments are pushed into the view model before observeViewModel registers the
            // observers.
            arguments?.run {
                val deviceId = getInt("device_id_extras", 0)
                val deviceSubType = getString("device_sub_type_extras", "desktop_app")
                viewModel.setDeviceAndOrigin(deviceId, deviceSubType)
            }

            // The icon starts disabled, which matches the unfocused state that the focus listener
            // sets later.
            binding.refreshIcon.isEnabled = false
            setupAdapter(binding.appNamesList)

            observeViewModel()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // This runs on every start, so the listeners are set again and the first page reloads each
        // time the fragment becomes visible.
        bindSearchInput(binding.searchField)
        // The background is restored from the focus value kept in the model state, not from the
        // view's current focus.
        setSearchBoxBackground(binding.searchBox, viewModel.modelState.searchBoxFocused)
        viewModel.loadFirstPage()
    }

    override fun showLoading() {
        binding.progressOverlay.hide()
    }

}

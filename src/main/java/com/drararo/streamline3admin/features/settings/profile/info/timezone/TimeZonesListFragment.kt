/*
 * Shows the time zones from TimeZoneRepository and highlights the name passed to newInstance. A
 * tap on a row goes through the row model to TimeZonesListViewModel.selectTimeZone. The view
 * model's selectedTimeZone LiveData is observed here, and the name is forwarded to the host
 * activity. The host is captured as a weak reference in onCreate, so the view must be created
 * after that for selections to reach it.
 */
package com.drararo.streamline3admin.features.settings.profile.info.timezone

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.Streamline3AdminApplication
import com.drararo.streamline3admin.common.fragments.lifecycle.LegacyViewModelFragment
import com.drararo.streamline3admin.common.utilities.TimeZoneRepository
import com.drararo.streamline3admin.databinding.FragmentTimeZonesListBinding
import com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditHost
import com.drararo.streamline3admin.features.users.create.user.CreateUserHost
import java.lang.ref.WeakReference

internal class TimeZonesListFragment : LegacyViewModelFragment<FragmentTimeZonesListBinding,
        TimeZonesListViewModel, TimeZonesListModelState,
        TimeZonesListFragment>() {

    /* Weak reference to ProfileDetailsEditHost */
    private var profileInfoListener: WeakReference<ProfileDetailsEditHost>? = null
    /* Weak reference to CreateUserHost */
    private var userCreateListener: WeakReference<CreateUserHost>? = null

    /**
     * Emptied by clearViewCache when the view is destroyed; while it is null, the clear does
     * nothing.
     */
    private var cache: HashMap<Any, Any>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host is checked once. If the activity implements both interfaces, only the profile
        // host is kept. If it implements neither, selections go nowhere.
        if (activity is ProfileDetailsEditHost) {
            profileInfoListener = WeakReference<ProfileDetailsEditHost>(activity as ProfileDetailsEditHost)
        } else if (activity is CreateUserHost) {
            userCreateListener = WeakReference<CreateUserHost>(activity as CreateUserHost)
        }
    }

    private fun setupRecyclerView(
        selectedTimeZoneName: String,
        view: View
    ) {
        // The adapter and the divider decoration get the same list so that adapter positions index
        // the same items in both.
        val timeZones = TimeZoneRepository.getInstance().timeZones

        val adapter = TimeZoneListAdapter(
            timeZones, viewModel,
            selectedTimeZoneName
        )
        // Matches TimeZoneListAdapter.getItemId, which returns the position.
        adapter.setHasStableIds(true)

        // The decoration is added only when the drawable resolves; otherwise the list has no
        // dividers.
        ContextCompat.getDrawable(view.context, R.drawable.divider_line_light_gray)?.let {
            binding.timeZonesList.addItemDecoration(
                TimeZoneDividerDecoration(
                    timeZones, it
                )
            )
        }

        // recycler view size does not depend on its content
        binding.timeZonesList.setHasFixedSize(true)
        //// linear layout manager
        binding.timeZonesList.layoutManager = LinearLayoutManager(requireContext())
        //// assign adapter
        binding.timeZonesList.adapter = adapter
    }

    private fun observeSelectedTimeZone() {
        // Uses the fragment itself as the lifecycle owner.
        viewModel.selectedTimeZone.observe(this, Observer<String> { t ->
            notifySelectedTimeZone(t)
        })
    }

    /**
     * The profile host takes precedence. If its activity has been collected, nothing is sent and
     * the create-user host is not tried.
     */
    fun notifySelectedTimeZone(name: String) {
        val profileInfo = profileInfoListener
        if (profileInfo != null) {
            profileInfo.get()?.navigateToLink(name)
        } else {
            userCreateListener?.get()?.forwardUsername(name)
        }
    }

    fun clearViewCache() {
        cache?.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val selectedTimeZoneName: String
        val rootView = createBinding(inflater, container,
            savedInstanceState,
            false,
            R.layout.fragment_time_zones_list)

        binding.setTimezone(viewModel)
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        // The key must match the one written in newInstance. A missing bundle or key yields an
        // empty string.
        selectedTimeZoneName = arguments?.getString("time_zone_name_extras", "") ?: ""

        // The list is set up only when createBinding returned a root view.
        rootView?.let {
            setupRecyclerView(selectedTimeZoneName, it)
        }
        observeSelectedTimeZone()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * The intent is ignored; the screen always starts from a default state.
     */
    override fun parseArguments(intent: Intent?): TimeZonesListModelState {
        return TimeZonesListModelState()
    }

    /**
     * Scoping the provider to this fragment, with SavedStateViewModelFactory, gives the view model
     * a SavedStateHandle. It also keeps the same instance across configuration changes.
     */
    override fun createViewModel(): TimeZonesListViewModel {
        val model = ViewModelProvider(
            this,
            SavedStateViewModelFactory(Streamline3AdminApplication.getInstance(), this)
        ).get(TimeZonesListViewModel::class.java)
        viewModel = model
        return viewModel
    }

    companion object Factory {
        fun newInstance(timeZoneName: String): TimeZonesListFragment {
            val fragment = TimeZonesListFragment()
            // Read back in onCreateView under the same key.
            fragment.arguments = bundleOf("time_zone_name_extras" to timeZoneName)
            return fragment
        }
    }
}

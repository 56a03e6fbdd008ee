/*
 * Shows a user's profile and device list, driven by ProfileInfoViewModel through the
 * ProfileInfoAndDetailsView callbacks. An int in its arguments becomes the initial model state,
 * the view model is built from that state and bound in onCreateView, and it reloads user info on
 * every onStart. Navigation callbacks are not handled here; they go to the host activity, held
 * through a weak reference set in onCreate, so they are skipped once the host is gone. The host
 * calls back into updateAccountType and showSnackbar.
 */
package com.drararo.streamline3admin.features.settings.profile.info

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.databinding.SettingsProfileInfoBinding
import com.drararo.streamline3admin.features.settings.profile.info.common.UserDeviceModel
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import java.lang.ref.WeakReference

/**
 *
 * Fragment that shows a User's profile information and details
 */
class ProfileInfoAndDetailsFragment : BaseViewModelFragment<SettingsProfileInfoBinding, ProfileInfoViewModel, ProfileInfoAndDetailsModelState, ProfileInfoAndDetailsFragment>(), ProfileInfoAndDetailsView {

    private  var  viewCache: HashMap<Any, Any>? = null
    companion object {
        /**
         *
         * Return a new instance of ProfileInfoAndDetailsFragment displaying this [profileDetailsDisplayType]
         */
        fun newInstance(profileDetailsDisplayType: Int): ProfileInfoAndDetailsFragment {
            // The display value travels in the arguments under the activity's
            // EXTRA_PROFILE_DETAILS key, so it survives the fragment being re-created.
            val fragment = ProfileInfoAndDetailsFragment()
            fragment.arguments = bundleOf(ProfileInfoAndDetailsActivity.EXTRA_PROFILE_DETAILS to profileDetailsDisplayType)
            return fragment
        }

   }


    /**
     *
     * Weak reference to the host activity
     */
    private var listenerRef: WeakReference<ProfileDetailsEditHost>? = null


    private var adapter: MyDevicesAdapter? = null
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        // The adapter gets the view model so that rows can report actions to it; showDevices later
        // fills the adapter's rows.
        adapter = MyDevicesAdapter(viewModel)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = adapter
    }

    override fun createViewModel(modelState: ProfileInfoAndDetailsModelState) : ProfileInfoViewModel {
        // Also stores the instance in the viewModel field that the binding and the callbacks below
        // read.
        viewModel = ProfileInfoViewModel(this, modelState)
        return viewModel
    }

    /**
     *
     * Create the model state from the fragment arguments
     */
    override fun createModelStateFromIntent(intent: Intent): ProfileInfoAndDetailsModelState {
        // With no arguments, or a value of -1, the state keeps its default empty UserInfoModel;
        // any other value, say 42, gives UserInfoModel(42).
        var modelState = ProfileInfoAndDetailsModelState()
        arguments?.let {
            val value: Int = it.getInt(ProfileInfoAndDetailsActivity.EXTRA_PROFILE_DETAILS, -1)
            if (value != (-1))
                modelState = ProfileInfoAndDetailsModelState(value)
        }

        return modelState
    }


    // ProfileInfoAndDetailsView interface impl
    override fun showUserInfo(value: UserInfoModel) {
        // Each forwarding call does nothing once the weak reference is cleared or before onCreate
        // has set it.
        listenerRef?.get()?.let {
            it.showUserInfo(value)
        }
    }

    override fun updateUserInfo(userInfo: UserInfoModel) {
        listenerRef?.get()?.let {
            it.updateUserInfo(userInfo)
        }
    }

    override fun restoreState(bundle: Bundle) {
        listenerRef?.get()?.let {
            it.restoreState(bundle)
        }
    }

    override fun showErrorCode(value: Int) {
        listenerRef?.get()?.let {
            it.showErrorCode(value)
        }
    }

    override fun close() {
        // allow the parent host to close
        listenerRef?.get()?.let {
            it.close()
        }
    }

    override fun showLoading() {
        // showLoading and showError only toggle the progress overlay; no error text is shown here.
        binding.progressOverlay.visibility = View.VISIBLE
    }

    override fun showError() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun showSnackbar(message: String) {
        SnackbarHelper.showDefaultSnackbar(context, binding.coordinatorLayout, message)
    }

    override fun showNoDevices() {
        // The click handler is installed only when the account was deactivated by someone else; in
        // that case tapping the actions area opens that info.
        viewModel.let {
            if (it.isDeactivatedByOther()) {
                // set on click listener for deactivated by other warning
                binding.profileActions.root.setOnClickListener {
                    viewModel.onDeactivatedInfoClick(null)
                }
            }
        }
    }

    override fun showDevices(values: List<UserDeviceModel>) {
        // Copies the list into a mutable one before handing it to the adapter, and does nothing
        // before setupRecyclerView has run.
        adapter?.setRowItems(values.toMutableList())

    }


    // AOSP
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws ClassCastException if the hosting activity does not implement
        // ProfileDetailsEditHost.
        listenerRef = WeakReference(activity as ProfileDetailsEditHost)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_profile_info_and_details)
        // The binding must be inflated before the view model is attached to it, and the device
        // list is looked up inside the included myDevicesLayout.
        binding.setProfileInfo(viewModel)
        val recyclerView = binding.myDevicesLayout.findViewById<RecyclerView>(R.id.myDevicesList)!!
        setupRecyclerView(recyclerView)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onStart() {
        super.onStart()
        // Reloads on every start, so returning from another screen refreshes the shown info.
        viewModel.loadUserInfo()
    }

    fun clearViewCache() {
        viewCache?.clear()
    }

    fun updateAccountType(userInfo: UserInfoModel) {
        // Maps the raw type to a display label; any type other than the two admin values,
        // including unknown ones, is shown as a normal user.
        val accountType = when(userInfo.type.type) {
            "console_admin" -> getString(R.string.users_console_admin)
            "requests_admin" -> getString(R.string.users_requests_admin)
            else -> getString(R.string.users_normal_user)

        }
        viewModel.updateUserInfo(userInfo, accountType)

    }


}

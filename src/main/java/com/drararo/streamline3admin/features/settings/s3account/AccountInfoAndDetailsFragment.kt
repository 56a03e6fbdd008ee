/*
 * Shows the account info and details screen. onCreateView inflates the bound layout, gives the
 * presenter to the binding, and builds four RecyclerViews, each with its own adapter and divider
 * decoration; three of the adapters start with empty lists. On each onStart the fragment asks the
 * presenter to load the account. The presenter answers through the S3AccountView methods, which
 * either fill one of the adapters or pass the data on to the hosting activity. Adapter calls that
 * arrive before onCreateView find null adapters and are dropped.
 */
package com.drararo.streamline3admin.features.settings.s3account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.common.miscellaneous.StringResourceHolder
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.databinding.AccountInfoAndDetailsBinding
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel
import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel
import java.lang.ref.WeakReference

class AccountInfoAndDetailsFragment : BaseViewModelFragment<AccountInfoAndDetailsBinding, AccountInfoAndDetailsPresenter, AccountInfoAndDetailsModelState, AccountInfoAndDetailsFragment>(), S3AccountView {
    /**
     * A weak reference, so the fragment does not keep its activity alive. Every forwarding call
     * goes through get() and does nothing once the reference is cleared.
     */
    private var listener: WeakReference<S3AccountViewActions>? = null

    private var streamline3Adapter: AccountInfoStreamlineAdapter? = null

    private var accountInfoAdapter: AccountInfoAdapter? = null

    private var accountDetailsAdapter: AccountDetailsAdapter? = null

    private var onThisAccountAdapter: OnThisAccountAdapter? = null
    /**
     * Created fresh in onCreateView and read only there, to decide whether the scroll container
     * collapses.
     */
    private var accessPermissions: UserPreferences? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The as? cast yields null when the activity does not implement S3AccountViewActions, so
        // every forwarded call then does nothing.
        listener = WeakReference(activity as? S3AccountViewActions)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_account_info_and_details)

        binding.setAccount(viewModel)

        accessPermissions = UserPreferences()
        // Collapse the scroll container when the account can be managed.
        if (accessPermissions?.getAccessPermissionsModelState()?.manageAccount == true) {
            // Changing the height in place has no effect until requestLayout asks for a new
            // measure and layout pass.
            binding.nestedScrollView.layoutParams.height = 0
            binding.nestedScrollView.requestLayout()
        }

        setupAccountInfoList(binding.accountInfoList)
        setupStreamline3InfoList(binding.streamline3InfoList)
        setupOnThisAccountList(binding.onThisAccountList)
        setupAccountDetailsList(binding.accountDetailsList)

        return view
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, not only on first creation, so the account is reloaded each time
        // the screen starts again.
        viewModel.loadAccountInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupAccountInfoList(view: RecyclerView) {
        // Starts empty; rows arrive later through showInfoRows.
        accountInfoAdapter = AccountInfoAdapter(viewModel, ArrayList())
        view.layoutManager = LinearLayoutManager(activity)

        activity?.let { view.addItemDecoration(LastItemDecoration(ContextCompat.getDrawable(it, R.drawable.divider_account_info))) }
        view.adapter = accountInfoAdapter
    }

    private fun setupStreamline3InfoList(view: RecyclerView) {
        // Starts empty; showInfoTitles fills it, and showMessage switches it to its empty state
        // with a header.
        streamline3Adapter = AccountInfoStreamlineAdapter(viewModel, ArrayList())
        view.layoutManager = LinearLayoutManager(activity)

        activity?.let { view.addItemDecoration(LastItemDecoration(ContextCompat.getDrawable(it, R.drawable.divider_account_info))) }
        view.adapter = streamline3Adapter
    }

    private fun setupOnThisAccountList(view: RecyclerView) {
        // The adapter always adds its own title item, so this list has one row even before setRows
        // is called.
        onThisAccountAdapter = OnThisAccountAdapter(viewModel)
        view.layoutManager = LinearLayoutManager(activity)

        // This decoration checks for the adapter's title view type, so the line drawing and
        // padding here depend on this adapter.
        activity?.let { view.addItemDecoration(DashedDividerDecoration(ContextCompat.getDrawable(it, R.drawable.divider_dashed_gray_line))) }
        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // it can skip re-measuring itself.
        view.setHasFixedSize(true)
        view.adapter = onThisAccountAdapter
    }

    private fun setupAccountDetailsList(view: RecyclerView) {
        // Starts empty; showTitles, showDetails and showDetailRows all append to it, and
        // clearAccountDetails empties it.
        accountDetailsAdapter = AccountDetailsAdapter(viewModel, ArrayList())
        view.layoutManager = LinearLayoutManager(activity)

        activity?.let { view.addItemDecoration(SectionDividerDecoration(ContextCompat.getDrawable(it, R.drawable.divider_account_info))) }
        view.setHasFixedSize(true)
        view.adapter = accountDetailsAdapter
    }

    //
    // View Actions
    //

    override fun refresh() {
        listener?.get()?.refresh()
    }

    //
    // View Interface
    //

    override fun showLoading() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun showError() {
        // An error only removes the progress overlay; this method shows no message.
        hideLoading()
    }

    override fun clearAccountDetails() {
        accountDetailsAdapter?.clearItems()
    }

    override fun showSnackbar(message: String) { SnackbarHelper.showDefaultSnackbar(context, binding.coordinatorLayout, message) }

    override fun showDeviceFilter(filter: DeviceFilterModel) { listener?.get()?.showDeviceFilter(filter) }

    override fun showAccountInfo(value: AccountInfoModel) { listener?.get()?.showAccountInfo(value) }

    override fun showLogo(value: AccountLogoModel) { listener?.get()?.showLogo(value) }

    override fun showSocialMedia(value: List<SocialMediaProfileModel>) { listener?.get()?.showSocialMedia(value) }

    /**
     * These rows go below the adapter's fixed title item, shifted down by one position.
     */
    override fun showInfoHeaders(values: List<Pair<String, String>>) { onThisAccountAdapter?.setRows(values) }

    override fun showInfoRows(values: List<Pair<String, String>>) {  accountInfoAdapter?.setItems(values) }

    override fun showMessage(@StringRes messageResId: Int) {
        streamline3Adapter?.setHeader(StringResourceHolder(messageResId))
        streamline3Adapter?.showEmptyState()
    }

    /**
     * All three Triple-based methods append, so repeated calls add rows rather than replace them;
     * in this class only clearAccountDetails empties the list.
     */
    override fun showTitles(values: List<Triple<Int, String?, String?>>) { accountDetailsAdapter?.addItems(values) }

    override fun showDetails(values: List<Triple<Int, String?, String?>>) { accountDetailsAdapter?.addItems(values) }

    override fun showInfoTitles(values: List<Pair<String, String>>) { streamline3Adapter?.setItems(values) }

    override fun showDetailRows(values: List<Triple<Int, String?, String?>>) { accountDetailsAdapter?.addItems(values) }

    override fun close() { listener?.get()?.close() }

    /**
     * Sets an empty arguments bundle, so arguments is non-null on the new fragment.
     */
    companion object Factory {
        @JvmStatic
        fun newInstance(): AccountInfoAndDetailsFragment = AccountInfoAndDetailsFragment().apply { arguments = bundleOf() }
    }

    //
    // Setup
    //

    override fun createViewModel(modelState: AccountInfoAndDetailsModelState) = AccountInfoAndDetailsPresenter(this, modelState)

    /**
     * Ignores the intent and always starts from a default state holding a default-constructed
     * AccountInfoModel.
     */
    override fun createModelStateFromIntent(intent: Intent) = AccountInfoAndDetailsModelState()
}

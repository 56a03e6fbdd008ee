/*
 * Shows a bottom-sheet menu of actions for one approved media request row and relays the chosen
 * action to the hosting activity. newInstance() wraps the row into the fragment arguments, and
 * onCreateView() unwraps it into the view-model state before building the list from the view
 * model. Callbacks reach the activity only through a weak reference taken in onCreate(), so each
 * becomes a no-op once the activity is gone.
 */
package com.drararo.streamline3admin.features.requests.media.approved.contextmenu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseBottomSheetViewModelFragment
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin
import com.drararo.streamline3admin.common.models.api.BulkActionRequest
import com.drararo.streamline3admin.databinding.MediaApprovedContextMenuBinding
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowModel
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel
import com.drararo.streamline3admin.features.requests.media.common.MediaRequestsView
import org.parceler.Parcels
import java.lang.ref.WeakReference

/**
 * Context menu dialog shown for the media request rows.
 */
class MediaApprovedContextMenuFragment : BaseBottomSheetViewModelFragment<MediaApprovedContextMenuBinding,
        MediaApprovedContextMenuViewModel,
        MediaApprovedContextMenuListModelState,
        MediaApprovedContextMenuFragment>(), MediaApprovedContextMenuListener {

    /**
     * Null until onCreate() runs; afterwards it may still hold null if the activity was collected,
     * which is why every callback goes through ?.get().
     */
    private var activityListener: WeakReference<MediaRequestsView>? = null


    private var cache: HashMap<*, *>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host activity must implement MediaRequestsView: any other activity type makes this
        // cast throw ClassCastException, while a null activity yields a reference to null.
        activityListener = WeakReference(activity as MediaRequestsView?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflateBinding(inflater, container, savedInstanceState, false,
                R.layout.fragment_media_approved_context_menu)

        binding.setContextMenu(viewModel)
        // Without arguments the state keeps its default empty row item; the key must match the one
        // written in newInstance().
        arguments?.let { it ->

            val rowModel = Parcels.unwrap<MediaApprovedRowModel>(it.getParcelable("requests_media_approved_row_extras"))
            // Set before setUpRecycler() so loadMenuItems() runs with this row already in the
            // state.
            viewModel.state.rowItem = rowModel
        }

        val recyclerView = binding.recyclerView
        setUpRecycler(recyclerView)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearCache()
    }

    /**
     * Each callback below forwards its arguments unchanged to the matching activity method and
     * does nothing when the activity is no longer reachable.
     */
    override fun onOpenDetails(mediaApprovedRowModel: MediaApprovedRowModel, apiCallOrigin: ApiCallOrigin) {
        activityListener?.get()?.showDialogForOrigin(mediaApprovedRowModel, apiCallOrigin)
    }

    override fun onApiAction(origin: ApiCallOrigin, request: BulkActionRequest) {
        activityListener?.get()?.applyApprovedAction(origin, request)
    }

    override fun onShare(commonRowModel: MediaCommonRowModel) {
        activityListener?.get()?.showRowDetails(commonRowModel)
    }

    override fun onSelect(commonRowModel: MediaCommonRowModel) {
        activityListener?.get()?.showApproveDialog(commonRowModel)
    }

    override fun showError(url: String) {
        activityListener?.get()?.openUrl(url)
    }

    override fun onDelete(rowItem: MediaCommonRowModel) {
        activityListener?.get()?.showMultiDeviceWhitelistDialog(rowItem)
    }

    override fun showLoading() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun createViewModel(modelState: MediaApprovedContextMenuListModelState)
            : MediaApprovedContextMenuViewModel {
        // Stored in the field as well as returned, so onCreateView() and setUpRecycler() work with
        // this same instance.
        viewModel = MediaApprovedContextMenuViewModel(this, modelState)
        return viewModel
    }

    override fun createModelStateFromIntent(intent: Intent): MediaApprovedContextMenuListModelState {
        // The intent is not read; the row arrives through the fragment arguments instead, so a
        // fresh empty state is enough here.
        return MediaApprovedContextMenuListModelState()
    }

    fun clearCache() {
        cache?.clear()
    }

    private fun setUpRecycler(recyclerView: RecyclerView) {
        // Menu items are loaded before the adapter is built from the view model.
        viewModel.loadMenuItems()
        val adapter = MediaApprovedContextMenuAdapter(viewModel)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val hairlineDivider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // getDrawable() returns null for a missing resource, in which case the list is shown
        // without any divider.
        ContextCompat.getDrawable(requireContext(), R.drawable.divider_white_line)?.let {
            hairlineDivider.setDrawable(it)
            recyclerView.addItemDecoration(hairlineDivider)
        }
        recyclerView.adapter = adapter
    }

    /**
     * Companion object for the [MediaApprovedContextMenuFragment]
     *
     */
    companion object {

        /**
         * Builds a new instance of the [MediaApprovedContextMenuFragment].
         *
         *
         * @param rowItem The row item with the content to show.
         */
        @JvmStatic
        fun newInstance(rowItem: MediaApprovedRowModel): MediaApprovedContextMenuFragment {
            // Parcels.wrap() turns the row into a Parcelable so it can be stored in the argument
            // bundle.
            val fragment = MediaApprovedContextMenuFragment()
            fragment.arguments = bundleOf("requests_media_approved_row_extras" to Parcels.wrap(rowItem))

            return fragment
        }
    }
}

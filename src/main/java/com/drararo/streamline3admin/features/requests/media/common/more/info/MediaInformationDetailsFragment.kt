/*
 * Displays a media row's details through data binding. newInstance stores the row in the
 * arguments, and onCreateView binds the view model and hands it that row. The view model's
 * callbacks come back through MoreInfoView, and closing or opening a link is passed on to the
 * hosting activity through a weak MoreInfoPresenter reference.
 */
package com.drararo.streamline3admin.features.requests.media.common.more.info

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment
import com.drararo.streamline3admin.databinding.MediaInfoBindingBase
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel
import org.parceler.Parcels
import java.lang.ref.WeakReference

class MediaInformationDetailsFragment: BaseViewModelFragment<MediaInfoBindingBase, MediaInformationDetailsViewModel, MediaInformationDetailsModelState, MediaInformationDetailsFragment>(),
        MoreInfoView {

    companion object {
        fun newInstance(rowModel: MediaCommonRowModel): MediaInformationDetailsFragment {
            val fragment = MediaInformationDetailsFragment()

            fragment.arguments = bundleOf(Pair("mobile_pending_row_model_extras", Parcels.wrap(rowModel)))

            return fragment
        }
    }

    override fun close() {
        listener?.get()?.close()
    }

    /**
     * The reference is weak so the fragment does not keep the activity alive. When it is unset or
     * cleared, close and showInfo do nothing.
     */
    private var listener: WeakReference<MoreInfoPresenter>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The host activity must implement MoreInfoPresenter, because any other non-null activity
        // makes this cast throw.
        listener = WeakReference<MoreInfoPresenter>(activity as MoreInfoPresenter?)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_media_information_details)

        binding.setInfo(viewModel)

        // The row is set after the binding receives the view model. Its getters read modelState
        // each time they are evaluated, so they report this row.
        arguments?.let {
            val rowModel = Parcels.unwrap<Any?>(it.getParcelable("mobile_pending_row_model_extras")) as MediaCommonRowModel
            viewModel.setRowModel(rowModel)
        }

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun createViewModel(modelState: MediaInformationDetailsModelState): MediaInformationDetailsViewModel {
        // The new view model is stored in the fragment's field as well as returned, so
        // onCreateView can bind it and pass it the row.
        viewModel = MediaInformationDetailsViewModel(this, modelState)
        return viewModel
    }

    override fun createModelStateFromIntent(intent: Intent?): MediaInformationDetailsModelState {
        // The state starts with an empty row. The real row comes from the fragment arguments in
        // onCreateView, not from the intent.
        return MediaInformationDetailsModelState()
    }

    override fun showLoading() {}

    override fun showError() {}

    /**
     * This is reached from the view model's link click. The activity adds a scheme if one is
     * needed and then opens the link.
     */
    override fun showInfo(url: String) {
        listener?.get()?.openUrl(url)
    }
















}

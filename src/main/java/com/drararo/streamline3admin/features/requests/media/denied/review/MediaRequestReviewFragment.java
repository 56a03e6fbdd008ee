/*
 * Data-bound fragment that shows one denied request and hands user actions to its host activity.
 * newInstance stores the row in the arguments. onCreateView binds the view model and then feeds it
 * that row, so the layout shows its data. Calls from the view model (showResult, showMessage,
 * close, openRequestForm) go to the activity through a weak reference, and each one is silently
 * dropped once that reference is cleared.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.databinding.MediaDeniedReviewBinding;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;

import java.lang.ref.WeakReference;
import org.parceler.Parcels;


public class MediaRequestReviewFragment extends BaseViewModelFragment<MediaDeniedReviewBinding,
        MediaRequestReviewViewModel,
        MediaRequestReviewModelState,
        MediaRequestReviewFragment>
        implements ReviewFragmentView {

    /**
     * Held weakly so the fragment does not keep its activity alive. It is set in onCreate and
     * checked for null before every use.
     */
    private WeakReference<ReviewActivityView> listener;

    /**
     * Putting the row in the arguments bundle lets it survive fragment recreation. onCreateView
     * reads it back under the same key.
     */
    public static MediaRequestReviewFragment newInstance(MediaDeniedRowModel rowItem) {
        Bundle bundle = new Bundle();

        // Wrapping the item for use with parcelable and parcels
        bundle.putParcelable("media_denied_row_model_extras", Parcels.wrap(rowItem));

        MediaRequestReviewFragment fragment = new MediaRequestReviewFragment();

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected MediaRequestReviewModelState createModelStateFromIntent(Intent intent) {
        // The state starts with an empty row model. The real row arrives later through
        // updateRowItem in onCreateView.
        return new MediaRequestReviewModelState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity must implement ReviewActivityView, or this cast throws.
        this.listener = new WeakReference<>((ReviewActivityView) getActivity());
    }

    @Override
    protected MediaRequestReviewViewModel createViewModel(MediaRequestReviewModelState state) {
        // The instance is also kept in the viewModel field, which onCreateView uses, so it must be
        // assigned before the view is created.
        viewModel = new MediaRequestReviewViewModel(this, state);

        return viewModel;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = this.inflateBinding(inflater,
                container,
                savedInstanceState,
                false,
                R.layout.fragment_media_request_review);

        Bundle args = getArguments();

        // The key must match the one used in newInstance. The arguments are assumed to be present
        // because the fragment is built through newInstance.
        Parcelable parcel = args.getParcelable("media_denied_row_model_extras");
        MediaDeniedRowModel rowItem = (MediaDeniedRowModel) Parcels.unwrap(parcel);

        // The view model is bound before the row item is set, so the property-change notifications
        // in updateRowItem reach the layout.
        binding.setReviewItem(viewModel);

        viewModel.updateRowItem(rowItem);

        return view;
    }

    @Override
    public void showResult(Bundle bundle) {
        ReviewActivityView listener = this.listener.get();

        if (listener != null) {
            listener.finishWithResult(bundle);
        }
    }

    @Override
    public void showError() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String message) {
        // The text is passed to the activity's openUrl. The view model's copy-URL handler sends
        // the row's URL here.
        ReviewActivityView listener = this.listener.get();

        if (listener != null) {
            listener.openUrl(message);
        }
    }

    @Override
    public void close() {
        // Typed as BaseView because close is inherited from that interface.
        BaseView listener = this.listener.get();

        if (listener != null) {
            listener.close();
        }
    }

    @Override
    public void openRequestForm(MediaDeniedRowModel item) {
        ReviewActivityView listener = this.listener.get();

        if (listener != null) {
            listener.openRequestForm(item);
        }
    }
}

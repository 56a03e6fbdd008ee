/*
 * Confirmation screen shown after a block request is submitted. newInstance stores the message URL
 * in the arguments, and onCreateView passes it to the view model bound to the layout. Closing goes
 * through a weak reference to the host, which must implement BlockWebAccessRequestFormNavigator,
 * as it must for the form fragment.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.AccessRequestFormSubmittedBinding;

import java.lang.ref.WeakReference;

public class BlockWebAccessRequestFormSubmittedFragment
        extends BaseViewModelFragment <AccessRequestFormSubmittedBinding,
        BlockWebAccessRequestFormSubmittedViewModel,
        BlockWebAccessRequestFormSubmittedModelState,
        BlockWebAccessRequestFormFragment>
        implements BlockWebAccessRequestFormSubmittedView {

    /**
     * Held weakly so a finished activity is not kept alive; close does nothing once the reference
     * is cleared.
     */
    private WeakReference<BlockWebAccessRequestFormNavigator> host;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Throws ClassCastException when the fragment is created in an activity that does not
        // implement the navigator.
        this.host = new WeakReference<> ((BlockWebAccessRequestFormNavigator) getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_block_web_access_request_form_submitted);
        binding.setViewModel(viewModel);

        // Missing arguments or a missing key both give an empty URL.
        String url = (getArguments() != null) ? getArguments().getString("web_request_url_extras", "") : "";

        // LinkMovementMethod makes links in messageText respond to taps; without it they show but
        // cannot be clicked.
        binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());

        viewModel.setUrl(url);

        return view;
    }

    @Override
    public void showLoading() {

        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void showError() {

        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    protected BlockWebAccessRequestFormSubmittedViewModel createViewModel(BlockWebAccessRequestFormSubmittedModelState state) {

        this.viewModel = new BlockWebAccessRequestFormSubmittedViewModel(this, state);
        return this.viewModel;
    }

    @Override
    protected BlockWebAccessRequestFormSubmittedModelState createModelStateFromIntent(Intent intent) {

        // Starts from a default state; the intent is not used, and the URL arrives through setUrl
        // in onCreateView.
        return new BlockWebAccessRequestFormSubmittedModelState();
    }

    @Override
    public void close() {

        BlockWebAccessRequestFormNavigator navigator = host.get();
        if (navigator != null) {
            navigator.close();
        }
    }

    public static BlockWebAccessRequestFormSubmittedFragment newInstance(String messageUrl) {

        Bundle args = new Bundle();
        // This key must match the one onCreateView reads.
        args.putString("web_request_url_extras", messageUrl);

        BlockWebAccessRequestFormSubmittedFragment frg = new BlockWebAccessRequestFormSubmittedFragment();
        frg.setArguments(args);

        return frg;
    }
}

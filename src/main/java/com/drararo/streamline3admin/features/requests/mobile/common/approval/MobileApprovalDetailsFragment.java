/*
 * Shows an approval URL for one mobile request in a WebView and forwards closing and URL actions
 * to its host activity. newInstance stores the Parceler-wrapped state in the fragment arguments.
 * The base fragment turns those arguments into the model state and view model, onCreateView binds
 * the layout and configures the WebView, and onReady loads the state's approval URL. A progress
 * overlay is shown while each page loads.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.approval;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.ApprovalRequestBinding;

import org.parceler.Parcels;

import java.lang.ref.WeakReference;

public class MobileApprovalDetailsFragment extends BaseViewModelFragment<ApprovalRequestBinding, MobileApprovalDetailsViewModel, MobileApprovalDetailsModelState, MobileApprovalDetailsFragment>
        implements MobileApprovalDetailsFragmentView
{
    /**
     * Held weakly so the fragment does not keep a finished activity alive. Each forwarding method
     * checks for null and does nothing once the activity is gone.
     */
    private WeakReference<MobileApprovalDetailsActivity> activityRef;

    public static MobileApprovalDetailsFragment newInstance(MobileApprovalDetailsModelState state)
    {
        Bundle args = new Bundle();

        args.putParcelable("mobile_approvel_details_model", Parcels.wrap(state));

        MobileApprovalDetailsFragment fragment = new MobileApprovalDetailsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected MobileApprovalDetailsModelState createModelStateFromIntent(Intent intent)
    {
        // The intent parameter is not read; the state always comes from the arguments written by
        // newInstance. A fragment created without newInstance has null arguments and fails here.
        Parcelable p = getArguments().getParcelable("mobile_approvel_details_model");

        return Parcels.unwrap(p);
    }

    @Override
    protected MobileApprovalDetailsViewModel createViewModel(MobileApprovalDetailsModelState state)
    {
        // Assigns the field as well as returning it, because onCreateView and onReady read
        // viewModel directly.
        return viewModel = new MobileApprovalDetailsViewModel(this, state);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The cast expects a MobileApprovalDetailsActivity host; any other host throws
        // ClassCastException here.
        activityRef = new WeakReference<>((MobileApprovalDetailsActivity) getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_mobile_approval_details);

        binding.setViewModel(viewModel);

        configureWebView();

        // The arguments are unwrapped again so the view model gets the selected row position and
        // row item each time the view is created.
        Parcelable p = getArguments().getParcelable("mobile_approvel_details_model");

        MobileApprovalDetailsModelState state = Parcels.unwrap(p);

        viewModel.setSelectedPosition(state.getSelectedRowPosition());

        viewModel.updateRowItem(state.getRowItem());

        return view;
    }

    @Override
    public boolean handlesBackPress()
    {
        return true;
    }

    private void configureWebView()
    {
        // JavaScript and automatic image loading are turned on. Scroll bars are turned off, and
        // the background is set to white before any page draws.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.setBackgroundColor(Color.WHITE);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        // Returning true only for ACTION_MOVE consumes drag events, so the page cannot be scrolled
        // by dragging. Taps and other events still reach the WebView.
        binding.webView.setOnTouchListener((view, motionEvent) -> (motionEvent.getAction() == MotionEvent.ACTION_MOVE));
        binding.webView.setWebViewClient(new WebViewClient()
        {
            // Each page load toggles the overlay: it becomes visible when the page starts and is
            // hidden when the page finishes.
            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                showLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                showError();
            }
        });
        // The long-click listener consumes the event and long clicks are disabled, so the
        // WebView's own long-press handling does not run; haptic feedback is also off.
        binding.webView.setOnLongClickListener(view -> true);
        binding.webView.setLongClickable(false);
        binding.webView.setHapticFeedbackEnabled(false);
        // Every request from this WebView sends this fixed user agent string instead of the
        // WebView default.
        binding.webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.99 Safari/537.36");
    }

    @Override
    public void onReady()
    {
        // The presenter sets this URL on the state before opening the screen; with the default
        // state it would be the empty string.
        loadUrl(viewModel.getState().getApprovalUrl());
    }

    @Override
    public void loadUrl(String url)
    {
        binding.webView.loadUrl(url);
    }

    @Override
    public void showLoading()
    {
        // Hides the overlay and is called from onPageFinished; showError below shows it and is
        // called from onPageStarted.
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void showError()
    {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeWithResult(MobileApprovalDetailsModelState state)
    {
        MobileApprovalDetailsActivityView view = activityRef.get();

        if (view != null)
        {
            view.closeWithResult(state);
        }
    }

    @Override
    public void showErrorText(String value)
    {
        // The value is passed unchanged to the activity's openUrl.
        MobileApprovalDetailsActivityView view = activityRef.get();

        if (view != null)
        {
            view.openUrl(value);
        }
    }

    @Override
    public void close()
    {
        // Like the other forwarding methods, this is skipped when the activity has already been
        // collected.
        MobileApprovalDetailsActivityView view = activityRef.get();

        if (view != null)
        {
            view.close();
        }
    }
}

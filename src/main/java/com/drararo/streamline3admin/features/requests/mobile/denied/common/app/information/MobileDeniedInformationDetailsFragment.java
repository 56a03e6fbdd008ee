/*
 * Fragment that shows the details of one denied request. It combines data-bound fields from
 * `RequestInformation` with a `WebView` that renders the description HTML. `newInstance` stores
 * the wrapped row model in the arguments. `onCreateView` then inflates the binding, attaches the
 * view model, configures the web view and binds the unwrapped model, which pushes the HTML back
 * through `showHtml`. The host activity is held weakly, and `showTitle` and `close` are forwarded
 * to it only while it is still alive.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.common.app.information;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.DeniedRequestDetailBindingBase;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;
import org.parceler.Parcels;

import java.lang.ref.WeakReference;

public class MobileDeniedInformationDetailsFragment extends BaseViewModelFragment<DeniedRequestDetailBindingBase, RequestInformation, MobileDeniedInformationDetailsModelState, MobileDeniedInformationDetailsFragment>
        implements MobileDeniedInformationDetailsView {

    /**
     * A weak reference so that this fragment does not keep the activity reachable; the cast in
     * `onCreate` requires the fragment to be hosted by `MobileDeniedInformationDetailsActivity`,
     * otherwise it throws `ClassCastException`.
     */
    private WeakReference<MobileDeniedInformationDetailsActivity> activityRef;

    public static MobileDeniedInformationDetailsFragment newInstance(MobileDeniedRowModel rowModel) {
        Bundle args = new Bundle();
        args.putParcelable(MobileDeniedInformationDetailsActivity.MOBILE_DENIED_DETAILS_MODEL_STATE_EXTRA, Parcels.wrap(rowModel));
        MobileDeniedInformationDetailsFragment fragment = new MobileDeniedInformationDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected RequestInformation createViewModel(MobileDeniedInformationDetailsModelState modelState) {
        // The instance is also kept in the `viewModel` field, which `onCreateView` uses for
        // `setDetails` and `bindModel`.
        this.viewModel = new RequestInformation(this, modelState);
        return this.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityRef = new WeakReference<>((MobileDeniedInformationDetailsActivity) (getActivity()));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be set and the web view configured before `bindModel`, because binding
        // the model immediately loads the description HTML into the web view.
        View view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_mobile_denied_information_details);
        binding.setDetails(viewModel);
        configureWebView();
        // The arguments must carry the wrapped model under the shared key, as `newInstance` stores
        // it; a fragment built another way has no arguments here.
        MobileDeniedRowModel rowModel = (MobileDeniedRowModel) Parcels.unwrap(getArguments().getParcelable(MobileDeniedInformationDetailsActivity.MOBILE_DENIED_DETAILS_MODEL_STATE_EXTRA));
        viewModel.bindModel(rowModel);
        return view;
    }

    @Override
    protected MobileDeniedInformationDetailsModelState createModelStateFromIntent(Intent intent) {
        // The intent is ignored and a default state is returned; the real row item replaces it
        // later through `bindModel`.
        return new MobileDeniedInformationDetailsModelState();
    }

    @Override
    public void showError() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTitle(String url) {
        // The URL goes to the host's `openUrl`; if the activity has already been collected, it is
        // dropped.
        MobileDeniedInformationDetailsHost host = activityRef.get();
        if (host != null)
            host.openUrl(url);
    }

    @Override
    public void showHtml(String info) {
        // A null base URL means the HTML loads without an origin for relative links, and the
        // string is treated as UTF-8 text/html.
        binding.webView.loadDataWithBaseURL(null, info, "text/html", "UTF-8", null);
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void close() {
        MobileDeniedInformationDetailsHost host = activityRef.get();
        if (host != null)
            host.close();
    }

    private void configureWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.setBackgroundColor(Color.WHITE);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        // Consume drag gestures so the page itself does not scroll
        binding.webView.setOnTouchListener((v, event) -> (event.getAction() == MotionEvent.ACTION_MOVE));
        // Together these callbacks make the progress overlay visible from the moment a page starts
        // loading until it finishes.
        binding.webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showError();
            }
        });
        // Consuming long clicks and disabling long-clickable stops the web view's long-press
        // handling, so no selection menu appears.
        binding.webView.setOnLongClickListener(v -> true);
        binding.webView.setLongClickable(false);
        binding.webView.setHapticFeedbackEnabled(false);
        binding.webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.99 Safari/537.36");
        // Text zoom is taken from an integer resource as a percentage of normal size.
        binding.webView.getSettings().setTextZoom(this.getResources().getInteger(R.integer.text_default_zoom));
    }

}

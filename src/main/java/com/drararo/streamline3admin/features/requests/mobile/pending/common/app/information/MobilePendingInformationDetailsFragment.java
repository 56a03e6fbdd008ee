/*
 * Shows the details of one pending request. newInstance stores the row in the arguments, and
 * onCreateView binds a RequestInfo view model and hands it the row. The view model pushes the
 * row's HTML description back through loadHtml into a WebView that cannot be scrolled. Requests to
 * open a URL or close go to the hosting details activity through a weak reference, and a progress
 * overlay covers the WebView while a page loads.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information;

import android.content.Intent;
import android.graphics.Bitmap;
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
import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.databinding.PendingRequestDetailBinding;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;

import org.parceler.Parcels;

import java.lang.ref.WeakReference;

public class MobilePendingInformationDetailsFragment extends BaseViewModelFragment<PendingRequestDetailBinding, RequestInfo, MobilePendingInformationDetailsModelState, MobilePendingInformationDetailsFragment> implements MobilePendingInformationDetailsView {
    public static MobilePendingInformationDetailsFragment newInstance(MobilePendingRowModel rowItem) {
        Bundle args = new Bundle();
        args.putParcelable("mobile_pending_row_model_extras", Parcels.wrap(rowItem));

        MobilePendingInformationDetailsFragment fragment = new MobilePendingInformationDetailsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Weak, so the fragment does not keep the activity alive; openUrl and close do nothing once it
     * is gone.
     */
    private WeakReference<MobilePendingInformationDetailsActivity> activityRef;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the host is MobilePendingInformationDetailsActivity; any other host makes this
        // cast throw ClassCastException.
        activityRef = new WeakReference<>((MobilePendingInformationDetailsActivity) getActivity());
    }

    @Override
    protected RequestInfo createViewModel(MobilePendingInformationDetailsModelState state) {
        this.viewModel = new RequestInfo(this, state);
        return viewModel;
    }

    @Override
    protected MobilePendingInformationDetailsModelState createModelStateFromIntent(Intent intent) {
        return new MobilePendingInformationDetailsModelState();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_mobile_pending_information_details);
        binding.setInformation(viewModel);
        // The WebView is configured before bindRow because bindRow calls loadHtml at once, and the
        // first load must already see these settings and the client.
        configureWebView();

        MobilePendingRowModel rowModel = Parcels.unwrap(getArguments().getParcelable("mobile_pending_row_model_extras"));
        viewModel.bindRow(rowModel);

        return view;
    }

    private void configureWebView() {
        binding.webView.getSettings().setJavaScriptEnabled(false);
        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.setBackgroundColor(0xFFFFFFFF);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        // Consume move events so the page itself does not scroll
        binding.webView.setOnTouchListener((v, event) -> {
            // Returning true for ACTION_MOVE swallows drag events so the page cannot scroll; taps
            // and other actions still reach the WebView.
            if (event.getAction() == MotionEvent.ACTION_MOVE)
                return true;

            return false;
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                showLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap icon) {
                super.onPageStarted(view, url, icon);
                showError();
            }
        });

        // Long presses are consumed and disabled, so they have no effect on the page.
        binding.webView.setOnLongClickListener(v -> true);
        binding.webView.setLongClickable(false);
        binding.webView.setHapticFeedbackEnabled(false);

        // Every request from this WebView reports this fixed desktop browser user-agent.
        String userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 " +
            "(KHTML, like Gecko) Chrome/67.0.3396.99 Safari/537.36";

        binding.webView.getSettings().setUserAgentString(userAgent);
        // Text zoom is a percentage of normal text size, taken from an integer resource.
        binding.webView.getSettings().setTextZoom(getResources().getInteger(R.integer.text_default_zoom));
    }

    @Override
    public void showError() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void openUrl(String url) {
        MobilePendingInformationDetailsPresenterContract details = activityRef.get();

        if (details != null)
            details.openUrl(url);
    }

    @Override
    public void close() {
        BaseView details = activityRef.get();

        if (details != null)
            details.close();
    }

    @Override
    public void loadHtml(String html) {
        // The HTML string is loaded directly as UTF-8 with null base and history URLs, so the
        // document itself is not fetched.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.GONE);
    }
}

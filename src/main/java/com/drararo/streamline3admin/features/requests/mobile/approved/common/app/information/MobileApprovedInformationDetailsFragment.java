/*
 * Shows the approved-app information layout, binds it to an ApprovedInfo view model and renders
 * the app description in a WebView. onCreate keeps a weak reference to the hosting activity.
 * onCreateView then inflates the binding, configures the WebView and hands the row from its
 * arguments to the view model, which calls back loadHtml. The view model reaches the activity only
 * through showApprovalUrl and close, which do nothing once the activity is gone. A progress
 * overlay is visible while a page loads and hidden when it finishes.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.common.app.information;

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
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.ApprovedInfoBindingBase;
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel;
import com.drararo.streamline3admin.recycler.BaseView;
import org.parceler.Parcels;

import java.lang.ref.WeakReference;

public class MobileApprovedInformationDetailsFragment extends
	BaseViewModelFragment<ApprovedInfoBindingBase, ApprovedInfo, MobileApprovedInformationDetailsModelState, MobileApprovedInformationDetailsFragment>
	implements MobileApprovedInformationDetailsView
{
	/**
	 * Weak so the fragment does not keep a destroyed activity alive, which means get can return
	 * null and every caller checks for it.
	 */
	private WeakReference<MobileApprovedInformationDetailsActivity> activityRef;

	public static MobileApprovedInformationDetailsFragment newInstance(final MobileApprovedRowModel mobileApprovedRowModel)
	{
		final Bundle arguments = new Bundle();
		// onCreateView reads the row from this key, so the fragment has to be created through
		// newInstance.
		arguments.putParcelable("mobile_approved_row_model_extras", Parcels.wrap(mobileApprovedRowModel));

		final MobileApprovedInformationDetailsFragment fragment = new MobileApprovedInformationDetailsFragment();
		fragment.setArguments(arguments);
		return fragment;
	}

	private void configureWebView()
	{
		binding.webView.getSettings().setJavaScriptEnabled(true);
		binding.webView.getSettings().setLoadsImagesAutomatically(true);
		binding.webView.setBackgroundColor(Color.WHITE);
		binding.webView.setVerticalScrollBarEnabled(false);
		binding.webView.setHorizontalScrollBarEnabled(false);
		// Every other action returns false, so taps and link clicks still reach the page.
		binding.webView.setOnTouchListener((view, event) ->
		{
			//disable scrolling by consuming move events
			return event.getAction() == MotionEvent.ACTION_MOVE;
		});
		// Page start makes the overlay visible through showError, and page finish hides it through
		// showLoading.
		binding.webView.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageFinished(final WebView view, final String url)
			{
				super.onPageFinished(view, url);
				showLoading();
			}

			@Override
			public void onPageStarted(final WebView view, final String url, final Bitmap favicon)
			{
				super.onPageStarted(view, url, favicon);
				showError();
			}
		});
		// The listener consumes long presses and long clicks are disabled, so a long press does
		// not reach the page.
		binding.webView.setOnLongClickListener(view -> true);
		binding.webView.setLongClickable(false);
		binding.webView.setHapticFeedbackEnabled(false);
		binding.webView.getSettings().setUserAgentString(
			"Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/67.0.3396.99 Safari/537.36");
		// Text zoom is a percentage read from an integer resource.
		binding.webView.getSettings().setTextZoom(getResources().getInteger(R.integer.text_default_zoom));
	}

	@Override
	public void showError()
	{
		binding.progressOverlay.setVisibility(View.VISIBLE);
	}

	@Override
	public void showApprovalUrl(final String approvalUrl)
	{
		// If the activity has been collected, the URL is dropped without any error.
		final MobileApprovedInformationDetailsHost host = activityRef.get();
		if (host != null)
		{
			host.openUrl(approvalUrl);
		}
	}

	@Override
	public void close()
	{
		final BaseView host = activityRef.get();
		if (host != null)
		{
			host.close();
		}
	}

	@Override
	public void loadHtml(final String html)
	{
		// With a null base URL the page loads as about:blank, so relative links in the description
		// have nothing to resolve against.
		binding.webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// getActivity is cast directly, so this fragment must be hosted by
		// MobileApprovedInformationDetailsActivity or the cast throws ClassCastException.
		this.activityRef = new WeakReference<>((MobileApprovedInformationDetailsActivity) getActivity());
	}

	@Override
	public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
		@Nullable final Bundle savedInstanceState)
	{
		final View root =
			inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_mobile_approved_information_details);

		// The view model is set on the binding and the WebView configured before updateRowModel,
		// because that call notifies the bound getters and loads HTML into the WebView straight
		// away.
		binding.setInfo(viewModel);
		configureWebView();
		final MobileApprovedRowModel mobileApprovedRowModel =
			Parcels.unwrap(getArguments().getParcelable("mobile_approved_row_model_extras"));
		viewModel.updateRowModel(mobileApprovedRowModel);
		return root;
	}

	@Override
	public void showLoading()
	{
		binding.progressOverlay.setVisibility(View.GONE);
	}

	@Override
	protected MobileApprovedInformationDetailsModelState createModelStateFromIntent(final Intent intent)
	{
		// The intent is ignored; the state starts empty and gets its row later from the fragment
		// arguments in onCreateView.
		return new MobileApprovedInformationDetailsModelState();
	}

	@Override
	protected ApprovedInfo createViewModel(final MobileApprovedInformationDetailsModelState modelState)
	{
		// Assigns the field as well as returning it, so onCreateView can use viewModel.
		viewModel = new ApprovedInfo(this, modelState);
		return viewModel;
	}
}

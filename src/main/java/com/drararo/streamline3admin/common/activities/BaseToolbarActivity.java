/*
 * Provides the toolbar that subclasses share, plus a pending-requests popup anchored to a badge in
 * the menu. setUpViews installs the toolbar with a custom title view and finds the content frame.
 * onPrepareOptionsMenu wires up the requests action view and captures its badge. showRequestCounts
 * builds the popup from three counts, shows only the rows the permissions allow, and dismisses it
 * after five seconds. setUpViews must run before setToolbarTitle, and the menu must be prepared
 * before showRequestCounts, because each relies on fields filled by the earlier step.
 */
package com.drararo.streamline3admin.common.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.TooltipCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.views.PopupWindowFactory;
import com.drararo.streamline3admin.features.dashboard.DashboardPopupClickListener;
import com.drararo.streamline3admin.features.settings.password.change.PopupDismissCallback;

public abstract class BaseToolbarActivity extends BaseActivity {
	
	protected View actionBarCustomView;
	
	protected TextView titleView;

	protected FrameLayout contentFrame;
	
	protected TextView badgeTextView;

	@SuppressLint("InflateParams")
    private void setUpToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

		setSupportActionBar(toolbar);
        // actionBar is an inherited field; it is set here and used for the rest of the setup.
        actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_menu_hamburger_wrapper);
		
		// Inflated with no parent, which is why the InflateParams lint warning is suppressed;
		// setCustomView attaches it afterwards.
		actionBarCustomView = LayoutInflater.from(this).inflate(R.layout.actionbar_custom_title, null);
		titleView = (TextView) actionBarCustomView.findViewById(R.id.actionBarTitle);
		
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setCustomView(actionBarCustomView);
		
		setErrorPopupWindowAnchor(toolbar);
	}

	private SpannableString colorParenthesizedText(String text) {
	    SpannableString coloredText = new SpannableString(text);
        // Colours the text from the first '(' to the end, so for "Website (3)" the span covers
        // "(3)". The text must contain '(', because otherwise indexOf returns -1 and setSpan
        // rejects a negative start.
        coloredText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.hyper_link_text)), text.indexOf("("), text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return coloredText;
    }
	
	public void showRequestCounts(int website, int media, int mobile, AccessPermissionsModelState permissionsModelState) {
		ViewGroup popupLayout = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.popup_pending_requests, null);
		
		TextView webRequests = (TextView) popupLayout.findViewById(R.id.webRequestsPendingCounter);
		TextView mediaRequests = (TextView) popupLayout.findViewById(R.id.mediaRequestsPendingCounter);
		TextView appRequests = (TextView) popupLayout.findViewById(R.id.appRequestsPendingCounter);

        SpannableString websiteText = colorParenthesizedText(String.format(getString(R.string.pending_requests_popup_website), website));
        SpannableString mediaText = colorParenthesizedText(String.format(getString(R.string.pending_requests_popup_media), media));
        SpannableString mobileText = colorParenthesizedText(String.format(getString(R.string.pending_requests_popup_mobile), mobile));
		
		webRequests.setText(websiteText);
		mediaRequests.setText(mediaText);
		appRequests.setText(mobileText);

		// A row is visible only when its permission flag is set; GONE rows take no space, so the
		// popup shrinks to fit.
		if (permissionsModelState.getProcessWebsiteRequests()) {
            webRequests.setVisibility(View.VISIBLE);

        }else {
            webRequests.setVisibility(View.GONE);
        }

        if (permissionsModelState.getProcessMediaRequests()) {
            mediaRequests.setVisibility(View.VISIBLE);

        }else {
            mediaRequests.setVisibility(View.GONE);
        }

        if (permissionsModelState.getProcessMobileAppRequests()) {
            appRequests.setVisibility(View.VISIBLE);
        }else {
            appRequests.setVisibility(View.GONE);
        }
		
		final PopupWindow popupWindow = PopupWindowFactory.createPopupWindow(this, popupLayout);
		
		final int[] location = new int[2];
		// Needs badgeTextView from onPrepareOptionsMenu; the badge's y position in the window,
		// plus padding, sets the popup's top offset.
		badgeTextView.getLocationInWindow(location);

        // A single listener, built with the popup window, serves all three rows.
        final DashboardPopupClickListener clickListener = new DashboardPopupClickListener(this, popupWindow);

        webRequests.setOnClickListener(clickListener);
        mediaRequests.setOnClickListener(clickListener);
        appRequests.setOnClickListener(clickListener);
		
		// With TOP|END gravity, the x offset is measured from the window's end edge and the y
		// offset from its top.
		popupWindow.showAtLocation(badgeTextView, Gravity.TOP | Gravity.END,
				getResources().getDimensionPixelSize(R.dimen.margin_vsmall),
				location[1] + getResources().getDimensionPixelOffset(R.dimen.padding_vlarge));
		
		// Dismiss the popup after a delay
		new PopupDismissCallback() {
			
			@Override
			public void dismissPopup(PopupWindow window) {
				window.dismiss();
			}

		}.dismissPopupDelayed(popupWindow, 5000L);
	}
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.requests);
        if (item != null) {
            final View actionView = item.getActionView();
            // Clicks on a custom action view do not go through the menu, so they are forwarded to
            // onOptionsItemSelected here.
            actionView.setOnClickListener(v -> onOptionsItemSelected(item));
            TooltipCompat.setTooltipText(actionView, getString(R.string.action_bar_requests));

            // badgeTextView stays null until a menu containing the requests item has been
            // prepared.
            badgeTextView = (TextView) actionView.findViewById(R.id.badge_text);
        }
        
        return super.onPrepareOptionsMenu(menu);
    }
	 
	protected void setUpViews() {
		setUpToolbar();

		contentFrame = (FrameLayout) findViewById(R.id.contentFrame);
	}

    protected void setToolbarTitle(@StringRes int stringRes) {
        // titleView is only set once setUpViews has run.
        titleView.setText(stringRes);
    }

}

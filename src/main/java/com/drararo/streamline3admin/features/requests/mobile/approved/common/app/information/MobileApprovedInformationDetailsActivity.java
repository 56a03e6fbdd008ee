/*
 * Full-screen host for the approved-app information view. start packs a row model into the intent,
 * and onCreate unpacks it on first creation only and places the information fragment. The close
 * button and the toolbar navigation both end the screen. The toolbar is also registered as the
 * anchor for error popups.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.common.app.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel;
import org.parceler.Parcels;

public class MobileApprovedInformationDetailsActivity extends BaseActivity implements
	MobileApprovedInformationDetailsHost
{
	public static void start(final Activity activity, final MobileApprovedRowModel mobileApprovedRowModel)
	{
		final Intent intent = new Intent(activity, MobileApprovedInformationDetailsActivity.class);
		// The row is wrapped with Parceler under the same key the fragment uses for its arguments,
		// though the two bundles are separate.
		intent.putExtra("mobile_approved_row_model_extras", Parcels.wrap(mobileApprovedRowModel));
		ActivityCompat.startActivityForResult(activity, intent, 11102, null);
		// Passing 0 for both animations turns off the transition into this screen.
		activity.overridePendingTransition(0, 0);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mobile_approved_information_details);
		setupToolbar();

		final ImageView back = findViewById(R.id.closeButton);
		back.setOnClickListener(v -> finishWithResult(new Bundle()));

		// On recreation the fragment manager restores the existing fragment, so the intent is read
		// and the fragment added only when there is no saved state.
		if (savedInstanceState == null)
		{
			final Parcelable parcelable = getIntent().getParcelableExtra("mobile_approved_row_model_extras");
			final MobileApprovedRowModel mobileApprovedRowModel = Parcels.unwrap(parcelable);
			showInformationFragment(mobileApprovedRowModel);
		}
	}

	public void showInformationFragment(final MobileApprovedRowModel mobileApprovedRowModel)
	{
		final MobileApprovedInformationDetailsFragment fragment =
			MobileApprovedInformationDetailsFragment.newInstance(mobileApprovedRowModel);
		replaceFragment(fragment);
	}

	protected void setupToolbar()
	{
		final Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setNavigationOnClickListener(v ->
		{
			close();
		});
		setErrorPopupWindowAnchor(toolbar);
	}
}

/*
 * Shows the pending request details screen. start packs the row model into an intent and launches
 * it for a result with no transition animation, and onCreate unwraps the row and shows it in a
 * details fragment. The close button finishes with an empty result bundle.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;

import org.parceler.Parcels;

public class MobilePendingInformationDetailsActivity extends BaseActivity implements MobilePendingInformationDetailsPresenterContract {
    public static void start(Activity activity, MobilePendingRowModel rowItem) {
        Intent intent = new Intent(activity, MobilePendingInformationDetailsActivity.class);
        intent.putExtra("mobile_pending_row_model_extras", Parcels.wrap(rowItem));

        // 11101 is the request code the caller's result handler receives for this screen.
        ActivityCompat.startActivityForResult(activity, intent, 11101, null);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_pending_information_details);

        setupToolbar();

        ImageView closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(view -> finishWithResult(new Bundle()));

        // On recreation the fragment manager restores the existing fragment, so a new one is
        // created only on first launch.
        if (savedInstanceState == null) {
            MobilePendingRowModel rowModel = Parcels.unwrap(getIntent().getParcelableExtra("mobile_pending_row_model_extras"));
            showDetails(rowModel);
        }
    }

    public void showDetails(MobilePendingRowModel rowModel) {
        MobilePendingInformationDetailsFragment fragment =
            MobilePendingInformationDetailsFragment.newInstance(rowModel);

        replaceFragment(fragment);
    }

    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Toolbar navigation closes the screen, and the toolbar also serves as the anchor for
        // error popups.
        toolbar.setNavigationOnClickListener(view -> close());

        setErrorPopupWindowAnchor(toolbar);
    }
}

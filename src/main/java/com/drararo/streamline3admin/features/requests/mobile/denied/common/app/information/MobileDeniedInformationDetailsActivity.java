/*
 * Activity that hosts the details fragment for a single denied mobile request. `startDetails`
 * wraps the row model with Parceler into an intent extra and starts this activity for a result
 * with no transition animation. `onCreate` unwraps that extra and shows the fragment only on first
 * creation, so a recreated activity does not stack a second fragment over the one the framework
 * restores. The close button and the toolbar navigation both leave the screen, through
 * `finishWithResult` and `close` respectively.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.common.app.information;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;
import org.parceler.Parcels;

public class MobileDeniedInformationDetailsActivity extends BaseActivity implements MobileDeniedInformationDetailsHost {

    /**
     * The same key is reused for the fragment's arguments bundle, so the activity and the fragment
     * read the model from the same slot.
     */
    protected static final String MOBILE_DENIED_DETAILS_MODEL_STATE_EXTRA = "mobile_denied_row_model_extras";

    public static void startDetails(Activity context, MobileDeniedRowModel rowModel) {
        Intent intent = new Intent(context, MobileDeniedInformationDetailsActivity.class);
        intent.putExtra(MOBILE_DENIED_DETAILS_MODEL_STATE_EXTRA, Parcels.wrap(rowModel));
        ActivityCompat.startActivityForResult(context, intent, 11103, null);
        // Passing 0 for both animations makes the switch to this screen appear without a
        // transition.
        context.overridePendingTransition(0,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_denied_information_details);
        setupToolbar();
        ImageView closeButton = findViewById(R.id.closeButton);
        // The close button finishes with an empty result bundle, so the caller gets a result with
        // no extra data.
        closeButton.setOnClickListener(v -> finishWithResult(new Bundle()));

        if (savedInstanceState == null) {
            // The extra must hold a Parceler wrapper as written by `startDetails`; `unwrap`
            // returns the model that was wrapped there.
            MobileDeniedRowModel model = (MobileDeniedRowModel) Parcels.unwrap(getIntent().getParcelableExtra(MOBILE_DENIED_DETAILS_MODEL_STATE_EXTRA));
            showDetailsFragment(model);
        }
    }

    public void showDetailsFragment(MobileDeniedRowModel rowModel) {
        replaceFragment(MobileDeniedInformationDetailsFragment.newInstance(rowModel));
    }

    protected void setupToolbar() {
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        // Toolbar navigation goes through `close()` rather than `finishWithResult`.
        toolbar.setNavigationOnClickListener(v -> close());
        // Error popups for this screen are anchored to the toolbar.
        this.setErrorPopupWindowAnchor(toolbar);
    }

}

/*
 * Information screen shown before a block request. launch packs a WebApprovedRowModel into the
 * intent with Parceler, and the request form button unpacks it, hands it to
 * BlockWebAccessRequestFormActivity and finishes this screen with a result. The close button and
 * the toolbar navigation both call close().
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.BlockWebAccessRequestFormActivity;
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel;

import org.parceler.Parcels;

public class RequestToBlockWebAccessInfoActivity extends BaseActivity {

    /**
     * Activity launcher
     *
     * @param activity the activity doing the launching
     * @param approvedRequest the approved request
     */
    public static void launch (Activity activity, WebApprovedRowModel approvedRequest) {

        Intent accessInfoIntent = new Intent(activity, RequestToBlockWebAccessInfoActivity.class);
        // Parceler wraps the model so it can travel as a Parcelable extra; the button handler in
        // onCreate reads it back under the same key.
        Parcelable approvedWebRequest = Parcels.wrap(approvedRequest);
        accessInfoIntent.putExtra("web_approved_row_model_extras", approvedWebRequest);
        // Started for a result with request code 10104, so the launching activity gets this
        // screen's result in its onActivityResult.
        ActivityCompat.startActivityForResult(
                activity,
                accessInfoIntent,
                10104,
                null);

        // Passing zero for both animations turns off the transition animation.
        activity.overridePendingTransition(0,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_to_block_web_access_info);

        setupToolbar();

        ImageView closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(v -> close());

        Button requestFormButton = findViewById(R.id.requestFormButton);
        requestFormButton.setOnClickListener(v -> {

            Parcelable webApprovedRequest = getIntent()
                    .getParcelableExtra("web_approved_row_model_extras");

            WebApprovedRowModel approvedRequest = (WebApprovedRowModel) Parcels.unwrap(webApprovedRequest);

            BlockWebAccessRequestFormActivity.launch(this, approvedRequest);
            // The form is started before this screen finishes with an empty result bundle through
            // finishWithResult.
            finishWithResult(new Bundle());
        });
    }

    protected void setupToolbar () {

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> close());
    }
}

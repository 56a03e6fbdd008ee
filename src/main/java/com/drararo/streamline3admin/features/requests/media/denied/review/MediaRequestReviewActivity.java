/*
 * Host screen for reviewing one denied media request. The static start method packs the row into
 * the intent. On first creation, onCreate unpacks it and places a review fragment. That fragment
 * later calls back through ReviewActivityView, and openRequestForm passes the row on to the
 * request form screen.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;
import com.drararo.streamline3admin.features.requests.media.denied.review.form.MediaRequestReviewFormActivity;
import org.parceler.Parcels;


public class MediaRequestReviewActivity extends BaseActivity implements ReviewActivityView {

    public static void start(Activity startingActivity, MediaCommonRowModel item) {
        Intent intent = new Intent(startingActivity, MediaRequestReviewActivity.class);

        // The key must match the one onCreate reads back, and the row is wrapped with Parceler so
        // it can travel in the intent.
        intent.putExtra("media_denied_row_model_extras", Parcels.wrap(item));

        // Started for a result with the fixed request code 10105, which the starting activity must
        // match in its result callback.
        ActivityCompat.startActivityForResult(startingActivity, intent, 10105, null);

        // Passing 0 for both animations shows the new screen without a transition.
        startingActivity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_request_review);

        setErrorPopupWindowAnchor(findViewById(R.id.header));

        ImageView closeButton = findViewById(R.id.closeButton);

        closeButton.setOnClickListener(view -> close());

        // Skipped when saved state exists, so the review fragment is built from the intent only
        // once and not again on recreation.
        if (savedInstanceState == null) {
            Parcelable parcel = getIntent().getParcelableExtra("media_denied_row_model_extras");
            // start accepts any MediaCommonRowModel, but this cast means the wrapped item must
            // actually be a MediaDeniedRowModel.
            MediaDeniedRowModel rowItem = (MediaDeniedRowModel) Parcels.unwrap(parcel);

            showReview(rowItem);
        }
    }

    public void showReview(MediaDeniedRowModel item) {
        MediaRequestReviewFragment requestReview = MediaRequestReviewFragment.newInstance(item);

        replaceFragment(requestReview);
    }

    @Override
    public void openRequestForm(MediaDeniedRowModel item) {
        // Reached through ReviewActivityView when the fragment forwards a submit tap.
        MediaRequestReviewFormActivity.start(this, item);
    }
}

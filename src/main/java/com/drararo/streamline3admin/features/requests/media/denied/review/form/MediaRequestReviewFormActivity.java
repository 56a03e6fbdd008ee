/*
 * Hosts the denied-media review flow on one screen. The launcher passes a row model through the
 * intent, and the activity shows the form fragment. When that fragment reports a submission, the
 * activity replaces it with the confirmation fragment. Both fragments call back into the activity
 * through ReviewFormHost, and both read the row model under the same extra key.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;
import org.parceler.Parcels;


public class MediaRequestReviewFormActivity extends BaseActivity implements ReviewFormHost {

    /**
     * Shared key for the intent extra and for both fragments' argument bundles; it is
     * package-private so the fragments can reach it.
     */
    static final String MEDIA_DENIED_ROW_MODEL_EXTRA = "media_denied_row_model_extras";

    public static void start(Activity launchActivity, MediaCommonRowModel rowItem) {
        Intent intent = new Intent(launchActivity, MediaRequestReviewFormActivity.class);
        intent.putExtra(
                MEDIA_DENIED_ROW_MODEL_EXTRA,
                Parcels.wrap(rowItem)
        );
        ContextCompat.startActivity(launchActivity, intent, null);
        // Passing zero for both animation resources turns off the opening transition.
        launchActivity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_review_form);
        setErrorPopupWindowAnchor((RelativeLayout)findViewById(R.id.header));
        ImageView closeButton = (ImageView) findViewById(R.id.closeButton);
        closeButton.setOnClickListener(click -> close());
        // The form is built from the intent only on first creation; a recreated activity, for
        // example after rotation, skips this and keeps what was restored.
        if (savedInstanceState == null) {
            MediaDeniedRowModel rowItem = Parcels.unwrap(getIntent().getParcelableExtra(MEDIA_DENIED_ROW_MODEL_EXTRA));
            showReviewForm(rowItem);
        }
    }

    public void showReviewForm(MediaDeniedRowModel rowItem) {
        MediaRequestReviewFormFragment form = MediaRequestReviewFormFragment.newInstance(rowItem);
        replaceFragment(form);
    }

    @Override
    public void onReviewSubmitted(MediaDeniedRowModel rowItem) {
        MediaRequestReviewFormSubmittedFragment submitted =
                MediaRequestReviewFormSubmittedFragment.newInstance(rowItem);
        replaceFragment(submitted);
    }
}

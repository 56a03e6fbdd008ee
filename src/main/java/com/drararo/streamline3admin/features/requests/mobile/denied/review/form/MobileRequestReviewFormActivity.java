/*
 * Hosts the request-review flow for one denied mobile row: the static start method passes the row
 * in an intent extra, onCreate reads it back and shows the form fragment, and showSubmittedScreen
 * swaps that fragment for the submitted screen. Both fragments reach this activity through
 * MobileRequestReviewFormNavigator.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

import org.parceler.Parcels;

public class MobileRequestReviewFormActivity extends BaseActivity implements MobileRequestReviewFormNavigator {

    /**
     * Starts this activity from the given activity without a transition animation.
     *
     * @param context the activity from which to start this activity
     * @param rowitem the row to request a review for
     */
    public static void start(Activity context, MobileCommonRowModel rowitem) {
        Intent intent = new Intent(context, MobileRequestReviewFormActivity.class);
        // The extra key must match the one read in onCreate; the row is wrapped with Parceler so
        // it can travel in the intent.
        intent.putExtra("mobile_denied_row_model_extras", Parcels.wrap(rowitem));
        ContextCompat.startActivity(context, intent, null);
        // Must follow startActivity directly to take effect on that launch.
        context.overridePendingTransition(0, 0);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_review_form);
        setErrorPopupWindowAnchor(findViewById(R.id.header));
        ImageView closeBtn = findViewById(R.id.closeButton);
        closeBtn.setOnClickListener(v -> {
            close();
        });
        // Only on first creation; a recreated activity does not push a fresh form over the
        // fragment already shown.
        if (savedInstanceState == null) {
            MobileDeniedRowModel item = Parcels.unwrap(getIntent().getParcelableExtra("mobile_denied_row_model_extras"));
            showReviewForm(item);
        }
    }

    @Override
    public void showSubmittedScreen(MobileDeniedRowModel item) {
        replaceFragment(MobileRequestReviewFormSubmittedFragment.newInstance(item));
    }

    public void showReviewForm(MobileDeniedRowModel rowItem) {
        replaceFragment(MobileRequestReviewFormFragment.newInstance(rowItem));
    }
}

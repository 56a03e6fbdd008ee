/*
 * Hosts the review screen for one denied mobile request. start() wraps the row model into the
 * launching Intent, onCreate unwraps it and hands it to a MobileRequestReviewFragment, and
 * openReviewForm forwards the fragment's request to the review form screen.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;
import com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormActivity;

import org.parceler.Parcels;

public class MobileRequestReviewActivity extends BaseActivity implements ReviewActivityView {

    /**
     * Launches for a result with request code 10105; the row is wrapped with Parceler under the
     * same extras key onCreate reads back.
     */
    public static void start(Activity origin, MobileCommonRowModel commonRowModel) {
        Intent starter = new Intent(origin, MobileRequestReviewActivity.class);
        starter.putExtra("mobile_denied_row_model_extras", Parcels.wrap(commonRowModel));
        ActivityCompat.startActivityForResult(origin, starter, 10105, null);
        // Set right after starting, so the new screen appears without a transition animation.
        origin.overridePendingTransition(0, 0);
    }

    @Override
    public void openReviewForm(MobileDeniedRowModel mobileDeniedRowModel) {
        MobileRequestReviewFormActivity.start(this, mobileDeniedRowModel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_review);

        // Error popups raised by the base activity are placed against the header view.
        setErrorPopupWindowAnchor(findViewById(R.id.header));

        ImageView closeButton = this.findViewById(R.id.closeButton);
        closeButton.setOnClickListener((v) -> this.close());

        // The fragment is built from the intent only on first creation; on recreation
        // savedInstanceState is non-null and this step is skipped.
        if (savedInstanceState == null) {
            Parcelable parcels = getIntent().getParcelableExtra("mobile_denied_row_model_extras");
            MobileDeniedRowModel model = Parcels.unwrap(parcels);
            showReviewFragment(model);
        }
    }

    public void showReviewFragment(MobileDeniedRowModel model) {
        MobileRequestReviewFragment box = MobileRequestReviewFragment.newInstance(model);
        replaceFragment(box);
    }

}

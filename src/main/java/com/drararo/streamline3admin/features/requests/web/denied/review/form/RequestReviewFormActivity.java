/*
 * Hosts the review request flow for a denied web request: start packs the row into the launch
 * intent, onCreate unpacks it and shows the form fragment, and onSubmitted swaps in the
 * confirmation fragment. Both fragments reach this activity through the callback interface.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;

import org.parceler.Parcels;

public class RequestReviewFormActivity extends BaseActivity
    implements RequestReviewFormCallback {

  /**
   * The item must really be a WebDeniedRowModel, because onCreate unwraps the same extra as that
   * type, and the key string must match the one read there.
   */
  public static void start(Activity from, WebCommonRowModel requestItem) {
    Intent intent = new Intent(from, RequestReviewFormActivity.class);
    Parcelable parcel = Parcels.wrap(requestItem);
    intent.putExtra("web_denied_row_model_extras", parcel);
    ContextCompat.startActivity(from, intent, null);
    // Zero resource ids turn off the enter and exit animations for this launch.
    from.overridePendingTransition(0, 0);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_request_review_form);
    setErrorPopupWindowAnchor((RelativeLayout) findViewById(R.id.header));
    ((ImageView) findViewById(R.id.closeButton)).setOnClickListener(view -> close());
    // On recreation the system restores the fragment already shown, so the form is only added on a
    // first launch.
    if (savedInstanceState == null) {
      Parcelable parcel = getIntent().getParcelableExtra("web_denied_row_model_extras");
      showForm(Parcels.unwrap(parcel));
    }
  }

  public void showForm(WebDeniedRowModel rowItem) {
    replaceFragment(RequestReviewFormFragment.newInstance(rowItem));
  }

  @Override
  public void onSubmitted(WebDeniedRowModel rowItem) {
    replaceFragment(RequestReviewFormSubmittedFragment.newInstance(rowItem));
  }

}

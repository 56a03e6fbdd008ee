/*
 * Hosts the review screen for one denied web request. start() packs the row with Parceler into the
 * intent, and onCreate unwraps it and shows a RequestReviewFragment built from it. The fragment
 * then calls back through RequestReviewCallbacks, and a review request opens the form activity on
 * top of this one.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;
import com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormActivity;

import org.parceler.Parcels;

public class RequestReviewActivity extends BaseActivity implements RequestReviewCallbacks {

  public static void start(Activity activity, WebCommonRowModel item){
    Intent intent = new Intent(activity, RequestReviewActivity.class);
    intent.putExtra("web_denied_row_model_extras", Parcels.wrap(item));
    // The caller receives this screen's outcome in its onActivityResult under request code 10105.
    ActivityCompat.startActivityForResult(activity, intent, 10105, null);
    // Zero for both animations makes the screen appear without a transition.
    activity.overridePendingTransition(0, 0);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_request_review);
    RelativeLayout header = findViewById(R.id.header);
    setErrorPopupWindowAnchor(header);
    ImageView closeButton = findViewById(R.id.closeButton);
    closeButton.setOnClickListener((v) -> {
      close();
    });
    // The fragment is loaded only on first creation. After recreation the restored fragment is
    // kept, rather than being rebuilt again from the intent.
    if(savedInstanceState == null){
      // start() wraps the extra as a WebCommonRowModel, so this cast succeeds only when the caller
      // passed a WebDeniedRowModel.
      WebDeniedRowModel row = (WebDeniedRowModel) Parcels.unwrap(getIntent().getParcelableExtra("web_denied_row_model_extras"));
      loadFragment(row);
    }
  }

  public void loadFragment(WebDeniedRowModel rowItem){
    replaceFragment(RequestReviewFragment.newInstance(rowItem));
  }

  @Override public void openReviewForm(WebDeniedRowModel rowItem) {
    RequestReviewFormActivity.start(this, rowItem);
  }
}

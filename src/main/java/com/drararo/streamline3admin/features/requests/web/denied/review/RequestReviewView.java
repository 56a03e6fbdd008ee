/*
 * Actions the review view model asks of its fragment, which forwards each one to the host
 * activity.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review;

import android.os.Bundle;

import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;
import com.drararo.streamline3admin.recycler.ActivityView;

public interface RequestReviewView extends ActivityView {

   void openReviewForm(WebDeniedRowModel rowItem);

   void showMessage(String message);

   void onReviewSaved(Bundle result);
}

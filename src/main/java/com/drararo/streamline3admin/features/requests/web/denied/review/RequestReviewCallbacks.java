/*
 * Calls the review fragment forwards to its host activity. The host must implement this type or
 * the fragment's cast fails.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review;

import android.os.Bundle;

import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;
import com.drararo.streamline3admin.recycler.BaseView;

public interface RequestReviewCallbacks extends BaseView {
   void openReviewForm(WebDeniedRowModel rowItem);

   void openUrl(String message);

   void finishWithResult(Bundle result);
}

/*
 * View contract for the confirmation screen, adding a request to open a url.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review.form;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface RequestReviewFormSubmittedView extends ActivityView {

  void showUrl(String url);

}

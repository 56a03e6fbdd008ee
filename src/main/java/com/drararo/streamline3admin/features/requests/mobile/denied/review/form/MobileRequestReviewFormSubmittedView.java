/*
 * Adds the callback the submitted-screen view model uses to pass a link URL.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review.form;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface  MobileRequestReviewFormSubmittedView extends ActivityView {

    void showError(String url);
}

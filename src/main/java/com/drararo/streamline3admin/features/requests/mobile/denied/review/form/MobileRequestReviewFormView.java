/*
 * Callbacks the review form's view model needs beyond ActivityView: show the submitted screen and
 * hide the keyboard.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review.form;

import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

public interface  MobileRequestReviewFormView extends ActivityView {

    void showSubmittedScreen(MobileDeniedRowModel rowItem);

    void hideKeyboard();
}

/*
 * Callbacks the form presenter needs from its screen: report a finished submission and hide the
 * keyboard.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review.form;

import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;

public interface RequestReviewFormView extends ActivityView {

  void onSubmitted(WebDeniedRowModel rowItem);

  void hideKeyboard();

}

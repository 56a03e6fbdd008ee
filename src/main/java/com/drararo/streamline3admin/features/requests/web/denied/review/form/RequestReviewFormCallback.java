/*
 * Contract the host activity fulfils for both fragments: opening a link and moving on once a
 * review is submitted.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review.form;

import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;

public interface RequestReviewFormCallback extends BaseView {

  void openUrl(String url);

  void onSubmitted(WebDeniedRowModel rowItem);

}

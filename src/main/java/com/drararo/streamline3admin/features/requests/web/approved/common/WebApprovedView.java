/*
 * Activity view with two further calls: showError with a message, and hideLoading.
 */
package com.drararo.streamline3admin.features.requests.web.approved.common;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface WebApprovedView extends ActivityView {


  void showError(String error);

  void hideLoading();
}

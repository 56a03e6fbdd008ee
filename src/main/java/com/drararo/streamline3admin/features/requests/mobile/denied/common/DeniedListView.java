package com.drararo.streamline3admin.features.requests.mobile.denied.common;

import com.drararo.streamline3admin.recycler.ActivityView;

/**
 * View for the denied list: it shows messages and reloads through refresh().
 */
public interface DeniedListView extends ActivityView {
  void showMessage(String message);

  void refresh();
}

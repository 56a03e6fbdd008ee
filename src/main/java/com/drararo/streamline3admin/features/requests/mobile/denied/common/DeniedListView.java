package com.drararo.streamline3admin.features.requests.mobile.denied.common;

import com.drararo.streamline3admin.recycler.ActivityView;

/**
 * View for the denied list: it opens store links and reloads through refresh().
 */
public interface DeniedListView extends ActivityView {
  void openUrl(String url);

  void refresh();
}

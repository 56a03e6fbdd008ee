/*
 * Callbacks the context menu view model uses to close the menu, act on the row with an
 * ApiCallOrigin, or open a URL.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu;

import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

public interface WebPendingTechContextMenuListener {
  void dismiss();
  void onRowAction(WebPendingRowModel rowItem, ApiCallOrigin origin);
  void onUrlAction(String url);
}

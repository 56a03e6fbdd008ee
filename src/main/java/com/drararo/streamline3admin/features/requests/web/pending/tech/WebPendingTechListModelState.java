/*
 * A pending-list model state adding nothing to WebPendingBaseListModelState; the two-argument
 * constructor passes header count and title straight through.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech;

import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingBaseListModelState;

public class WebPendingTechListModelState extends WebPendingBaseListModelState {

  public WebPendingTechListModelState() {
    super();
  }

  public WebPendingTechListModelState(int requestsHeaderCount, String requestsHeaderTitle) {
    super(requestsHeaderCount, requestsHeaderTitle);
  }
}

/*
 * A denied-list row that adds no fields or behavior to MobileCommonRowModel. All three of its
 * constructors pass their arguments straight to the matching superclass constructor.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.common;

import com.drararo.streamline3admin.common.models.api.AppRequestItem;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;

public class MobileDeniedRowModel extends MobileCommonRowModel {

  public MobileDeniedRowModel() {
    super();
  }

  /**
   * Any mapping from the API item happens in the superclass constructor.
   */
  public MobileDeniedRowModel(AppRequestItem mappedAppRequest) {
    super(mappedAppRequest);
  }

  /**
   * Full-field constructor that the parcel reader calls with its arguments in exactly this order;
   * changing the order here means changing the reader's call and its read sequence with it.
   */
  public MobileDeniedRowModel(String source, String packageName, String title, String iconUrl, String requester, String version, String vendor, String vendorUrl, String rating, String pricing, String classification, String classificationUrl, Integer installCount, Boolean approveWarn, boolean swipedLeft, boolean swipedRight, boolean selected, long requestedUtcDateTimeMilliseconds, long processedUtcDateTimeMilliseconds, MobileCommonRowModel.MobileCommonRowType type, String status, String processor, String reason, Boolean preInstalled, Boolean canRequestReview, Boolean canAutoAssign, String description) {
    super(source, packageName, title, iconUrl, requester, version, vendor, vendorUrl, rating, pricing, classification, classificationUrl, installCount, approveWarn, swipedLeft, swipedRight, selected, requestedUtcDateTimeMilliseconds, processedUtcDateTimeMilliseconds, type, status, processor, reason, preInstalled, canRequestReview, canAutoAssign,description);
  }
}

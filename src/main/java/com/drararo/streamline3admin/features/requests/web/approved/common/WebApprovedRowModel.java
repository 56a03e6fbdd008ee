/*
 * Row model for approved website requests that passes every value to WebCommonRowModel and changes
 * only equality, which also holds when id and url both match.
 */
package com.drararo.streamline3admin.features.requests.web.approved.common;

import com.drararo.streamline3admin.common.models.api.ApprovalRequest;
import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.PushDevice;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import org.joda.time.DateTime;

public class WebApprovedRowModel extends WebCommonRowModel {

  /**
   * The parcel reader passes its status and processor values into the state and approvedBy
   * parameters.
   */
  public WebApprovedRowModel(int id, String url, DeviceType deviceType,
                             Association association, PushDevice device, String reason, boolean swipedLeft, boolean swipedRight, boolean selected,
                             long requestedUtcDateTimeMilliseconds, long approvedUtcDateTimeMilliseconds,
                             String type, String state, String approvedBy, boolean hasMultipleDevices,
                             boolean approveWarn, String approveWarnMessage,
                             Boolean canRequestReview, String referer, String notes, String description, String iconUrl, String faviconUrl) {
    super(id, url, deviceType, association, device, reason,
        swipedLeft, swipedRight, selected,
        requestedUtcDateTimeMilliseconds, approvedUtcDateTimeMilliseconds,
        type, state, approvedBy, hasMultipleDevices, approveWarn, approveWarnMessage, canRequestReview, referer,
        notes, description, iconUrl, faviconUrl);
  }

  /**
   * Builds the row straight from an ApprovalRequest through the superclass.
   */
  public WebApprovedRowModel(ApprovalRequest data) {
    super(data);
  }

  public WebApprovedRowModel() {
    // Defaults are id 0, empty strings, the Android device type, a new Association and PushDevice,
    // canRequestReview true, and both times set to now; the two DateTime.now() calls may differ by
    // a few milliseconds.
    this(0,
        "",
        DeviceType.Android,
        new Association(),
        new PushDevice(), "",
        false, false, false,
        DateTime.now().getMillis(),
        DateTime.now().getMillis(),
        "", "", "", false, false, "", true, "", "", "", "", "");
  }

  /**
   * A match in super.equals wins. Otherwise rows are equal when id and url match. Anything that is
   * not a WebApprovedRowModel, including null, is not equal. A null url matches only a null url.
   */
  @Override
  public boolean equals(Object o) {
    if (super.equals(o)) {
      return true;
    }

    // Also rejects a superclass instance that is not a WebApprovedRowModel, even with the same id
    // and url.
    if (!(o instanceof WebApprovedRowModel)) {
      return false;
    }
    WebApprovedRowModel row = (WebApprovedRowModel) o;
    if (row.id != this.id || !java.util.Objects.equals(row.url, this.url)) {
      return false;
    }
    return true;
  }
}

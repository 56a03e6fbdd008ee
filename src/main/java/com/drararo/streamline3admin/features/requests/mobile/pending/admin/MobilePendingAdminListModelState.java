/*
 * Holds the admin pending-list screen's position and scroll values on top of the shared base list
 * state. Its public fields are written and read directly by its Parcelable wrapper.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin;

import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingBaseListModelState;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;

public final class MobilePendingAdminListModelState extends MobilePendingBaseListModelState {
  /**
   * Position fields start at -1, unlike verticalScrollOffset at 0, until a caller or the parcel
   * read sets them.
   */
  public int scrollPosition = -1;
  public int longPressPosition = -1;

  public int firstVisiblePosition = -1;
  public int lastVisiblePosition = -1;
  public int verticalScrollOffset = 0;

  public MobilePendingAdminListModelState() {
    super();
  }

  /**
   * The Parcelable read calls this with values in this parameter order, so reordering parameters
   * must be matched there.
   */
  public MobilePendingAdminListModelState(int requestsHeaderCount, String requestsHeaderTitle,
                                          int scrollPosition, int longPressPosition,
                                          int firstVisiblePosition, int lastVisiblePosition,
                                          int verticalScrollOffset,
                                          int selectedRowPosition, MobilePendingRowModel selectedRowItem) {
    super(requestsHeaderCount, requestsHeaderTitle, selectedRowPosition, selectedRowItem);
    this.scrollPosition = scrollPosition;
    this.longPressPosition = longPressPosition;

    this.firstVisiblePosition = firstVisiblePosition;
    this.lastVisiblePosition = lastVisiblePosition;
    this.verticalScrollOffset = verticalScrollOffset;
  }
}

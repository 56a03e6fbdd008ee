/*
 * Holds the denied list's screen state on top of SearchModelState's search fields: the header
 * count and title, the first visible row, the selected row's position and item, and whether data
 * has loaded. The getters and setters read and write public fields directly, with no checks.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.common;

import com.drararo.streamline3admin.common.search.SearchModelState;

public class MobileDeniedBaseListModelState extends SearchModelState {


  public int requestsHeaderCount;
  public String requestsHeaderTitle;
  public int firstVisibleRow;
  public int selectedRowPosition;
  public MobileDeniedRowModel selectedRowItem;

  /**
   * Not a constructor argument; callers, including the parcel reader, set it through setDataLoaded
   * after construction.
   */
  public boolean dataLoaded;

  public MobileDeniedBaseListModelState() {
    super();
    this.requestsHeaderCount = 0;
    this.requestsHeaderTitle = "";
    this.firstVisibleRow = 0;
    // -1 marks that no row is selected, and the item starts as an empty row rather than null.
    this.selectedRowPosition = -1;
    this.selectedRowItem = new MobileDeniedRowModel();
  }

  /**
   * Used by the parcel reader. It leaves dataLoaded false and the search fields as
   * SearchModelState's constructor sets them; the reader fills both in afterwards.
   */
  public MobileDeniedBaseListModelState(int requestsHeaderCount, String requestsHeaderTitle, int firstVisibleRow, int selectedRowPosition, MobileDeniedRowModel selectedRowItem) {
    this.requestsHeaderCount = requestsHeaderCount;
    this.requestsHeaderTitle = requestsHeaderTitle;
    this.firstVisibleRow = firstVisibleRow;
    this.selectedRowPosition = selectedRowPosition;
    this.selectedRowItem = selectedRowItem;
  }

  public boolean isDataLoaded() {
    return dataLoaded;
  }

  public void setDataLoaded(boolean dataLoaded) {
    this.dataLoaded = dataLoaded;
  }

  public int getRequestsHeaderCount() {
    return requestsHeaderCount;
  }

  public void setRequestsHeaderCount(int requestsHeaderCount) {
    this.requestsHeaderCount = requestsHeaderCount;
  }

  public String getRequestsHeaderTitle() {
    return requestsHeaderTitle;
  }

  public void setRequestsHeaderTitle(String requestsHeaderTitle) {
    this.requestsHeaderTitle = requestsHeaderTitle;
  }

  public int getFirstVisibleRow() {
    return firstVisibleRow;
  }

  public void setFirstVisibleRow(int firstVisibleRow) {
    this.firstVisibleRow = firstVisibleRow;
  }

  public int getSelectedRowPosition() {
    return selectedRowPosition;
  }

  public void setSelectedRowPosition(int selectedRowPosition) {
    this.selectedRowPosition = selectedRowPosition;
  }

  public MobileDeniedRowModel getSelectedRowItem() {
    return selectedRowItem;
  }

  public void setSelectedRowItem(MobileDeniedRowModel selectedRowItem) {
    this.selectedRowItem = selectedRowItem;
  }

}

/*
 * Holds the approved list's header count and title, first visible row and a dataLoaded flag on top
 * of the search state, readable and writable through getters and setters.
 */
package com.drararo.streamline3admin.features.requests.web.approved.common;

import com.drararo.streamline3admin.common.search.SearchModelState;

public class WebApprovedBaseListModelState extends SearchModelState {

  public int requestsHeaderCount;
  public String requestsHeaderTitle;

  public int firstVisibleRow;

  public boolean dataLoaded;

  /**
   * Starts at count 0, empty title and row 0; dataLoaded keeps Java's default false.
   */
  public WebApprovedBaseListModelState() {
    this.firstVisibleRow = 0;
    this.requestsHeaderCount = 0;
    this.requestsHeaderTitle = "";
  }

  /**
   * Used by the parcel reader; dataLoaded and the inherited search fields stay at their defaults
   * until the reader sets them.
   */
  public WebApprovedBaseListModelState(int requestsHeaderCount, String requestsHeaderTitle, int firstVisibleRow) {
    super();
    this.requestsHeaderCount = requestsHeaderCount;
    this.requestsHeaderTitle = requestsHeaderTitle;
    this.firstVisibleRow = firstVisibleRow;
  }


  public int getFirstVisibleRow() {
    return firstVisibleRow;
  }

  public int getRequestsHeaderCount() {
    return requestsHeaderCount;
  }

  public String getRequestsHeaderTitle() {
    return requestsHeaderTitle;
  }

  public boolean isDataLoaded() {
    return dataLoaded;
  }

  public void setDataLoaded(boolean dataLoaded) {
    this.dataLoaded = dataLoaded;
  }

  public void setFirstVisibleRow(int firstVisibleRow) {
    this.firstVisibleRow = firstVisibleRow;
  }

  public void setRequestsHeaderCount(int requestsHeaderCount) {
    this.requestsHeaderCount = requestsHeaderCount;
  }

  public void setRequestsHeaderTitle(String requestsHeaderTitle) {
    this.requestsHeaderTitle = requestsHeaderTitle;
  }
}

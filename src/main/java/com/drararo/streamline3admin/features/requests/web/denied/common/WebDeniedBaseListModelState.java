/*
 * Screen state for the denied-request list. It adds a header count and title, the first visible
 * row and a data-loaded flag to the inherited search state.
 */
package com.drararo.streamline3admin.features.requests.web.denied.common;

import com.drararo.streamline3admin.common.search.SearchModelState;

public class WebDeniedBaseListModelState extends SearchModelState {
    public int requestsHeaderCount;
    public String requestsHeaderTitle;
    public int firstVisibleRow;

    public boolean dataLoaded;

    /**
     * Starts with a zero count, an empty title and row 0; dataLoaded keeps the Java default of
     * false.
     */
    public WebDeniedBaseListModelState() {
        requestsHeaderCount = 0;
        requestsHeaderTitle = "";

        firstVisibleRow = 0;
    }

    /**
     * Leaves dataLoaded false; the parcel reader sets it afterwards through setDataLoaded.
     */
    public WebDeniedBaseListModelState(int requestsHeaderCount, String requestsHeaderTitle, int firstVisibleRow) {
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

/*
 * Holds the savable UI state of a denied-media request list on top of the search state it
 * inherits: header count and title, first visible row, and whether data has loaded. The
 * three-argument constructor is the one the parcel reader calls.
 */
package com.drararo.streamline3admin.features.requests.media.denied.common;

import com.drararo.streamline3admin.common.search.SearchModelState;

public class MediaDeniedBaseListModelState extends SearchModelState {
    public int requestsHeaderCount;
    public String requestsHeaderTitle;
    public int firstVisibleRow;
    /**
     * Neither constructor sets dataLoaded, so it starts false; the list presenter sets it to false
     * in showLoading and to true in hideLoading.
     */
    public boolean dataLoaded;

    /**
     * Default state is a zero count, an empty title and the top row.
     */
    public MediaDeniedBaseListModelState() {
        requestsHeaderCount = 0;
        requestsHeaderTitle = "";
        firstVisibleRow = 0;
    }

    /**
     * The title is stored as given, so a null here stays null, unlike the default constructor's
     * empty string.
     */
    public MediaDeniedBaseListModelState(int requestsHeaderCount,
                                         String requestsHeaderTitle,
                                         int firstVisibleRow) {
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

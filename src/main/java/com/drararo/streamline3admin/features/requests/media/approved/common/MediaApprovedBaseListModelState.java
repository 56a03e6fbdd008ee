/*
 * Holds the saved view state of an approved-media request list: the first visible row, the header
 * count and title, and whether data has been loaded, on top of the search fields inherited from
 * SearchModelState. The parcel wrapper builds it through the three-argument constructor and then
 * assigns dataLoaded directly, so the public fields and the constructor's parameter order must
 * stay in step with that wrapper.
 */
package com.drararo.streamline3admin.features.requests.media.approved.common;

import com.drararo.streamline3admin.common.search.SearchModelState;

public class MediaApprovedBaseListModelState extends SearchModelState {
    public int firstVisibleRow;
    public int requestsHeaderCount;
    public String requestsHeaderTitle;
    public boolean dataLoaded;

    /**
     * Defaults for a fresh screen are count 0, an empty title and the top row; dataLoaded keeps
     * Java's default of false.
     */
    public MediaApprovedBaseListModelState() {
        this.requestsHeaderCount = 0;
        this.requestsHeaderTitle = "";
        this.firstVisibleRow = 0;
    }

    public MediaApprovedBaseListModelState(int mRequestsHeaderCount, String mRequestsHeaderTitle, int mFirstVisibleRow) {
        this.requestsHeaderCount = mRequestsHeaderCount;
        this.requestsHeaderTitle = mRequestsHeaderTitle;
        this.firstVisibleRow = mFirstVisibleRow;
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

    public void setFirstVisibleRow(int mFirstVisibleRow) {
        this.firstVisibleRow = mFirstVisibleRow;
    }

    public void setRequestsHeaderCount(int mRequestsHeaderCount) {
        this.requestsHeaderCount = mRequestsHeaderCount;
    }

    public void setRequestsHeaderTitle(String mRequestsHeaderTitle) {
        this.requestsHeaderTitle = mRequestsHeaderTitle;
    }
}

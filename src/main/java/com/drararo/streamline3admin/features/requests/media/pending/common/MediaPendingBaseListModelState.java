/*
 * Holds the state of a pending-media request list: the header count and title shown above it, and
 * whether data has been loaded. These sit on top of the search fields inherited from
 * SearchModelState.
 */
package com.drararo.streamline3admin.features.requests.media.pending.common;

import com.drararo.streamline3admin.common.search.SearchModelState;

public class MediaPendingBaseListModelState extends SearchModelState {
    public int requestsHeaderCount;
    public String requestsHeaderTitle;
    public boolean dataLoaded;

    /**
     * Starts with count 0, an empty title and, by default, dataLoaded false.
     */
    public MediaPendingBaseListModelState() {
        requestsHeaderCount = 0;
        requestsHeaderTitle = "";
    }

    /**
     * Used when rebuilding from a parcel; dataLoaded is set afterwards.
     */
    public MediaPendingBaseListModelState(int requestsHeaderCount, String requestsHeaderTitle) {
        this.requestsHeaderCount = requestsHeaderCount;
        this.requestsHeaderTitle = requestsHeaderTitle;
    }

    public int getRequestsHeaderCount() {
        return requestsHeaderCount;
    }

    public String getRequestsHeaderTitle() {
        return requestsHeaderTitle;
    }

    public void setRequestsHeaderCount(int requestsHeaderCount) {
        this.requestsHeaderCount = requestsHeaderCount;
    }

    public void setRequestsHeaderTitle(String requestsHeaderTitle) {
        this.requestsHeaderTitle = requestsHeaderTitle;
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    public void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }
}

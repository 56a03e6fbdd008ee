/*
 * Holds the pending web requests list's header count, header title and a loaded flag on top of
 * SearchModelState's search fields; the companion parcel class reads and writes these public
 * fields directly.
 */
package com.drararo.streamline3admin.features.requests.web.pending.common;

import com.drararo.streamline3admin.common.search.SearchModelState;

public class WebPendingBaseListModelState extends SearchModelState {

    //region Fields
    public int requestsHeaderCount;
    public String requestsHeaderTitle;
    public boolean dataLoaded;
    //endregion
    //region Constructors
    public WebPendingBaseListModelState() {
        // Defaults give a zero count and an empty title; dataLoaded keeps Java's default of false.
        requestsHeaderCount = 0;
        requestsHeaderTitle = "";
    }

    /**
     * Leaves dataLoaded false; the parcel reader uses this constructor and then assigns dataLoaded
     * and the search fields itself.
     */
    public WebPendingBaseListModelState(int requestsHeaderCount, String requestsHeaderTitle) {
        this.requestsHeaderCount = requestsHeaderCount;
        this.requestsHeaderTitle = requestsHeaderTitle;
    }
    //endregion
    //region Properties

    public int getRequestsHeaderCount() {
        return requestsHeaderCount;
    }

    public String getRequestsHeaderTitle() {
        return requestsHeaderTitle;
    }

    public boolean isDataLoaded() {
        return dataLoaded;
    }

    //endregion
    //region Public Methods
    public void setDataLoaded(boolean dataLoaded) {
        this.dataLoaded = dataLoaded;
    }

    public void setRequestsHeaderCount(int requestsHeaderCount) {
        this.requestsHeaderCount = requestsHeaderCount;
    }

    public void setRequestsHeaderTitle(String requestsHeaderTitle) {
        this.requestsHeaderTitle = requestsHeaderTitle;
    }
    //endregion
}

/*
 * Query for listing requests, with filters by state, status and free text, a sort key and
 * direction, and paging by page and count. It can be set and read, and Gson maps each field.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestQuery {
    /**
     * The string filters are references left null until set; under Gson defaults a null filter is
     * omitted from the JSON.
     */
    @Expose
    @SerializedName("state")
    private String state;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("query")
    private String query;

    @Expose
    @SerializedName("sort_by")
    private String sortBy;

    /**
     * reverseOrder, page and count are primitives, so they are always written and default to
     * false, 0 and 0 when never set.
     */
    @Expose
    @SerializedName("reverse_order")
    private boolean reverseOrder;

    @Expose
    @SerializedName("page")
    private int page;

    @Expose
    @SerializedName("count")
    private int count;

    public int getPage() {
        return page;
    }

    public int getCount() {
        return count;
    }

    public String getQuery() {
        return query;
    }

    public String getSortBy() {
        return sortBy;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public boolean isReverseOrder() {
        return reverseOrder;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setReverseOrder(boolean reverseOrder) {
        this.reverseOrder = reverseOrder;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

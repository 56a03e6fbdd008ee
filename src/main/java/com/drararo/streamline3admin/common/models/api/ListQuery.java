/*
 * Gson model for a list request, carrying filters, a sort key, a reverse flag, and page and count
 * for paging. It has getters and setters for every field, so callers build it up and can read the
 * values back.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model for a list query
 */
public class ListQuery {

    /**
     * These string fields have no initializer, so an unset filter stays null.
     */
    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("query")
    @Expose
    private String query;

    @SerializedName("sort_by")
    @Expose
    private String sortBy;

    /**
     * reverseOrder is a primitive boolean, so it defaults to false and is always written as true
     * or false, never null.
     */
    @SerializedName("reverse_order")
    @Expose
    private boolean reverseOrder;

    /**
     * page and count are primitive ints. A query that never sets them therefore sends 0 for each
     * rather than leaving the keys out.
     */
    @SerializedName("page")
    @Expose
    private int page;

    @SerializedName("count")
    @Expose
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

    public String getType() {
        return type;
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

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Gson request body for a paged text search, with page, count, query and time zone, each with a
 * getter and a setter.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchRequest {

    /**
     * page and count are primitive ints, so they default to 0 and are always written out.
     * timeZone, by contrast, stays null until set.
     */
    @Expose
    @SerializedName("page")
    private int page;
    @Expose
    @SerializedName("count")
    private int count;
    /**
     * query has no initializer, so it stays null until setQuery is called.
     */
    @Expose
    @SerializedName("query")
    private String query;
    @Expose
    @SerializedName("time_zone")
    private String timeZone = null;

    public int getCount() {
        return count;
    }

    public int getPage() {
        return page;
    }

    public String getQuery() {
        return query;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }
}

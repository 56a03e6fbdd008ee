/*
 * Gson model for one page of ApprovalRequest results, with a total count, a page number and a
 * count. Every field starts as null.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model for a page of requests
 */
public class RequestsPage {

    @SerializedName("total_count")
    @Expose
    private Integer totalCount = null;
    @SerializedName("page")
    @Expose
    private Integer page = null;
    @SerializedName("count")
    @Expose
    private Integer count = null;
    @SerializedName("requests")
    @Expose
    private List<ApprovalRequest> requests = null;

    public Integer getPage() {
        return page;
    }

    /**
     * Returns null, not an empty list, when the requests key is absent.
     */
    public List<ApprovalRequest> getRequests() {
        return requests;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}

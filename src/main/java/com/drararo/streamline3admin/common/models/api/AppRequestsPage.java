/*
 * Maps one page of app requests from JSON, where the page number and total count let a caller work
 * out whether more pages remain.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One page of app requests. requests is null, not empty, when the key is absent, so guard before
 * iterating.
 */
public class AppRequestsPage {
    /**
     * Boxed, so a missing total_count stays null and unboxing it throws NullPointerException.
     */
    @Expose
    @SerializedName("total_count")
    private Integer totalCount = null;

    @Expose
    @SerializedName("page")
    private Integer page = null;

    /**
     * count has no getter, so only Gson sets or reads it.
     */
    @Expose
    @SerializedName("count")
    private Integer count = null;

    @Expose
    @SerializedName("requests")
    private List<AppRequestItem> requests = null;

    public Integer getPage() {
        return page;
    }

    public List<AppRequestItem> getRequests() {
        return requests;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}

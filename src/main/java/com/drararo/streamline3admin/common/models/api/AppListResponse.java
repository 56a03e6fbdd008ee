/*
 * Gson-mapped page of app summaries. total_count, page and count describe the paging, and apps
 * holds this page's entries as AppSummary objects.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppListResponse {
    @Expose
    @SerializedName("total_count")
    private Integer totalCount = null;
    @Expose
    @SerializedName("page")
    private Integer page = null;
    @Expose
    @SerializedName("count")
    private Integer count = null;
    @Expose
    @SerializedName("apps")
    private List<AppSummary> apps = null;

    /**
     * Returns null, not an empty list, when the reply has no apps key.
     */
    public List<AppSummary> getApps() {
        return apps;
    }

    public Integer getCount() {
        return count;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getTotalCount() {
        return totalCount;
    }
}

/*
 * Gson-mapped page of users. page and count describe this slice, users holds its UserListItem
 * entries, and four total fields report overall counts.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserListResponse {
    @Expose
    @SerializedName("total_count")
    private Integer totalCount = null;
    /**
     * The category totals come straight from the JSON. Nothing here checks that they add up to
     * total_count, or that count matches the size of users.
     */
    @Expose
    @SerializedName("total_registered_count")
    private Integer totalRegisteredCount = null;
    @Expose
    @SerializedName("total_administrator_count")
    private Integer totalAdministratorCount = null;
    @Expose
    @SerializedName("total_failed_email_delivery_count")
    private Integer totalFailedEmailDeliveryCount = null;
    @Expose
    @SerializedName("page")
    private Integer page = null;
    @Expose
    @SerializedName("count")
    private Integer count = null;
    /**
     * Null, not empty, when the users key is absent, so callers should check for null before
     * iterating.
     */
    @Expose
    @SerializedName("users")
    private List<UserListItem> users = null;

    /**
     * Boxed like every field in this class, so unboxing a missing count throws a
     * NullPointerException.
     */
    public Integer getCount() {
        return count;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getTotalAdministratorCount() {
        return totalAdministratorCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTotalFailedEmailDeliveryCount() {
        return totalFailedEmailDeliveryCount;
    }

    public Integer getTotalRegisteredCount() {
        return totalRegisteredCount;
    }

    public List<UserListItem> getUsers() {
        return users;
    }
}

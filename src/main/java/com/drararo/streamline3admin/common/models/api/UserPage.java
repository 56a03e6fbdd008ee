/*
 * Gson response model for one page of users. It holds paging values, a total count, the UserState
 * list, and the mobile and email ReportConfig. These are the same ReportConfig type that
 * UserNotificationSettings sends.
 */
package com.drararo.streamline3admin.common.models.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class UserPage {

    @Expose
    @SerializedName("total_count")
    private Integer totalCount = null;
    @Expose
    @SerializedName("page")
    private Integer page = null;
    @Expose
    @SerializedName("count")
    private Integer count = null;
    /**
     * users is null, not an empty list, when the key is absent.
     */
    @Expose
    @SerializedName("users")
    private List<UserState> users = null;
    @Expose
    @SerializedName("mobile_config")
    private ReportConfig mobileConfig = null;
    @Expose
    @SerializedName("email_config")
    private ReportConfig emailConfig = null;

    public Integer getCount() {
        return count;
    }

    public ReportConfig getEmailConfig() {
        return emailConfig;
    }

    public ReportConfig getMobileConfig() {
        return mobileConfig;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public List<UserState> getUsers() {
        return users;
    }
}

/*
 * Holds one page of user notification results with the mobile and email report configs that go
 * with them. Instances come from defaults, from all fields directly (the Parcelable path), or from
 * an API UserPage. In the UserPage case, each UserState becomes a
 * NotificationsConfigResultUserModel and each page config becomes a
 * NotificationsConfigGeneralModel. A merge constructor takes the users and counters from a new
 * page but keeps the configs of an existing model.
 */
package com.drararo.streamline3admin.features.settings.notifications.common;

import com.drararo.streamline3admin.common.models.api.UserPage;
import com.drararo.streamline3admin.common.models.api.UserState;

import java.util.ArrayList;
import java.util.List;

public class NotificationsConfigResultModel
{
    protected int totalCount;
    protected int page;
    protected int count;
    protected List<NotificationsConfigResultUserModel> users;
    protected NotificationsConfigGeneralModel mobileConfig;
    protected NotificationsConfigGeneralModel emailConfig;

    /**
     * Defaults are no users, page 1, zero counts and default configs, so no field starts null.
     */
    public NotificationsConfigResultModel()
    {
        this.totalCount = 0;
        this.page = 1;
        this.count = 0;

        this.users = new ArrayList<>();

        this.mobileConfig = new NotificationsConfigGeneralModel();
        this.emailConfig = new NotificationsConfigGeneralModel();
    }

    /**
     * Keeps the given list and configs by reference, without copying, and accepts null for any of
     * them.
     */
    public NotificationsConfigResultModel(
        final int totalCount,
        final int page,
        final int count,
        final List<NotificationsConfigResultUserModel> users,
        final NotificationsConfigGeneralModel mobileConfig,
        final NotificationsConfigGeneralModel emailConfig)
    {
        this.totalCount = totalCount;
        this.page = page;
        this.count = count;

        this.users = users;

        this.mobileConfig = mobileConfig;
        this.emailConfig = emailConfig;
    }

    public NotificationsConfigResultModel(final UserPage userPage)
    {
        this.totalCount = userPage.getTotalCount();
        this.page = userPage.getPage();
        this.count = userPage.getCount();

        // A null user list from the page gives an empty list here, not null.
        this.users = new ArrayList<>();
        if (userPage.getUsers() != null)
        {
            for (final UserState user : userPage.getUsers())
            {
                this.users.add(new NotificationsConfigResultUserModel(user));
            }
        }

        // NotificationsConfigGeneralModel(ReportConfig) calls methods on its argument, so a page
        // with a null mobile or email config throws NullPointerException here.
        this.mobileConfig = new NotificationsConfigGeneralModel(userPage.getMobileConfig());
        this.emailConfig = new NotificationsConfigGeneralModel(userPage.getEmailConfig());
    }

    public NotificationsConfigResultModel(
        final UserPage userPage,
        final NotificationsConfigResultModel mergedModel)
    {
        // Runs the UserPage constructor in full, so the page's own configs are still converted and
        // must be non-null even though they are replaced below.
        this(userPage);

        // The configs are shared with mergedModel, not copied, so later changes made through
        // either model show in both.
        this.mobileConfig = mergedModel.mobileConfig;
        this.emailConfig = mergedModel.emailConfig;
    }

    public int getCount()
    {
        return this.count;
    }

    public NotificationsConfigGeneralModel getEmailConfig()
    {
        return this.emailConfig;
    }

    public NotificationsConfigGeneralModel getMobileConfig()
    {
        return this.mobileConfig;
    }

    public int getPage()
    {
        return this.page;
    }

    public int getTotalCount()
    {
        return this.totalCount;
    }

    public List<NotificationsConfigResultUserModel> getUsers()
    {
        return this.users;
    }

    public void setCount(final int count)
    {
        this.count = count;
    }

    public void setEmailConfig(final NotificationsConfigGeneralModel emailConfig)
    {
        this.emailConfig = emailConfig;
    }

    public void setMobileConfig(final NotificationsConfigGeneralModel mobileConfig)
    {
        this.mobileConfig = mobileConfig;
    }

    public void setPage(final int page)
    {
        this.page = page;
    }

    public void setTotalCount(final int totalCount)
    {
        this.totalCount = totalCount;
    }

    /**
     * A null list is allowed. NotificationsConfigResultModel$$Parcelable writes it as size -1 and
     * reads it back as null.
     */
    public void setUsers(final List<NotificationsConfigResultUserModel> users)
    {
        this.users = users;
    }
}

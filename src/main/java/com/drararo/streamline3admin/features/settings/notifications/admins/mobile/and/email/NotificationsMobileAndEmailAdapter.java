/*
 * Feeds a RecyclerView with admin notification rows built from a list of user models, plus an
 * optional paging row at the end and an empty-state row. The view model pushes data in through
 * setUsers, enablePaging and showLoading/hideLoading. getItemCount and getItemViewType work out
 * the rows from the loading and pagingEnabled flags. onCreateViewHolder inflates the matching
 * binding, and onBindViewHolder attaches a fresh row view model that calls back into the shared
 * presenter. Most of the setters end in a full notifyDataSetChanged.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowNotificationsEmtpyStateBinding;
import com.drararo.streamline3admin.databinding.AdminNotificationsBinding;
import com.drararo.streamline3admin.databinding.RowNotificationsMobileAndEmailPagingBinding;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigGeneralModel;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel;
import com.drararo.streamline3admin.common.miscellaneous.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class NotificationsMobileAndEmailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected NotificationsMobileAndEmailViewModel presenter;
    /**
     * String resource shown by the type-1 row; it defaults to the mobile-and-email empty-state
     * text and can be replaced through setEmptyStateRes, which does not refresh rows already
     * bound.
     */
    @StringRes
    private int emptyStateRes;

    private List<NotificationsConfigResultUserModel> users;
    private PageInfo pagingInfo;
    private boolean loading;
    /**
     * Only enablePaging sets this, and nothing in this class clears it, so once paging is on the
     * paging row stays for the adapter's lifetime.
     */
    private boolean pagingEnabled;

    public NotificationsMobileAndEmailAdapter(NotificationsMobileAndEmailViewModel presenter) {
        this.presenter = presenter;
        emptyStateRes = R.string.settings_notifications_mobile_and_email_notifications_empty_state;
        this.users = new ArrayList<>();
        this.pagingInfo = new PageInfo();
    }

    private boolean isPagingEnabled() {
        return pagingEnabled;
    }

    /**
     * Marks the first user whose id matches as email-enabled, then has the presenter recount
     * unsubscribed users and show the reactivation message naming that user; a null or empty list,
     * or no matching id, changes nothing and skips the refresh.
     */
    public void enableEmail(int userId) {
        if (users == null || users.isEmpty()) {
            return;
        }

        for (NotificationsConfigResultUserModel user : users) {
            if (user.getId() == userId) {
                user.setEmailState(NotificationsConfigGeneralModel.ReportStatus.ENABLED);
                presenter.updateUnsubscribedCount();
                presenter.showReactivatedMessage(user.getName());
                notifyDataSetChanged();
                return;
            }
        }
    }

    public List<NotificationsConfigResultUserModel> getUsers() {
        return users;
    }

    public void hideLoading() {
        // Refreshes only when the flag actually flips from true to false, so repeated calls cause
        // no extra redraw.
        boolean refresh = loading;
        loading = false;
        if (refresh) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyStateRes(@StringRes int emptyStateRes) {
        this.emptyStateRes = emptyStateRes;
    }

    /**
     * Keeps the given list itself rather than a copy, so row view models bound later edit the
     * objects in this list.
     */
    public void setUsers(List<NotificationsConfigResultUserModel> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    public void showLoading() {
        // Refreshes only when the flag actually flips from false to true.
        boolean refresh = !loading;
        loading = true;
        if (refresh) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // While loading, the list collapses to a single row whatever the user count; with paging,
        // one extra slot follows the users, e.g. 10 users give 11 rows.
        if (loading) {
            return 1;
        }

        if (pagingEnabled) {
            return users.size() + 1;
        } else {
            return users.size();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // The paging check runs first, so when loading with paging on, the single row at position
        // 0 is also the last one and becomes the paging row; type 1 appears only when loading with
        // no users and paging off, and loading with users present binds position 0 as a normal
        // user row.
        if (isPagingEnabled() && position == getItemCount() - 1) {
            return 3;
        }
        else if (users.size() == 0 && loading) {
            return 1;
        }
        else {
            return 0;
        }
    }

    public void enablePaging(PageInfo pagingInfo) {
        this.pagingEnabled = true;
        this.pagingInfo = pagingInfo;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Each bind builds a new row view model with the shared presenter; user rows also get the
        // whole list, which they pass on when reporting edits.
        switch (getItemViewType(position)) {
            case 0: {
                NotificationsRowViewHolder vh = (NotificationsRowViewHolder) holder;
                vh.binding.setAdminSetting(new NotificationsRowViewModel(position, presenter, users.get(position), users));
            }
            break;
            case 1: {
                AdminRowViewHolder vh = (AdminRowViewHolder) holder;
                vh.binding.setNotificationSettings(new StringResourceViewModel(position, presenter, emptyStateRes));
            }
            break;
            case 3:
                PageSelectorViewHolder viewHolder = (PageSelectorViewHolder) holder;
                viewHolder.binding.setViewModel(new PaginationViewModel(position, presenter, pagingInfo));
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1: {
                RowNotificationsEmtpyStateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_notifications_emtpy_state, parent, false);
                return new AdminRowViewHolder(binding);
            }
            case 3: {
                RowNotificationsMobileAndEmailPagingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_notifications_mobile_and_email_paging, parent, false);
                // The holder receives the pagingInfo current at creation, while each bind passes
                // whatever enablePaging stored last.
                return new PageSelectorViewHolder(binding, pagingInfo);
            }

            // Type 0 and any unknown type inflate the user row.
            case 0:
            default: {
                AdminNotificationsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_notifications_mobile_and_email, parent, false);
                return new NotificationsRowViewHolder(binding);
            }
        }
    }
}

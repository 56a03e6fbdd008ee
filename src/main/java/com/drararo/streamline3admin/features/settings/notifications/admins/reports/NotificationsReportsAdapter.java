/*
 * Lays out the admin report list as RecyclerView rows: one user row per admin, an empty-state row,
 * and an optional pager row at the end. getItemViewType picks the row kind, and onCreateViewHolder
 * inflates the matching layout and holder for that number. onBindViewHolder then casts the holder
 * back and attaches a fresh row model that calls into the shared view model. setUsers, showPaging,
 * enableUser and the loading toggles each end in a full notifyDataSetChanged.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowNotificationsAdminReportsEmtpyStateBinding;
import com.drararo.streamline3admin.databinding.RowNotificationsAdminReportsBinding;
import com.drararo.streamline3admin.databinding.RowNotificationsAdminReportsPagingBinding;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigGeneralModel;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel;
import com.drararo.streamline3admin.common.miscellaneous.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class NotificationsReportsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * This is the text for the empty-state row. setEmptyStateMessage changes it without a redraw,
     * so the new text shows on the next bind.
     */
    @StringRes
    private int emptyMessageRes;

    protected NotificationsAdminReportsViewModel viewModel;

    /**
     * Held by reference: setUsers stores the caller's list and getUsers returns the same object,
     * so edits such as enableUser are seen by anyone holding it.
     */
    private List<NotificationsConfigResultUserModel> users;


    private boolean loading;

    private boolean pagingVisible;

    private PageInfo paging;

    public NotificationsReportsAdapter(NotificationsAdminReportsViewModel viewModel)
    {
        this.viewModel = viewModel;

        emptyMessageRes = R.string.settings_notifications_admin_reports_notifications_empty_state;

        users = new ArrayList<>();

        paging = new PageInfo();
    }

    private boolean isPagingVisible()
    {
        return pagingVisible;
    }

    public void enableUser(int id)
    {
        // A null or empty list means there is nothing to reactivate.
        if (users == null || users.isEmpty())
        {
            return;
        }

        // Stops at the first id match. If no user matches, there is no count update, message or
        // redraw.
        for (NotificationsConfigResultUserModel user : users)
        {
            if (user.getId() == id)
            {
                user.setEmailState(NotificationsConfigGeneralModel.ReportStatus.ENABLED);

                // The count is refreshed after the state change, so the unsubscribed banner no
                // longer includes this user.
                viewModel.updateUnsubscribedCount();

                viewModel.showReactivatedMessage(user.getName());

                notifyDataSetChanged();

                break;
            }
        }
    }

    public List<NotificationsConfigResultUserModel> getUsers()
    {
        return users;
    }

    public void hideLoadingRow()
    {
        // Redraws only when the flag actually changes; showLoadingRow follows the same rule.
        if (loading)
        {
            loading = false;
            notifyDataSetChanged();
        }
    }

    public void setEmptyStateMessage(@StringRes int stringRes)
    {
        emptyMessageRes = stringRes;
    }

    public void setUsers(List<NotificationsConfigResultUserModel> users)
    {
        this.users = users;

        notifyDataSetChanged();
    }

    public void showLoadingRow()
    {
        if ( !loading)
        {
            loading = true;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount()
    {
        // While loading, the list collapses to a single row whatever the user count.
        if (loading)
        {
            return 1;
        }

        // The pager takes one extra row after the users; for example, 10 users give 11 rows.
        return pagingVisible ? users.size() + 1 : users.size();
    }

    @Override
    public long getItemId(int position)
    {
        // Ids equal positions, so an id follows the slot, not the user.
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        // The pager is the last row. The type numbers here must match those in onCreateViewHolder
        // and onBindViewHolder, because the holders are cast by them.
        if (isPagingVisible() && position == getItemCount() - 1)
        {
            return 3;
        }

        // The empty-state row is chosen only while loading with no users; every other row is a
        // user row. With paging visible, the single loading row resolves to the pager by the check
        // above.
        if (users.size() == 0 && loading)
        {
            return 1;
        }

        return 0;
    }

    public void showPaging(PageInfo paging)
    {
        pagingVisible = true;

        this.paging = paging;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        int type = getItemViewType(position);

        switch(type)
        {
            case 0:
            {
                UserRowViewHolder row = (UserRowViewHolder)holder;

                // Each bind builds a new row model from the position, the user and the whole list.
                row.binding.setReports(new ReportsUserRowModel(position, viewModel, users.get(position), users));

                break;
            }
            case 1:
            {
                ConfigRowViewHolder row = (ConfigRowViewHolder)holder;

                row.binding.setReportsViewModel(new ResourceTextObservable(position, viewModel, emptyMessageRes));

                break;
            }
            case 3:
            {
                PageSelectorViewHolder row = (PageSelectorViewHolder)holder;

                // A new model per bind reads the paging stored now, not the paging captured when
                // the holder was created.
                row.binding.setReportsItem(new PageNavigationModel(position, viewModel, paging));

                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder binding;

        if (viewType == 1)
        {
            // EMPTY ROW
            RowNotificationsAdminReportsEmtpyStateBinding emptyRow = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.row_notifications_admin_reports_emtpy_state,
                    parent,
                    false);

            binding = new ConfigRowViewHolder(emptyRow);
        }
        else if (viewType == 3)
        {
            RowNotificationsAdminReportsPagingBinding paging_panel = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.row_notifications_admin_reports_paging,
                    parent,
                    false);

            binding = new PageSelectorViewHolder(paging_panel, paging);
        }
        else
        {
            RowNotificationsAdminReportsBinding rowBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.row_notifications_admin_reports,
                    parent,
                    false);

            binding = new UserRowViewHolder(rowBinding);
        }

       return binding;
    }
}

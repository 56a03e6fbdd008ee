/*
 * Feeds a RecyclerView of users with their mobile and email notification settings, plus an
 * empty-state row and a trailing paging row. Callers push state in through setUsers,
 * showLoading/hideLoading and showPaging/hidePaging, and each change calls notifyDataSetChanged so
 * getItemCount and getItemViewType are recomputed from the flags. onCreateViewHolder picks the row
 * layout by view type, and onBindViewHolder attaches a fresh view model on every bind. Each view
 * model holds the shared presenter, so row actions go back to it.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowNotificationsUsersEmtpyStateBinding;
import com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailBinding;
import com.drararo.streamline3admin.databinding.RowNotificationsUsersMobileAndEmailPagingBinding;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigGeneralModel;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel;
import com.drararo.streamline3admin.common.miscellaneous.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class MobileAndEmailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, and the same list is handed to each UserItemViewModel, so
     * edits made through a row are visible here.
     */
    private List<NotificationsConfigResultUserModel> users;
    protected MobileAndEmailUserSettings presenter;
    @StringRes private int emptyStateRes;
    private PageInfo pagingInfo;
    /**
     * When true the whole list collapses to a single row, whatever the users or paging flags hold.
     */
    private boolean loading;
    private boolean showingPaging;

    public MobileAndEmailAdapter(MobileAndEmailUserSettings settings) {
        presenter = settings;
        emptyStateRes = R.string.settings_notifications_mobile_and_email_notifications_empty_state;
        users = new ArrayList<>();
        // Starts with an empty list so getItemCount has something to size before setUsers is
        // called.
        pagingInfo = new PageInfo();
    }

    private boolean isPagingVisible() {
        return showingPaging;
    }

    /**
     * Marks the first user with the given id as email ENABLED, then asks the presenter to recount
     * unsubscribed users and announce the reactivation by name; if no id matches, nothing is
     * notified.
     */
    public void enableUserEmail(int userId) {
        if(users != null && !users.isEmpty()) {
            for(NotificationsConfigResultUserModel model : users) {
                if(model.getId() == userId) {
                    model.setEmailState(NotificationsConfigGeneralModel.ReportStatus.ENABLED);
                    presenter.updateUnsubscribedCount();
                    presenter.showReactivatedMessage(model.getName());
                    notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    public List<NotificationsConfigResultUserModel> getUsers() {
        return users;
    }

    /**
     * Redraws only when loading was actually on, so repeated calls don't trigger needless full
     * rebinds.
     */
    public void hideLoading() {
        boolean loadingBeforeLocalHide = loading;
        loading = false;

        if(loadingBeforeLocalHide) {
            notifyDataSetChanged();
        }
    }

    public void hidePaging() {
        showingPaging = false;
        notifyDataSetChanged();
    }

    public void setEmptyStateRes(@StringRes int res) {
        emptyStateRes = res;
    }

    public void setUsers(List<NotificationsConfigResultUserModel> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    /**
     * Example: 10 users with paging shown give 11 rows, the last being the paging row; while
     * loading the count is 1 whatever the list holds.
     */
    @Override
    public int getItemCount() {
        if(loading) {
            return 1;
        }
        else if(showingPaging) {
            return users.size() + 1;
        }
        else {
            return users.size();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * View type codes: 0 is a user row, 1 the empty-state row and 3 the paging row.
     */
    @Override
    public int getItemViewType(int position) {
        // The paging check runs first, so when paging is visible the trailing extra row is always
        // the footer.
        if(isPagingVisible() && position == getItemCount() - 1) {
            return 3;
        }
        else {
            // The empty-state row is chosen only for an empty list while loading; every other row
            // is a user row.
            if(users.size() == 0 && loading) {
                return 1;
            }
            else {
                return 0;
            }
        }
    }

    /**
     * Like hideLoading, this notifies only on a real off-to-on change.
     */
    public void showLoading() {
        boolean changedLoading = !loading;
        loading = true;

        if(changedLoading) {
            notifyDataSetChanged();
        }
    }

    /**
     * The given page info replaces the current one and is used by later binds and holder creation.
     */
    public void showPaging(PageInfo pagingInfo) {
        showingPaging = true;
        this.pagingInfo = pagingInfo;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch(viewType) {
            case 0: {
                UserViewHolder userViewHolder = (UserViewHolder) holder;
                // A new view model is built on each bind, so no row state carries over when a
                // holder is recycled.
                UserItemViewModel itemViewModel = new UserItemViewModel(position, presenter, users.get(position), users);
                userViewHolder.binding.setNotifications(itemViewModel);
                break;
            }

            case 1: {
                NotificationsUserViewHolder userViewHolder = (NotificationsUserViewHolder) holder;
                SearchEmptyStateViewModel itemViewModel = new SearchEmptyStateViewModel(position, presenter, emptyStateRes);
                userViewHolder.binding.setNotificationSettings(itemViewModel);
                break;
            }

            case 3: {
                PagingViewHolder pagingViewHolder = (PagingViewHolder) holder;
                PagingViewModel itemViewModel = new PagingViewModel(position, presenter, pagingInfo);
                pagingViewHolder.binding.setNotificationChannelViewModel(itemViewModel);
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if(viewType == 1) {
            RowNotificationsUsersEmtpyStateBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_notifications_users_emtpy_state, parent, false);
            holder = new NotificationsUserViewHolder(binding);
        }
        else if(viewType == 3) {
            // The page spinner's entries are computed from pagingInfo here, when the holder is
            // created; later binds only swap the view model.
            RowNotificationsUsersMobileAndEmailPagingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_notifications_users_mobile_and_email_paging, parent, false);
            holder = new PagingViewHolder(binding, pagingInfo);
        }
        else {
            // Type 0 and any unrecognised type fall through to a user row.
            RowNotificationsUsersMobileAndEmailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_notifications_users_mobile_and_email, parent, false);
            holder = new UserViewHolder(binding);
        }

        return holder;
    }
}

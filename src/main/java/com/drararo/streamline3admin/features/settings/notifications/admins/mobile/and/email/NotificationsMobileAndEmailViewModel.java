/*
 * Drives the admin mobile-and-email notification settings screen: it loads admins ten at a time
 * from the notifications API, keeps the loaded configuration in the shared model state, pushes its
 * users to the view, and posts edits back in one save. Requests run on the IO scheduler, deliver
 * on the main thread and are each registered in getDisposables(). Row view models report edits
 * through onUserListChanged, which shows the apply-changes bar; onPageLoaded reads that bar's
 * visibility to decide whether to build the new page on top of the previous configuration.
 * initialize creates the fields that loads and saves use.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.ReportConfig;
import com.drararo.streamline3admin.common.models.api.SearchRequest;
import com.drararo.streamline3admin.common.models.api.UserNotificationSettings;
import com.drararo.streamline3admin.common.models.api.UserPage;
import com.drararo.streamline3admin.common.models.api.UserStateUpdate;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.DateTimeHelper;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigGeneralModel;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultModel;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel;
import com.drararo.streamline3admin.common.miscellaneous.PageInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

public class NotificationsMobileAndEmailViewModel extends WeakViewModel<NotificationsMobileAndEmailView, NotificationsMobileAndEmailModelState> {
    protected ResourceProvider resources;
    protected SchedulerProvider schedulers;
    protected SaaApiRepository api;
    protected ApiErrorParser errorFormatter;

    public NotificationsMobileAndEmailViewModel(NotificationsMobileAndEmailView view, NotificationsMobileAndEmailModelState modelState) {
        super(view, modelState);
    }

    private void showErrorMessage(final String message) {
        showMessage(message);
    }

    /**
     * Hides progress before showing the error, and falls back to the throwable's toString when it
     * has no localized message.
     */
    private void handleError(Throwable t) {
        hideProgress();
        showMessage(t.getLocalizedMessage() != null ? t.getLocalizedMessage() : t.toString());
    }

    private void onPageLoaded(UserPage page) {
        // A visible apply bar means unsaved edits exist, so the previous configuration is passed
        // into the new model along with the page; otherwise the page alone is used.
        if (state.applyChangesVisibility == View.VISIBLE) {
            state.setNotificationsConfig(new NotificationsConfigResultModel(page, state.getNotificationsConfig()));
        }
        else {
            state.setNotificationsConfig(new NotificationsConfigResultModel(page));
        }
        // The empty state is judged on the first page only, so an empty later page never shows it.
        if (page.getPage() == 1) {
            updateEmptyState(page.getUsers().size());
        }
        view.setUsers(state.getNotificationsConfig().getUsers());
        updateUnsubscribedCount();
        // Paging appears only when the total exceeds the page size of 10 used in loadPage, e.g. 25
        // admins on page 2 give PageInfo(2, 25), while 8 admins leave paging untouched.
        if (page.getTotalCount() > 10) {
            view.updatePaging(new PageInfo(page.getPage(), page.getTotalCount()));
        }
        notifyPropertyChanged(BR.mobileInterval);
        notifyPropertyChanged(BR.allMobileChecked);
        notifyPropertyChanged(BR.allEmailChecked);
    }

    /**
     * Hides the bar first, so the reload goes through onPageLoaded's plain branch and replaces
     * local edits with server state; the page reloaded is the one currently shown.
     */
    private void onSaveSucceeded(Void result) {
        setApplyChangesVisibility(View.GONE);
        clearPreviousUnsubscribeFlags(view.getUsers());
        showMessage(resources.getString(R.string.settings_notifications_changes_saved));
        this.loadPage(state.notificationsConfig.getPage());
    }

    @Bindable
    public int getUnsubscribedWarningVisibility() {
        // A count above zero shows the warning; zero or a negative count hides it.
        return state.unsubscribedUsers > 0 ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public TriState getEmailTriState() {
        return state.getNotificationsConfig().getEmailConfig().getTriState();
    }

    @Bindable
    public TriState getMobileTriState() {
        return state.notificationsConfig.getMobileConfig().getTriState();
    }

    @Bindable
    public int getApplyChangesVisibility() {
        return state.applyChangesVisibility;
    }

    /**
     * Label for the mobile notification interval.
     */
    @Bindable
    public String getMobileIntervalLabel() {
        return LabelFormatter.getDefaultFrequencyLabel(state.getNotificationsConfig().getMobileConfig().getInterval(), resources);
    }

    @Bindable
    public String getUnsubscribedMessage() {
        // The count is both the plural selector and the format argument, e.g. 1 picks the singular
        // form and prints 1.
        return resources.getQuantityString(R.plurals.settings_notifications_template_message_unsubscribed_admins, state.unsubscribedUsers, state.unsubscribedUsers);
    }

    public void nextPage() {
        loadPage(state.notificationsConfig.getPage() + 1);
    }

    public void previousPage() {
        // On page 1 or lower nothing is requested.
        if (state.notificationsConfig.getPage() > 1) {
            loadPage(state.notificationsConfig.getPage() - 1);
        }
    }

    public void loadPage(int page) {
        // Progress is shown before the request and hidden in onComplete, or through handleError in
        // onError.
        showProgress();
        SearchRequest request = new SearchRequest();
        request.setQuery("");
        request.setPage(page);
        // Fixed page size of 10; onPageLoaded compares the total against the same number to decide
        // on paging.
        request.setCount(10);
        request.setTimeZone(DateTimeHelper.getTimeZone());
        getDisposables().add(api.getNotificationsAdmin(request).subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<UserPage>>() {
                    @Override
                    public void onComplete() {
                        hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onNext(Response<UserPage> value) {
                        // An unsuccessful HTTP status still arrives here rather than in onError,
                        // so its parsed error text is shown and the state is left as it was.
                        if (value.isSuccessful()) {
                            onPageLoaded(value.body());
                        }
                        else {
                            String message = errorFormatter.parseErrorMessage(value, true);
                            showErrorMessage(message);
                        }
                    }
                }));
    }

    @UiThread
    public void onDismissApplyChanges(View sender) {
        // Setting the bar to GONE before reloading makes onPageLoaded drop the pending edits
        // instead of passing the old configuration along.
        this.state.setApplyChangesVisibility(View.GONE);
        notifyPropertyChanged(BR.applyChangesVisibility);
        loadPage(state.notificationsConfig.getPage());
    }

    @UiThread
    public void onEmailTriStateClicked(View sender) {
        //Find anchor point location
        int[] location = new int[2];
        // The tapped view's window coordinates are passed to the view together with its id and the
        // current email tri-state selection.
        sender.getLocationInWindow(location);

        TriState selection = state.getNotificationsConfig().getEmailConfig().getTriState();
        view.showTriStateDialog(sender.getId(), location, selection);
    }

    @UiThread
    public void onMobileIntervalClicked(View sender) {
        view.showError(state.notificationsConfig.getMobileConfig().getInterval());
    }

    @UiThread
    public void onMobileTriStateClicked(View sender) {
        //Find anchor point location
        int[] location = new int[2];
        sender.getLocationInWindow(location);

        TriState selection = state.getNotificationsConfig().getMobileConfig().getTriState();
        view.showTriStateDialog(sender.getId(), location, selection);
    }

    /**
     * The arguments are unused; every call shows the bar, whether or not a value actually differs.
     */
    public void onUserListChanged(View sender, List<NotificationsConfigResultUserModel> users) {
        //If list contents have changed set flag to show "show buttons"
        setApplyChangesVisibility(View.VISIBLE);
    }

    @UiThread
    public void onSaveClicked(View sender) {
        saveChanges();
    }

    @UiThread
    void handleUserAction(View sender, int userId) {
        view.onPageSelected(userId);
    }


    public void loadFirstPage() {
        loadPage(1);
    }

    /**
     * Updates the stored email tri-state and refreshes allEmailChecked only; it does not show the
     * apply bar by itself.
     */
    public void setEmailTriState(TriState emailTriState) {
        state.getNotificationsConfig().getEmailConfig().setTriState(emailTriState);
        notifyPropertyChanged(BR.allEmailChecked);
    }

    public void setMobileTriState(TriState mobileTriState) {
        state.getNotificationsConfig().getMobileConfig().setTriState(mobileTriState);
        notifyPropertyChanged(BR.allMobileChecked);
    }

    public void setMobileInterval(String interval) {
        // The comparison ignores case, so only a real change shows the apply bar, while the value
        // is stored and notified either way.
        if (!state.notificationsConfig.getMobileConfig().getInterval().equalsIgnoreCase(interval)) {
            setApplyChangesVisibility(View.VISIBLE);
        }
        state.notificationsConfig.getMobileConfig().setInterval(interval);
        notifyPropertyChanged(BR.mobileInterval);
    }

    public void setApplyChangesVisibility(int visibility) {
        state.setApplyChangesVisibility(visibility);
        notifyPropertyChanged(BR.applyChangesVisibility);
    }

    public void reactivateUser(NotificationsConfigResultUserModel user) {
        view.showUnsubscribeConfirmation(user);
    }

    public void showReactivatedMessage(String userName) {
        String notification = resources.getString(R.string.settings_notifications_mobile_and_email_notifications);
        showMessage(resources.getFormattedString(R.string.settings_notifications_unsubscribed_reactivated, notification, userName));
    }

    /**
     * onPageLoaded calls this for page 1 only: zero users switch the view to the empty-state text,
     * and any other count just refreshes the list.
     */
    public void updateEmptyState(int userCount) {
        if (userCount == 0) {
            view.updatePage(R.string.settings_notifications_mobile_and_email_notifications_empty_state);
        }
        else {
            view.refreshList();
        }
    }

    /**
     * Builds the request from the in-memory state: for each channel the interval, day, hour,
     * all-users tri-state key and empty-report flag, then one state update per user the view
     * currently holds.
     */
    public void saveChanges() {
        showProgress();
        UserNotificationSettings model = new UserNotificationSettings();
        ReportConfig emailConfig = new ReportConfig();
        emailConfig.setInterval(state.notificationsConfig.getEmailConfig().getInterval());
        emailConfig.setDay(state.notificationsConfig.getEmailConfig().getDay());
        emailConfig.setHour(state.notificationsConfig.getEmailConfig().getHour());
        emailConfig.setAllUsersState(LabelFormatter.getToggleStateKey(state.notificationsConfig.getEmailConfig().getTriState()));
        emailConfig.setDisableEmptyReports(state.notificationsConfig.getEmailConfig().isDisableEmptyReports());
        model.setEmailConfig(emailConfig);

        ReportConfig mobileConfig = new ReportConfig();
        mobileConfig.setInterval(state.notificationsConfig.getMobileConfig().getInterval());
        mobileConfig.setDay(state.notificationsConfig.getMobileConfig().getDay());
        mobileConfig.setHour(state.notificationsConfig.getMobileConfig().getHour());
        mobileConfig.setAllUsersState(LabelFormatter.getToggleStateKey(state.notificationsConfig.getMobileConfig().getTriState()));
        mobileConfig.setDisableEmptyReports(state.notificationsConfig.getMobileConfig().isDisableEmptyReports());
        model.setMobileConfig(mobileConfig);

        // Users come from the view, so the edits row view models made on those objects are what
        // gets sent.
        List<NotificationsConfigResultUserModel> users = view.getUsers();
        List<UserStateUpdate> updates = new ArrayList<>();
        for (NotificationsConfigResultUserModel user : users) {
            UserStateUpdate u = new UserStateUpdate();
            u.setId(user.getId());
            u.setEmailState(LabelFormatter.getNotificationStateKey(user.getEmailState()));
            u.setMobileState(LabelFormatter.getNotificationStateKey(user.getMobileState()));
            updates.add(u);
        }

        model.setUsers(updates);
        model.setTimeZone(DateTimeHelper.getTimeZone());
        getDisposables().add(api.updateNotificationsAdmin(model).subscribeOn(schedulers.ioScheduler()).observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<Void>>() {
                    @Override
                    public void onComplete() {
                        hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }

                    @Override
                    public void onNext(Response<Void> value) {
                        if (value.isSuccessful()) {
                            // Success passes null because the response has no body;
                            // onSaveSucceeded then hides the bar, clears flags and reloads.
                            onSaveSucceeded(null);
                        }
                        else {
                            String message = errorFormatter.parseErrorMessage(value, true);
                            showErrorMessage(message);
                        }
                    }
                }));
    }

    public void updateUnsubscribedCount() {
        // Sums the unsubscribed counts of both channels, e.g. 2 on mobile and 1 on email give 3,
        // which drives both the warning text and its visibility.
        int count = state.getNotificationsConfig().getMobileConfig().getUnsubscribedCount() + state.getNotificationsConfig().getEmailConfig().getUnsubscribedCount();
        state.setUnsubscribedUsers(count);
        notifyPropertyChanged(BR.unsubscribedMessage);
        notifyPropertyChanged(BR.unsubscribedMessageVisibility);
    }

    public void clearPreviousUnsubscribeFlags(List<NotificationsConfigResultUserModel> users) {
        // A user who was unsubscribed before but is no longer unsubscribed on email loses the
        // flag, so unchecking that user's email later records DISABLED rather than UNSUBSCRIBED.
        for (NotificationsConfigResultUserModel user : users) {
            if (user.isUnsubscribedPreviously() && user.getEmailState() != NotificationsConfigGeneralModel.ReportStatus.UNSUBSCRIBED) {
                user.setUnsubscribedPreviously(false);
            }
        }
    }

    @Override
    public void initialize() {
        // Creates the collaborators used by every load and save; they stay null until this runs.
        resources = new AppResourceResolver();
        schedulers = new DefaultSchedulerProvider();
        api = new SaaApiRepository();
        errorFormatter = new ApiErrorParser();
    }
}

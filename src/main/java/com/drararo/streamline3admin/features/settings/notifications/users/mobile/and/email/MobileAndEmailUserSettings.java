/*
 * Loads one page of users' notification settings for email and mobile, lets the screen edit them,
 * and saves them back. loadUsers sends a paged search on the I/O scheduler, and
 * handleConfigResponse stores the resulting config in the shared state and refreshes the view and
 * bindings. The setters record edits in that state and show the apply-changes control, and
 * saveSettings sends it all in one update request. The apply-changes visibility also acts as the
 * "pending edits" flag: it decides whether a reloaded page is merged with the edited config or
 * replaces it. initialize must run before any label getter or network call, since it creates the
 * resources, schedulers, API and error parser.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import android.util.Log;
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

import retrofit2.Response;

public class MobileAndEmailUserSettings extends WeakViewModel<MobileAndEmailView, NotificationsUserMobileAndEmailModelState> {

    /**
     * These four collaborators are assigned only in initialize and stay null until then.
     */
    protected ResourceProvider resources;
    /**
     * Despite its name, this supplies only the I/O and main-thread schedulers used by both
     * requests.
     */
    protected SchedulerProvider repository;
    protected SaaApiRepository api;
    protected ApiErrorParser errorParser;

    public MobileAndEmailUserSettings(MobileAndEmailView view, NotificationsUserMobileAndEmailModelState state) {
        super(view, state);
    }

    /**
     * The label is built from the current email interval, day and hour by the shared formatter;
     * the mobile summary below uses a different formatter method.
     */
    @Bindable
    public String getEmailSummary() {
        return LabelFormatter.getScheduleFrequencyLabel(getEmailInterval(), getEmailDay(),
                getEmailHour(), resources);
    }

    public Integer getEmailDay() {
        return state.getNotificationsConfig().getEmailConfig().getDay();
    }

    public Integer getEmailHour() {
        return state.getNotificationsConfig().getEmailConfig().getHour();
    }

    public String getEmailInterval() {
        return state.getNotificationsConfig().getEmailConfig().getInterval();
    }

    public Integer getMobileDay() {
        return state.getNotificationsConfig().getMobileConfig().getDay();
    }

    @Bindable
    public String getMobileSummary() {
        return LabelFormatter.getFrequencyLabelWithOnChange(getMobileInterval(), getMobileDay(),
                getMobileHour(), resources);
    }

    public Integer getMobileHour() {
        return state.getNotificationsConfig().getMobileConfig().getHour();
    }

    public String getMobileInterval() {
        return state.getNotificationsConfig().getMobileConfig().getInterval();
    }

    @Bindable
    public String getSearch() {
        return state.getSearch();
    }

    /**
     * The three visibility getters share two inputs. With zero unsubscribed users the search bar
     * and toggle are GONE and the empty state is VISIBLE. Otherwise an open search view gives bar
     * VISIBLE, toggle GONE and empty state VISIBLE, and a closed one gives bar GONE, toggle
     * VISIBLE and empty state GONE.
     */
    @Bindable
    public int getSearchBarVisibility() {
        if (state.unsubscribedUsers == 0) {
            return View.GONE;
        } else {
            return state.isSearchViewOpened() ? View.VISIBLE : View.GONE;
        }
    }

    @Bindable
    public int getSearchToggleVisibility() {
        if (state.unsubscribedUsers == 0) {
            return View.GONE;
        } else {
            return state.isSearchViewOpened() ? View.GONE : View.VISIBLE;
        }
    }

    @Bindable
    public int getEmptyStateVisibility() {
        if (state.unsubscribedUsers == 0) {
            return View.VISIBLE;
        } else {
            return state.isSearchViewOpened() ? View.VISIBLE : View.GONE;
        }
    }

    @Bindable
    public String getUnsubscribedMessage() {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument, so 3 users selects the "other" form and prints 3.
        return resources.getQuantityString(R.plurals.settings_notifications_template_message_unsubscribed_users,
                state.unsubscribedUsers,
                state.unsubscribedUsers);
    }

    @Bindable
    public int getUnsubscribedCountVisibility() {
        return state.unsubscribedUsers > 0 ? View.VISIBLE : View.GONE;
    }

    public void nextPage() {
        loadPage(state.getNotificationsConfig().getPage() + 1);
    }

    /**
     * Pages are 1-based; on page 1 this does nothing.
     */
    public void previousPage() {
        if (state.getNotificationsConfig().getPage() > 1) {
            loadPage(state.getNotificationsConfig().getPage() - 1);
        }
    }

    public void loadPage(int newPage) {
        loadUsers(state.getSearch(), newPage);
    }

    /**
     * The request asks for 10 users per page in the device time zone. A successful response goes
     * to handleConfigResponse, an unsuccessful HTTP response is parsed into a message, and a
     * thrown error goes to handleError. The subscription is kept in getDisposables() with the view
     * model's other subscriptions.
     */
    public void loadUsers(String query, int page) {
        showError();
        view.showProgress();
        SearchRequest search = new SearchRequest();
        search.setQuery(query);
        search.setPage(page);
        // This page size matches the totalCount > 10 check in handleConfigResponse that decides
        // whether paging is shown.
        search.setCount(10);
        search.setTimeZone(DateTimeHelper.getTimeZone());
        getDisposables().add(api.getNotificationsUser(search)
                .subscribeOn(repository.ioScheduler())
                .observeOn(repository.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<Response<UserPage>>() {
                    @Override
                    public void onNext(Response<UserPage> response) {
                        if (response.isSuccessful()) {
                            handleConfigResponse(response.body());
                        } else {
                            String errorMessage = errorParser.parseErrorMessage(response, true);
                            showError(errorMessage);
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }
                }));
    }

    /**
     * Hiding apply-changes before the reload matters: handleConfigResponse then builds the config
     * only from the server page, so the unsaved edits are dropped instead of being merged in.
     */
    @UiThread
    public void onCancelClicked(View view) {
        state.setApplyChangesVisibility(View.GONE);
        notifyPropertyChanged(BR.applyChangesVisibility);
        loadPage(state.getNotificationsConfig().getPage());
    }

    /**
     * loadPage reads the query from state, so clearing it first makes the reload an unfiltered
     * fetch of the same page number.
     */
    @UiThread
    public void onClearSearchClicked(View view) {
        state.setSearch("");
        notifyPropertyChanged(BR.searchText);
        this.view.showProgress();
        loadPage(state.getNotificationsConfig().getPage());
    }

    @UiThread
    public void onEmailSettingsClicked(View view) {
        this.view.showSearchState(getEmailInterval(), getEmailDay(), getEmailHour());
    }

    /**
     * getLocationInWindow fills the two-element array with the clicked view's x and y, which the
     * view uses to position the tri-state choice next to it.
     */
    @UiThread
    public void onEmailTriStateClicked(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        TriState triState = state.getNotificationsConfig().getEmailConfig().getTriState();
        this.view.applyTriState(view.getId(), location, triState);
    }

    @UiThread
    public void onMobileSettingsClicked(View view) {
        this.view.showSearchPage(getMobileInterval(), getMobileDay(), getMobileHour());
    }

    @UiThread
    public void onMobileTriStateClicked(View view) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        TriState triState = state.getNotificationsConfig().getMobileConfig().getTriState();
        this.view.applyTriState(view.getId(), location, triState);
    }

    /**
     * Both arguments are ignored; any change to the user list only marks the screen as having
     * pending edits.
     */
    public void onUserListChanged(View view, List<NotificationsConfigResultUserModel> users) {
        setApplyChangesVisibility(View.VISIBLE);
    }

    @UiThread
    public void onSaveClicked(View view) {
        saveSettings();
    }

    /**
     * Flipping the flag changes the outcome of the search and empty-state visibility getters, so
     * all three search-view properties are notified.
     */
    @UiThread
    public void onSearchToggled(View view) {
        state.setSearchViewOpened(!state.isSearchViewOpened());
        notifyPropertyChanged(BR.searchViewVisibility);
        notifyPropertyChanged(BR.searchViewExpandedVisibility);
        notifyPropertyChanged(BR.searchViewCollapsedVisibility);
    }

    @UiThread
    void onUnsubscribedItemClicked(View view, int type) {
        this.view.showMessage(type);
    }

    public void loadFirstPage() {
        loadPage(1);
    }

    /**
     * The matching getter returns INVISIBLE rather than GONE when unfocused, so the clear control
     * keeps its layout space.
     */
    public void setSearchViewFocused(boolean focused) {
        state.setSearchViewFocused(focused);
        notifyPropertyChanged(BR.clearSearchVisibility);
    }

    /**
     * day must not be null because it is unboxed for the comparison. The apply-changes control is
     * shown only on a real change: with a stored day of 3, setEmailDay(3) leaves it as is and
     * setEmailDay(5) shows it. Setting the old value back does not hide it again.
     */
    public void setEmailDay(Integer day) {
        if (state.getNotificationsConfig().getEmailConfig().getDay() != day.intValue()) {
            setApplyChangesVisibility(View.VISIBLE);
        }
        state.getNotificationsConfig().getEmailConfig().setDay(day);
        notifyPropertyChanged(BR.emailFrequency);
    }

    public void setEmailHour(Integer hour) {
        if (state.getNotificationsConfig().getEmailConfig().getHour() != hour.intValue()) {
            setApplyChangesVisibility(View.VISIBLE);
        }
        state.getNotificationsConfig().getEmailConfig().setHour(hour);
        notifyPropertyChanged(BR.emailFrequency);
    }

    /**
     * The comparison ignores case, so changing "Daily" to "daily" does not count as an edit,
     * although the new spelling is still stored.
     */
    public void setEmailInterval(String interval) {
        if (!state.getNotificationsConfig().getEmailConfig().getInterval().equalsIgnoreCase(interval)) {
            setApplyChangesVisibility(View.VISIBLE);
        }
        state.getNotificationsConfig().getEmailConfig().setInterval(interval);
        notifyPropertyChanged(BR.emailFrequency);
    }

    /**
     * Runs the setup the rest of the class relies on; getters that format labels and both requests
     * dereference these fields.
     */
    @Override
    public void initialize() {
        this.resources = new AppResourceResolver();
        this.repository = new DefaultSchedulerProvider();
        this.api = new SaaApiRepository();
        this.errorParser = new ApiErrorParser();
    }

    /**
     * Unlike the day, hour and interval setters, this does not show the apply-changes control.
     */
    public void setEmailTriState(TriState state) {
        this.state.getNotificationsConfig().getEmailConfig().setTriState(state);
        notifyPropertyChanged(BR.allEmailChecked);
    }

    public void setMobileDay(Integer day) {
        if (state.getNotificationsConfig().getMobileConfig().getDay() != day.intValue()) {
            setApplyChangesVisibility(View.VISIBLE);
        }
        state.getNotificationsConfig().getMobileConfig().setDay(day);
        notifyPropertyChanged(BR.mobileFrequency);
    }

    public void setMobileHour(Integer hour) {
        if (state.getNotificationsConfig().getMobileConfig().getHour() != hour.intValue()) {
            setApplyChangesVisibility(View.VISIBLE);
        }
        state.getNotificationsConfig().getMobileConfig().setHour(hour);
        notifyPropertyChanged(BR.mobileFrequency);
    }

    public void setMobileInterval(String interval) {
        if (!state.getNotificationsConfig().getMobileConfig().getInterval().equalsIgnoreCase(interval)) {
            setApplyChangesVisibility(View.VISIBLE);
        }
        state.getNotificationsConfig().getMobileConfig().setInterval(interval);
        notifyPropertyChanged(BR.mobileFrequency);
    }

    public void setMobileTriState(TriState state) {
        this.state.getNotificationsConfig().getMobileConfig().setTriState(state);
        notifyPropertyChanged(BR.allMobileChecked);
    }

    public void setSearch(String query) {
        state.setSearch(query);
    }

    public void setApplyChangesVisibility(int visibility) {
        state.setApplyChangesVisibility(visibility);
        notifyPropertyChanged(BR.applyChangesVisibility);
    }

    /**
     * Only forwards the user to the view; the reactivated state is sent to the server later by
     * saveSettings through view.getUsers().
     */
    public void reactivateUser(NotificationsConfigResultUserModel user) {
        this.view.updateUser(user);
    }

    public void showReactivatedMessage(String name) {
        String reportType = resources.getString(R.string.settings_notifications_mobile_and_email_notifications);
        showMessage(resources.getFormattedString(R.string.settings_notifications_unsubscribed_reactivated, reportType, name));
    }

    /**
     * This is called only for page 1, so an empty later page never shows the empty-state message.
     */
    public void showEmptyState(int usersCount) {
        if (usersCount == 0) {
            view.showEmptyStateMessage(R.string.settings_notifications_mobile_and_email_notifications_empty_state);
        } else {
            view.hideProgress();
        }
    }

    @Bindable
    public TriState getEmailTriState() {
        return state.getNotificationsConfig().getEmailConfig().getTriState();
    }


    /**
     * Builds the request from the current state rather than the server copy. Each channel sends
     * interval, day, hour, the all-users toggle key from its tri-state and the empty-report flag,
     * and each user gets an update carrying its email and mobile state keys. A success goes
     * through onSaveSuccess, and failures are handled as in loadUsers.
     */
    public void saveSettings() {
        showError();
        UserNotificationSettings settings = new UserNotificationSettings();
        ReportConfig emailConfig = new ReportConfig();
        emailConfig.setInterval(getEmailInterval());
        emailConfig.setDay(getEmailDay());
        emailConfig.setHour(getEmailHour());
        emailConfig.setAllUsersState(LabelFormatter.getToggleStateKey(state.getNotificationsConfig().getEmailConfig().getTriState()));
        emailConfig.setDisableEmptyReports(state.getNotificationsConfig().getEmailConfig().isDisableEmptyReports());
        settings.setEmailConfig(emailConfig);

        ReportConfig mobileConfig = new ReportConfig();
        mobileConfig.setInterval(getMobileInterval());
        mobileConfig.setDay(getMobileDay());
        mobileConfig.setHour(getMobileHour());
        mobileConfig.setAllUsersState(LabelFormatter.getToggleStateKey(state.getNotificationsConfig().getMobileConfig().getTriState()));
        mobileConfig.setDisableEmptyReports(state.getNotificationsConfig().getMobileConfig().isDisableEmptyReports());
        settings.setMobileConfig(mobileConfig);

        // Only the users the view returns are included, each turned into an id with state keys.
        List<NotificationsConfigResultUserModel> users = view.getUsers();
        List<UserStateUpdate> updates = new ArrayList<>();
        for (NotificationsConfigResultUserModel user : users) {
            UserStateUpdate update = new UserStateUpdate();
            update.setId(user.getId());
            update.setEmailState(LabelFormatter.getNotificationStateKey(user.getEmailState()));
            update.setMobileState(LabelFormatter.getNotificationStateKey(user.getMobileState()));
            updates.add(update);
        }
        settings.setUsers(updates);
        settings.setTimeZone(DateTimeHelper.getTimeZone());
        getDisposables().add(api.updateNotificationsUser(settings)
                .subscribeOn(repository.ioScheduler())
                .observeOn(repository.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<Response<Void>>() {
                    @Override
                    public void onNext(Response<Void> response) {
                        if (response.isSuccessful()) {
                            onSaveSuccess(null);
                        } else {
                            String errorMessage = errorParser.parseErrorMessage(response, true);
                            showError(errorMessage);
                        }
                    }

                    @Override
                    public void onComplete() {
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(e);
                    }
                }));
    }

    @Bindable
    public TriState getMobileTriState() {
        return state.getNotificationsConfig().getMobileConfig().getTriState();
    }

    @Bindable
    public int getApplyChangesVisibility() {
        return state.applyChangesVisibility;
    }

    @Bindable
    public int getSearchFocusVisibility() {
        return state.searchViewFocused ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * The order matters. The config is replaced first, because the user list,
     * updateUnsubscribedCount and the notified getters all read it. The unsubscribed count is
     * recomputed before the search-view properties are notified, since those getters depend on it.
     */
    private void handleConfigResponse(UserPage userPage) {
        // With pending changes the loaded page is built on top of the current config
        if (state.applyChangesVisibility == View.VISIBLE) {
            state.setNotificationsConfig(new NotificationsConfigResultModel(userPage, state.getNotificationsConfig()));
        } else {
            state.setNotificationsConfig(new NotificationsConfigResultModel(userPage));
        }
        // Checking the page number keeps the empty-state decision to the first page of results.
        if (userPage.getPage() == 1) {
            showEmptyState(userPage.getUsers().size());
        }
        this.view.showUsers(state.getNotificationsConfig().getUsers());
        updateUnsubscribedCount();
        // With 10 users per page, a total of 25 shows paging with PageInfo(page, 25), while a
        // total of 8 fits on one page and only refreshes the list.
        if (userPage.getTotalCount() > 10) {
            this.view.showPaging(new PageInfo(userPage.getPage(), userPage.getTotalCount()));
        } else {
            this.view.refreshUsers();
        }
        notifyPropertyChanged(BR.mobileFrequency);
        notifyPropertyChanged(BR.emailFrequency);
        notifyPropertyChanged(BR.allMobileChecked);
        notifyPropertyChanged(BR.allEmailChecked);
        notifyPropertyChanged(BR.searchViewVisibility);
        notifyPropertyChanged(BR.searchViewExpandedVisibility);
        notifyPropertyChanged(BR.searchViewCollapsedVisibility);
    }

    /**
     * The total is the sum of the two channel counts, for example 2 mobile plus 3 email gives 5.
     * Any nonzero total makes the search toggle and the unsubscribed message visible.
     */
    public void updateUnsubscribedCount() {
        int unsubscribedCount = state.getNotificationsConfig().getMobileConfig().getUnsubscribedCount() + state.getNotificationsConfig().getEmailConfig().getUnsubscribedCount();
        state.setUnsubscribedUsers(unsubscribedCount);
        notifyPropertyChanged(BR.unsubscribedMessage);
        notifyPropertyChanged(BR.unsubscribedMessageVisibility);
    }

    private void showError(String message) {
    }

    /**
     * Apply-changes is hidden before the reload so that the reloaded page replaces the config
     * instead of being merged with the just-saved edits.
     */
    private void onSaveSuccess(Void aVoid) {
        setApplyChangesVisibility(View.GONE);
        clearPreviousUnsubscribes(view.getUsers());
        showMessage(resources.getString(R.string.settings_notifications_changes_saved));
        loadPage(state.getNotificationsConfig().getPage());
    }

    /**
     * The flag is cleared only when the user's email state is no longer UNSUBSCRIBED; the mobile
     * state is not consulted, and users without the flag are left untouched.
     */
    public void clearPreviousUnsubscribes(List<NotificationsConfigResultUserModel> users) {
        for (NotificationsConfigResultUserModel user : users) {
            if (user.isUnsubscribedPreviously()) {
                if (user.getEmailState() != NotificationsConfigGeneralModel.ReportStatus.UNSUBSCRIBED) {
                    user.setUnsubscribedPreviously(false);
                }
            }
        }
    }

    /**
     * The message falls back to toString() when the throwable has no localized message, so the
     * user always sees some text.
     */
    private void handleError(Throwable e) {
        Log.e("MobileAndEmailUserSettings", "Request failed", e);
        showLoading();
        showMessage(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
    }
}

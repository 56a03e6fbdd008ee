/*
 * Drives the admin report notification settings screen. It pages the admin list from the server
 * ten at a time, exposes the e-mail report schedule, tri-state and empty-report option to data
 * binding, and sends edits back. Loads go through loadPage, which runs the request on the I/O
 * scheduler and hands a successful page to onLoadSuccess on the main thread. That method rebuilds
 * the shared state, pushes users and pager info to the view and recounts unsubscribed admins. The
 * schedule setters compare new values with the stored ones and raise the apply-changes button on a
 * difference, and the button's visibility decides whether the next load keeps local edits.
 * saveConfig posts the schedule plus every user's state, and reloads the current page after a
 * successful save.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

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

public class NotificationsAdminReportsViewModel extends WeakViewModel<NotificationsAdminReportsView, NotificationsAdminReportsModelState>
{
    /**
     * The four collaborators stay null until initialize() assigns them, so that call must come
     * before any load, save, label or message method.
     */
    protected ResourceProvider resources;
    protected SchedulerProvider schedulers;
    protected SaaApiRepository apiService;
    protected ApiErrorParser errorParser;

    public NotificationsAdminReportsViewModel(NotificationsAdminReportsView view, NotificationsAdminReportsModelState state)
    {
        super(view, state);
    }

    @Bindable
    public TriState getEmailTriState()
    {
        return state.getNotificationsConfig().getEmailConfig().getTriState();
    }

    @Bindable
    public String getScheduleText()
    {
        // Combines the e-mail config's interval, day and hour into one label through the resource
        // provider.
        return LabelFormatter.getReportFrequencyLabel(
                getInterval(),
                getDay(),
                getHour(),
                resources);
    }

    /**
     * This is the reverse of getDisableEmptyReportsLabel. It turns the label picked in the UI back
     * into its server key by comparing it with the two localized strings; any other label,
     * including the send-always one, maps to "always". The argument must not be null, since equals
     * is called on it.
     */
    public String toDisableEmptyReportsType(String disableEmptyReportsType)
    {
        if (disableEmptyReportsType.equals(resources.getString(R.string.settings_notifications_admin_reports_send_activity_actions_required)))
        {
            return "activity_actions_required";
        }
        else if(disableEmptyReportsType.equals(resources.getString(R.string.settings_notifications_admin_reports_send_actions_required_only)))
        {
            return "actions_required_only";
        }
        else
        {
            return "always";
        }
    }

    public String getDisableEmptyReportsLabel(String disableEmptyReportsType)
    {
        int label_id;

        // Switching on a String throws NullPointerException for null, so callers must pass a key.
        // Unknown keys fall to the send-always label: "actions_required_only" yields its own
        // label, while "daily" yields the send-always text.
        switch(disableEmptyReportsType)
        {
            case "activity_actions_required":
                label_id = R.string.settings_notifications_admin_reports_send_activity_actions_required;
                break;
            case "actions_required_only":
                label_id = R.string.settings_notifications_admin_reports_send_actions_required_only;
                break;
            default:
                label_id =  R.string.settings_notifications_admin_reports_send_always;
                break;
        }

        return resources.getString(label_id);
    }

    @Bindable
    public String getUnsubscribedMessage()
    {
        // The count is passed twice, once to pick the plural form and once as the format argument;
        // for example, 3 selects the plural text with 3 filled in.
        return resources.getQuantityString(R.plurals.settings_notifications_template_message_unsubscribed_admins, state.unsubscribedUsers, state.unsubscribedUsers);
    }

    @Bindable
    public int getUnsubscribedVisibility()
    {
        // The banner is hidden when no admin is unsubscribed; the count comes from
        // updateUnsubscribedCount.
        return state.unsubscribedUsers > 0 ? View.VISIBLE : View.GONE;
    }

    public void loadNextPage()
    {
        // No upper bound is checked here; the computed page number goes to loadPage as it is.
        int newPage = state.notificationsConfig.getPage() + 1;

        loadPage(newPage);
    }

    public void loadPreviousPage()
    {
        // Pages are 1-based, so on page 1 this call does nothing.
        if (state.notificationsConfig.getPage() > 1)
        {
            int newPage = state.notificationsConfig.getPage() - 1;

            loadPage(newPage);
        }
    }

    public void loadPage(int page)
    {
        showError();

        SearchRequest request = new SearchRequest();

        // Sends an empty query with a fixed page size of 10. That size matches the pager threshold
        // in onLoadSuccess and the arithmetic in PageNavigationModel, so all three must change
        // together.
        request.setQuery("");

        request.setPage(page);

        request.setCount(10);

        request.setTimeZone(DateTimeHelper.getTimeZone());

        // The request runs on the I/O scheduler and results arrive on the main thread, where state
        // and view are touched. The subscription is kept in the view model's disposables. A
        // non-2xx response goes to the error parser and a thrown error goes to handleError.
        getDisposables().add(apiService.getNotificationsAdminReport(request)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<UserPage>>()
                {
                    @Override
                    public void onNext(Response<UserPage> response)
                    {
                        if (response.isSuccessful())
                        {
                            onLoadSuccess(response.body());
                        }
                        else
                        {
                            String errorMessage = errorParser.parseErrorMessage(response, true);

                            showErrorMessage(errorMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        handleError(e);
                    }

                    @Override
                    public void onComplete()
                    {
                        showLoading();
                    }
                }));
    }

    @UiThread
    public void onApplyChangesClick(View view)
    {
        state.setApplyChangesVisibility(View.GONE);

        notifyPropertyChanged(BR.applyChangesVisibility);

        // Visibility is set to GONE before reloading, so onLoadSuccess rebuilds the config from
        // the server page alone instead of carrying local edits over.
        loadPage(state.notificationsConfig.getPage());
    }

    @UiThread
    public void onEmailTriStateClick(View view)
    {
        int[] location = new int[2];

        // The window position of the clicked view lets the view place the tri-state dialog next to
        // it, and the view id tells which control opened it.
        view.getLocationInWindow(location);

        TriState value = state.getNotificationsConfig().getEmailConfig().getTriState();

        this.view.showTriStateDialog(view.getId(), location, value);
    }

    @UiThread
    public void onPreviewClick(View view)
    {
        this.view.saveFrequency(getInterval(), getDay(), getHour());
    }

    /**
     * Both arguments are ignored; any change to the user list just raises the apply-changes
     * button.
     */
    public void onUsersChanged(View view, List<NotificationsConfigResultUserModel> users)
    {
        // SHOW APPLY CHANGES BUTTON
        setApplyChangesVisibility(View.VISIBLE);
    }

    @UiThread
    public void onSaveClick(View view)
    {
        saveConfig();
    }

    @UiThread
    public void onSendNowClick(View view)
    {
        sendNow();

    }

    @UiThread
    void openUser(View view, int id)
    {
        this.view.onUserSelected(id);
    }

    /**
     * Clearing initialLoadComplete stops setDisableEmptyReportsType from raising the apply button
     * until a page has loaded again.
     */
    public void reloadFirstPage()
    {
        state.initialLoadComplete = false;

        loadPage(1);
    }

    public void sendNow()
    {
        showError();

        // Posts no body; a successful response only shows the confirmation message and does not
        // reload.
        getDisposables().add(apiService.sendNotificationsAdminReport()
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<Void>>()
                {
                    @Override
                    public void onNext(Response<Void> response)
                    {
                        if (response.isSuccessful())
                        {
                            onSendNowSuccess();
                        }
                        else
                        {
                            String errorMessage = errorParser.parseErrorMessage(response, true);

                            showErrorMessage(errorMessage);
                        }
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        handleError(e);
                    }

                    @Override
                    public void onComplete()
                    {
                        showLoading();
                    }
                }));
    }

    /**
     * day must be non-null, because intValue() is called in the comparison. The value is stored
     * even when it is equal, but the button is raised only on a real change: 3 to 5 raises it, 3
     * to 3 does not.
     */
    public void setDay(Integer day)
    {
        if (state.notificationsConfig.getEmailConfig().getDay() != day.intValue())
        {
            // SHOW APPLY CHANGES BUTTON
            setApplyChangesVisibility(View.VISIBLE);
        }

        state.notificationsConfig.getEmailConfig().setDay(day);

        notifyPropertyChanged(BR.reportFrequency);
    }

    public void setDisableEmptyReportsType(String disableEmptyReportsType)
    {
        String oldValue = state.notificationsConfig.getEmailConfig().getDisableEmptyReportsType();

        String newValue = toDisableEmptyReportsType(disableEmptyReportsType);

        // The initialLoadComplete guard keeps option changes made before the first successful
        // load, or after reloadFirstPage, from raising the apply button.
        if (state.initialLoadComplete && !newValue.equals(oldValue))
        {
            // SHOW APPLY CHANGES BUTTON
            setApplyChangesVisibility(View.VISIBLE);
        }

        // The boolean flag is derived from the key. It is true only for
        // "activity_actions_required" and false for "actions_required_only" and "always".
        state.notificationsConfig.getEmailConfig().setDisableEmptyReports(newValue.equals(
                "activity_actions_required"));

        state.notificationsConfig.getEmailConfig().setDisableEmptyReportsType(newValue);
    }

    public void setHour(Integer hour)
    {
        // Same rule as setDay: hour must be non-null, and only a different value raises the
        // button.
        if (state.notificationsConfig.getEmailConfig().getHour() != hour.intValue())
        {
            // SHOW APPLY CHANGES BUTTON
            setApplyChangesVisibility(View.VISIBLE);
        }

        state.notificationsConfig.getEmailConfig().setHour(hour);

        notifyPropertyChanged(BR.reportFrequency);
    }

    public void setInterval(String interval)
    {
        // The comparison ignores case, so "Weekly" replacing "weekly" raises no button but is
        // still stored. The stored interval must be non-null.
        if ( !state.notificationsConfig.getEmailConfig().getInterval().equalsIgnoreCase(interval))
        {
            // SHOW APPLY CHANGES BUTTON
            setApplyChangesVisibility(View.VISIBLE);
        }

        state.notificationsConfig.getEmailConfig().setInterval(interval);

        notifyPropertyChanged(BR.reportFrequency);
    }

    /**
     * Only the e-mail tri-state notifies the binding; setMobileTriState stores its value without a
     * notification.
     */
    public void setEmailTriState(TriState triState)
    {
        state.getNotificationsConfig().getEmailConfig().setTriState(triState);

        notifyPropertyChanged(BR.reportEmailAllChecked);
    }

    public void setMobileTriState(TriState triState)
    {
        state.getNotificationsConfig().getMobileConfig().setTriState(triState);
    }

    public void showDisableEmptyReportsType(String selectedValue)
    {
        view.selectSendOption(selectedValue);
    }

    public void setApplyChangesVisibility(int visibility)
    {
        state.setApplyChangesVisibility(visibility);

        notifyPropertyChanged(BR.applyChangesVisibility);
    }

    public void showUnsubscribeConfirm(NotificationsConfigResultUserModel user)
    {
        this.view.showUnsubscribedConfirmation(user);
    }

    public void showReactivatedMessage(String name)
    {
        String notificationsLabel = resources.getString(R.string.settings_notifications_admin_reports_notifications);

        // The string is formatted with the notifications label and the user's name, in that order.
        String message = resources.getFormattedString(R.string.settings_notifications_unsubscribed_reactivated, notificationsLabel, name);

        showMessage(message);
    }

    /**
     * Decides the list content for page 1: zero users makes the view show the empty-state message,
     * and any other count resets the adapter.
     */
    public void updateEmptyState(int count)
    {
        if (count == 0)
        {
            view.removeUser(R.string.settings_notifications_admin_reports_notifications_empty_state);
        }
        else
        {
            view.resetAdapter();
        }
    }

    public void saveConfig()
    {
        showError();

        UserNotificationSettings settings = new UserNotificationSettings();

        ReportConfig config = new ReportConfig();

        // The e-mail config is rebuilt field by field from the current state, with the tri-state
        // turned into its all-users key through LabelFormatter.
        config.setInterval(getInterval());

        config.setDay(getDay());

        config.setHour(getHour());

        config.setAllUsersState(LabelFormatter.getToggleStateKey(state.notificationsConfig.getEmailConfig().getTriState()));

        config.setDisableEmptyReports(state.notificationsConfig.getEmailConfig().isDisableEmptyReports());

        config.setDisableEmptyReportsType(state.notificationsConfig.getEmailConfig().getDisableEmptyReportsType());


        // SET EMAIL CONFIG
        settings.setEmailConfig(config);

        ReportConfig donotSend = new ReportConfig();

        // DO NOT NEED STORE ANY VALUE FOR MOBILE
        settings.setMobileConfig(donotSend);

        // GET USERS
        List<NotificationsConfigResultUserModel> users = this.view.getUsers();

        List<UserStateUpdate> updates = new ArrayList<>();

        // Each user from the view's list becomes an id plus an e-mail state key, so per-user edits
        // held in that list are sent together with the schedule.
        for (NotificationsConfigResultUserModel item : users)
        {
            UserStateUpdate update = new UserStateUpdate();
            update.setId(item.getId());
            update.setEmailState(LabelFormatter.getNotificationStateKey(item.getEmailState()));
            updates.add(update);
        }

        settings.setUsers(updates);

        settings.setTimeZone(DateTimeHelper.getTimeZone());

        getDisposables().add(apiService.updateNotificationsAdminReport(settings)
            .subscribeOn(schedulers.ioScheduler())
            .observeOn(schedulers.mainThread())
            .subscribeWith(new DisposableObserver<Response<Void>>()
            {
                @Override
                public void onNext(Response<Void> response)
                {
                    if (response.isSuccessful())
                    {
                        onSaveSuccess(null);
                    }
                    else
                    {
                        String errorMessage = errorParser.parseErrorMessage(response, true);

                        showErrorMessage(errorMessage);
                    }
                }

                @Override
                public void onError(Throwable e)
                {
                    handleError(e);
                }

                @Override
                public void onComplete()
                {
                    showLoading();
                }
            }));
    }

    public void updateUnsubscribedCount()
    {
        // Totals both channels; for example, 2 mobile plus 3 e-mail gives 5, which makes the
        // banner visible and selects the plural message for 5.
        int counter =

                this.state.getNotificationsConfig().getMobileConfig().getUnsubscribedCount() +
                this.state.getNotificationsConfig().getEmailConfig().getUnsubscribedCount();

        this.state.setUnsubscribedUsers(counter);

        notifyPropertyChanged(BR.unsubscribedMessage);

        notifyPropertyChanged(BR.unsubscribedMessageVisibility);
    }

    @Override
    public void initialize()
    {
        this.resources = new AppResourceResolver();

        this.schedulers = new DefaultSchedulerProvider();

        this.apiService = new SaaApiRepository();

        this.errorParser = new ApiErrorParser();
    }

    private void handleError(Throwable e)
    {
        showLoading();

        // getLocalizedMessage may return null, so toString is used as the fallback text.
        String message = e.getLocalizedMessage();

        showMessage(message != null ? message : e.toString());
    }

    private void onLoadSuccess(UserPage body)
    {
        // This is set first, so setDisableEmptyReportsType may raise the apply button from here
        // on.
        state.initialLoadComplete = true;

        // KEEP LOCAL CHANGES WHILE THEY ARE NOT APPLIED
        if (state.applyChangesVisibility == View.VISIBLE)
        {
            // The two-argument model is given the current config along with the new page, while
            // the one-argument form takes the server data only.
            state.setNotificationsConfig(new NotificationsConfigResultModel(body, state.getNotificationsConfig()));
        }
        else
        {
            state.setNotificationsConfig(new NotificationsConfigResultModel(body));
        }

        // Only page 1 decides the empty state; later pages never switch the view to the empty
        // message.
        if (body.getPage() == 1)
        {
            updateEmptyState(body.getUsers().size());
        }

        // The stored key is turned back into its label so the view can select the matching send
        // option.
        String selectedValue = getDisableEmptyReportsLabel(state.notificationsConfig.getEmailConfig().getDisableEmptyReportsType());

        showDisableEmptyReportsType(selectedValue);

        view.setUsers(state.getNotificationsConfig().getUsers());

        updateUnsubscribedCount();

        // The pager appears only when there is more than one page of 10: 25 admins show it,
        // exactly 10 do not.
        if (body.getTotalCount() > 10)
        {
            this.view.setPagination(new PageInfo(body.getPage(), body.getTotalCount()));
        }

        notifyPropertyChanged(BR.mobileInterval);

        notifyPropertyChanged(BR.reportEmailAllChecked);

        notifyPropertyChanged(BR.reportFrequency);
    }

    private void onSaveSuccess(Void result)
    {
        // The button is hidden before the reload at the end, so onLoadSuccess takes the fresh
        // server data.
        setApplyChangesVisibility(View.GONE);

        clearUnsubscribedFlags(view.getUsers());

        showMessage(resources.getString(R.string.settings_notifications_changes_saved));

        loadPage(state.notificationsConfig.getPage());
    }

    public void clearUnsubscribedFlags(List<NotificationsConfigResultUserModel> users)
    {
        for (NotificationsConfigResultUserModel check : users)
        {
            // A previously unsubscribed user loses the flag once their e-mail state is anything
            // but UNSUBSCRIBED, for example after enableUser set it to ENABLED. Users still
            // unsubscribed keep the flag.
            if (check.isUnsubscribedPreviously() && check.getEmailState() != NotificationsConfigGeneralModel.ReportStatus.UNSUBSCRIBED)
            {
                // UNSET UNSUBSCRIBED FLAG
                check.setUnsubscribedPreviously(false);
            }
        }
    }

    private void onSendNowSuccess()
    {
        showMessage(resources.getString(R.string.settings_notifications_admin_reports_send_now_confirmation));
    }

    private void showErrorMessage(String errorMessage)
    {

    }

    @Bindable
    public int getApplyChangesVisibility()
    {
        return state.applyChangesVisibility;
    }

    /**
     * The three schedule getters read the e-mail config; the mobile config's schedule is not read
     * anywhere in this class.
     */
    public Integer getDay()
    {
        return state.notificationsConfig.getEmailConfig().getDay();
    }

    public Integer getHour()
    {
        return state.notificationsConfig.getEmailConfig().getHour();
    }

    public String getInterval()
    {
        return state.notificationsConfig.getEmailConfig().getInterval();
    }
}

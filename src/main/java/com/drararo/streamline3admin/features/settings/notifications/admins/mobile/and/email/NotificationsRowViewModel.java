/*
 * Backs one user row of the admin notification list. Its bindables turn the user's email and
 * mobile states into checkbox state, drawables and override visibility, and its click handlers
 * write the new state into that same user object. The presenter's global tri-state decides whether
 * a row can be edited at all. Every edit that is not undone is reported to the presenter, which
 * shows the apply-changes bar.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.mobile.and.email;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigGeneralModel;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel;

import java.util.List;

public class NotificationsRowViewModel extends BaseObservable {
    public NotificationsMobileAndEmailViewModel presenter;
    public NotificationsConfigResultUserModel user;
    public List<NotificationsConfigResultUserModel> users;

    public NotificationsRowViewModel(int position, NotificationsMobileAndEmailViewModel presenter, NotificationsConfigResultUserModel user, List<NotificationsConfigResultUserModel> users) {
        this.presenter = presenter;
        this.user = user;
        this.users = users;
    }

    @Bindable
    public int getEmailCheckboxRes() {
        // Evaluating this for an unsubscribed user also makes the presenter recount unsubscribed
        // users, so each bind of such a row triggers a recount.
        if (user.getEmailState() == NotificationsConfigGeneralModel.ReportStatus.UNSUBSCRIBED) {
            presenter.updateUnsubscribedCount();
            return
                    R.drawable.checkbox_notifications_unsubscribed_selector;
        }
        return R.drawable.checkbox_notifications_selector;
    }

    @Bindable
    public int getEmailOverrideVisibility() {
        // Per-user email overrides show only while the global email setting is UNSET.
        return presenter.getEmailTriState() == TriState.UNSET ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public boolean isEmailEnabled() {
        return user.getEmailState() == NotificationsConfigGeneralModel.ReportStatus.ENABLED;
    }

    @Bindable
    public int getMobileOverrideVisibility() {
        return presenter.getMobileTriState() == TriState.UNSET && user.getMobileState() != NotificationsConfigGeneralModel.ReportStatus.UNAVAILABLE ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public boolean isMobileEnabled() {
        return user.getMobileState() == NotificationsConfigGeneralModel.ReportStatus.ENABLED;
    }

    @Bindable
    public String getUserName() {
        return user.getName();
    }

    @UiThread
    public void onEmailClicked(View sender) {
        CheckBox source = (CheckBox) sender;

        // The checkbox has already toggled by the time this runs, so while a global email setting
        // is in force the toggle is undone and nothing is recorded or reported.
        if (presenter.getState().getNotificationsConfig().getEmailConfig().getTriState() != TriState.UNSET) {
            source.setChecked(!source.isChecked());
            return;
        }
        else {
            // An unsubscribed user cannot be re-enabled by a tap: the box stays unchecked and the
            // presenter asks for confirmation instead.
            if (user.getEmailState() == NotificationsConfigGeneralModel.ReportStatus.UNSUBSCRIBED) {
                source.setChecked(false);
                presenter.reactivateUser(user);
            }

            else if (source.isChecked()) {
                user.setEmailState(NotificationsConfigGeneralModel.ReportStatus.ENABLED);
            }
            else {
                // Unchecking restores UNSUBSCRIBED for a user flagged as previously unsubscribed,
                // and sets DISABLED for anyone else; the presenter's clearPreviousUnsubscribeFlags
                // clears that flag after a save.
                if (user.isUnsubscribedPreviously()) {
                    user.setEmailState(NotificationsConfigGeneralModel.ReportStatus.UNSUBSCRIBED);
                    notifyPropertyChanged(BR.emailCheckBoxButton);
                }
                else {
                    user.setEmailState(NotificationsConfigGeneralModel.ReportStatus.DISABLED);
                }
            }
        }
        // Reached on every path that does not return early, including the reactivation request, so
        // the apply bar shows even though the state was not changed there.
        presenter.onUserListChanged(sender, users);
    }

    @UiThread
    public void onMobileClicked(View sender) {
        CheckBox source = (CheckBox) sender;
        // Same undo as for email while a global mobile setting is in force; mobile has no
        // unsubscribed case, so a tap maps straight to ENABLED or DISABLED.
        if (presenter.getState().getNotificationsConfig().getMobileConfig().getTriState() != TriState.UNSET) {
            source.setChecked(!source.isChecked());
            return;
        }
        else {
            if (source.isChecked()) {
                user.setMobileState(NotificationsConfigGeneralModel.ReportStatus.ENABLED);
            }
            else {
                user.setMobileState(NotificationsConfigGeneralModel.ReportStatus.DISABLED);
            }
        }
        presenter.onUserListChanged(sender, users);
    }

    @UiThread
    public void onUserActionClicked(View sender) {
        // Passes only the user's id to the presenter's handleUserAction.
        this.presenter.handleUserAction(sender, user.getId());
    }
}

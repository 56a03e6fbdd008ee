/*
 * Binds one user row, deriving checkbox states, visibilities and the email checkbox drawable from
 * the user's email and mobile states and the presenter's tri-states. It writes checkbox clicks
 * back into the user model. After each accepted change, the whole shared list goes to the
 * presenter through onUserListChanged. When a bulk tri-state is set for that channel, the click is
 * undone instead.
 */
package com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigGeneralModel;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigResultUserModel;

import java.util.List;

public class UserItemViewModel extends BaseObservable {

    public MobileAndEmailUserSettings presenter;
    public NotificationsConfigResultUserModel user;
    public List<NotificationsConfigResultUserModel> users;

    public UserItemViewModel(int position, MobileAndEmailUserSettings notificationsMobileAndEmailActivity, NotificationsConfigResultUserModel user, List<NotificationsConfigResultUserModel> users) {
        presenter = notificationsMobileAndEmailActivity;
        this.user = user;
        this.users = users;
    }

    /**
     * A null drawable leaves the checkbox's current button drawable in place.
     */
    @BindingAdapter("checkboxButtonDrawable")
    public static void setCheckboxDrawable(CheckBox view, Drawable drawable) {
        if(drawable != null) {
            view.setButtonDrawable(drawable);
        }
    }

    @Bindable
    public int getCheckboxDrawableRes() {
        // Reading this value also asks the presenter to recount unsubscribed users, so each bind
        // of an unsubscribed row triggers that recount.
        if(user.getEmailState() == NotificationsConfigGeneralModel.ReportStatus.UNSUBSCRIBED) {
            presenter.updateUnsubscribedCount();
            return R.drawable.checkbox_notifications_unsubscribed_selector;
        }
        else {
            return R.drawable.checkbox_notifications_selector;
        }
    }

    @Bindable
    public int getEmailVisibility() {
        // The email checkbox shows only while the email tri-state is UNSET; INVISIBLE keeps its
        // layout space.
        return presenter.getEmailTriState() == TriState.UNSET ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public boolean isEmailChecked() {
        return user.getEmailState() == NotificationsConfigGeneralModel.ReportStatus.ENABLED;
    }

    @Bindable
    public int getMobileVisibility() {
        // Mobile is also hidden for users whose mobile state is UNAVAILABLE.
        return presenter.getMobileTriState() == TriState.UNSET && user.getMobileState() != NotificationsConfigGeneralModel.ReportStatus.UNAVAILABLE? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable public boolean isMobileChecked() {
        return user.getMobileState() == NotificationsConfigGeneralModel.ReportStatus.ENABLED;
    }

    @Bindable
    public String getUserName() {
        return user.getName();
    }

    @UiThread
    public void onEmailCheckedChange(View checkbox) {
        CheckBox box = (CheckBox) checkbox;
        // While the email configuration holds a set tri-state, the click is reverted by flipping
        // the box back, leaving the model untouched and the presenter uninformed.
        if(((NotificationsUserMobileAndEmailModelState) presenter.getState()).notificationsConfig.getEmailConfig().getTriState() != TriState.UNSET) {
            box.setChecked(!box.isChecked());
        }
        else {
            // An unsubscribed user cannot be ticked directly: the box stays unchecked and
            // reactivation is left to the presenter.
            if(user.getEmailState() == NotificationsConfigGeneralModel.ReportStatus.UNSUBSCRIBED) {
                box.setChecked(false);
                presenter.reactivateUser(user);
            }
            else {
                if (box.isChecked()) {
                    user.setEmailState(NotificationsConfigGeneralModel.ReportStatus.ENABLED);
                } else {
                    // Unticking a user who was unsubscribed before restores UNSUBSCRIBED rather
                    // than DISABLED, and the drawable property is refreshed to show it.
                    if (user.isUnsubscribedPreviously()) {
                        user.setEmailState(NotificationsConfigGeneralModel.ReportStatus.UNSUBSCRIBED);
                        notifyPropertyChanged(BR.emailCheckBoxButton);
                    } else {
                        user.setEmailState(NotificationsConfigGeneralModel.ReportStatus.DISABLED);
                    }
                }
            }

            // Runs on every path past the tri-state check, including reactivation, passing the
            // list shared with the adapter.
            presenter.onUserListChanged(checkbox, users);
        }
    }

    @UiThread
    public void onMobileCheckedChange(View checkbox) {
        CheckBox box = (CheckBox) checkbox;
        // Same revert rule as for email, using the mobile configuration's tri-state; mobile has no
        // unsubscribed state to handle.
        if(((NotificationsUserMobileAndEmailModelState) presenter.getState()).notificationsConfig.getMobileConfig().getTriState() != TriState.UNSET) {
            box.setChecked(!box.isChecked());
        }
        else {
            if (box.isChecked()) {
                user.setMobileState(NotificationsConfigGeneralModel.ReportStatus.ENABLED);
            } else {
                user.setMobileState(NotificationsConfigGeneralModel.ReportStatus.DISABLED);
            }

            presenter.onUserListChanged(checkbox, users);
        }
    }

    @UiThread
    public void onDetailsClick(View view) {
        presenter.onUnsubscribedItemClicked(view, user.getId());
    }

}

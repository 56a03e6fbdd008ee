/*
 * BACKS ONE USER ROW OF THE REPORTS E-MAIL LIST THROUGH DATA BINDING. THE BINDABLE GETTERS DERIVE
 * VISIBILITY, DRAWABLE, CHECKED STATE AND NAME FROM THE ROW'S USER AND THE VIEW MODEL'S TRI-STATE.
 * ONCHECKEDCHANGE WRITES A NEW E-MAIL STATE INTO THE USER AND THEN HANDS THE WHOLE LIST TO THE
 * VIEW MODEL, WHILE ONUSERCLICK ONLY FORWARDS THE USER'S ID.
 */
package com.drararo.streamline3admin.features.settings.notifications.admins.reports;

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

/**
 * BINDS ONE USER ROW. THE USER OBJECT IS CHANGED IN PLACE, SO EDITS ARE VISIBLE IN THE SHARED
 * LIST.
 */
public class ReportsUserRowModel extends BaseObservable
{
    public NotificationsAdminReportsViewModel viewModel;

    public NotificationsConfigResultUserModel user;

    /**
     * THE SAME LIST IS PASSED WHOLE TO ONUSERSCHANGED AFTER EVERY CLICK THAT IS NOT REVERTED.
     */
    public List<NotificationsConfigResultUserModel> users;

    public ReportsUserRowModel(int position, NotificationsAdminReportsViewModel viewModel, NotificationsConfigResultUserModel user, List<NotificationsConfigResultUserModel> users)
    {
        this.viewModel = viewModel;

        this.user = user;

        this.users = users;
    }

    /**
     * INVISIBLE RATHER THAN GONE, SO A HIDDEN BOX STILL TAKES ITS SPACE IN THE LAYOUT.
     */
    @Bindable
    public int getCheckboxVisibility()
    {
        // PER-USER CHECKBOXES SHOW ONLY WHILE THE ALL-USERS STATE IS UNSET.
        return viewModel.getEmailTriState() == TriState.UNSET ? View.VISIBLE : View.INVISIBLE;
    }

    @Bindable
    public int getCheckboxDrawable()
    {
        // E.G. AN UNSUBSCRIBED USER GETS THE UNSUBSCRIBED SELECTOR, WHILE ENABLED AND DISABLED
        // USERS SHARE THE NORMAL ONE.
        if (user.getEmailState() == NotificationsConfigGeneralModel.ReportStatus.UNSUBSCRIBED)
        {
            // RECOMPUTES THE BANNER COUNT EVERY TIME AN UNSUBSCRIBED ROW IS BOUND.
            viewModel.updateUnsubscribedCount();

            return R.drawable.checkbox_notifications_unsubscribed_selector;
        }

        return R.drawable.checkbox_notifications_selector;
    }

    @Bindable
    public boolean isSubscribed()
    {
        // ONLY ENABLED READS AS CHECKED; DISABLED AND UNSUBSCRIBED BOTH SHOW AN EMPTY BOX.
        return user.getEmailState() == NotificationsConfigGeneralModel.ReportStatus.ENABLED;
    }

    @Bindable
    public String getUserName()
    {
        return user.getName();
    }

    @UiThread
    public void onCheckedChange(View view)
    {
        // THE CLICKED VIEW MUST BE A CHECKBOX.
        CheckBox checkBox = (CheckBox)view;

        TriState triState = viewModel.getState().notificationsConfig.getEmailConfig().getTriState();

        // WHILE THE TRI-STATE IS ANYTHING BUT UNSET, THE TOGGLE IS UNDONE AND THE METHOD RETURNS
        // BEFORE ONUSERSCHANGED, SO NEITHER THE USER NOR THE LIST CHANGES.
        if (triState != TriState.UNSET)
        {
            // REVERT CHECKED CHANGE BECAUSE NO CHANGES SHOULD BE MADE
            checkBox.setChecked( !checkBox.isChecked());

            return;
        }

        // PREVENT CHANGE TO UNSUBSCRIBE
        if (user.getEmailState() == NotificationsConfigGeneralModel.ReportStatus.UNSUBSCRIBED)
        {
            // A CLICK NEVER CHECKS AN UNSUBSCRIBED USER. THE CONFIRMATION DIALOG DECIDES INSTEAD.
            checkBox.setChecked(false);

            // THIS METHOD LEAVES THE USER UNSUBSCRIBED; ANY CHANGE OF STATE IS LEFT TO
            // SHOWUNSUBSCRIBECONFIRM.
            viewModel.showUnsubscribeConfirm(user);

        }
        else
        {
            // IF CHECKBOX IS CHECKED THEN ADD USER ELSE REMOVE USER FROM REPORT
            if (checkBox.isChecked())
            {
                // THE WIDGET HAS ALREADY TOGGLED, SO ISCHECKED GIVES THE NEW VALUE: CHECKED MEANS
                // ENABLED, E.G. A DISABLED USER WHOSE BOX BECOMES CHECKED IS NOW ENABLED.
                user.setEmailState(NotificationsConfigGeneralModel.ReportStatus.ENABLED);
            }
            else
            {
                // UNCHECKING A USER WHO HAD UNSUBSCRIBED RETURNS THEM TO UNSUBSCRIBED, NOT
                // DISABLED, UNTIL A SAVE CLEARS THE FLAG.
                if (user.isUnsubscribedPreviously())
                {
                    user.setEmailState(NotificationsConfigGeneralModel.ReportStatus.UNSUBSCRIBED);

                    // A CHANGE IS SIGNALLED ONLY HERE, THE ONE BRANCH WHERE GETCHECKBOXDRAWABLE
                    // WOULD NOW RETURN THE UNSUBSCRIBED SELECTOR; THE DISABLED BRANCH SENDS NONE.
                    notifyPropertyChanged(BR.reportEmailCheckBoxButton);
                }
                else
                {
                    user.setEmailState(NotificationsConfigGeneralModel.ReportStatus.DISABLED);
                }
            }
        }

        // REACHED ON EVERY BRANCH EXCEPT THE REVERT, SO EVEN AN UNSUBSCRIBED CLICK SHOWS APPLY
        // CHANGES.
        viewModel.onUsersChanged(view, users);
    }

    @UiThread
    public void onUserClick(View view)
    {
        viewModel.openUser(view, user.getId());
    }
}

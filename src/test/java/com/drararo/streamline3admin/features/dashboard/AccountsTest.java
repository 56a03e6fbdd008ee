/*
 * Walks the dashboard's account drawer against the server that StandInRule provides. The first
 * account's dashboard links a second account through LinkNewAccountActivity, and the next
 * dashboard is built from the intent that activity starts. Switching and removal are then checked
 * in UserPreferences and in the home screen's labels. The helpers lay out the accounts
 * RecyclerView at a fixed size and fetch a row's binding with its pending bindings run, so texts
 * and clickability are read after binding.
 */
package com.drararo.streamline3admin.features.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.StandInRule;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.databinding.NewAccountLinkBinding;
import com.drararo.streamline3admin.databinding.RowAccountsListBinding;
import com.drararo.streamline3admin.features.dashboard.removeaccount.RemoveAccountDialogFragment;
import com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The drawer's accounts list with two linked accounts: switching between them and removing one.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    @Rule
    public final StandInRule standIn = new StandInRule();

    /**
     * Runs every task queued on the paused main looper, so posted UI work and callbacks finish
     * before the next step.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Measures 600 px wide and at most 2000 px tall, then lays out;
     * findViewHolderForAdapterPosition only finds rows the RecyclerView has laid out, so this is
     * called again for each new activity or changed list.
     */
    private static RecyclerView accounts(DashboardActivity dashboard) {
        RecyclerView list = dashboard.findViewById(R.id.accountsList);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, list.getMeasuredHeight());
        return list;
    }

    /**
     * Returns the data binding of the row at an adapter position and runs its pending bindings; it
     * throws NullPointerException if that position is not laid out.
     */
    private static RowAccountsListBinding row(RecyclerView list, int position) {
        RowAccountsListBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
        row.executePendingBindings();
        return row;
    }

    @Test
    public void linkedAccountsSwitchAndOneIsRemoved() {
        // the accounts list's footer links a second account, as the app does
        DashboardActivity first = DashboardTest.openDashboard();
        // The account panel is tapped first, as a user would do to reach the accounts list.
        first.findViewById(R.id.accountInfoPanel).performClick();
        RecyclerView list = accounts(first);
        ((ViewGroup) list.findViewHolderForAdapterPosition(2).itemView).getChildAt(1).performClick();
        Intent linkIntent = shadowOf(first).getNextStartedActivity();
        LinkNewAccountActivity link = Robolectric.buildActivity(LinkNewAccountActivity.class, linkIntent).setup().get();
        idle();
        // The link form is the fragment in contentFrame; its binding is taken from the fragment's
        // view.
        NewAccountLinkBinding form = DataBindingUtil.getBinding(link.getSupportFragmentManager().findFragmentById(R.id.contentFrame).requireView());
        form.passwordInput.setText("radmin");
        form.passwordFieldEditText.setText("River#2024");
        // A user name and a password are entered, and the tap on subtitleText submits the form.
        form.subtitleText.performClick();
        idle();

        // The next dashboard is built from the intent the link screen started, the way the app
        // opens it.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class, shadowOf(link).getNextStartedActivity()).setup();
        idle();
        UserPreferences session = new UserPreferences();
        // After linking, the session belongs to the new account, user id 21.
        assertEquals(21, session.getUserId());
        assertEquals("Riverside College", DashboardTest.home(controller.get()).secondaryLabel.getText().toString());

        // both accounts listed by full name; the current one is marked and takes no taps
        list = accounts(controller.get());
        // Four items: the two accounts at positions 1 and 2, plus two other items around them.
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("Northfield Academy", row(list, 1).titleText.getText().toString());
        assertEquals("Sam Rivers", row(list, 2).subtitleText.getText().toString());
        // Row 2 is the account in use, so it is not clickable.
        assertFalse(row(list, 2).getRoot().isClickable());

        // a tap on the other account switches to it: the screen is built again for that user
        row(list, 1).getRoot().performClick();
        idle();
        assertEquals(1, session.getUserId());
        // controller.get() is read again after each switch, and the assertions use whichever
        // activity the controller holds at that point.
        DashboardActivity switched = controller.get();
        assertEquals("Northfield Academy", DashboardTest.home(switched).secondaryLabel.getText().toString());

        // the menu's account change switches to that user too, and back
        switched.onAccountChanged(0, 21);
        idle();
        assertEquals(21, session.getUserId());
        // The second call goes to the controller's current activity and brings the session back to
        // user 1.
        controller.get().onAccountChanged(0, 1);
        idle();
        assertEquals(1, session.getUserId());
        switched = controller.get();
        assertEquals("Northfield Academy", DashboardTest.home(switched).secondaryLabel.getText().toString());

        // the other account's remove icon asks, and yes removes it from the device
        list = accounts(switched);
        // After switching back to user 1, row 2 is the account not in use, and its icon opens the
        // remove dialog.
        row(list, 2).iconImage.performClick();
        idle();
        RemoveAccountDialogFragment dialog = (RemoveAccountDialogFragment) switched.getSupportFragmentManager()
                .findFragmentByTag(RemoveAccountDialogFragment.class.getName());
        AlertDialog alert = (AlertDialog) dialog.requireDialog();
        assertEquals("Remove Sam Rivers from this device? You can link it again later.",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // Confirming removes the account: its key leaves the stored key list, the list drops from
        // 4 to 3 items, and the current user stays 1.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(session.getUserKeyList().contains("21"));
        assertEquals(3, accounts(switched).getAdapter().getItemCount());
        assertEquals(1, session.getUserId());
    }
}

/*
 * Hosts the account info and details screens. It starts with AccountInfoAndDetailsFragment. As
 * S3AccountViewActions it lets its fragments push the details and social media editors onto the
 * back stack, open the logo editor and devices screens, and show the country code picker. It also
 * sends picker results and messages to the fragment that should receive them, found by its class
 * name as tag. It owns the toolbar menu too, whose requests item carries a pending-request badge
 * that shows only when the session's access permissions grant some request access.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseToolbarActivity;
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState;
import com.drararo.streamline3admin.common.utilities.PendingRequestsHelper;
import com.drararo.streamline3admin.features.devices.DevicesActivity;
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel;
import com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodeListFragment;
import com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditActivity;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel;
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;
import com.drararo.streamline3admin.features.users.UsersActivity;

import java.util.List;

public class AccountInfoAndDetailsActivity
        extends BaseToolbarActivity implements S3AccountViewActions {

    /**
     * Starts the screen with an empty extras Bundle, and nothing is read back from it here.
     */
    public static void launch(Context context) {
        Bundle extras = new Bundle();
        Intent intent = new Intent(context, AccountInfoAndDetailsActivity.class);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_s3_account_info_and_details);
        this.setUpViews();
        this.actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        this.setToolbarTitle(R.string.s3_account_info_and_details);
        // On recreation the fragment manager restores the fragments itself. The first fragment is
        // added only on a fresh start, so no second copy is stacked.
        if (savedInstanceState == null) {
            this.showInfoFragment();
        }
    }

    public void showInfoFragment() {
        this.replaceFragmentWithBackStack(AccountInfoAndDetailsFragment.newInstance(), true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.dashboard_menu , menu);
        MenuItem item = menu.findItem(R.id.requests);
        item.setVisible(true);
        View view = item.getActionView();
        // badgeTextView stays null until the menu is created, which is why showBadge and hideBadge
        // check it.
        this.badgeTextView = (TextView) view.findViewById(R.id.badge_text);
        // The badge starts hidden, then refreshRequestBadge decides from the session's pending
        // count whether to show it.
        this.badgeTextView.setVisibility(View.GONE);
        this.refreshRequestBadge();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id;
        switch (id = item.getItemId()) {
            case android.R.id.home: {
                this.onBackPressed();
                return true;
            }
            case R.id.search: {
                this.onSearchClicked();
                return true;
            }
            case R.id.requests: {
                this.onRequestsClicked();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    public void onSearchClicked() {
    }

    /**
     * Request counts are shown only when permissions exist and grant some request access;
     * otherwise the tap does nothing.
     */
    public void onRequestsClicked() {
        AccessPermissionsModelState accessPermissions = this.session.getAccessPermissionsModelState();
        if (accessPermissions != null && accessPermissions.isAnyRequestsAccessGranted()) {
            this.showRequestCounts(session.getPendingWebsiteRequestsCount(), session.getPendingMediaRequestsCount(), session.getPendingAppRequestsCount(), accessPermissions);
        }
    }

    @Override
    public void refresh() {
        // Opens the users screen rather than reloading this one.
        UsersActivity.startUsers(this);
    }

    private void refreshRequestBadge() {
        this.updateBadge(PendingRequestsHelper.getPendingRequestCount(this.session));
    }

    public void updateBadge(int count) {
        String badgeCount;
        // For example, 0 hides the badge, 42 shows "42", and 1000 or more shows the
        // pending_requests_popup_badge_limit string. A non-zero count still hides the badge when
        // permissions are missing or grant no request access.
        if (count != 0) {
            badgeCount = (count < 1000) ? String.valueOf(count) : this.getString(R.string.pending_requests_popup_badge_limit);
            AccessPermissionsModelState accessPermissions = this.session.getAccessPermissionsModelState();
            if (accessPermissions != null && accessPermissions.isAnyRequestsAccessGranted()) {
                this.showBadge(badgeCount);
                return;
            }
        }
        this.hideBadge();
    }

    public void showBadge(String count) {
        // Posted to the UI thread so that updateBadge can be called from any thread.
        this.runOnUiThread(() -> {
            if (AccountInfoAndDetailsActivity.this.badgeTextView != null) {
                AccountInfoAndDetailsActivity.this.badgeTextView.setVisibility(View.VISIBLE);
                AccountInfoAndDetailsActivity.this.badgeTextView.setText(count);
            }
        });
    }

    public void hideBadge() {
        this.runOnUiThread(() -> {
            // INVISIBLE keeps the badge's layout space, unlike the GONE set when the menu is
            // created.
            if (AccountInfoAndDetailsActivity.this.badgeTextView != null)
                AccountInfoAndDetailsActivity.this.badgeTextView.setVisibility(View.INVISIBLE);
        });
    }

    @Override
    public void showLogo(AccountLogoModel logo) {
        AccountLogoEditActivity.start(this, logo);
    }

    @Override
    public void showDeviceFilter(DeviceFilterModel deviceFilter) {
        DevicesActivity.launch(this, deviceFilter);
    }

    @Override
    public void showAccountInfo(AccountInfoModel accountInfo) {
        this.replaceFragmentWithBackStack(AccountDetailsEditFragment.newInstance(accountInfo), true);
    }

    @Override
    public void showSocialMedia(List<SocialMediaProfileModel> model) {
        this.replaceFragmentWithBackStack(AccountSocialMediaEditFragment.newInstance(model), true);
    }

    @Override
    public void onItemChanged(int id, int countryCodeId) {
        // The editor is looked up by its class name as tag, and the result is dropped if it is
        // missing or not attached. The first argument becomes handleResult's request code, so only
        // 101 updates the country code.
        AccountDetailsEditFragment host = (AccountDetailsEditFragment)this.getSupportFragmentManager().
                findFragmentByTag(AccountDetailsEditFragment.class.getName());
        if (host != null && host.isAdded()) {
            host.handleResult(id, countryCodeId);
        }
    }

    @Override
    public void showText(String text) {
        // Messages from any fragment, including the editors, end up in the info fragment's
        // snackbar. They are dropped if that fragment is not attached.
        AccountInfoAndDetailsFragment host = (AccountInfoAndDetailsFragment)this.getSupportFragmentManager().
                findFragmentByTag(AccountInfoAndDetailsFragment.class.getName());
        if (host != null && host.isAdded()) {
            host.showSnackbar(text);
        }
    }

    @Override
    public void onItemInserted(int id, int countryCodeId) {
        // Opens the country code picker as a dialog fragment tagged with its class name, passing
        // it the id and the current country code id.
        CountryCodeListFragment.newInstance(id, countryCodeId)
                .show(this.getSupportFragmentManager(), (CountryCodeListFragment.class.getName()));
    }
}

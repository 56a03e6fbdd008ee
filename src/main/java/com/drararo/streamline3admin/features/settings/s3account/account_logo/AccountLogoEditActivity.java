/*
 * Hosts the logo editor screen. start packs an AccountLogoModel into the launching intent with
 * Parceler, and onCreate unwraps it and, on first creation only, places an AccountLogoEditFragment
 * built from it. The activity also serves as that fragment's navigator, and the toolbar's up arrow
 * calls close().
 */
package com.drararo.streamline3admin.features.settings.s3account.account_logo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseToolbarActivity;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel;

import org.parceler.Parcels;

public class AccountLogoEditActivity extends BaseToolbarActivity implements AccountLogoEditNavigator {

    /**
     * Callers use this instead of building the intent themselves; the key "account_logo_extras"
     * must match the one onCreate reads, because Parcels.unwrap expects the wrapper written here.
     */
    public static void start(Context context, AccountLogoModel accountLogo) {
        Intent intent = new Intent(context, AccountLogoEditActivity.class);

        Bundle bundle = new Bundle();
        bundle.putParcelable("account_logo_extras", Parcels.wrap(accountLogo));
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_logo_edit);

        setUpViews();

        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);

        setToolbarTitle(R.string.account_logo_title);

        AccountLogoModel accountLogo = Parcels.unwrap(getIntent().getParcelableExtra("account_logo_extras"));

        // After a configuration change the fragment manager restores the existing fragment, so
        // adding another one here would stack a second copy.
        if (savedInstanceState == null) {
            showEditFragment(accountLogo);
        }
    }

    public void showEditFragment(AccountLogoModel accountLogo) {
        replaceFragment(AccountLogoEditFragment.newInstance(accountLogo));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                // finish current activity
                close();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }
}

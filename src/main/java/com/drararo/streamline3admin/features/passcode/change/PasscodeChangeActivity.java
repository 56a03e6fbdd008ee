/*
 * Hosts the passcode-change flow: start launches it with an empty extras bundle, onCreate sets up
 * the toolbar and shows the entry step, onChangeCompleted replaces it with the confirmation step,
 * and the home button finishes the activity.
 */
package com.drararo.streamline3admin.features.passcode.change;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseToolbarActivity;

public class PasscodeChangeActivity extends BaseToolbarActivity implements PasscodeChangeNavigator {

    public static void start(Activity activity){
        Bundle data = new Bundle();
        final Intent intent = new Intent(activity, PasscodeChangeActivity.class);
        intent.putExtras(data);
        activity.startActivity(intent);
    }

    public void showFirstStep(){
        replaceFragment(PasscodeChangeFragment.newInstance());
    }

    @Override
    public void onChangeCompleted() {
        replaceFragment(PasscodeChangedFragment.newInstance());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_passcode_change);
        setUpViews();

        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back);
        setToolbarTitle(R.string.passcode_change_title);

        // On recreation the FragmentManager restores the current fragment, so adding the first
        // step again would replace it.
        if (savedInstanceState == null) {
            showFirstStep();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's up arrow finishes this activity rather than navigating to a parent.
        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}

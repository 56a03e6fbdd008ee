/*
 * Hosts the approval details fragment on its own screen, which is started for a result and returns
 * the approval state to its caller. launch wraps the state with Parceler into the intent, and
 * onCreate unwraps it to build the fragment. Closing through the close button or the toolbar
 * navigation returns a state under the same extra key.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.approval;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;

import org.parceler.Parcels;

public class MobileApprovalDetailsActivity extends BaseActivity implements MobileApprovalDetailsActivityView
{
    public static void launch(Activity activity, MobileApprovalDetailsModelState state)
    {
        Intent callingIntent = new Intent(activity, MobileApprovalDetailsActivity.class);

        callingIntent.putExtra("mobile_approvel_details_model", Parcels.wrap(state));

        // The result comes back to the launching activity under request code 11104. Calling
        // overridePendingTransition(0, 0) right after the start turns off the enter animation.
        ActivityCompat.startActivityForResult(activity, callingIntent, 11104, null);

        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void closeWithResult(MobileApprovalDetailsModelState state)
    {
        Bundle bundle = new Bundle();
        // The key must match the one used in launch and in the fragment, so every side wraps and
        // unwraps the same model under one name.
        bundle.putParcelable("mobile_approvel_details_model", Parcels.wrap(state));

        finishWithResult(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mobile_approval_details);

        setupToolbar();

        ImageView closeButton = findViewById(R.id.closeButton);

        closeButton.setOnClickListener(view ->
        {
            // The state is rebuilt from the launch intent, not from the fragment's view model, so
            // the result carries what the caller sent.
            MobileApprovalDetailsModelState state = Parcels.unwrap(getIntent().getParcelableExtra("mobile_approvel_details_model"));

            closeWithResult(state);
        });

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, and adding another here would create a duplicate.
        if (savedInstanceState == null)
        {
            MobileApprovalDetailsModelState state = Parcels.unwrap(getIntent().getParcelableExtra("mobile_approvel_details_model"));

            showDetails(state);
        }
    }

    /**
     * Shows the MobileApprovalDetailsFragment
     *
     * @param model -The model for the approval details fragment
     */
    public void showDetails(MobileApprovalDetailsModelState model)
    {
        replaceFragment(MobileApprovalDetailsFragment.newInstance(model));
    }

    /**
     * Sets up the toolbar appropriately with the actions
     */
    protected void setupToolbar()
    {
        Toolbar toolbar = findViewById(R.id.toolbar);

        toolbar.setNavigationOnClickListener((View view) ->
        {
            MobileApprovalDetailsModelState state = Parcels.unwrap(getIntent().getParcelableExtra("mobile_approvel_details_model"));

            closeWithResult(state);
        });

        // The icon is cleared after the navigation listener is attached. Error popups for this
        // screen are anchored to the toolbar.
        toolbar.setNavigationIcon(null);

        this.setErrorPopupWindowAnchor(toolbar);
    }
}

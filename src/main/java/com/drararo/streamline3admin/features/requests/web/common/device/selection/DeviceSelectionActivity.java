package com.drararo.streamline3admin.features.requests.web.common.device.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import org.parceler.Parcels;

/**
 * {@link DeviceSelectionActivity} implementation of {@link DeviceSelectionView}
 */
public class DeviceSelectionActivity extends BaseActivity implements DeviceSelectionView {

    /** Request code for activity result **/
    public static final int REQUEST_CODE_DEVICE_SELECTION = 10101;

    /** The key for the row model extras **/
    public static final String EXTRAS_DEVICE_SELECTION_ID = "requests_web_common_row_extras";

    /**
     * Start the {@link DeviceSelectionActivity} from an activity
     * @param launcher The activity launching the activity
     * @param rowItem The {@link WebCommonRowModel} item
     */
    public static void start(Activity launcher, WebCommonRowModel rowItem) {
        // The row model travels as a Parceler wrapper under EXTRAS_DEVICE_SELECTION_ID, and
        // getModelFromIntent unwraps it with the same key, so the two must change together.
        Intent intent = new Intent(launcher, DeviceSelectionActivity.class);
        intent.putExtra(EXTRAS_DEVICE_SELECTION_ID, Parcels.wrap(rowItem));

        // The launcher receives the outcome in onActivityResult under
        // REQUEST_CODE_DEVICE_SELECTION.
        launcher.startActivityForResult(intent, REQUEST_CODE_DEVICE_SELECTION);

        // Passing 0 for both the enter and exit animation makes the screen appear with no
        // transition.
        launcher.overridePendingTransition(0,0);
    }

    /**
     * Retrieve a {@link WebCommonRowModel} from the intent bundle
     * @param intent The intent to parse
     * @return The {@link WebCommonRowModel}
     */
    private WebCommonRowModel getModelFromIntent(Intent intent) {
        Parcelable modelParcel = intent.getParcelableExtra(EXTRAS_DEVICE_SELECTION_ID);

        WebCommonRowModel model = Parcels.unwrap(modelParcel);

        return model;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_selection);

        setupToolbar();

        // The model is read on every creation but is only used on the first one.
        WebCommonRowModel model = getModelFromIntent(getIntent());
        // After recreation the fragment manager restores the existing fragment, so adding another
        // here would put a second copy on screen.
        if(savedInstanceState == null) {
            showDeviceSelectionFragment(model);
        }
    }

    public void showDeviceSelectionFragment(WebCommonRowModel rowModel) {
        DeviceSelectionFragment fragment = DeviceSelectionFragment.newInstance(rowModel);
        replaceFragment(fragment);
    }

    /**
     * Setup the appearance and IO click events for the toolbar
     */
    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> close());

        TextView textView = findViewById(R.id.toolbarTitle);
        WebCommonRowModel model = getModelFromIntent(getIntent());

        // The title depends on the runtime type: approved rows get the "add" title and every other
        // row type gets the plain title.
        if(model instanceof WebApprovedRowModel) {
            textView.setText(R.string.device_selection_title_add);
        } else {
            textView.setText(R.string.device_selection_title);
        }

        // Error popups are anchored to the toolbar.
        setErrorPopupWindowAnchor(toolbar);
    }

}

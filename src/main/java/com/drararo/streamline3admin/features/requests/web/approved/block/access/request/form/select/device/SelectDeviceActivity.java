/*
 * Hosts the device picker. start() launches it for a result with the current device id, onCreate
 * adds a SelectDeviceFragment built from that id, and the toolbar's navigation button closes the
 * screen.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;

public class SelectDeviceActivity extends BaseActivity implements SelectDeviceHost {
    public static void start(Activity activity, int deviceId) {
        Intent intent = new Intent(activity, SelectDeviceActivity.class);
        // The same key is read back in onCreate and reused for the fragment's arguments.
        intent.putExtra("device_id_extras", deviceId);
        // Request code 10104 lets the caller recognise this screen's result;
        // overridePendingTransition(0, 0) turns off the opening animation.
        activity.startActivityForResult(intent, 10104);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_device);
        this.setupToolbar();
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            // -1 is used when the extra is missing, the same value the state uses for no
            // selection.
            int deviceId = getIntent().getIntExtra("device_id_extras", -1);
            showDeviceFragment(deviceId);
        }
    }

    public void showDeviceFragment(int deviceId) {
        replaceFragment(SelectDeviceFragment.newInstance(deviceId));
    }

    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> close());
        setErrorPopupWindowAnchor(toolbar);
    }
}

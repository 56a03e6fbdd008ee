/*
 * Hosts the device list screen. start launches it for a result with the row model wrapped in the
 * intent. onCreate unwraps that model and shows a DeviceShowListFragment built from it, but only
 * on a first creation, so a fragment restored after recreation is not replaced. The toolbar's
 * navigation button closes the screen and also serves as the anchor for error popups.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.showlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import org.parceler.Parcels;

public class DeviceShowListActivity extends BaseActivity implements DeviceShowListHost {
    /**
     * Launches the screen for a result with request code 10101 and passes 0,0 to
     * overridePendingTransition so it appears without an animation. The extra key here must match
     * the one onCreate reads.
     */
    public static void start(Activity startingActivity, WebCommonRowModel commonRowModel) {
        Intent intent = new Intent(startingActivity, DeviceShowListActivity.class);
        intent.putExtra("requests_web_common_row_extras", Parcels.wrap(commonRowModel));
        startingActivity.startActivityForResult(intent, 10101);
        startingActivity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_device_showlist);
        setupToolbar();
        WebCommonRowModel rowItems = Parcels.unwrap(getIntent().getParcelableExtra("requests_web_common_row_extras"));

        if(savedInstanceState == null) {
            showDeviceList(rowItems);
        }
    }

    public void showDeviceList(WebCommonRowModel rowItems) {
        replaceFragment(DeviceShowListFragment.newInstance(rowItems));
    }

    protected void setupToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> close());
        setErrorPopupWindowAnchor(toolbar);
    }
}

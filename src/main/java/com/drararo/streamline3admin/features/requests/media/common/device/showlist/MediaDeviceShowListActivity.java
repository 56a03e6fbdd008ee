/*
 * Hosts the device list screen. start wraps the request model with Parcels into the intent and
 * launches this activity for a result with request code 10101 and no transition animation, and
 * onCreate unwraps the model and hands it to a new fragment.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.showlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import org.parceler.Parcels;

public class MediaDeviceShowListActivity extends BaseActivity implements MediaDeviceShowListRowView {

    public static void start(final Activity sourceActivity, MediaCommonRowModel commonRowModel){

        Intent i = new Intent(sourceActivity, MediaDeviceShowListActivity.class);
        i.putExtra("requests_media_common_row_extras", Parcels.wrap(commonRowModel));
        sourceActivity.startActivityForResult(i, 10101);
        sourceActivity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_device_showlist);
        
        setupToolbar();

        MediaCommonRowModel model = (MediaCommonRowModel) Parcels.unwrap(getIntent().getParcelableExtra("requests_media_common_row_extras"));

        // A restored activity already gets its fragment back from the fragment manager, so a new
        // one is added only on first creation.
        if (savedInstanceState == null){

            showFragment(model);
        }
    }

    public void showFragment(MediaCommonRowModel model){

        MediaDeviceShowListFragment frag = MediaDeviceShowListFragment.newInstance(model);

        replaceFragment(frag);
    }

    /**
     * The toolbar's navigation button closes the screen, and error popups are anchored to the
     * toolbar.
     */
    protected void setupToolbar(){

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(l -> close());

        setErrorPopupWindowAnchor(toolbar);
    }
}

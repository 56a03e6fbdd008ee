/*
 * Shows a device list for one media request row and hands the user's choice back to the screen
 * that opened it. `start` packs the row model into the intent. `onCreate` unpacks it and places a
 * `MediaDeviceSelectionFragment` that does the real work. The toolbar title depends on the row
 * model's concrete type.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowModel;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;

import org.parceler.Parcels;

public class MediaDeviceSelectionActivity extends BaseActivity implements MediaDeviceSelectionHost {
    /**
     * Opens the screen for a result under request code 10101, so the caller must match that code
     * in its result handling. The row model travels under the same extra key that `readRowModel`
     * and the fragment read back.
     */
    public static void start(Activity activity, MediaCommonRowModel commonRowModel){
        Intent intent = new Intent(activity, MediaDeviceSelectionActivity.class);
        intent.putExtra("requests_media_common_row_extras", Parcels.wrap(commonRowModel));
        activity.startActivityForResult(intent, 10101);
        // Passing 0 for both animations makes the new screen appear without a transition.
        activity.overridePendingTransition(0, 0);
    }

    private MediaCommonRowModel readRowModel(Intent intent){
        return Parcels.unwrap(intent.getParcelableExtra("requests_media_common_row_extras"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_device_selection);
        setupToolbar();

        MediaCommonRowModel rowModel = readRowModel(getIntent());
        // On recreation the fragment manager restores the fragment already shown, so a new one is
        // built from the intent only on first creation.
        if (savedInstanceState == null) {
            showFragment(rowModel);
        }
    }

    public void showFragment(MediaCommonRowModel rowModel) {
        BaseViewModelFragment fragment = MediaDeviceSelectionFragment.newInstance(rowModel);
        replaceFragment(fragment);
    }

    protected void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The navigation button routes through `close()`, not the system back handling.
        toolbar.setNavigationOnClickListener(view -> {
            close();
        });

        final TextView title = findViewById(R.id.toolbarTitle);
        final MediaCommonRowModel rowModel = readRowModel(getIntent());
        // An approved row (`MediaApprovedRowModel`) gets the "add" title, and every other row
        // model gets the plain title.
        title.setText(rowModel instanceof MediaApprovedRowModel ? R.string.device_selection_title_add : R.string.device_selection_title);

        setErrorPopupWindowAnchor(toolbar);
    }

}

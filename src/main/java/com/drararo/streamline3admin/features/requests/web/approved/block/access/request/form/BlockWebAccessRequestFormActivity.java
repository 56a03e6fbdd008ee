/*
 * Hosts the block request form and its submitted screen as fragments, and implements the navigator
 * that both call back into. On first creation it unpacks the WebApprovedRowModel from the intent
 * and shows the form fragment. Device picking goes out through SelectDeviceActivity and comes back
 * in onActivityResult, which hands the chosen device to the form fragment found by its class name
 * tag.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device.SelectDeviceActivity;
import com.drararo.streamline3admin.features.requests.web.approved.common.WebApprovedRowModel;
import com.drararo.streamline3admin.features.requests.web.common.device.selection.DeviceSelectionRowModel;

public class BlockWebAccessRequestFormActivity
        extends BaseActivity
        implements BlockWebAccessRequestFormNavigator {


    /**
     * Anchor for the error popup window and the view whose elevation setResultCode changes.
     */
    private RelativeLayout header;

    public static void launch(Activity activity, WebApprovedRowModel webApprovedItem) {

        Intent intent = new Intent(activity, BlockWebAccessRequestFormActivity.class);

        Parcelable webApprovedExtras = org.parceler.Parcels.wrap(webApprovedItem);

        intent.putExtra("web_approved_row_model_extras", webApprovedExtras);
        // Started without waiting for a result, unlike the information screen that launches this
        // one.
        ContextCompat.startActivity(activity, intent, null);

        activity.overridePendingTransition(0,0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_block_web_access_request_form);

        header = findViewById(R.id.header);
        setErrorPopupWindowAnchor(header);

        ImageView closeButton = findViewById(R.id.closeButton);
        closeButton.setOnClickListener(v -> close());

        // Skipped when state is being restored, which leaves the fragments the system restores in
        // place.
        if (savedInstanceState == null) {

            Parcelable extras = getIntent().getParcelableExtra("web_approved_row_model_extras");

            WebApprovedRowModel requestModel = (WebApprovedRowModel) org.parceler.Parcels.unwrap(extras);

            showRequestForm(requestModel);
        }
    }

    public void showRequestForm(WebApprovedRowModel webApprovedItem) {

        BlockWebAccessRequestFormFragment fragment = BlockWebAccessRequestFormFragment.newInstance(webApprovedItem);

        replaceFragment(fragment);
    }

    @Override
    public void showSubmittedUrl(String messageUrl) {

        BlockWebAccessRequestFormSubmittedFragment fragment = BlockWebAccessRequestFormSubmittedFragment.newInstance(messageUrl);

        replaceFragment(fragment);
    }

    @Override
    public void setResultCode(int code) {

        // The code is used directly as the header elevation in pixels; the form fragment passes 0
        // at the top of its scroll and a dimension value once scrolled.
        header.setElevation(code);
    }

    public void onDeviceSelected(DeviceSelectionRowModel matchingRowModel) {

        BlockWebAccessRequestFormFragment fragment =
                (BlockWebAccessRequestFormFragment) getSupportFragmentManager()
                            .findFragmentByTag(BlockWebAccessRequestFormFragment.class.getName());

        // The form fragment is looked up by its class name as tag; if none is found or it is not
        // added, for example once the submitted screen has replaced it, the device is dropped.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }

        fragment.onDeviceSelected(matchingRowModel);
    }

    @Override
    public void openDeviceSelection(int requestCode) {

        // Reached from the form fragment's openDeviceSelection; the picked device comes back
        // through onActivityResult.
        SelectDeviceActivity.start(this, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // data is dereferenced only after the RESULT_OK check, so a canceled pick never touches
        // it.
        if (resultCode == RESULT_OK) {

            Bundle extras = data.getExtras();

            if (requestCode == 10104 && extras != null) {

                // Only request code 10104 is handled; the device arrives as a Parceler-wrapped
                // model under "device_extras".
                DeviceSelectionRowModel model = (DeviceSelectionRowModel) org.parceler.Parcels.unwrap(extras.getParcelable("device_extras"));
                onDeviceSelected(model);
            }
        }
    }
}

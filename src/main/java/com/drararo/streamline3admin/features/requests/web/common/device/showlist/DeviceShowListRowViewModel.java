/*
 * Wraps one device row for data binding, keeping its position and the presenter so a click can be
 * reported back. Background and text colour are fixed selector resources, so the row's look
 * changes with its view state rather than per item.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.showlist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class DeviceShowListRowViewModel extends BaseObservable {
    private int rowIndex;
    private DeviceShowListRowModel rowModel;
    private DeviceShowListPresenter presenter;

    public DeviceShowListRowViewModel(int rowIndex, DeviceShowListRowModel rowModel, DeviceShowListPresenter presenter) {
        this.rowIndex = rowIndex;
        this.rowModel = rowModel;
        this.presenter = presenter;
    }

    @Bindable
    public int getBackgroundRes() {
        return R.drawable.approval_panel_row_bg_selector;
    }

    @Bindable
    public String getModelName() {
        return rowModel.getDeviceModel();
    }

    @Bindable
    public int getTextColorRes() {
        return R.color.approval_panel_row_text_selector;
    }

    @UiThread
    public void onRowClick(View view) {
        // The presenter is told first, so any state it changes is in place before the three
        // properties below are re-read.
        presenter.onRowSelected(rowIndex, rowModel);

        // refresh the row's bound properties
        notifyPropertyChanged(BR.background);
        notifyPropertyChanged(BR.textColor);
        notifyPropertyChanged(BR.checked);
    }
}

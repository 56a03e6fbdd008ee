/*
 * Binds one device row. It exposes the model's device name and fixed drawable and colour
 * resources, and forwards a click, with the row's position, to the presenter.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.showlist;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class MediaDeviceShowListRowViewModel extends BaseObservable
{
    /**
     * The position is captured at bind time and stays as given until the adapter binds a new view
     * model to the holder.
     */
    private int position;
    private MediaDeviceShowListPresenter presenter;
    private MediaDeviceShowListRowModel rowModel;


    public MediaDeviceShowListRowViewModel(int position, MediaDeviceShowListRowModel rowModel,
                                           MediaDeviceShowListPresenter presenter)
    {
        this.position = position;
        this.rowModel = rowModel;
        this.presenter = presenter;
    }

    @Bindable
    public int getBackgroundRes() {
        return R.drawable.approval_panel_row_bg_selector;
    }

    @Bindable
    public String getDeviceModel(){
        return rowModel.getDeviceModel();
    }

    @Bindable
    public int getTextColorRes() {
        return R.color.approval_panel_row_text_selector;
    }



    @UiThread
    public void onRowClick(View view)
    {
        // The presenter is told first, and then the row's bound properties are re-read so any
        // change the presenter made shows up.
        this.presenter.onRowSelected(this.position, this.rowModel);
        // refresh the row's bound properties by their generated binding ids
        this.notifyPropertyChanged(BR.background);
        this.notifyPropertyChanged(BR.textColor);
        this.notifyPropertyChanged(BR.checked);
    }

}

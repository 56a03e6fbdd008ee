/*
 * Backs one row of the context menu. It exposes the row's icon and title to the layout, and on
 * click it passes its fixed position to the parent view model, which decides what the row does.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class MobileDeniedContextMenuItemViewModel extends BaseObservable {

    public MobileDeniedContextMenuRowModel menuItem;
    public MobileDeniedContextMenuViewModel viewModel;
    public int position;

    public MobileDeniedContextMenuItemViewModel(int position, MobileDeniedContextMenuRowModel menuItem, MobileDeniedContextMenuViewModel viewModel) {
        this.position = position;
        this.menuItem = menuItem;
        this.viewModel = viewModel;
        setup();
    }

    @Bindable
    public int getIconRes() {
        return menuItem.getIcon();
    }

    @Bindable
    public String getTitle() {
        return menuItem.getTitle();
    }


    @UiThread
    public void onClick(View view) {
        // The position is the one captured when the adapter bound this row.
        viewModel.onMenuItemSelected(position);
    }

    public void setup() {

    }


}

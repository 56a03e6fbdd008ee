/*
 * Binds one context-menu row: it exposes the item's icon and title, picks a background from the
 * row's position and sends clicks to the parent view model by index.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;

public class MobilePendingAdminContextMenuRowViewModel extends BaseObservable {

    /**
     * Fixed when the adapter binds the row; onClick reports this index to the parent.
     */
    public int position;
    public MobilePendingAdminContextMenuRowModel item;
    public MobilePendingAdminContextMenuViewModel parent;


    public MobilePendingAdminContextMenuRowViewModel(int position, MobilePendingAdminContextMenuRowModel item, MobilePendingAdminContextMenuViewModel parent) {
        super();

        this.position = position;
        this.item = item;
        this.parent = parent;

        setup();
    }


    /**
     * Left empty; the constructor calls it after assigning all three fields.
     */
    public void setup() {
        //nothing
    }

    @UiThread
    public void onClick(View v) {
        parent.onMenuItemClick(position);
    }

    @Bindable
    public int getBackgroundRes() {
        // Only the last row gets the deny background. With two menu items, position 1 matches
        // because size-1 is 1.
        if (position == parent.getState().getMenuItems().size()-1) {
            return R.drawable.approval_panel_row_deny_bg_selector;
        }
        else {
            return R.drawable.approval_panel_row_bg_selector;
        }
    }

    @Bindable
    public int getIcon() {
        return item.getIcon();
    }

    @Bindable
    public String getTitle() {
        return item.getTitle();
    }

}

/*
 * Data-binding model for one context menu row. It exposes the row model's icon and title to the
 * layout and reports a click to the presenter together with the row's position.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class MobilePendingTechContextMenuItem
    extends BaseObservable {

    public int position;
    public MobilePendingTechContextMenuRowModel row;
    public MobilePendingTechContextMenuPresenter listener;


    public MobilePendingTechContextMenuItem(int position, MobilePendingTechContextMenuRowModel row,
                              MobilePendingTechContextMenuPresenter listener) {
        this.position = position;
        this.row = row;
        this.listener = listener;
        init();
    }

    public void init () {

    }

    @Bindable
    public int getIcon() {

        return row.getIcon();
    }

    @Bindable
    public String getTitle() {

        return row.getTitle();
    }

    @UiThread
    public void onItemClicked(View view) {

        // The position is the adapter position captured at bind time, so the presenter identifies
        // the clicked entry by its index in menuItems.
        listener.onMenuItemClicked(this.position);
    }
}

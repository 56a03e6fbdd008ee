/*
 * Wraps one context-menu entry for data binding. It exposes the entry's icon and title and turns a
 * click into the presenter's onMenuItemClick with the row's index.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class MobileApprovedContextMenuItemViewModel extends BaseObservable {
    public int position;
    public MobileApprovedContextMenuRowModel menuItem;
    public MobileApprovedContextMenuPresenter presenter;

    public MobileApprovedContextMenuItemViewModel(int position, MobileApprovedContextMenuRowModel menuItem, MobileApprovedContextMenuPresenter presenter) {
        this.position = position;
        this.menuItem = menuItem;
        this.presenter = presenter;
        setup();
    }

    public void setup() {
    }

    @UiThread
    public void onClick(View v) {
        // The index is the adapter position captured at bind time; the presenter treats index 0 as
        // deny.
        presenter.onMenuItemClick(position);
    }

    @Bindable
    public int getIcon() {
        return menuItem.getIcon();
    }

    @Bindable
    public String getTitle() {
        return menuItem.getTitle();
    }
}

/*
 * Binds one context menu entry to its row layout: the title and icon come from the row model, and
 * a click passes the title to the presenter's onMenuItemClicked.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;

public class WebPendingAdminContextMenuRowViewModel extends BaseObservable {

    public int position;
    public WebPendingAdminContextMenuRowModel rowModel;
    public WebPendingAdminContextMenuPresenter presenter;

    public WebPendingAdminContextMenuRowViewModel(int position, WebPendingAdminContextMenuRowModel rowModel, WebPendingAdminContextMenuPresenter presenter) {

        this.position = position;
        this.rowModel = rowModel;
        this.presenter = presenter;

        initBindings();
    }

    public void initBindings() {

    }

    @Bindable
    public int getBackgroundRes() {
        // Compares against the current size of the menu list, so only the last entry gets the deny
        // background. With five entries, position 4 gets it and positions 0 to 3 get the normal
        // selector.
        if(this.position == this.presenter.getState().getMenuItems().size() - 1) {
            return R.drawable.approval_panel_row_deny_bg_selector;
        }
        else {
            return R.drawable.approval_panel_row_bg_selector;
        }
    }

    @Bindable
    public int getIconRes() {
        return rowModel.getIcon();
    }

    @Bindable
    public String getTitle() {
        return rowModel.getTitle();
    }

    @UiThread
    public void onItemClick(View view) {
        // Passes the title, not the position, so the presenter picks the action by string match.
        this.presenter.onMenuItemClicked(this.rowModel.getTitle());
    }
}

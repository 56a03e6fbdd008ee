/*
 * Binds one context-menu row. The title and icon come from its menu item and the background from
 * its position in the shared menu list. A click sends the title back to the shared view model,
 * which picks the action by matching that title.
 */
package com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuRowModel;

public class MediaPendingAdminContextMenuRowViewModel extends BaseObservable {
    public MediaPendingAdminContextMenuViewModel presenter;
    public MediaApprovedContextMenuRowModel menuItem;
    public int position;

    public MediaPendingAdminContextMenuRowViewModel(int position, MediaApprovedContextMenuRowModel menuItem, MediaPendingAdminContextMenuViewModel presenter) {
        this.position = position;
        this.menuItem = menuItem;
        this.presenter = presenter;
        init();
    }

    public void init() {

    }

    @UiThread
    public void onClick(View view) {
        // Actions are matched by title text, so a title that equals none of the context-menu
        // strings makes the click do nothing.
        presenter.onMenuItemSelected(menuItem.getTitle());
    }

    // The last row is styled as the deny action
    @Bindable
    public int getBackgroundRes() {
        // The check uses the list size at bind time: with four entries, only position 3 gets the
        // deny background.
        if (this.position == presenter.getState().getMenuItems().size() - 1) {
            return R.drawable.approval_panel_row_deny_bg_selector;
        } else {
            return R.drawable.approval_panel_row_bg_selector;
        }
    }

    @Bindable
    public int getIconRes() {
        return menuItem.getIcon();
    }

    @Bindable
    public String getTitle() {
        return menuItem.getTitle();
    }
}

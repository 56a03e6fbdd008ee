/*
 * Binds one context menu row. It exposes the entry's icon and title to the row layout and, on
 * click, reports the row's position to the presenter, which picks the action by position alone.
 */
package com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuRowModel;

public class MediaPendingTechContextMenuRowViewModel
        extends BaseObservable {

    public int position;
    public MediaApprovedContextMenuRowModel item;
    public MediaPendingTechContextMenuPresenter presenter;

    public MediaPendingTechContextMenuRowViewModel(
            int position,
            MediaApprovedContextMenuRowModel item,
            MediaPendingTechContextMenuPresenter presenter) {
        this.position = position;
        this.item = item;
        this.presenter = presenter;

        initialize();
    }

    public void initialize() {

    }

    /* ViewModelRow helpers */

    @Bindable
    public int getIconRes() {
        return this.item.getIcon();
    }

    @Bindable
    public String getTitle() {
        return this.item.getTitle();
    }

    /* Event handlers */

    @UiThread
    public void onRowClick(View view) {
        // The position is the one captured when the adapter bound this row.
        this.presenter.onMenuItemClick(this.position);
    }
}

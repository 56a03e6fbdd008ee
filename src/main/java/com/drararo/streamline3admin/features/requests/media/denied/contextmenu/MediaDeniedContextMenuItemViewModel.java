/*
 * Data-binding model for one menu row, exposing that item's icon and title. A click sends the
 * title to the presenter, which uses the title text as the action key.
 */
package com.drararo.streamline3admin.features.requests.media.denied.contextmenu;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.drararo.streamline3admin.features.requests.media.approved.contextmenu.MediaApprovedContextMenuRowModel;

public class MediaDeniedContextMenuItemViewModel extends BaseObservable {
    public MediaApprovedContextMenuRowModel menuItem;
    public MediaDeniedContextMenuPresenter presenter;

    /**
     * position is accepted but not kept; each instance refers only to its item and the shared
     * presenter.
     */
    public MediaDeniedContextMenuItemViewModel(int position, MediaApprovedContextMenuRowModel menuItem,
                                               MediaDeniedContextMenuPresenter presenter) {
        super();

        this.menuItem = menuItem;
        this.presenter = presenter;

        onInit();
    }

    @Bindable
    public int getIcon() {
        return this.menuItem.getIcon();
    }
    @Bindable
    public String getTitle() {
        return this.menuItem.getTitle();
    }

    public void onInit() {}

    @UiThread
    public void onClick(View view) {
        // The presenter compares this title with localized string resources, so the title shown is
        // also the identifier of the action.
        this.presenter.onMenuItemSelected(this.menuItem.getTitle());
    }
}

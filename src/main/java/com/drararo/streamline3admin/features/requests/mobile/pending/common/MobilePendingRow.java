/*
 * Backs one row of the pending requests list for data binding. It holds the row's model, its list
 * position and the screen's view model, formats the row's labels through a resource provider, and
 * hands taps back to that view model tagged with the position. Dependencies are set up in the
 * constructor, so the bindable getters work as soon as the row exists.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

public class MobilePendingRow extends BaseObservable {
    /**
     * Index of the row in the list, sent back with each click so the view model knows which row
     * was acted on.
     */
    public int position;
    public MobilePendingRowModel rowModel;
    public PendingViewModelBase presenter;

    public ResourceProvider resources;

    public MobilePendingRow(int position, MobilePendingRowModel rowItem, PendingViewModelBase presenter) {
        this.position = position;
        this.rowModel = rowItem;
        this.presenter = presenter;

        initDependencies();
    }

    /**
     * Runs from the constructor; resources must be set before any getter below is called.
     */
    public void initDependencies() {
        resources = new AppResourceResolver();
        new AssociationLabelHelper();
    }

    @Bindable
    public int getApproveVisibility() {
        // Shown only when the row model sets approveWarn; otherwise GONE, so it takes no space in
        // the layout.
        return rowModel.approveWarn ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getStoreLinkVisibility() {
        return AndroidUtils.INSTANCE.getHyperlinkColor(rowModel.getGooglePlayStoreUrl());
    }

    @Bindable
    public String getIconUrl() {
        return rowModel.getIconUrl();
    }

    @Bindable
    public String getRequesterText() {
        String format = resources.getString(R.string.requests_association_by_template);
        String requester = LabelFormatter.orRequesterEmptyState(rowModel.getRequester(), resources);

        // The template's placeholder receives either the requester or the empty-state label that
        // LabelFormatter.orRequesterEmptyState returns for it.
        return String.format(format, requester);
    }

    @Bindable
    public String getTitleText() {
        return LabelFormatter.phoneOrNotAvailable(rowModel.getTitle(), resources);
    }

    @Bindable
    public String getRequestedText() {
        String relative = DateTimeFormats.formatRelativeDate(rowModel.getRequestedLocalDateTime(), resources);
        String format = resources.getString(R.string.requests_requested_info_template);

        return String.format(format, relative);
    }

    @UiThread
    public void onItemClick(View view) {
        // A row tap goes to the store-link handler. The action button goes to the subclass's
        // onRowClicked.
        presenter.openStoreUrl(position, rowModel);
    }

    @UiThread
    public void onActionClick(View view) {
        presenter.onRowClicked(position, rowModel);
    }
}

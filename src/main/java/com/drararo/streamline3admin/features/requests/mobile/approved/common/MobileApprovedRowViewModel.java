/*
 * Binds one approved request row to its list item. Bindable getters turn the row's data into
 * display text, an icon URL and visibility values, and the click handlers pass the row and its
 * list position back to the presenter. Strings come from an AppResourceResolver that
 * initDependencies creates during construction, before any text getter can run.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.common;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

public class MobileApprovedRowViewModel extends BaseObservable {
    public int position;
    public MobileApprovedRowModel row;
    public MobileApprovedBaseListPresenter presenter;

    public ResourceProvider stringProvider;

    public MobileApprovedRowViewModel(int position, MobileApprovedRowModel model, MobileApprovedBaseListPresenter presenter) {
        this.position = position;
        this.row = model;
        this.presenter = presenter;
        initDependencies();
    }

    @Bindable
    public int getWarningVisibility() {
        return this.row.approveWarn ? View.VISIBLE : View.GONE;
    }

    public void initDependencies() {
        stringProvider = new AppResourceResolver();
        new AssociationLabelHelper();
    }

    @Bindable
    public int getStoreId() {
        return AndroidUtils.INSTANCE.getHyperlinkColor(row.getGooglePlayStoreUrl());
    }

    @Bindable
    public String getIconUrl() {
        return this.row.getIconUrl();
    }

    @Bindable
    public String getRequesterText() {
        String requester = this.row.getRequester();
        // The requester goes through LabelFormatter with the resource provider and is then
        // inserted into the requests_association_for_template string.
        String email = LabelFormatter.orRequesterEmptyState(requester, stringProvider);
        return String.format(stringProvider.getString(R.string.requests_association_for_template), email);
    }

    @Bindable
    public String getTitleText() {
        return LabelFormatter.phoneOrNotAvailable(this.row.getTitle(), stringProvider);
    }


    @Bindable
    public String getProcessedText() {
        // DateTimeFormats turns the processed local time into a relative date, which is placed in
        // the approved-info template.
        String date = DateTimeFormats.formatRelativeDate(this.row.getProcessedLocalDateTime(), stringProvider);
        return String.format(stringProvider.getString(R.string.requests_mobile_approved_info_template), date);
    }

    @UiThread
    public void onOpenStoreClicked(View view) {
        // Forwards the position stored at construction together with the row, not a position taken
        // from the clicked view.
        presenter.onOpenInStore(position, row);
    }

    @UiThread
    public void onRowClicked(View view) {
        presenter.onRowSelected(position, row);
    }
}

/*
 * View model for one row in the denied requests list. Its bindable getters turn fields of a
 * `MobileDeniedRowModel` into visibilities, drawable ids and text built from resource templates
 * through the `formatter`. Its click handlers pass the row's position and model back to the owning
 * list view model, which decides what happens. The constructor calls `initHelpers`, so the
 * formatter is set before any getter can run.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.common;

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

public class MobileDeniedBaseRowViewModel extends BaseObservable {

    public int position;
    public MobileDeniedRowModel rowModel;
    public ResourceProvider formatter;
    public MobileDeniedBaseListViewModel listModel;

    @Bindable
    public int getWarnVisibility() {
        // `Boolean.TRUE.equals` treats a null `approveWarn` the same as false, which gives `GONE`.
        return Boolean.TRUE.equals(rowModel.approveWarn) ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public int getPlayStoreVisibility() {
        return AndroidUtils.INSTANCE.getHyperlinkColor(rowModel.getGooglePlayStoreUrl());
    }

    @Bindable
    public String getIconUrl() {
        return rowModel.getIconUrl();
    }

    @Bindable
    public String getRequesterText() {
        String requester = rowModel.getRequester();
        String requestFor = formatter.getString(R.string.requests_association_for_template);
        // The resource template is filled with either the requester or the empty-state label that
        // `LabelFormatter` chooses for it.
        return String.format(requestFor, LabelFormatter.orRequesterEmptyState(requester, formatter));
    }

    @Bindable
    public int getReviewIconRes() {
        // When `canRequestReview` is true, the "once" icon is used; when it is false, the "twice"
        // icon is used.
        if (rowModel.canRequestReview)
            return R.drawable.ic_request_review_status_once;
        else
            return R.drawable.ic_request_review_status_twice;
    }

    @Bindable
    public int getTechVisibility() {
        // The status must be non-null, because `equals` is called on it; only the exact value
        // "tech" shows the view.
        return rowModel.getStatus().equals("tech") ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getTitleText() {
        return LabelFormatter.phoneOrNotAvailable(rowModel.getTitle(), formatter);
    }

    @Bindable
    public String getProcessedDateText() {
        String processedDate = DateTimeFormats.formatRelativeDate(rowModel.getProcessedLocalDateTime(), formatter);
        // The processed time is first turned into relative text and then placed into the
        // denied-info template.
        return String.format(formatter.getString(R.string.requests_mobile_denied_info_template), processedDate);
    }

    public MobileDeniedBaseRowViewModel(int position, MobileDeniedRowModel rowModel, MobileDeniedBaseListViewModel listModel) {
        this.position = position;
        this.rowModel = rowModel;
        this.listModel = listModel;
        // This must run in the constructor, because every text getter goes through `formatter`.
        initHelpers();
    }

    @UiThread
    public void onOpenStoreClicked(View view) {
        listModel.openStore(position, rowModel);
    }

    @UiThread
    public void onRowClicked(View view) {
        listModel.selectRow(position, rowModel);
    }

    /**
     * This is public, and calling it again replaces the `formatter` instance.
     */
    public void initHelpers() {
        formatter = new AppResourceResolver();
        new AssociationLabelHelper();
    }
}

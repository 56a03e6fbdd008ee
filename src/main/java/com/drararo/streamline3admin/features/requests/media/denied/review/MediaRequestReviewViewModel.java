/*
 * Exposes one denied request row as data-binding properties and turns taps into calls on the
 * fragment view. Each getter reads state.rowItem at the moment it is called. Texts are built by
 * filling resource string templates, using AssociationLabelHelper and DateTimeFormats. initialize
 * creates the resource resolver and formatter, so the getters that use them depend on it having
 * run. updateRowItem swaps the row and tells the bindings to refresh.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;

public class MediaRequestReviewViewModel
        extends WeakViewModel<ReviewFragmentView, MediaRequestReviewModelState> {

    /**
     * Both fields stay null until initialize assigns them.
     */
    public ResourceProvider resources;
    public AssociationLabelHelper formatter;

    public MediaRequestReviewViewModel(ReviewFragmentView view, MediaRequestReviewModelState state) {
        super(view, state);
    }

    @UiThread
    public void onCopyUrlClick(View view) {
        // Sends the row's URL to showMessage, which the fragment forwards to the activity's
        // openUrl.
        this.view.showMessage(state.rowItem.getUrl());
    }

    @UiThread
    public void onSubmitClick(View view) {
        // The request form is opened first, and then an empty result bundle is sent, which the
        // fragment passes to the activity's finishWithResult.
        this.view.openRequestForm(state.rowItem);

        Bundle bundle = new Bundle();
        this.view.showResult(bundle);
    }

    public void updateRowItem(MediaDeniedRowModel item) {
        // Replaces the row and then announces each dependent bound property, so the layout reads
        // the new values.
        this.state.setRowItem(item);

        // Refresh the bound properties that depend on the row item
        this.notifyPropertyChanged(BR.url);
        this.notifyPropertyChanged(BR.whenDenied);
        this.notifyPropertyChanged(BR.whenRequested);
        this.notifyPropertyChanged(BR.deviceTypeIcon);
        this.notifyPropertyChanged(BR.device);
        this.notifyPropertyChanged(BR.association);
        this.notifyPropertyChanged(BR.reviewableIcon);
        this.notifyPropertyChanged(BR.reviewableIconVisibility);
    }

    @Override
    public void initialize() {
        this.resources = new AppResourceResolver();
        this.formatter = new AssociationLabelHelper();
    }

    @Bindable
    public String getAssociationText() {
        // The template has one placeholder, filled with the association label. For example, if the
        // template were "for %s" and the label "Family", the result would be "for Family".
        String format = this.resources.getString(R.string.requests_association_for_template);

        String associationLabel = this.formatter.getAssociationLabel(state.getRowItem().getAssociation());

        return String.format(format, associationLabel);
    }

    @Bindable
    public int getStatusBackground() {
        // The background resource comes from the resolver's row icon for this item.
        return IconResolver.INSTANCE.getMediaRowIcon(state.rowItem, this.resources);
    }

    @Bindable
    public int getStatusTint() {
        // The tint comes from the resolver's media-type lookup for this item.
        return IconResolver.INSTANCE.getMediaTypeIcon(state.rowItem, this.resources);
    }

    @Bindable
    public int getReviewIconRes() {
        // Boolean.TRUE.equals treats a null canRequestReview like false, so both null and false
        // pick the second icon.
        if (Boolean.TRUE.equals(state.getRowItem().canRequestReview)) {
            return R.drawable.ic_request_review_status_once;
        }

        return R.drawable.ic_request_review_status_twice;
    }

    @Bindable
    public int getTechVisibility() {
        // Shows the view only when the status equals exactly "tech", with case counting. getStatus
        // must not return null here.
        return state.rowItem.getStatus().equals("tech") ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getIconUrl() {
        return state.rowItem.getIconUrl();
    }

    @Bindable
    public String getTitle() {
        return this.state.rowItem.getTitle();
    }

    @Bindable
    public String getDeniedInfo() {
        // Fills a two-placeholder template with the processor and then the formatted processed
        // date and time, in that order.
        String processor = this.state.rowItem.getProcessor();

        String denyDateTime = DateTimeFormats.formatDateTime(this.state.rowItem.getProcessedLocalDateTime());

        String format = this.resources.getString(R.string.requests_denied_info_template);

        return String.format(format, processor, denyDateTime);
    }

    @Bindable
    public String getRequestedInfo() {
        // Fills a one-placeholder template with the formatted request date and time.
        String createDateTime = DateTimeFormats.formatDateTime(this.state.getRowItem().getRequestedLocalDateTime());

        String format = this.resources.getString(R.string.requests_requested_info_template);

        return String.format(format, createDateTime);
    }
}

/*
 * Turns the denied row held in state into bindable display text, icons and visibilities for the
 * review layout, and passes click events to the fragment through ReviewFragmentView. The fragment
 * creates it, binds it, and then swaps in the real row through updateRowItem.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

public class MobileRequestReviewViewModel extends WeakViewModel<ReviewFragmentView, MobileRequestReviewModelState> {

    /**
     * Null until initialize runs, so the text getters depend on initialize having been called
     * first.
     */
    public ResourceProvider strings;

    public MobileRequestReviewViewModel(ReviewFragmentView viewInterface, MobileRequestReviewModelState modelState) {
        super(viewInterface, modelState);
    }

    @Override
    public void initialize() {
        this.strings = new AppResourceResolver();
        new AssociationLabelHelper();
    }

    /**
     * The title is passed through LabelFormatter.phoneOrNotAvailable along with the resource
     * provider.
     */
    @Bindable
    public String getTitleText() {
        return LabelFormatter.phoneOrNotAvailable(state.getRowItem().getTitle(), strings);
    }

    /**
     * Fills a string resource template with the vendor, after passing it through the same
     * formatter as the title.
     */
    @Bindable
    public String getDeveloperText() {
        return String.format(strings.getString(R.string.mobile_pending_contextmenu_developer),
                LabelFormatter.phoneOrNotAvailable(state.getRowItem().getVendor(), strings));
    }

    @Bindable
    public String getVersionText() {
        return String.format(strings.getString(R.string.mobile_pending_contextmenu_version),
                LabelFormatter.phoneOrNotAvailable(state.getRowItem().getVersion(), strings));
    }

    @Bindable
    public String getCategoryText() {
        return String.format(strings.getString(R.string.mobile_pending_contextmenu_category),
                LabelFormatter.phoneOrNotAvailable(state.getRowItem().getClassification(), strings));
    }

    @Bindable
    public int getStoreLinkVisibility() {
        return AndroidUtils.INSTANCE.getHyperlinkColor(state.getRowItem().getGooglePlayStoreUrl());
    }

    /**
     * The install count is passed twice, as the quantity that picks the plural form and as the
     * value formatted into it.
     */
    @Bindable
    public String getInstalledText() {
        return strings.getQuantityString(R.plurals.mobile_pending_contextmenu_installed_on,
                state.getRowItem().getInstallCount(), state.getRowItem().getInstallCount());
    }

    /**
     * Arguments go into the template in order: first the processor name, then the formatted
     * processed date and time.
     */
    @Bindable
    public String getProcessedInfo() {
        String name =  state.rowItem.getProcessor();
        String date = DateTimeFormats.formatDateTime(state.rowItem.getProcessedLocalDateTime());
        return String.format(strings.getString(R.string.requests_denied_info_template), name, date);
    }

    @Bindable
    public String getRequestedInfo() {
        String date = DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());
        return String.format(strings.getString(R.string.requests_requested_info_template), date);
    }

    /**
     * The requester is passed through LabelFormatter.orRequesterEmptyState before it is placed in
     * the template.
     */
    @Bindable
    public String getAssociationText() {
        String association = state.getRowItem().getRequester();
        return String.format(strings.getString(R.string.requests_association_for_template),
                LabelFormatter.orRequesterEmptyState(association, strings));
    }

    /**
     * Picks the icon from canRequestReview: the once icon when it is true, otherwise the twice
     * icon.
     */
    @Bindable
    public int getStatusIcon() {
        if (state.getRowItem().canRequestReview) {
            return R.drawable.ic_request_review_status_once;
        } else {
            return R.drawable.ic_request_review_status_twice;
        }
    }

    @Bindable
    public String getIconUrl() {
        return state.getRowItem().getIconUrl();
    }

    /**
     * Visible only when the status equals "tech". getStatus() must not be null here, because
     * equals is called on its result.
     */
    @Bindable
    public int getStatusVisibility() {
        if (state.rowItem.getStatus().equals("tech")) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    /**
     * Asks the view to open the review form for the current row item.
     */
    @UiThread
    public void onReviewClick(View view) {
        this.view.openReviewForm(state.rowItem);
        Bundle result = new Bundle();
        this.view.handleFormResult(result);
    }

    /**
     * Hands the Play Store URL to the view's showMessage, which the fragment forwards to the host
     * activity's openUrl.
     */
    @UiThread
    public void onOpenStore(View view) {
        this.view.showMessage(state.rowItem.getGooglePlayStoreUrl());
    }

    public void updateRowItem(MobileDeniedRowModel model) {
        // The state is replaced before the notifications, so bound views that re-read on change
        // get the new row.
        state.setRowItem(model);
        // Generated data-binding ids of the properties that depend on the row item
        notifyPropertyChanged(BR.url);
        notifyPropertyChanged(BR.whenDenied);
        notifyPropertyChanged(BR.whenRequested);
        notifyPropertyChanged(BR.deviceTypeIcon);
        notifyPropertyChanged(BR.device);
        notifyPropertyChanged(BR.association);
        notifyPropertyChanged(BR.reviewableIcon);
        notifyPropertyChanged(BR.reviewableIconVisibility);
    }
}

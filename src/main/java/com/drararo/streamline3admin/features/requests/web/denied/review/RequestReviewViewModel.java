/*
 * Turns the stored denied row into the strings, colors, icons and visibilities the review layout
 * binds to, and turns clicks into calls on RequestReviewView. The formatted getters need
 * resourceProvider and associationFormatter, which initialize creates. updateRowItem swaps the row
 * and signals the layout to read the properties again.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class RequestReviewViewModel extends WeakViewModel<RequestReviewView, RequestReviewModelState> {

  @Bindable public String getRequestedInfo() {
    // The date is formatted first and then inserted into the placeholder of the requested-info
    // template.
    String requested = DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());
    return String.format(resourceProvider.getString(R.string.requests_requested_info_template), requested);
  }

  @UiThread public void onOpenUrlClicked(View view) {
    this.view.showMessage(state.rowItem.getUrl());
  }

  /**
   * Opens the form, then at once reports an empty result Bundle, which the fragment passes to the
   * host's finishWithResult.
   */
  @UiThread public void onRequestReviewClicked(View view) {
    this.view.openReviewForm(state.rowItem);
    Bundle result = new Bundle();
    this.view.onReviewSaved(result);
  }


  @Bindable public String getIconUrl() {
    return state.rowItem.getIconUrl();
  }

  public void updateRowItem(WebDeniedRowModel rowItem) {
    state.setRowItem(rowItem);
    // refresh every bindable property that depends on the row
    notifyPropertyChanged(BR.url);
    notifyPropertyChanged(BR.whenDenied);
    notifyPropertyChanged(BR.whenRequested);
    notifyPropertyChanged(BR.deviceTypeIcon);
    notifyPropertyChanged(BR.device);
    notifyPropertyChanged(BR.association);
    notifyPropertyChanged(BR.reviewableIcon);
    notifyPropertyChanged(BR.reviewableIconVisibility);
  }

  @Bindable public String getDeniedInfo() {
    String processor = state.getRowItem().getProcessor();
    String processed = DateTimeFormats.formatDateTime(state.rowItem.getProcessedLocalDateTime());
    // The processor fills the template's first placeholder and the processed time fills the
    // second.
    return String.format(resourceProvider.getString(R.string.requests_denied_info_template), processor, processed);
  }

  @Bindable public int getStatusVisibility() {
    // The status must be non-null. Only the exact, case-sensitive value "tech" makes the view
    // visible, and any other value hides it.
    return state.rowItem.getStatus().equals("tech") ? View.VISIBLE : View.GONE;
  }

  @Bindable public int getStatusColor() {
    return IconResolver.INSTANCE.getWebRowIcon(state.rowItem, resourceProvider);
  }

  @Bindable public String getUrl() {
    return state.rowItem.getUrl();
  }

  @Bindable public String getFaviconUrl() {
    return state.rowItem.getFaviconUrl();
  }

  @Bindable public String getAssociationText() {
    return String.format(resourceProvider.getString(R.string.requests_association_for_template), associationFormatter.getAssociationLabel(state.getRowItem().getAssociation()));
  }

  @Bindable public int getUrlIconColor() {
    return AndroidUtils.INSTANCE.getHyperlinkColor(state.getRowItem().getUrl());
  }

  @Bindable public int getReviewStatusIcon() {
    // true gives the once icon and false gives the twice icon.
    return state.getRowItem().canRequestReview ? R.drawable.ic_request_review_status_once : R.drawable.ic_request_review_status_twice;
  }

  /**
   * Both fields are null until initialize runs, so it must run before the bindable getters that
   * format text are read.
   */
  public ResourceProvider resourceProvider;
  public AssociationLabelHelper associationFormatter;

  public RequestReviewViewModel(RequestReviewView view, RequestReviewModelState modelState) {
    super(view, modelState);
  }

  @Override public void initialize() {
    resourceProvider = new AppResourceResolver();
    associationFormatter = new AssociationLabelHelper();
  }
}

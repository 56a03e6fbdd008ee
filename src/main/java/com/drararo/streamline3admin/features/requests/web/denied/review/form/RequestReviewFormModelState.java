/*
 * Holds the form's editable data, the reason text and the denied row under review; the presenter
 * and the parcel wrapper read the protected fields directly.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review.form;

import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;

public class RequestReviewFormModelState {
  protected String reasonForReview;
  protected WebDeniedRowModel rowItem;

  /**
   * Starts with an empty reason and a blank row so the getters return non-null values before the
   * real row is set.
   */
  public RequestReviewFormModelState() {
    this.reasonForReview = "";
    this.rowItem = new WebDeniedRowModel();
  }

  public RequestReviewFormModelState(String reasonForReview, WebDeniedRowModel rowItem) {
    this.reasonForReview = reasonForReview;
    this.rowItem = rowItem;
  }

  public String getReasonForReview() {
    return reasonForReview;
  }

  public void setReasonForReview(String reasonForReview) {
    this.reasonForReview = reasonForReview;
  }

  public WebDeniedRowModel getRowItem() {
    return rowItem;
  }

  public void setRowItem(WebDeniedRowModel rowItem) {
    this.rowItem = rowItem;
  }

}

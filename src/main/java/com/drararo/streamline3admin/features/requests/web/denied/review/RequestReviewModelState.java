/*
 * Holds the row the review screen shows. The default constructor supplies a blank row, and the
 * protected field lets the same-package view model read it directly.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review;

import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;

public class RequestReviewModelState {

  protected WebDeniedRowModel rowItem;

  public RequestReviewModelState(){
    rowItem = new WebDeniedRowModel();
  }

  public RequestReviewModelState(WebDeniedRowModel rowItem) {
    this.rowItem = rowItem;
  }

  public WebDeniedRowModel getRowItem() {
    return rowItem;
  }

  public void setRowItem(WebDeniedRowModel rowItem) {
    this.rowItem = rowItem;
  }
}

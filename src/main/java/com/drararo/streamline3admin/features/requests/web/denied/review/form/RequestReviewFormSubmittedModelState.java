/*
 * The field is protected, so the same-package parcel wrapper reads it directly; the no-argument
 * constructor starts it empty.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review.form;

/**
 * Holds the url of the request whose review was submitted.
 */
public class RequestReviewFormSubmittedModelState {

  protected String url;

  public RequestReviewFormSubmittedModelState() {
    url = "";
  }

  public RequestReviewFormSubmittedModelState(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}

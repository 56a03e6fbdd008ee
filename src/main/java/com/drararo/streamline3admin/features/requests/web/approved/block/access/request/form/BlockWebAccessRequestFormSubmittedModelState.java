/*
 * Mutable url holder whose protected field the parcel wrapper reads directly; the one-argument
 * constructor, used when unparceling, stores its value unchecked, null included.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form;

/**
 * Holds the url whose block request was submitted.
 */
public class BlockWebAccessRequestFormSubmittedModelState {

  protected String url;

  public BlockWebAccessRequestFormSubmittedModelState() {
    url = "";
  }

  public BlockWebAccessRequestFormSubmittedModelState(String url) {
    this.url = url;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }
}

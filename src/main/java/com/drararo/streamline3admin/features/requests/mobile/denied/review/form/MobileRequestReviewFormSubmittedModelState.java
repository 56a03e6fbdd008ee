/*
 * A mutable title and url pair with plain getters and setters. The two-argument constructor, which
 * parcel reads use, keeps its arguments exactly as given, so a null written to the parcel comes
 * back null.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review.form;

/**
 * Title and url of the request whose review was submitted. Both start empty.
 */
public class MobileRequestReviewFormSubmittedModelState {

    protected String title;
    protected String url;

    public MobileRequestReviewFormSubmittedModelState() {
        title = "";
        url = "";
    }

    public MobileRequestReviewFormSubmittedModelState(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

/*
 * Holds the form's mutable data, the reason text and the denied row under review, with getters and
 * setters added by Lombok.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review.form;

import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MediaRequestReviewFormModelState {

    protected String reasonForReview;
    protected MediaDeniedRowModel rowItem;

    /**
     * The defaults avoid nulls, so getReasonVisibility can call isEmpty on a fresh state.
     */
    public MediaRequestReviewFormModelState() {
        reasonForReview = "";
        rowItem = new MediaDeniedRowModel();
    }

    public MediaRequestReviewFormModelState(String reasonForReview, MediaDeniedRowModel rowItem) {
        this.reasonForReview = reasonForReview;
        this.rowItem = rowItem;
    }
}

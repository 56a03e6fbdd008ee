/*
 * Holds the review form's data: the reason typed by the user and the denied row being reviewed.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review.form;

import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

public class MobileRequestReviewFormModelState {

    protected String reasonForReview;

    protected MobileDeniedRowModel rowItem;

    /**
     * Defaults are non-null: an empty reason and a blank row, later replaced by the fragment with
     * the real row.
     */
    public MobileRequestReviewFormModelState() {
        reasonForReview = "";
        rowItem = new MobileDeniedRowModel();
    }

    /**
     * Used when reading from a parcel; values are stored as given.
     */
    public MobileRequestReviewFormModelState(String reasonForReview, MobileDeniedRowModel rowItem) {
        this.reasonForReview = reasonForReview;
        this.rowItem = rowItem;
    }

    public String getReasonForReview() {
        return reasonForReview;
    }

    public MobileDeniedRowModel getRowItem() {
        return rowItem;
    }

    public void setReasonForReview(String reasonForReview) {
        this.reasonForReview = reasonForReview;
    }

    public void setRowItem(MobileDeniedRowModel rowItem) {
        this.rowItem = rowItem;
    }
}

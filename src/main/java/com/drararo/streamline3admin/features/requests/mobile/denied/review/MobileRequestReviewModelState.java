/*
 * Screen state for the review: the single denied row item being shown.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review;

import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

public class MobileRequestReviewModelState {

    protected MobileDeniedRowModel rowItem;

    /**
     * Starts with an empty row item, so getters that read it have an object to call before the
     * real row is set.
     */
    public MobileRequestReviewModelState() {
        this.rowItem = new MobileDeniedRowModel();
    }

    public MobileRequestReviewModelState(MobileDeniedRowModel model) {
        this.rowItem = model;
    }

    public MobileDeniedRowModel getRowItem() {
        return rowItem;
    }

    public void setRowItem(MobileDeniedRowModel rowItem) {
        this.rowItem = rowItem;
    }

}

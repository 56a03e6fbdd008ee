package com.drararo.streamline3admin.features.requests.mobile.denied.review.form;

import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

/**
 * Implemented by the host activity. Fragments reach it through a weak reference to switch screens
 * or open links.
 */
public interface MobileRequestReviewFormNavigator extends BaseView {

    /**
     * Shows the submitted screen after a request is made
     *
     * @param rowItem the row item which contains the data
     */
    void showSubmittedScreen(MobileDeniedRowModel rowItem);

    /**
     * Opens the given url
     *
     * @param url the web url
     */
    void openUrl(String url);
}

/*
 * Contract the review fragment uses to reach its host activity: opening a URL, finishing with a
 * result bundle, and opening the review form for a row.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

public interface ReviewActivityView extends BaseView {

    void openUrl(String string);

    void finishWithResult(Bundle result);

    void openReviewForm(MobileDeniedRowModel mobileDeniedRowModel);
}

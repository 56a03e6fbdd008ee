/*
 * Contract the review view model calls on its fragment: showing a message string, handling a form
 * result bundle, and opening the review form for a row.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

public interface ReviewFragmentView extends ActivityView {
    void showMessage(String message);

    void handleFormResult(Bundle result);

    void openReviewForm(MobileDeniedRowModel mobileDeniedRowModel);
}

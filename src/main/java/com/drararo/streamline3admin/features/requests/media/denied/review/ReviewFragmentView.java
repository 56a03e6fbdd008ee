/*
 * Calls the review view model makes on its fragment: show a message (in practice a URL), deliver a
 * result bundle, or open the request form for a row.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;

public interface ReviewFragmentView extends ActivityView {
    void showMessage(String message);
    void showResult(Bundle args);

    void openRequestForm(MediaDeniedRowModel item);
}

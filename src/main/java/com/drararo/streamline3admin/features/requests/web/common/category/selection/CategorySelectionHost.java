/*
 * Callbacks the selection fragment needs from its activity on top of BaseView: opening a URL
 * string and finishing with a result bundle.
 */
package com.drararo.streamline3admin.features.requests.web.common.category.selection;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.BaseView;

public interface CategorySelectionHost extends BaseView {

    void openUrl(String request);

    void finishWithResult(Bundle data);
}

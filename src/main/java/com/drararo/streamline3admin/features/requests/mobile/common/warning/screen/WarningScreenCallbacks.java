/*
 * Callbacks for a warning screen: open a URL, or finish and return a result bundle.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.warning.screen;

import android.os.Bundle;

import com.drararo.streamline3admin.recycler.BaseView;

public interface WarningScreenCallbacks extends BaseView {

  void openUrl(String url);

  void finishWithResult(Bundle resultArguments);

}

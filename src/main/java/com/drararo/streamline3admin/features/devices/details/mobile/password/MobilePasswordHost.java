/*
 * Host callbacks that take a View to anchor an error popup and finish with a password Bundle.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.password;

import android.os.Bundle;
import android.view.View;

import com.drararo.streamline3admin.recycler.BaseView;

public interface MobilePasswordHost extends BaseView {
    void setErrorPopupWindowAnchor(View errorPopupWindowAnchor);
    void finishWithResult(Bundle devicePasswordBundle);
}

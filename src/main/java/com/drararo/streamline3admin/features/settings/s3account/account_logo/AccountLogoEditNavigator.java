/*
 * Marker for the host that can close the logo editor; adds nothing to BaseView.
 */
package com.drararo.streamline3admin.features.settings.s3account.account_logo;

import com.drararo.streamline3admin.recycler.BaseView;

public interface AccountLogoEditNavigator extends BaseView {}

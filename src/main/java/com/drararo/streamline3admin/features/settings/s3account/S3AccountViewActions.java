/*
 * Defines account screen calls on a BaseView, taking message text as a String instead of a
 * resource id, and adding notifications for changed or inserted item ranges.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel;
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;

import java.util.List;

public interface S3AccountViewActions extends BaseView {
    void showText(String text);

    void showSocialMedia(List<SocialMediaProfileModel> items);

    void showAccountInfo(AccountInfoModel item);
    void showLogo(AccountLogoModel item);
    /**
     * Both take a start position and the number of items affected from there.
     */
    void onItemInserted(int position, int itemCount);
    void onItemChanged(int position, int itemCount);
    void refresh();
    void showDeviceFilter(DeviceFilterModel filter);
}

/*
 * Lists what an ActivityView for the account screen must show: messages by string resource id,
 * pair lists for info headers, titles and rows, triple lists for titles and detail rows, and
 * account info, logo, social media profiles and a device filter, plus calls to stop loading, clear
 * details and refresh.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.annotation.StringRes;

import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.features.devices.common.DeviceFilterModel;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel;
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;

import java.util.List;

public interface S3AccountView extends ActivityView {
    void showMessage(@StringRes int msgId);
    void showInfoHeaders(List<kotlin.Pair<String,String>> items);
    void showInfoTitles(List<kotlin.Pair<String,String>> items);
    void showInfoRows(List<kotlin.Pair<String,String>> items);
    /**
     * These triples have the same shape as AccountDetailsAdapter's items.
     */
    void showTitles(List<kotlin.Triple<Integer,String,String>> items);
    void showDetailRows(List<kotlin.Triple<Integer,String,String>> items);
    void showDetails(List<kotlin.Triple<Integer,String,String>> message );

    void showSocialMedia(List<SocialMediaProfileModel> items);
    void hideLoading();
    void clearAccountDetails();

    void showAccountInfo(AccountInfoModel item);
    void showLogo(AccountLogoModel item);
    void refresh();
    void showDeviceFilter(DeviceFilterModel filter);

}

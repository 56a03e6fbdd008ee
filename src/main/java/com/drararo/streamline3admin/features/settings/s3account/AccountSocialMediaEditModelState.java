/*
 * Holds the social-media profile list edited by SocialMediaEditViewModel and carried across a
 * Parcel. It starts as an empty list, while the constructor and setter keep whatever list they are
 * given, null included.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;

import java.util.ArrayList;
import java.util.List;

public class AccountSocialMediaEditModelState
{
    protected List<SocialMediaProfileModel> socialMedia = new ArrayList<>();


    public AccountSocialMediaEditModelState() {}

    public AccountSocialMediaEditModelState(List<SocialMediaProfileModel> socialMedia) {
        this.socialMedia = socialMedia;
    }


    public List<SocialMediaProfileModel> getSocialMedia() {
        return socialMedia;
    }

    public void setSocialMedia(List<SocialMediaProfileModel> socialMedia) {
        this.socialMedia = socialMedia;
    }
}

/*
 * Holds the editor's mutable state: the logo currently shown and the Uri of the last image the
 * user picked. The no-argument constructor starts with an empty AccountLogoModel and Uri.EMPTY, so
 * readers need no null checks. The Parcelable wrapper uses the two-argument constructor and reads
 * the protected fields directly.
 */
package com.drararo.streamline3admin.features.settings.s3account.account_logo;

import android.net.Uri;

import com.drararo.streamline3admin.features.settings.s3account.common.AccountLogoModel;

public class AccountLogoEditModelState {

    protected AccountLogoModel accountLogo;

    protected Uri newLogoPath;

    public AccountLogoEditModelState() {
        accountLogo = new AccountLogoModel();
        newLogoPath = Uri.EMPTY;
    }

    public AccountLogoEditModelState(AccountLogoModel accountLogo, Uri newLogoPath) {
        this.accountLogo = accountLogo;
        this.newLogoPath = newLogoPath;
    }

    public AccountLogoModel getAccountLogo() {
        return accountLogo;
    }

    public void setAccountLogo(AccountLogoModel accountLogo) {
        this.accountLogo = accountLogo;
    }

    public Uri getNewLogoPath() {
        return newLogoPath;
    }

    public void setNewLogoPath(Uri newLogoPath) {
        this.newLogoPath = newLogoPath;
    }
}

package com.drararo.streamline3admin.features.settings.s3account;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Binds a details row's title to item.b() and its subtitle to item.c(). The position and presenter
 * arguments are not kept.
 */
public class AccountDetailsViewModel extends BaseObservable {
    public h.s<Integer, String, String> item;

    public AccountDetailsViewModel(int position, AccountInfoAndDetailsPresenter presenter,

                                 h.s<Integer, String, String> item) {

        this.item= item;
        init();
    }

    @Bindable
    public String getTitle()
    {
        return item.b();
    }

    @Bindable
    public String getSubtitle() {
        return item.c();
    }

    public void init() {

    }

}

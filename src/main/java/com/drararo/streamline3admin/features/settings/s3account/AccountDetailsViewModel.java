package com.drararo.streamline3admin.features.settings.s3account;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Binds a details row's title to item.getSecond() and its subtitle to item.getThird(). The position and presenter
 * arguments are not kept.
 */
public class AccountDetailsViewModel extends BaseObservable {
    public kotlin.Triple<Integer, String, String> item;

    public AccountDetailsViewModel(int position, AccountInfoAndDetailsPresenter presenter,

                                 kotlin.Triple<Integer, String, String> item) {

        this.item= item;
        init();
    }

    @Bindable
    public String getTitle()
    {
        return item.getSecond();
    }

    @Bindable
    public String getSubtitle() {
        return item.getThird();
    }

    public void init() {

    }

}

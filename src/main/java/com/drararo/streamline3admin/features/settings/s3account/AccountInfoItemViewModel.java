package com.drararo.streamline3admin.features.settings.s3account;

import android.text.SpannableString;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Binds an info row: the title comes from item.c(), and the description is item.d() wrapped in a
 * new SpannableString on each read.
 */
public class AccountInfoItemViewModel extends BaseObservable {
    public h.n<String, String> item;

    public AccountInfoItemViewModel(int position, AccountInfoAndDetailsPresenter presenter,

                                   h.n<String, String> item) {

        this.item = item;
        item.c();
        init();
    }

    @Bindable
    public String getTitle() {
        return item.c();
    }

    @Bindable
    public SpannableString getDescription() {
        return new SpannableString(item.d());
    }

    public void init() {

    }
}

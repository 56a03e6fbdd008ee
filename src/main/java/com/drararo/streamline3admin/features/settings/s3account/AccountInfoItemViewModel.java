package com.drararo.streamline3admin.features.settings.s3account;

import android.text.SpannableString;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Binds an info row: the title comes from item.getFirst(), and the description is item.getSecond() wrapped in a
 * new SpannableString on each read.
 */
public class AccountInfoItemViewModel extends BaseObservable {
    public kotlin.Pair<String, String> item;

    public AccountInfoItemViewModel(int position, AccountInfoAndDetailsPresenter presenter,

                                   kotlin.Pair<String, String> item) {

        this.item = item;
        item.getFirst();
        init();
    }

    @Bindable
    public String getTitle() {
        return item.getFirst();
    }

    @Bindable
    public SpannableString getDescription() {
        return new SpannableString(item.getSecond());
    }

    public void init() {

    }
}

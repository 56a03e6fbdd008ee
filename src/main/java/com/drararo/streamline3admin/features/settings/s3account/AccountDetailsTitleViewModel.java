package com.drararo.streamline3admin.features.settings.s3account;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Binds a section title row and forwards clicks on it to the presenter.
 */
public class AccountDetailsTitleViewModel extends BaseObservable {
    public AccountInfoAndDetailsPresenter presenter;
    public kotlin.Triple<Integer, String, String> item;

    public AccountDetailsTitleViewModel(int position, AccountInfoAndDetailsPresenter presenter,

                                 kotlin.Triple<Integer, String, String> item) {
        this.presenter= presenter;
        this.item= item;
        init();
    }

    /**
     * Passes item.getSecond(), the same value shown as the title, together with the clicked view instead
     * of the row position.
     */
    public void onClick(View view) {
        presenter.onRowClicked(item.getSecond(), view);
    }
    @Bindable
    public String getTitle()
    {
        return item.getSecond();
    }

    public void init() {

    }

}

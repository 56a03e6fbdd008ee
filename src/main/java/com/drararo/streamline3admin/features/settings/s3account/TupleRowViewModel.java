/*
 * Exposes a Triple to data binding as three read-only properties: the first element as the id, the
 * second as the label and the third as the content. The constructor keeps only the triple.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import kotlin.Triple;

public class TupleRowViewModel extends BaseObservable
{
    protected Triple<Integer, String, String> value;


    public TupleRowViewModel(int addressLineIndex, AccountInfoAndDetailsPresenter addressLinesEditViewModel, Triple<Integer, String, String> value) {

        this.value = value;
        initDependencies();
    }


    @Bindable
    public int getId() {
        return value.getFirst();
    }

    @Bindable
    public String getLabel() {
        return value.getSecond();
    }

    @Bindable
    public String getContent() {
        return value.getThird();
    }


    public void initDependencies() {

    }
}

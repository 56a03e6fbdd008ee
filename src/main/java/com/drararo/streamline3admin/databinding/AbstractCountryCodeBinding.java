/*
 * Declares the binding base for a screen made of a country-code list and a toolbar. A concrete
 * subclass passes the inflated views to the constructor, which keeps the list and the toolbar as
 * final fields, and the subclass also supplies the setter that attaches the list's view model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodesListViewModel;

public abstract class AbstractCountryCodeBinding extends ViewDataBinding {

    public abstract void setCountryCode(@Nullable CountryCodesListViewModel CountryCode);

    // views
    @NonNull
public final RecyclerView countryCodesList;

    @NonNull
public final Toolbar toolbar;

    protected AbstractCountryCodeBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
, View toolBarLayout
, Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.countryCodesList = recyclerView;
this.toolbar = toolbar;
    }
}

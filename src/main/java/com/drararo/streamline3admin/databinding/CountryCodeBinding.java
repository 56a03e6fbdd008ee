/*
 * Holds direct references to a country-code row's two text views and its container, plus the row
 * model bound to them; a concrete subclass implements setCountryCode to supply that model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodeRowModel;

public abstract class CountryCodeBinding extends ViewDataBinding {

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected CountryCodeRowModel countryCode;
  public CountryCodeRowModel getCountryCode() { return countryCode; }

  protected CountryCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView subtitle, ConstraintLayout container) {
    // The superclass needs the root view and local observed-field count before the final view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.subtitle = subtitle;
    this.container = container;
  }

  /**
   * Accepts null, so callers may clear the bound row model.
   */
  public abstract void setCountryCode(@Nullable CountryCodeRowModel countryCode);
}

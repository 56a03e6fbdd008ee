/*
 * Declares the binding for a single time zone row backed by a TimeZoneRowViewModel. The row view
 * model is supplied through setTimezone and read back through getTimezone, and the label and row
 * layout are exposed as fields.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.profile.info.timezone.TimeZoneRowViewModel;

public abstract class TimezoneBinding extends ViewDataBinding {
  @Bindable
  protected TimeZoneRowViewModel mTimezone;
  /**
   * Returns whatever the subclass last stored in mTimezone; this is null until a value is set, and
   * again after null is passed.
   */
  public TimeZoneRowViewModel getTimezone() { return mTimezone; }

  @NonNull
  public final TextView label;

  @NonNull
  public final ConstraintLayout rowLayout;

  protected TimezoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTimezone, ConstraintLayout baseLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // label takes the tvTimezone argument and rowLayout takes baseLayout.
    this.label = tvTimezone;
    this.rowLayout = baseLayout;
  }

  public abstract void setTimezone(@Nullable TimeZoneRowViewModel timezone);
}

/*
 * Declares the abstract binding for one profile option row: a root ConstraintLayout, a Switch and
 * a status text view. Four bindable fields are filled by the abstract setters, and
 * ItemProfileOptionsTwoLinesTextBindingImpl turns them into view updates and click handling.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel;

/**
 * This is the base binding for the profile info row. It has four separate variables besides the
 * view model.
 */
public abstract class ItemProfileOptionsTwoLinesTextBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Switch toggle;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected String mValue;

  /**
   * enabled is a primitive, so it reads false until setEnabled is called. The other three
   * variables read null.
   */
  @Bindable
  protected boolean mIsActive;

  @Bindable
  protected String mS3Email;

  @Bindable
  protected ProfileInfoViewModel mInfo;

  protected ItemProfileOptionsTwoLinesTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, Switch toggle, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.toggle = toggle;
    // statusText is set from the headerText argument.
    this.statusText = headerText;
  }

  /**
   * In ItemProfileOptionsTwoLinesTextBindingImpl this stores mValue. That value becomes
   * statusText's text and is the string passed on a click.
   */
  public abstract void setDisplayName(@Nullable String displayName);

  public abstract void setEnabled(boolean enabled);

  /**
   * Stores mS3Email, which is shown in a text view the implementation keeps as its own field.
   */
  public abstract void setEmail(@Nullable String email);

  /**
   * Stores mInfo, the view model that receives row clicks.
   */
  public abstract void setInfo(@Nullable ProfileInfoViewModel info);
}

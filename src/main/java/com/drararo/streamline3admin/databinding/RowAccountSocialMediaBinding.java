/*
 * Declares the views of the account row and a bindable slot for its TupleRowViewModel. A concrete
 * binding finds the views, passes them to the constructor, and then fills them from whatever
 * setAccount receives.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.settings.s3account.TupleRowViewModel;

/**
 * Holds the account row's views. A concrete subclass supplies setAccount and stores the value in
 * mAccount.
 */
public abstract class RowAccountSocialMediaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView title;

  /**
   * Only a binding subclass writes this field. Null is a valid value here.
   */
  @Bindable
  protected TupleRowViewModel mAccount;

  /**
   * The views arrive already located. This class only keeps them and never looks them up itself.
   */
  protected RowAccountSocialMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ConstraintLayout container, TextView title) {
    // The local field count tells the base class how many observable objects the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.title = title;
  }

  public abstract void setAccount(@Nullable TupleRowViewModel account);
}

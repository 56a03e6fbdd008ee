package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that KeypadBinding binds.
 */
public abstract class KeypadBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView key0;

  @NonNull
  public final android.widget.TextView key1;

  @NonNull
  public final android.widget.TextView key2;

  @NonNull
  public final android.widget.TextView key3;

  @NonNull
  public final android.widget.TextView key4;

  @NonNull
  public final android.widget.TextView key5;

  @NonNull
  public final android.widget.TextView key6;

  @NonNull
  public final android.widget.TextView key7;

  @NonNull
  public final android.widget.TextView key8;

  @NonNull
  public final android.widget.TextView key9;

  @NonNull
  public final android.widget.LinearLayout keyBackspace;

  @NonNull
  public final android.widget.LinearLayout keyClear;

  @NonNull
  public final android.widget.LinearLayout keypadLayout;

  protected KeypadBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView key0,
      android.widget.TextView key1,
      android.widget.TextView key2,
      android.widget.TextView key3,
      android.widget.TextView key4,
      android.widget.TextView key5,
      android.widget.TextView key6,
      android.widget.TextView key7,
      android.widget.TextView key8,
      android.widget.TextView key9,
      android.widget.LinearLayout keyBackspace,
      android.widget.LinearLayout keyClear,
      android.widget.LinearLayout keypadLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
    this.keyBackspace = keyBackspace;
    this.keyClear = keyClear;
    this.keypadLayout = keypadLayout;
  }
}

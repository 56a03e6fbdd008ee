/*
 * Holds fixed references to the views of a keypad layout: ten digit TextViews, a delete
 * LinearLayout, a clear LinearLayout and the enclosing LinearLayout. A subclass locates the views
 * and hands them to the protected constructor, which stores each one once. No variables, observers
 * or dirty flags are declared here, so after construction the class keeps no changing state.
 */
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
  public final android.widget.TextView keyZero;

  @NonNull
  public final android.widget.TextView keyOne;

  @NonNull
  public final android.widget.TextView keyTwo;

  @NonNull
  public final android.widget.TextView keyThree;

  @NonNull
  public final android.widget.TextView keyFour;

  @NonNull
  public final android.widget.TextView keyFive;

  @NonNull
  public final android.widget.TextView keySix;

  @NonNull
  public final android.widget.TextView keySeven;

  @NonNull
  public final android.widget.TextView keyEight;

  @NonNull
  public final android.widget.TextView keyNine;

  @NonNull
  public final android.widget.LinearLayout keyDelete;

  @NonNull
  public final android.widget.LinearLayout keyClear;

  @NonNull
  public final android.widget.LinearLayout keypadLayout;

  /**
   * Arguments are matched by position. A subclass must pass the digits in order 0 to 9, then
   * delete, clear and the layout. Swapping two TextViews would still compile but would bind the
   * wrong keys.
   */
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
    // Only the root view and slot count go to ViewDataBinding; the view fields are filled after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.keyZero = key0;
    this.keyOne = key1;
    this.keyTwo = key2;
    this.keyThree = key3;
    this.keyFour = key4;
    this.keyFive = key5;
    this.keySix = key6;
    this.keySeven = key7;
    this.keyEight = key8;
    this.keyNine = key9;
    // The view passed as keyBackspace is exposed under the name keyDelete.
    this.keyDelete = keyBackspace;
    this.keyClear = keyClear;
    this.keypadLayout = keypadLayout;
  }
}

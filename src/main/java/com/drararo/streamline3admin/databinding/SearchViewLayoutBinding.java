/*
 * Declares the search bar's five view handles and the bindable BaseSearchViewModel that a concrete
 * subclass binds to them. The constructor takes the views by position and stores container and
 * searchField under the names searchBox and searchText.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.search.BaseSearchViewModel;

/**
 * Three of the views are ImageViews. Only the constructor's positional order keeps searchIcon,
 * clearIcon and backIcon apart, so a swap still compiles.
 */
public abstract class SearchViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView backIcon;

  /**
   * This gets the constructor's container argument. The subclass sets its visibility from the
   * model's search content visibility.
   */
  @NonNull
  public final ConstraintLayout searchBox;

  /**
   * This gets the constructor's searchField argument. The subclass binds its text in both
   * directions.
   */
  @NonNull
  public final EditText searchText;

  /**
   * The shared BaseSearchViewModel type lets any screen drive this bar through setSearch.
   */
  @Bindable
  protected BaseSearchViewModel search;

  protected SearchViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView searchIcon, ImageView clearIcon, ImageView backIcon, ConstraintLayout container,
      EditText searchField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.backIcon = backIcon;
    this.searchBox = container;
    this.searchText = searchField;
  }

  /**
   * This is abstract so the subclass can observe the model and rebind when the model or its
   * properties change.
   */
  public abstract void setSearch(@Nullable BaseSearchViewModel search);
}

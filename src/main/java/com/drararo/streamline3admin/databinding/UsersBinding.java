/*
 * Declares the binding for the users list screen, backed by a UsersListViewModel in the bindable
 * userItem field and supplied through setUserItem. The constructor keeps fourteen of the
 * twenty-three view arguments in public final fields, many under new names, including a nested
 * SearchViewLayoutBinding. That nested binding is registered as contained, so its rebinds and
 * lifecycle owner follow this binding. The guidelines, the divider, labelLayout, subtitleLayout
 * and the footer text view are stored in no field.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.drararo.streamline3admin.common.views.MovableFrameLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.users.UsersListViewModel;

public abstract class UsersBinding extends ViewDataBinding {
  /**
   * This view model field shares its name with a constructor argument, but that argument is the
   * search layout binding, not the view model.
   */
  @Bindable
  protected UsersListViewModel userItem;

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final MovableFrameLayout fabContainer;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final SearchViewLayoutBinding includeSearch;

  @NonNull
  public final FrameLayout openSearchCard;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final CoordinatorLayout snackbarPanel;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView usersRecyclerView;

  /**
   * The arguments are positional and many share a type, such as TextView, ConstraintLayout or
   * Guideline, so reordering same-typed ones compiles but wires the wrong views.
   */
  protected UsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fakeBackground, MovableFrameLayout fabContainer, TextView nameLabel,
      TextView statusLabel, View divider, ConstraintLayout editLayout, TextView timeLabel,
      Guideline rightBottomGuideline, Guideline topGuideline, Guideline bottomGuideline,
      Guideline leftBottomGuideline, ConstraintLayout labelLayout, SearchViewLayoutBinding userItem,
      FrameLayout contentLayout, ConstraintLayout subtitleLayout, ProgressOverlay progressOverlay,
      TextView subtitleLabel, CoordinatorLayout snackbarPanel, TextView emptyLabel,
      TextView footer, MaterialButton logoutButton, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Several fields take arguments with other names. frameOne holds fakeBackground, contentLayout
    // holds editLayout (a ConstraintLayout), openSearchCard holds the contentLayout argument (a
    // FrameLayout), subTitle holds emptyLabel, actionButton holds logoutButton and userList
    // holds itemList.
    this.frameOne = fakeBackground;
    // fabContainer is a MovableFrameLayout, not a plain FrameLayout like frameOne and
    // openSearchCard.
    this.fabContainer = fabContainer;
    this.nameLabel = nameLabel;
    this.statusLabel = statusLabel;
    this.contentLayout = editLayout;
    this.timeLabel = timeLabel;
    this.includeSearch = userItem;
    // includeSearch is a nested SearchViewLayoutBinding. Registering it routes its rebind requests
    // through this binding.
    setContainedBinding(this.includeSearch);
    this.openSearchCard = contentLayout;
    this.progressOverlay = progressOverlay;
    this.subtitleLabel = subtitleLabel;
    this.snackbarPanel = snackbarPanel;
    this.subTitle = emptyLabel;
    this.actionButton = logoutButton;
    // The itemList RecyclerView is stored in the usersRecyclerView field.
    this.usersRecyclerView = itemList;
  }

  public abstract void setUserItem(@Nullable UsersListViewModel userItem);
}

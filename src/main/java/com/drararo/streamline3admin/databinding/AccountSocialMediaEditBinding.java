/*
 * Holds the views and the bindable SocialMediaEditViewModel for the social-media account editing
 * layout, while a subclass supplies the binding logic. The subclass calls the constructor with
 * every view in a fixed order. The constructor forwards the binding component, the root and the
 * observed-field count to ViewDataBinding, then stores seven views in public final fields under
 * their own names.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.s3account.SocialMediaEditViewModel;

/**
 * Only seven views are kept as fields. addAccountButton, controlLayout, footer and
 * removeAccountButton are passed in but not stored, so they are reachable only through the root
 * view.
 */
public abstract class AccountSocialMediaEditBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setAccount, where null means no model is bound.
   */
  @Bindable
  protected SocialMediaEditViewModel account;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final TextView secondaryLabel;

  @NonNull
  public final ProgressOverlay progressOverlay;

  @NonNull
  public final TextView subtitleLabel;

  /**
   * Holds the snackbarPanel constructor argument under a different name.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinator;

  /**
   * Holds the socialMediaProfilesEditList constructor argument.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView emptyLabel;

  /**
   * Arguments are matched by position. Several neighbours share a type, such as the TextViews, so
   * a reordering compiles but puts views in the wrong fields.
   */
  protected AccountSocialMediaEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryLabel, TextView secondaryLabel, ImageView addAccountButton,
      ConstraintLayout controlLayout, TextView footer, ProgressOverlay progressOverlay,
      TextView subtitleLabel, ImageView removeAccountButton, CoordinatorLayout snackbarPanel,
      RecyclerView socialMediaProfilesEditList, TextView emptyLabel) {
    // _localFieldCount sets how many observed objects ViewDataBinding tracks for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.progressOverlay = progressOverlay;
    this.subtitleLabel = subtitleLabel;
    this.rootCoordinator = snackbarPanel;
    this.itemList = socialMediaProfilesEditList;
    this.emptyLabel = emptyLabel;
  }

  /**
   * A null account model is accepted.
   */
  public abstract void setAccount(@Nullable SocialMediaEditViewModel account);
}

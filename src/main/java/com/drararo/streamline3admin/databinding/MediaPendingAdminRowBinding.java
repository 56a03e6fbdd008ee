/*
 * Abstract base for one pending-media row. It holds the row's views as public final fields and the
 * bindable viewModel variable. A subclass builds it from its mapped views, and setViewModel is how
 * a caller supplies the model that the subclass's executeBindings reads.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminRowViewModel;

/**
 * Row binding for one pending media item in the admin list: avatar, name, thumbnail with play,
 * share and delete icons, badge, timestamp and caption.
 */
public abstract class MediaPendingAdminRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final TextView captionText;

  /**
   * Set by the subclass's setViewModel and read at the start of each binding pass. It may be null.
   */
  @Bindable
  protected MediaPendingAdminRowViewModel viewModel;

  /**
   * There are six ImageView parameters, and they are matched only by position. Reordering them
   * compiles but puts icons in the wrong place. container, actionBarUnderLine and captionContainer
   * are not stored.
   */
  protected MediaPendingAdminRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameText, ConstraintLayout container,
      ImageView thumbnailImage, ImageView playIcon, ImageView shareIcon, ImageView deleteIcon,
      View actionBarUnderLine, RelativeLayout actionBar, ImageView badgeImage,
      TextView timestampText, ConstraintLayout captionContainer, TextView captionText) {
    // _localFieldCount is the number of observable slots the subclass will register. The
    // implementation passes 1, for the row view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.thumbnailImage = thumbnailImage;
    this.playIcon = playIcon;
    this.shareIcon = shareIcon;
    this.deleteIcon = deleteIcon;
    this.actionBar = actionBar;
    this.badgeImage = badgeImage;
    this.timestampText = timestampText;
    this.captionText = captionText;
  }

  /**
   * Accepts null.
   */
  public abstract void setViewModel(@Nullable MediaPendingAdminRowViewModel viewModel);
}

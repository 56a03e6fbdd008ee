package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu.WebPendingTechContextMenuViewModel;

/**
 * Base binding for the pending web request context menu, bound to
 * WebPendingTechContextMenuViewModel.
 */
public abstract class PendingTechContextMenuBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView company;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView groupsIcon;

  @NonNull
  public final ImageView kidsIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView secondText3;

  @Bindable
  protected WebPendingTechContextMenuViewModel mViewModel;

  /**
   * Arguments are positional. barrier, divider5, participantsIcon, date, date2, kidsIcon2,
   * kidsContentLayout and the ExpansionLayout are accepted but not stored, so the expansion layout
   * cannot be reached through this class. kidsIcon and kidsIcon2 are both ImageViews, so swapping
   * them compiles silently.
   */
  protected PendingTechContextMenuBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, Barrier barrier, ImageView company,
      TextView titleText, View divider5, ImageView groupsIcon, ImageView kidsIcon,
      RecyclerView kidsRecyclerView,  ImageView participantsIcon,
      ConstraintLayout rootLayout, TextView firstText,  TextView date,
      ImageView dateIcon, ConstraintLayout kidsContentLayout, TextView secondText,
      ExpansionLayout expansionLayout, ImageView kidsIcon2,  TextView date2,
      TextView secondText3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.company = company;
    this.titleText = titleText;
    this.groupsIcon = groupsIcon;
    this.kidsIcon = kidsIcon;
    this.recyclerView = kidsRecyclerView;
    this.rootLayout = rootLayout;
    this.firstText = firstText;
    this.dateIcon = dateIcon;
    this.secondText = secondText;
    this.secondText3 = secondText3;
  }

  public abstract void setViewModel(@Nullable WebPendingTechContextMenuViewModel viewModel);
}

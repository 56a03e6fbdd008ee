/*
 * Declares the views that the context-menu binding exposes and the view-model slot that its
 * implementation fills. The generated subclass passes views by position into the constructor,
 * which keeps eleven of them as public fields and drops the rest.
 */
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
public abstract class FragmentWebPendingTechContextMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A ConstraintLayout whose visibility the implementation sets from getApproveWarnVisibility.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Read by executeBindings in the implementation. Only setViewModel writes it there, and it
   * registers the object for change callbacks first.
   */
  @Bindable
  protected WebPendingTechContextMenuViewModel mViewModel;

  /**
   * Arguments are positional. barrier, divider5, participantsIcon, date, date2, kidsIcon2,
   * kidsContentLayout and the ExpansionLayout are accepted but not stored, so the expansion layout
   * cannot be reached through this class. kidsIcon and kidsIcon2 are both ImageViews, so swapping
   * them compiles silently.
   */
  protected FragmentWebPendingTechContextMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, Barrier barrier, ImageView secondImage,
      TextView titleText, View divider5, ImageView thirdImage, ImageView fourthImage,
      RecyclerView kidsRecyclerView,  ImageView participantsIcon,
      ConstraintLayout rootLayout, TextView firstLabel,  TextView date,
      ImageView fifthImage, ConstraintLayout kidsContentLayout, TextView secondLabel,
      ExpansionLayout expansionLayout, ImageView kidsIcon2,  TextView date2,
      TextView thirdLabel) {
    // _localFieldCount sizes the table of observed objects; the implementation passes 1 for its
    // single view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    // The only field whose name differs from its parameter; in the implementation it receives slot
    // 21, the view with id recyclerView.
    this.recyclerView = kidsRecyclerView;
    this.rootLayout = rootLayout;
    this.firstLabel = firstLabel;
    this.fifthImage = fifthImage;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
  }

  /**
   * Implemented by the generated subclass, which also reaches it through setVariable with
   * BR.viewModel.
   */
  public abstract void setViewModel(@Nullable WebPendingTechContextMenuViewModel viewModel);
}

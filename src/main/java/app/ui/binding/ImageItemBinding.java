/*
 * Declares the data-binding base for one attachment item view. It holds an AttachmentItem as the
 * bindable viewModel and exposes the container frame and image view. Subclasses implement
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.feedback.AttachmentItem;

public abstract class ImageItemBinding extends ViewDataBinding {

  @Bindable
  protected AttachmentItem mViewModel;
  @NonNull
  public final FrameLayout container;
  @NonNull
  public final ImageView imageView;

  /**
   * transparentBackground is taken but not kept as a field; localFieldCount is the observed-field
   * count for ViewDataBinding.
   */
  protected ImageItemBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView, FrameLayout container, View transparentBackground) {
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.container = container;
  }

  /**
   * Implementations register the item for change events before requesting a rebind.
   */
  public abstract void setViewModel(@Nullable AttachmentItem attachmentItem);
}

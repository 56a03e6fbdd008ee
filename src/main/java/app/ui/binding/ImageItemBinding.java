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
   * view2 is taken but not kept as a field; i2 is the observed-field count for ViewDataBinding.
   */
  protected ImageItemBinding(Object obj, View view, int i2, ImageView imageView2,
      FrameLayout frameLayout, View view2) {
    super(obj, view, i2);
    this.imageView = imageView2;
    this.container = frameLayout;
  }

  /**
   * Accepts null, which clears the click listener and the extension text.
   */
  public abstract void setViewModel(@Nullable AttachmentItem attachmentItem);
}

/*
 * Binds one AttachmentItem to its view: a preview image from the item's uri, a click listener on a
 * second image and the file extension text. Item property events set bits in mDirtyFlags through
 * onFieldChange. executeBindings snapshots and clears them and updates only the matching views.
 * setViewModel registers the item so that its changes reach onFieldChange.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.BR;
import app.databinding.DrawableIds;
import app.databinding.IdResources;
import app.feedback.AttachmentItem;

public class ImageItemBindingImpl extends ImageItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  private final ImageView mboundView2;
  @NonNull
  private final TextView mboundView3;
  private ThumbnailClickListener thumbnailClickListener;
  /**
   * Pending bits: 1 item replaced or all its properties changed, 2 uri, 4 fileExtension, 8 full
   * invalidation; the constructor's invalidateAll replaces the initial -1 with 8.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(IdResources.transparent_bg, 4);
  }

  public ImageItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent,
      @NonNull View view) {
    this(dataBindingComponent, view,
        ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Slot 0 is the container, 1 the preview image, 2 the clickable image, 3 the extension text and
   * 4 the id-located transparent background; mapBindings is sized for these 5.
   */
  private ImageItemBindingImpl(DataBindingComponent dataBindingComponent, View view,
      Object[] bindings) {
    super(dataBindingComponent, view, 1,
        (ImageView) bindings[1],
        (FrameLayout) bindings[0],
        (View) bindings[4]);
    imageView.setTag(null);
    mboundView2 = (ImageView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (TextView) bindings[3];
    mboundView3.setTag(null);
    container.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onViewModelChanged((AttachmentItem) observable, fieldId);
  }

  private boolean onViewModelChanged(AttachmentItem attachmentItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    } else if (fieldId == BR.uri) {
      synchronized (this) {
        mDirtyFlags |= 2;
      }
      return true;
    } else if (fieldId != BR.fileExtension) {
      return false;
    } else {
      synchronized (this) {
        mDirtyFlags |= 4;
      }
      return true;
    }
  }

  @Override
  public void setViewModel(@Nullable AttachmentItem attachmentItem) {
    // Moves observation from the previous item to this one, so only the current item's changes set
    // bits.
    updateRegistration(0, attachmentItem);
    mViewModel = attachmentItem;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel != variableId) {
      return false;
    }
    setViewModel((AttachmentItem) variable);
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    String viewModelFileExtension;
    ThumbnailClickListener thumbnailClickListener2;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    AttachmentItem attachmentItem = mViewModel;
    // Stays null when there is no item or the uri mask is clear; a null uri is then passed to
    // bindAttachmentPreview with the placeholder.
    Uri uri = null;
    // Masks are a property bit plus 1 and 8: 9 listener, 11 uri, 13 extension. A uri change leaves
    // 2; 2 & 11 reloads the preview, while 2 & 9 and 2 & 13 are zero, so the listener and text
    // stay unchanged.
    if ((15 & dirtyFlags) != 0) {
      viewModelFileExtension = ((dirtyFlags & 13) == 0 || attachmentItem == null) ? null : attachmentItem.getFileExtension();
      if ((9 & dirtyFlags) == 0 || attachmentItem == null) {
        thumbnailClickListener2 = null;
      } else {
        // One listener instance is created lazily and reused, rebound to the current item on each
        // pass.
        ThumbnailClickListener thumbnailClickListener3 = thumbnailClickListener;
        if (thumbnailClickListener3 == null) {
          thumbnailClickListener3 = new ThumbnailClickListener();
          thumbnailClickListener = thumbnailClickListener3;
        }
        thumbnailClickListener2 = thumbnailClickListener3.withViewModel(attachmentItem);
      }
      if ((dirtyFlags & 11) != 0 && attachmentItem != null) {
        uri = attachmentItem.getUri();
      }
    } else {
      viewModelFileExtension = null;
      thumbnailClickListener2 = null;
    }
    if ((11 & dirtyFlags) != 0) {
      Context context = imageView.getContext();
      // The placeholder is resolved from the image view's context on each preview bind.
      Drawable placeholder = AppCompatResources.getDrawable(context, DrawableIds.image_placeholder);
      AttachmentItem.bindAttachmentPreview(this.imageView, uri, placeholder);
    }
    if ((9 & dirtyFlags) != 0) {
      // A null listener, when there is no item, clears the click handler.
      mboundView2.setOnClickListener(thumbnailClickListener2);
    }
    if ((dirtyFlags & 13) != 0) {
      TextViewBindingAdapter.setText(mboundView3, viewModelFileExtension);
    }
  }

  /**
   * onClick forwards the clicked view to the item's onRemoveClicked.
   */
  public static class ThumbnailClickListener implements View.OnClickListener {

    private AttachmentItem viewModel;

    /**
     * Returns null for a null item, so the view gets no listener.
     */
    public ThumbnailClickListener withViewModel(AttachmentItem attachmentItem) {
      viewModel = attachmentItem;
      if (viewModel == null) {
        return null;
      }
      return this;
    }

    @Override
    public void onClick(View view) {
      viewModel.onRemoveClicked(view);
    }
  }
}

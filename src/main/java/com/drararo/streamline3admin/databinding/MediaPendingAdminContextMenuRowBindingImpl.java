/*
 * Binds one context-menu row, a RelativeLayout container holding a single title TextView. The
 * title's text, background drawable, start icon and click handler all come from one observable row
 * view model. Setting the model registers it in observable slot 0, and its property changes then
 * reach onChangeContextMenu, which records each one as a bit in mDirtyFlags. executeBindings later
 * takes and clears those bits under the instance lock and updates only the title properties whose
 * bits are set, so a change to one property does not re-resolve the other drawable.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu.MediaPendingAdminContextMenuRowViewModel;

public class MediaPendingAdminContextMenuRowBindingImpl extends MediaPendingAdminContextMenuRowBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  private ClickListener mContextMenuOnClickAndroidViewViewOnClickListener;

  /**
   * Bit set of pending work, guarded by this. It starts with every bit set, and invalidateAll in
   * the constructor narrows it to the rebind-all bit; the bit meanings are listed at the end of
   * the class.
   */
  private long mDirtyFlags = -1L;


  public MediaPendingAdminContextMenuRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two views are mapped: index 0 is the root container and index 1 the title. No ids or
    // included layouts are needed to find them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private MediaPendingAdminContextMenuRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots this binding watches; only slot 0, the view model,
    // is used.
    super(bindingComponent, root, 1
      , (android.widget.TextView) bindings[1]
      , (android.widget.RelativeLayout) bindings[0]
    );
    // Clears the tags that mapBindings used to locate these views.
    this.title.setTag(null);
    this.container.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only the rebind-all bit 0x10. Every mask in executeBindings includes it, so the next
      // pass refreshes every title property.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false so the caller can tell
    // it was not applied.
    if (BR.viewModel == variableId) {
      setContextMenu((MediaPendingAdminContextMenuRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContextMenu(@Nullable MediaPendingAdminContextMenuRowViewModel ContextMenu) {
    // Registration comes first so the binding listens to the new model, and stops listening to the
    // previous one, before the model is stored and a rebind is requested.
    updateRegistration(0, ContextMenu);
    this.mContextMenu = ContextMenu;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding object itself, separately from the rebind of its own
    // views.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }



  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContextMenu((MediaPendingAdminContextMenuRowViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps a model property id to its dirty bit and returns true only for ids this row uses, e.g. an
   * icon change sets 0x4. Unknown ids return false and schedule nothing.
   */
  private boolean onChangeContextMenu(MediaPendingAdminContextMenuRowViewModel ContextMenu, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.backgroundDrawable) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.icon) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.title) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change that arrives while views are
      // being updated sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu.MediaPendingAdminContextMenuRowViewModel contextMenu = mContextMenu;
    android.graphics.drawable.Drawable AndroidxDatabindingViewDataBindingSafeUnboxContextMenuIconRes = null;
    int contextMenuIconRes = 0;
    android.view.View.OnClickListener contextMenuOnClickAndroidViewViewOnClickListener = null;
    java.lang.String contextMenuTitle = null;
    android.graphics.drawable.Drawable AndroidxDatabindingViewDataBindingSafeUnboxContextMenuBackgroundRes = null;
    int contextMenuBackgroundRes = 0;

    if ((dirtyFlags & 0x1fL) != 0) {



      // 0x15 covers rebind-all, the model itself and the icon. If only the icon changed, the flags
      // are 0x4: this block runs while the 0x13 background block does not.
      if ((dirtyFlags & 0x15L) != 0) {

        // With a null model the resource id stays 0 and the drawable is null rather than a lookup
        // of id 0, so the start icon is cleared.
        if (contextMenu != null) {
          // read contextMenu.iconRes
          contextMenuIconRes = contextMenu.getIconRes();
        }


        // read ContextCompat.getDrawable(getRoot().getContext(), contextMenuIconRes)
        AndroidxDatabindingViewDataBindingSafeUnboxContextMenuIconRes = contextMenu != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), contextMenuIconRes) : null;
      }
      // The click handler depends only on which model is bound, so it is refreshed on rebind-all
      // or a model swap (0x11) and not on property changes.
      if ((dirtyFlags & 0x11L) != 0) {

          if (contextMenu != null) {
            // One listener is created on first use and reused across passes; setValue just
            // repoints it at the current model.
            if (mContextMenuOnClickAndroidViewViewOnClickListener == null) {
              mContextMenuOnClickAndroidViewViewOnClickListener = new ClickListener();
            }
            contextMenuOnClickAndroidViewViewOnClickListener = mContextMenuOnClickAndroidViewViewOnClickListener.setValue(contextMenu);
          }
      }
      if ((dirtyFlags & 0x19L) != 0) {

          if (contextMenu != null) {
            // read contextMenu.title
            contextMenuTitle = contextMenu.getTitle();
          }
      }
      // 0x13 is rebind-all, the model or the background. The background drawable is resolved from
      // the model's resource id with the same null handling as the icon.
      if ((dirtyFlags & 0x13L) != 0) {

          if (contextMenu != null) {
            // read contextMenu.backgroundRes
            contextMenuBackgroundRes = contextMenu.getBackgroundRes();
          }

          // read ContextCompat.getDrawable(getRoot().getContext(), contextMenuBackgroundRes)
          AndroidxDatabindingViewDataBindingSafeUnboxContextMenuBackgroundRes = contextMenu != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), contextMenuBackgroundRes) : null;
      }
    }
    if ((dirtyFlags & 0x13L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.title, AndroidxDatabindingViewDataBindingSafeUnboxContextMenuBackgroundRes);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.title, AndroidxDatabindingViewDataBindingSafeUnboxContextMenuIconRes);
    }
    if ((dirtyFlags & 0x11L) != 0) {

      // When the model is null the listener local stays null, so this removes the title's click
      // handler.
      this.title.setOnClickListener(contextMenuOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, contextMenuTitle);
    }
  }
  /**
   * Forwards a click on the title to the model it was last pointed at.
   */
  public static class ClickListener implements android.view.View.OnClickListener{
    private com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu.MediaPendingAdminContextMenuRowViewModel item;

    public ClickListener setValue(MediaPendingAdminContextMenuRowViewModel value) {
      this.item = value;
      // Returning null for a null model lets the result go straight to setOnClickListener and
      // clear the handler. onClick is therefore only reachable while a model is set.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.item.onClick(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): contextMenu
      flag 1 (0x2L): contextMenu.backgroundRes
      flag 2 (0x4L): contextMenu.iconRes
      flag 3 (0x8L): contextMenu.title
      flag 4 (0x10L): rebind all
    flag mapping end*/
}

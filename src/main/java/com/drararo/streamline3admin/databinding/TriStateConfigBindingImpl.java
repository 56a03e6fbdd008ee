/*
 * Keeps three text views of a tri-state card in step with a TriStateConfigViewModel.
 * setAdminCommon registers the model under observable slot 0, sets bit 0x1 and asks for a rebind.
 * Later property callbacks arrive through onFieldChange, which maps each property id to one bit in
 * mDirtyFlags. executeBindings snapshots and clears those bits under the object lock, calls only
 * the getters whose mask matches, then writes only the matching views. The three listener objects
 * live in fields and are re-pointed at the current model whenever the whole object changes, so
 * each view keeps one listener instance across passes.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel;

/**
 * Binds a TriStateConfigViewModel to three text views. Each view shows one state's text,
 * background color and click handler. Each dirty bit marks one input, and a view property is
 * refreshed only when a bit it depends on is set.
 */
public class TriStateConfigBindingImpl extends TriStateConfigBinding  {

  /**
   * No other layouts are included, so mapBindings receives null for that table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Filled once in the static block and read by mapBindings in the public constructor. Every slot
   * number it holds must stay below the count of 5 passed there.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The card has an id but no binding expression, so mapBindings puts it in slot 4. Slot 0 is
    // the root and slots 1 to 3 are the bound text views.
    sViewsWithIds.put(R.id.cardView, 4);
  }

  /**
   * Cached listener for subtitleText, calling onEnabledClicked. It is created on the first pass
   * that has a non-null model and afterwards only rebound, never replaced.
   */
  private TertiaryClickListener mAdminCommonOnEnabledClickedAndroidViewViewOnClickListener;
  /**
   * Cached listener for detailText, calling onUnsetClicked. It has the same lifetime as the other
   * two.
   */
  private SecondaryClickListener mAdminCommonOnUnsetClickedAndroidViewViewOnClickListener;
  /**
   * Cached listener for titleText, calling onDisabledClicked.
   */
  private PrimaryClickListener mAdminCommonOnDisabledClickedAndroidViewViewOnClickListener;
  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor calls
   * invalidateAll.
   */
  private long mDirtyFlags = -1;
  /**
   * Taken from slot 0. No expression writes to it; the constructor only clears its tag.
   */
  @NonNull
  private final ConstraintLayout mRootLayout;

  /**
   * Public entry point. mapBindings walks root and returns five slots, which the private
   * constructor casts into the typed fields.
   */
  public TriStateConfigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * If any slot holds a view of another type, its cast fails with ClassCastException before any
   * tag is cleared.
   */
  private TriStateConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots. Slot 0 holds the view model registered in
    // setAdminCommon.
    super(bindingComponent, root, 1
      , (androidx.cardview.widget.CardView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      );
    // Clears the tags mapBindings used to find the bound views, leaving the views' own tag free.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mRootLayout.setTag(null);
    this.detailText.setTag(null);
    // Stores this binding on the root view so a later lookup from that view finds it.
    setRootTag(root);
    // Forces the first pass to read every property even though no variable is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Overwrites instead of OR-ing. Any single property bits already pending are dropped because
    // 0x80 covers all of them.
    synchronized(this) {
      // 0x80 is the full-rebind bit, and every mask in executeBindings includes it.
      mDirtyFlags = 0x80L;
    }
    // Schedules a pass instead of running executeBindings inside this call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered. Any other local field id falls through to false, which tells
    // the caller no rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onAdminChanged((com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel) object, fieldId);
    }
    return false;
  }
  // Marks the bindings that depend on the changed property as dirty; field id 0 stands for all properties.
  private boolean onAdminChanged(com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel AdminCommon, int fieldId) {
    // Bit map: 0x1 whole object, 0x2 unset color, 0x4 unset text, 0x8 enabled color, 0x10 enabled
    // text, 0x20 disabled color, 0x40 disabled text. Any other field id returns false and triggers
    // no rebind.
    if (fieldId == BR._all) {
      // Each branch ORs its bit under the same lock that executeBindings uses to clear the flags.
      // A bit set during a pass therefore survives into the next one.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true makes the caller schedule a pass for this change.
      return true;
    }
    else if (fieldId == BR.unsetBackground) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.unsetTitle) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.enabledBackground) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.enabledTitle) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.disabledBackground) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == BR.disabledTitle) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    // 421 is the id of this layout's only variable. Any other id returns false, so the caller
    // knows the variable was not taken.
    if (BR.viewModel == variableId) {
      // A value of another type fails this cast with ClassCastException. Null passes the cast and
      // reaches setAdminCommon.
      setAdminCommon((com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdminCommon(@Nullable com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel AdminCommon) {
    // Moves the property observer from the old view model to the new one, so slot 0 callbacks
    // follow the current object. A null argument only drops the observer.
    updateRegistration(0, AdminCommon);
    // The pass reads this field, not the argument. If two models are set before a pass runs, only
    // the later one is bound.
    this.mAdminCommon = AdminCommon;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Bit 0x1 is in all seven masks, so the pass requested next refreshes every bound value.
    notifyPropertyChanged(BR.viewModel);
    // Schedules the pass. Calling it again while a pass is already pending does not queue a second
    // one.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags under the lock. A change reported mid-pass then sets fresh bits
      // and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so every getter in this pass comes from the same object, even if
    // setAdminCommon runs meanwhile.
    TriStateConfigViewModel adminCommon = mAdminCommon;
    com.drararo.streamline3admin.databinding.TriStateConfigBindingImpl.PrimaryClickListener adminCommonOnDisabledClickedAndroidViewViewOnClickListener = null;
    com.drararo.streamline3admin.databinding.TriStateConfigBindingImpl.SecondaryClickListener adminCommonOnUnsetClickedAndroidViewViewOnClickListener = null;
    com.drararo.streamline3admin.databinding.TriStateConfigBindingImpl.TertiaryClickListener adminCommonOnEnabledClickedAndroidViewViewOnClickListener = null;
    // Clean properties keep these defaults. Each setter further down is guarded by the same mask
    // as its getter, so a default never overwrites a value that is still current.
    java.lang.String adminCommonUnsetText = null;
    java.lang.String adminCommonDisabledText = null;
    java.lang.String adminCommonEnabledText = null;
    int adminCommonUnsetBackgroundColor = 0;
    int adminCommonDisabledBackgroundColor = 0;
    int adminCommonEnabledBackgroundColor = 0;

    // Example: a change to field 397 leaves 0x4 set, so only the 0x85 branch runs and only
    // detailText's text is rewritten.
    if ((dirtyFlags & 0xffL) != 0) {


      // The listeners depend only on the object itself, so property changes never rebuild them.
      if (((dirtyFlags & 0x81L) != 0)) {
        // With a null view model the listeners stay null and the views below lose their click
        // handlers. Texts also become null and colors 0.
        if (adminCommon != null) {
          // read com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel.onDisabledClicked(android.view.View)
          com.drararo.streamline3admin.databinding.TriStateConfigBindingImpl.PrimaryClickListener mAdminCommonOnDisabledClickedAndroidViewViewOnClickListener = this.mAdminCommonOnDisabledClickedAndroidViewViewOnClickListener;
          if (mAdminCommonOnDisabledClickedAndroidViewViewOnClickListener == null) {
            mAdminCommonOnDisabledClickedAndroidViewViewOnClickListener = new com.drararo.streamline3admin.databinding.TriStateConfigBindingImpl.PrimaryClickListener();
            this.mAdminCommonOnDisabledClickedAndroidViewViewOnClickListener = mAdminCommonOnDisabledClickedAndroidViewViewOnClickListener;
          }
          // The listener instance is created once and reused across passes, and bind swaps in the
          // current view model.
          adminCommonOnDisabledClickedAndroidViewViewOnClickListener = mAdminCommonOnDisabledClickedAndroidViewViewOnClickListener.bind(adminCommon);
          // read com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel.onUnsetClicked(android.view.View)
          com.drararo.streamline3admin.databinding.TriStateConfigBindingImpl.SecondaryClickListener mAdminCommonOnUnsetClickedAndroidViewViewOnClickListener = this.mAdminCommonOnUnsetClickedAndroidViewViewOnClickListener;
          if (mAdminCommonOnUnsetClickedAndroidViewViewOnClickListener == null) {
            mAdminCommonOnUnsetClickedAndroidViewViewOnClickListener = new com.drararo.streamline3admin.databinding.TriStateConfigBindingImpl.SecondaryClickListener();
            this.mAdminCommonOnUnsetClickedAndroidViewViewOnClickListener = mAdminCommonOnUnsetClickedAndroidViewViewOnClickListener;
          }
          adminCommonOnUnsetClickedAndroidViewViewOnClickListener = mAdminCommonOnUnsetClickedAndroidViewViewOnClickListener.bind(adminCommon);
          // read com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel.onEnabledClicked(android.view.View)
          com.drararo.streamline3admin.databinding.TriStateConfigBindingImpl.TertiaryClickListener mAdminCommonOnEnabledClickedAndroidViewViewOnClickListener = this.mAdminCommonOnEnabledClickedAndroidViewViewOnClickListener;
          if (mAdminCommonOnEnabledClickedAndroidViewViewOnClickListener == null) {
            mAdminCommonOnEnabledClickedAndroidViewViewOnClickListener = new com.drararo.streamline3admin.databinding.TriStateConfigBindingImpl.TertiaryClickListener();
            this.mAdminCommonOnEnabledClickedAndroidViewViewOnClickListener = mAdminCommonOnEnabledClickedAndroidViewViewOnClickListener;
          }
          adminCommonOnEnabledClickedAndroidViewViewOnClickListener = mAdminCommonOnEnabledClickedAndroidViewViewOnClickListener.bind(adminCommon);
        }
      }


      // Mask 0x85 is the unset-text bit 0x4 together with the object bit 0x1 and the full-rebind
      // bit 0x80. The text ends on detailText.
      if (((dirtyFlags & 0x85L) != 0)) {
        if (adminCommon != null) {
          // read com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel.getUnsetText()
          adminCommonUnsetText = adminCommon.getUnsetText();
        }
      }

      // Mask 0xc1 adds the disabled-text bit 0x40. The result goes to titleText.
      if (((dirtyFlags & 0xc1L) != 0)) {
        if (adminCommon != null) {
          // read com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel.getDisabledText()
          adminCommonDisabledText = adminCommon.getDisabledText();
        }
      }

      // Mask 0x83 pairs the unset-color bit 0x2 with 0x1 and 0x80. The color ends up as
      // detailText's background.
      if (((dirtyFlags & 0x83L) != 0)) {
        if (adminCommon != null) {
          // read com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel.getUnsetBackgroundColor()
          adminCommonUnsetBackgroundColor = adminCommon.getUnsetBackgroundColor();
        }
      }

      // Mask 0x91 covers the enabled-text bit 0x10, shown on subtitleText.
      if (((dirtyFlags & 0x91L) != 0)) {
        if (adminCommon != null) {
          // read com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel.getEnabledText()
          adminCommonEnabledText = adminCommon.getEnabledText();
        }
      }

      // Example: flags of 0x20 alone pass the outer 0xff test, but only this getter runs. Later
      // only titleText's background is replaced; its text and listener stay as they were.
      if (((dirtyFlags & 0xa1L) != 0)) {
        if (adminCommon != null) {
          // read com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel.getDisabledBackgroundColor()
          adminCommonDisabledBackgroundColor = adminCommon.getDisabledBackgroundColor();
        }
      }

      // Mask 0x89 covers the enabled-color bit 0x8, applied as subtitleText's background.
      if (((dirtyFlags & 0x89L) != 0)) {
        if (adminCommon != null) {
          // read com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel.getEnabledBackgroundColor()
          adminCommonEnabledBackgroundColor = adminCommon.getEnabledBackgroundColor();
        }
      }
    }
    // All reads finish before any setter runs. Each setter repeats its getter's mask, so a view is
    // written only when its value was fetched in this same pass.
    if ((dirtyFlags & 0xa1L) != 0) {

      // With a null view model the color is 0, which converts to a fully transparent drawable.
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, Converters.convertColorToDrawable(adminCommonDisabledBackgroundColor));
    }
    // Mask 0x81 matches the listener block above, so a listener is installed only in a pass that
    // also rebound it.
    if ((dirtyFlags & 0x81L) != 0) {

      // titleText carries the disabled state, subtitleText the enabled state and detailText the
      // unset state, matching the texts and colors set below.
      this.titleText.setOnClickListener(adminCommonOnDisabledClickedAndroidViewViewOnClickListener);
      this.subtitleText.setOnClickListener(adminCommonOnEnabledClickedAndroidViewViewOnClickListener);
      this.detailText.setOnClickListener(adminCommonOnUnsetClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, adminCommonDisabledText);
    }
    // A new color drawable is built from the int color on every matching pass.
    if ((dirtyFlags & 0x89L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, Converters.convertColorToDrawable(adminCommonEnabledBackgroundColor));
    }
    if ((dirtyFlags & 0x91L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, adminCommonEnabledText);
    }
    if ((dirtyFlags & 0x83L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.detailText, Converters.convertColorToDrawable(adminCommonUnsetBackgroundColor));
    }
    // Setter order does not matter: no two steps call the same setter on one view.
    if ((dirtyFlags & 0x85L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, adminCommonUnsetText);
    }
  }

    // Listener Stub Implementations
  public static class PrimaryClickListener implements android.view.View.OnClickListener {
    /**
     * The model this listener forwards to. It is replaced on every bind, with null as well.
     */
    private com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel value;

      @Override
      public void onClick(android.view.View arg0) {
          // value is never null while this listener is attached, because bind returns null instead
          // of this for a null view model.
          this.value.onDisabledClicked(arg0);
        }
      /**
       * Changes the cached instance in place. The listener already attached to titleText starts
       * calling the new model before setOnClickListener runs again.
       */
      public PrimaryClickListener bind(com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }}
  /**
   * Installed on detailText; forwards a click to onUnsetClicked on the bound model.
   */
  public static class SecondaryClickListener implements android.view.View.OnClickListener {
    private com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel value;

      @Override
      public void onClick(android.view.View arg0) {
          this.value.onUnsetClicked(arg0);
        }
      /**
       * Returns this for a non-null model. executeBindings calls bind only after its null check,
       * so there it always gets this.
       */
      public SecondaryClickListener bind(com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }}
  /**
   * Installed on subtitleText; forwards a click to onEnabledClicked on the bound model.
   */
  public static class TertiaryClickListener implements android.view.View.OnClickListener {
    private com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel value;

      @Override
      public void onClick(android.view.View arg0) {
          this.value.onEnabledClicked(arg0);
        }
      /**
       * Like the other two binds, it stores the argument before testing it. A null call leaves
       * null stored but hands no listener back.
       */
      public TertiaryClickListener bind(com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }}

}

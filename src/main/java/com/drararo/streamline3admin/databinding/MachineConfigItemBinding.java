/*
 * Binds one configuration row: a checkbox and card share a checked state and a click listener, an
 * icon gets a drawable and tint, one text view gets a colored status and another the name, all
 * read from a ConfigRowViewModel. setConfiguration stores the model in observable slot 0; its
 * property notifications set one dirty bit each through onChangeConfiguration. executeBindings
 * takes and clears the bits, reads only the getters whose mask matches, resolves resource ids to
 * colors and drawables through the root view's context, then updates just the affected views. One
 * ClickListener instance is kept and repointed at the current model on each rebind.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.google.android.material.card.MaterialCardView;
import com.drararo.streamline3admin.features.devices.details.machine.configuration.ConfigRowViewModel;

public class MachineConfigItemBinding extends ConfigurationItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final MaterialCardView cardView;
  @NonNull
  private final TextView mColor;
  @NonNull
  private final TextView subtitleView;

  /**
   * Created lazily on the first bind with a model and reused afterwards, so rebinding does not
   * allocate a new listener.
   */
  private ClickListener mConfigurationClickListener;

  private long mDirtyFlags = -1L;


  public MachineConfigItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the view count; the casts map index 0 to the root layout, 1 cardView, 2 mColor, 3
    // checkBox, 4 icon and 5 subtitleView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MachineConfigItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observable slots, matching the single slot 0 used by
    // setConfiguration.
    super(bindingComponent, root, 1
      , (android.widget.CheckBox) bindings[3]
      , (android.widget.ImageView) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
    );
    this.checkBox.setTag(null);
    this.cardView = (MaterialCardView) bindings[1];
    this.cardView.setTag(null);
    this.mColor = (TextView) bindings[2];
    this.mColor.setTag(null);
    this.subtitleView = (TextView) bindings[5];
    this.subtitleView.setTag(null);
    this.icon.setTag(null);
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is included in every mask executeBindings tests, so this forces every view to be
      // rewritten on the next pass.
      mDirtyFlags = 0x40L;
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
    // Only the viewModel id is accepted; any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setConfiguration((ConfigRowViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfiguration(@Nullable ConfigRowViewModel Configuration) {
    // Passing null unregisters the previous model, after which the bind pass clears the views.
    updateRegistration(0, Configuration);
    this.mConfiguration = Configuration;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }



  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeConfiguration((ConfigRowViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeConfiguration(ConfigRowViewModel Configuration, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.checked) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == BR.allowTextColor) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == BR.machinePermissionImageRes) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == BR.imageColor) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.drararo.streamline3admin.features.devices.details.machine.configuration.ConfigRowViewModel configuration = mConfiguration;
    boolean configurationChecked = false;
    java.lang.String configurationName = null;
    ClickListener configurationOnToggleAndroidViewViewOnClickListener = null;
    int configurationLabelRes = 0;
    android.graphics.drawable.Drawable AndroidxDatabindingViewDataBindingSafeUnboxConfigurationLabelRes = null;
    int configurationStrokeColorRes = 0;
    java.lang.String configurationStatusText = null;
    int AndroidxDatabindingViewDataBindingSafeUnboxConfigurationStrokeColorRes = 0;
    int configurationTextColorRes = 0;
    int AndroidxDatabindingViewDataBindingSafeUnboxConfigurationTextColorRes = 0;

    // 0x7f is the union of all seven bits, so any pending bit enters the read phase.
    if ((dirtyFlags & 0x7fL) != 0) {

        // 0x49 = rebind-all, labelRes, model; with a null model the drawable stays null and the
        // icon is cleared.
        if ((dirtyFlags & 0x49L) != 0) {
            if (configuration != null) {
              // read configuration.labelRes
              configurationLabelRes = configuration.getLabelRes();
            }

            // read ContextCompat.getDrawable(getRoot().getContext(), configuration.labelRes)
            AndroidxDatabindingViewDataBindingSafeUnboxConfigurationLabelRes = configuration != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), configurationLabelRes) : null;
        }
        // Example: a checked notification leaves only 0x2 set; 0x2 & 0x43 is nonzero while the
        // other masks miss it, so only the checkbox and card are rewritten.
        if ((dirtyFlags & 0x43L) != 0 && configuration != null) {
          // read configuration.checked
          configurationChecked = configuration.isChecked();
        }
        // 0x45 = 0x40 | strokeColorRes 0x4 | 0x1. The resolved color becomes mColor's text color,
        // and statusText (Enabled or Disabled) its words.
        if ((dirtyFlags & 0x45L) != 0) {
            if (configuration != null) {
              // read configuration.strokeColorRes
              configurationStrokeColorRes = configuration.getStrokeColorRes();
              // read configuration.statusText (it follows the same checked state)
              configurationStatusText = configuration.getStatusText();
            }

            // read ContextCompat.getColor(getRoot().getContext(), configuration.strokeColorRes)
            AndroidxDatabindingViewDataBindingSafeUnboxConfigurationStrokeColorRes = configuration != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), configurationStrokeColorRes) : 0;
        }
        // With a null model the listener variable stays null, so the setters below remove the
        // click handlers.
        if ((dirtyFlags & 0x41L) != 0 && configuration != null) {
            if (mConfigurationClickListener == null) {
              mConfigurationClickListener = new ClickListener();
            }
            configurationOnToggleAndroidViewViewOnClickListener = mConfigurationClickListener.setValue(configuration);
        }
        // 0x51 covers textColorRes; the resolved color feeds only the icon tint further down.
        if ((dirtyFlags & 0x51L) != 0) {
            if (configuration != null) {
              // read configuration.textColorRes
              configurationTextColorRes = configuration.getTextColorRes();
            }

            // read ContextCompat.getColor(getRoot().getContext(), configuration.textColorRes)
            AndroidxDatabindingViewDataBindingSafeUnboxConfigurationTextColorRes = configuration != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), configurationTextColorRes) : 0;
        }
        // 0x61 covers name; the result goes to subtitleView.
        if ((dirtyFlags & 0x61L) != 0 && configuration != null) {
          // read configuration.name
          configurationName = configuration.getName();
        }
    }
    if ((dirtyFlags & 0x43L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, configurationChecked);
      // The card mirrors the checkbox so both show the same state.
      this.cardView.setChecked(configurationChecked);
    }
    if ((dirtyFlags & 0x41L) != 0) {

      this.checkBox.setOnClickListener(configurationOnToggleAndroidViewViewOnClickListener);
      // Both views share one listener, so tapping either calls onToggle on the same model.
      this.cardView.setOnClickListener(configurationOnToggleAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x45L) != 0) {

      // With a null model the color is 0, which setTextColor receives as a plain color int.
      this.mColor.setTextColor(AndroidxDatabindingViewDataBindingSafeUnboxConfigurationStrokeColorRes);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mColor, configurationStatusText);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, configurationName);
    }
    if ((dirtyFlags & 0x49L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, AndroidxDatabindingViewDataBindingSafeUnboxConfigurationLabelRes);
    }
    // image tint lists need API 21
    if ((dirtyFlags & 0x51L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {

        // The single resolved color is wrapped into a ColorStateList because setImageTintList
        // takes a list, not a color int.
        this.icon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(AndroidxDatabindingViewDataBindingSafeUnboxConfigurationTextColorRes));
    }
  }
  /**
   * Holds a reference to one row model and forwards clicks to it; the binding reuses it across
   * rebinds by calling setValue.
   */
  public static class ClickListener implements android.view.View.OnClickListener{
    private com.drararo.streamline3admin.features.devices.details.machine.configuration.ConfigRowViewModel item;

    public ClickListener setValue(ConfigRowViewModel value) {
      this.item = value;
      // Returning null for a null value lets the caller pass the result straight to
      // setOnClickListener to clear the handler.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // The clicked view is passed through, so onToggle can tell whether the checkbox or the card
      // was tapped.
      this.item.onToggle(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): configuration
      flag 1 (0x2L): configuration.checked
      flag 2 (0x4L): configuration.strokeColorRes
      flag 3 (0x8L): configuration.labelRes
      flag 4 (0x10L): configuration.textColorRes
      flag 5 (0x20L): configuration.name
      flag 6 (0x40L): rebind all
    flag mapping end*/
}

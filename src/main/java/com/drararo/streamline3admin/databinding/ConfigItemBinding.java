/*
 * Binds one boolean configuration row to a DeviceConfigBoolItemViewModel. The item is registered
 * as an observed object, and each of its property notifications sets one bit in mDirtyFlags.
 * executeBindings later reads only the properties whose bits are set and writes them into the
 * checkbox, card, title, status text and info icon. invalidateAll, setViewModel and onItemChanged
 * only mark bits and request a rebind; all view writes happen in executeBindings, which takes and
 * clears the flags under the object's lock. One reusable ConfigClickListener carries clicks from
 * both the checkbox and the card to the item.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

public class ConfigItemBinding extends RowMobileDeviceDetailsConfigurationBinding  {

    /**
     * Both tables are null, so the layout has no included layouts and no views found only by id;
     * mapBindings locates all six views by their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView titleText;
    /**
     * Created lazily in executeBindings and kept across rebinds; only the item it forwards to
     * changes.
     */
    private ConfigClickListener mClickListener;

    public ConfigItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is how many views mapBindings collects into the array, and the private constructor
        // reads indices 0 through 5 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfigItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 is the item registered in
        // setViewModel. Index 0 is the root ConstraintLayout, 3 the checkbox and 4 the info icon.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags served only to locate views during mapping, so each is cleared once its view is
        // stored.
        this.enabledCheckBox.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.titleText.setTag(null);
        this.infoIcon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit and replaces them with the single
        // full-refresh bit, so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every mask in executeBindings includes it, so all
                // six groups of view writes run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived after the
            // last executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known, and any other id returns false so the caller can
        // tell it was not applied. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.devices.details.mobile.configuration.DeviceConfigBoolItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.devices.details.mobile.configuration.DeviceConfigBoolItemViewModel ViewModel) {
        // Registers the item in observed slot 0, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the whole item changed. Every mask in executeBindings includes it, so
            // a swap refreshes every view, including the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable, so notifications from any other slot are
            // ignored.
            case 0 :
                return onItemChanged((com.drararo.streamline3admin.features.devices.details.mobile.configuration.DeviceConfigBoolItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onItemChanged(com.drararo.streamline3admin.features.devices.details.mobile.configuration.DeviceConfigBoolItemViewModel item, int fieldId) {
        // Each property maps to its own bit: checked 0x2, allowTextColor 0x4,
        // machinePermissionImageRes 0x8, imageColor 0x10 and name 0x20, while a change to all
        // properties sets 0x1. Returning true asks for a rebind; unknown property ids return false
        // and mark nothing.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.checked: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.allowTextColor: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.machinePermissionImageRes: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.imageColor: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.name: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemNameGet = null;
        int viewModelStrokeColorGetContextGetColorViewModelStrokeColor = 0;
        java.lang.String viewModelStatusText = null;
        int viewModelSummaryResIdGet = 0;
        android.graphics.drawable.Drawable viewModelGetContextGetDrawableViewModelSummaryResId = null;
        android.view.View.OnClickListener viewModelOnToggleClickedCheckboxAndroidViewViewOnClickListenerViewModelOnToggleClickedToggleCardViewMaterialCardViewAndroidViewViewOnClickListener = null;
        boolean viewModelChecked = false;
        com.drararo.streamline3admin.features.devices.details.mobile.configuration.DeviceConfigBoolItemViewModel viewModel = this.viewModel;
        int viewModelTextColorGetContextGetColorViewModelTextColor = 0;

        // 0x7f covers all seven bits; when none is set, no getter is called.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x49 matches a full refresh, an item swap or a machinePermissionImageRes
                // notification, yet the drawable comes from summaryResId. Example: only 0x8 is
                // set, 0x8 & 0x49 = 0x8, so the icon is reloaded while the title and colors stay
                // untouched.
                if ((dirtyFlags & 0x49L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.summaryResId
                            viewModelSummaryResIdGet = viewModel.getSummaryResId();
                        }

                        // With no view model the drawable is null, which clears the icon.
                        viewModelGetContextGetDrawableViewModelSummaryResId = viewModel != null ? androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelSummaryResIdGet) : null;
                }
                if ((dirtyFlags & 0x43L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isChecked()
                            viewModelChecked = viewModel.isChecked();
                        }
                }
                // 0x45 reacts to allowTextColor (0x4), so a notification under that name reloads
                // both the status color and the status words.
                if ((dirtyFlags & 0x45L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.strokeColor
                            viewModelStrokeColorGetContextGetColorViewModelStrokeColor = viewModel.getStrokeColor();
                            // read viewModel.statusText (it follows the same checked state)
                            viewModelStatusText = viewModel.getStatusText();
                        }

                        // getStrokeColor yields a color resource id, which is resolved against the
                        // root's context here; with no view model the color becomes 0.
                        viewModelStrokeColorGetContextGetColorViewModelStrokeColor = viewModel != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelStrokeColorGetContextGetColorViewModelStrokeColor) : 0;
                }
                // 0x41 holds no property bit, so the listener is reattached only on a full refresh
                // or a new view model.
                if ((dirtyFlags & 0x41L) != 0) {

                        if (viewModel != null) {
                            // read viewModel::onToggleClicked
                            viewModelOnToggleClickedCheckboxAndroidViewViewOnClickListenerViewModelOnToggleClickedToggleCardViewMaterialCardViewAndroidViewViewOnClickListener = (((mClickListener == null) ? (mClickListener = new ConfigClickListener()) : mClickListener).setItem(viewModel));
                        }
                }
                // 0x51 reacts to imageColor (0x10) but reads textColor, resolved to a color the
                // same way as the stroke color.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.textColor
                            viewModelTextColorGetContextGetColorViewModelTextColor = viewModel.getTextColor();
                        }

                        viewModelTextColorGetContextGetColorViewModelTextColor = viewModel != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), viewModelTextColorGetContextGetColorViewModelTextColor) : 0;
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.name
                            itemNameGet = viewModel.getName();
                        }
                }
        }
        // Checkbox and card show the same checked value; with a null view model both become
        // unchecked.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.enabledCheckBox, viewModelChecked);
            this.cardView.setChecked(viewModelChecked);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.enabledCheckBox.setOnClickListener(viewModelOnToggleClickedCheckboxAndroidViewViewOnClickListenerViewModelOnToggleClickedToggleCardViewMaterialCardViewAndroidViewViewOnClickListener);
            // Both views share one listener, so tapping either calls onToggleClicked on the same
            // item. With no view model the listener stays null and clicks are detached from both.
            this.cardView.setOnClickListener(viewModelOnToggleClickedCheckboxAndroidViewViewOnClickListenerViewModelOnToggleClickedToggleCardViewMaterialCardViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // statusText takes its color from strokeColor and its words (Enabled or Disabled) from
            // statusText. textColor tints infoIcon instead.
            this.statusText.setTextColor(viewModelStrokeColorGetContextGetColorViewModelStrokeColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelStatusText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemNameGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.infoIcon, viewModelGetContextGetDrawableViewModelSummaryResId);
        }
        // image tint lists need API 21
        if ((dirtyFlags & 0x51L) != 0 && getBuildSdkInt() >= 21) {

            this.infoIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelTextColorGetContextGetColorViewModelTextColor));
        }
    }
    // Listener Stub Implementations
    public static class ConfigClickListener implements android.view.View.OnClickListener{
        private com.drararo.streamline3admin.features.devices.details.mobile.configuration.DeviceConfigBoolItemViewModel value;
        /**
         * Returns this so it can be handed straight to setOnClickListener; a null item yields null
         * instead of a listener with nothing to forward to.
         */
        public ConfigClickListener setItem(com.drararo.streamline3admin.features.devices.details.mobile.configuration.DeviceConfigBoolItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the item receives either the checkbox or the
            // card.
            this.value.onToggleClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

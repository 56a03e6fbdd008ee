/*
 * Fills one alert row from an AlertRowModel: the alert name, description, code and text color go
 * to three TextViews, and the alert icon becomes the divider's background. setAlert, the model's
 * change callbacks through onAlertChanged, and invalidateAll each only set bits in dirtyFlags and
 * request a rebind. executeBindings copies and clears the bits under the lock and resolves color
 * and drawable resources through the root view's context. It then writes each value only when its
 * mask matches. The constructor's invalidateAll makes the first pass write every binding.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertRowModel;

/**
 * Binds an AlertRowModel to four views: title to titleText, text and color to messageText, type to
 * mboundView2, and icon to the divider background.
 */
public class RowDeviceAlertListBindingImpl extends RowDeviceAlertListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Slot 4, which receives the alert code.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    // bit 0: whole alert, bits 1-5: single alert properties, bit 6: full rebind
    private long dirtyFlags = -1L;

    public RowDeviceAlertListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, all located by tag since sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 3, 2, 0 and 1 go to the base as titleText, messageText, actionsContainer and divider.
     * Slot 4 is kept here as mboundView2.
     */
    private RowDeviceAlertListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, which setAlert fills through updateRegistration.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (android.view.View) bindings[1]
        );

        // Each setTag(null) clears the binding tag that let mapBindings find the view.
        this.titleText.setTag(null);

        this.messageText.setTag(null);

        this.mboundView2 = (android.widget.TextView) bindings[4];
        this.mboundView2.setTag(null);

        // actionsContainer gets no value from the model; only its tag is cleared.
        this.actionsContainer.setTag(null);
        this.divider.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * True while any bit waits for executeBindings, including the initial all-ones value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 6 is set. Every mask in executeBindings includes 0x40, so all five views
            // rebind.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the alert set through setAlert, is observed; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onAlertChanged((com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each field id sets its own bit: 384 bit 1 (icon), 383 bit 2 (text), 385 bit 3 (color), 69
     * bit 4 (title), 112 bit 5 (type). Field id 0 sets bit 0, like a new alert, so every view
     * rebinds. Any other id returns false and triggers nothing.
     */
    private boolean onAlertChanged(com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertRowModel Alert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.titleBackground) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            // Example: a BR.title notification sets 0x4, which only the 0x45 mask contains. So
            // messageText's text is re-read and nothing else is written.
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.titleColor) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.code) {
            // 0x10 belongs only to the 0x51 mask, so a BR.code notification refreshes titleText
            // from getAlertName.
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.description) {
            // 0x20 belongs only to the 0x61 mask, so a BR.description notification refreshes
            // mboundView2 from getAlertCode.
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setAlert(@Nullable com.drararo.streamline3admin.features.devices.details.machine.information.alerts.AlertRowModel Alert) {
        // Moves observation to the new alert, so changes on the previous one no longer reach
        // onAlertChanged.
        updateRegistration(0, Alert);
        // Bit 0x1 appears in every mask, so a new alert, or null, rewrites every binding.
        this.alert = Alert;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        // Takes a snapshot and resets the flags in one locked step, so bits set while views are
        // being written are not lost.
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        // Defaults for a null alert: color 0, no drawable and null strings.
        int androidxDatabindingViewDataBindingSafeUnboxAlertColor = 0;
        // Read once, so every value in this pass comes from the same model.
        AlertRowModel alert = this.alert;
        java.lang.String alertText = null;
        java.lang.String alertTitle = null;
        Drawable alertIcon = null;
        java.lang.String alertType = null;

        // Each mask is bit 0 (new alert), bit 6 (invalidateAll) and one property bit. For example,
        // 0x49 = 0x1 | 0x8 | 0x40 for the color.
        if ((dirtyFlagsLocal & 0x7fL) != 0) {

                // With a null alert the color stays 0, and setTextColor receives 0.
                if ((dirtyFlagsLocal & 0x49L) != 0) {
                        // resolve the alert's color resource
                        androidxDatabindingViewDataBindingSafeUnboxAlertColor = alert != null ? ContextCompat.getColor(getRoot().getContext(), alert.getAlertTextColor()) : 0;
                }
                // Example: a BR.titleBackground notification sets 0x2. 0x2 & 0x43 is non-zero, so
                // the icon is resolved again, and an icon id of 0 gives a null background.
                if ((dirtyFlagsLocal & 0x43L) != 0) {
                        // resolve the alert's drawable resource
                        alertIcon = alert != null && alert.getAlertIcon() != 0 ? ContextCompat.getDrawable(getRoot().getContext(), alert.getAlertIcon()) : null;
                }

                // With a null alert the three strings stay null, so titleText, messageText and
                // mboundView2 are cleared.
                if (alert != null) {
                    if ((dirtyFlagsLocal & 0x45L) != 0) {
                        // read alert.text
                        alertText = alert.getAlertDescription();
                    }
                    if ((dirtyFlagsLocal & 0x61L) != 0) {
                        // read alert.type
                        alertType = alert.getAlertCode();
                    }
                    if ((dirtyFlagsLocal & 0x51L) != 0) {
                        // read alert.title
                        alertTitle = alert.getAlertName();
                    }
                }
        }
        // Writes happen only for masks whose values were read above, so views outside the dirty
        // bits keep their content.
        if ((dirtyFlagsLocal & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, alertTitle);
        }
        if ((dirtyFlagsLocal & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, alertText);
        }
        // Color has its own bit 3, so a color change recolors messageText without rewriting its
        // text.
        if ((dirtyFlagsLocal & 0x49L) != 0) {
            this.messageText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxAlertColor);
        }
        if ((dirtyFlagsLocal & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, alertType);
        }
        // The drawable replaces the divider's background; it is null when the alert is null or its
        // icon id is 0.
        if ((dirtyFlagsLocal & 0x43L) != 0) {
            ViewBindingAdapter.setBackground(this.divider, alertIcon);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is taken, and other ids return false. A value that is not an
        // AlertRowModel makes the cast throw.
        if (BR.viewModel == variableId) {
            setAlert((AlertRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}

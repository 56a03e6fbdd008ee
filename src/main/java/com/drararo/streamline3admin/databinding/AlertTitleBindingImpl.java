/*
 * Pushes an AlertRowViewModel into an alert row. The number text and group color go to
 * primaryText, the name and label color go to secondaryText, the group icon drawable becomes the
 * divider's background, and the alert's click handler goes on primaryText. setAlert registers the
 * model in slot 0 and sets 0x1, onChangeAlert turns property notifications into their own bits,
 * and invalidateAll sets 0x40. executeBindings takes a snapshot of the bits, then tests for each
 * view attribute a mask made of 0x40, 0x1 and that attribute's property bit, so one property
 * change touches one attribute. Color and drawable resource ids are looked up through the root
 * view's context during the pass.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.features.dashboard.alerts.AlertRowViewModel;

/**
 * Binds an AlertRowViewModel to a list row. Bits: 0x1 reference, 0x2 property 384 (icon), 0x4
 * property 383 (name), 0x8 property 385 (label color), 0x10 property 69 (number text), 0x20
 * property 70 (group color), 0x40 full invalidation.
 */
public class AlertTitleBindingImpl extends AlertTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        INCLUDED_LAYOUTS = null;
        VIEW_ID_MAP = null;
    }
    // listeners
    private AlertClickHandler clickHandler;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AlertTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: container 0, divider 1, secondary text 2, primary text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDED_LAYOUTS,
                VIEW_ID_MAP));
    }
    private AlertTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (View) bindings[1]
                );
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        // Runs after the tags are cleared and the four fields are set, so the first scheduled pass
        // can use every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone is enough because every mask tested in executeBindings includes it.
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
        boolean variableSet = false;

        // 421 is the binding id of the alert variable
        if (BR.viewModel == variableId) {
            setAlert((AlertRowViewModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * One instance per binding is reused across rebinds, and withAlert repoints it. onClick relies
     * on a non-null value; that holds because a listener is only attached after withAlert received
     * a non-null alert.
     */
    public static class AlertClickHandler implements android.view.View.OnClickListener{
        /**
         * executeBindings calls withAlert only with a non-null alert, so this never becomes null
         * through the binding.
         */
        private AlertRowViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAlertClick(arg0);
        }
        public AlertClickHandler withAlert(AlertRowViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the view's click listener.
            return (value == null) ? null : this;
        }
    }

    @Override
    public void setAlert(@Nullable AlertRowViewModel Alert) {
        // Slot 0 is the only observed field. Replacing the alert moves the observer to the new
        // object.
        updateRegistration(0, Alert);
        this.alert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is in every mask, so a new alert rebinds all six values and the listener.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so other local ids schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAlert((AlertRowViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means every property changed. Unknown ids return false, so no rebind is requested.
     */
    private boolean onChangeAlert(AlertRowViewModel Alert, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.titleBackground) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.titleColor) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.code) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.codeColor) {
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
            // Snapshot and clear under the lock, so changes made during the pass trigger a new
            // one.
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same alert reference.
        com.drararo.streamline3admin.features.dashboard.alerts.AlertRowViewModel Alert = alert;
        java.lang.String alertNumberText = null;
        Drawable alertGroupIcon = null;
        java.lang.String alertName = null;
        int alertGroupColor = 0;
        android.view.View.OnClickListener jAlertOnAlertClick = null;
        int alertGroupLabelColor = 0;
        // 0x7f covers all seven bits. Every view mask below lies inside it, so when no bit is set
        // the pass changes nothing.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The listener depends only on the alert reference, so its mask is 0x41 and property
            // changes never replace it. With a null alert it stays null and the primary text's
            // listener is removed below.
            if ((dirtyFlags & 0x41L) != 0 && Alert != null) {
                    // alert::onAlertClick
                    jAlertOnAlertClick = (((clickHandler == null) ? (clickHandler = new AlertClickHandler()) : clickHandler).withAlert(Alert));
            }
            // Each mask is 0x40 | 0x1 | the property's own bit; for example 0x49 = 0x40 + 0x8 +
            // 0x1 for the label color.
            if ((dirtyFlags & 0x49L) != 0 && Alert != null) {
                    // resolve alert.alertGroupLabelRes to a color
                    int alertGroupLabelRes = Alert != null ? Alert.getAlertGroupLabelRes() : 0;
                    // ContextCompat.getColor throws Resources.NotFoundException if the id is not a
                    // color resource; the same holds for the group color lookup below.
                    alertGroupLabelColor = ContextCompat.getColor(getRoot().getContext(), alertGroupLabelRes);
            }
            if ((dirtyFlags & 0x43L) != 0 && Alert != null) {
                    // resolve alert.alertGroupIconRes to a drawable
                    int alertGroupIconRes = Alert != null ? Alert.getAlertGroupIconRes() : 0;
                    alertGroupIcon = ContextCompat.getDrawable(getRoot().getContext(), alertGroupIconRes);
            }
            if ((dirtyFlags & 0x45L) != 0 && Alert != null) {
                    // read alert.name
                    alertName = Alert.getName();
            }
            if ((dirtyFlags & 0x61L) != 0 && Alert != null) {
                    // resolve alert.alertGroupColorRes to a color
                    int alertGroupColorRes = Alert != null ? Alert.getAlertGroupColorRes() : 0;
                    alertGroupColor = ContextCompat.getColor(getRoot().getContext(), alertGroupColorRes);
            }
            if ((dirtyFlags & 0x51L) != 0 && Alert != null) {
                    // read alert.alertNumberText
                    alertNumberText = Alert.getAlertNumberText();
            }
        }
        // With a null alert alertGroupColor stays 0, and setTextColor(0) gives fully transparent
        // text; secondaryText's color behaves the same way.
        if ((dirtyFlags & 0x61L) != 0) {

            this.primaryText.setTextColor(alertGroupColor);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // With a null alert the number text is null and the label's text is cleared.
            TextViewBindingAdapter.setText(this.primaryText, alertNumberText);
        }
        // Runs for 0x41 even with a null alert; the listener local is then null and primaryText
        // loses its click handler.
        if ((dirtyFlags & 0x41L) != 0) {

            this.primaryText.setOnClickListener(jAlertOnAlertClick);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.secondaryText.setTextColor(alertGroupLabelColor);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The group icon drawable is applied as the divider's background.
            ViewBindingAdapter.setBackground(this.divider, alertGroupIcon);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // secondaryText takes both the name (0x45) and the label color (0x49), so a BR.title
            // change leaves its color untouched.
            TextViewBindingAdapter.setText(this.secondaryText, alertName);
        }
    }
}

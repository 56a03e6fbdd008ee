/*
 * Binds one country-code row model to a row layout. The root ConstraintLayout gets the model's
 * background color and click handler. The title TextView shows the model's country name and the
 * subtitle its country code. Setting the model through setVariable or setCountryCode observes it
 * in slot 0, sets a dirty bit and requests a rebind, and later property notifications from the
 * model arrive in onFieldChange and set narrower bits. executeBindings then takes and clears the
 * bits and writes only the views whose masks match, with all bit access guarded by
 * synchronized(this).
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.drararo.streamline3admin.BR;

public class CountryCodeItemBindingImpl extends CountryCodeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Created on the first bind with a non-null model and afterwards only repointed through
     * setValue, so the container keeps one listener instance across rebinds.
     */
    private CountryClickListener mClickListener;
    // listener class definitions
    public static class CountryClickListener implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; onClick relies on it being non-null, which holds
         * because executeBindings hands this listener out only after setValue with a non-null
         * model.
         */
        private com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodeRowModel value;
        public CountryClickListener setValue(com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodeRowModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener
            // and clear the handler in one step.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRowClick(arg0);
        }
    }
    public CountryCodeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is how many views mapBindings collects: index 0 is the root container, 1 the title
        // and 2 the subtitle, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CountryCodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable slot, slot 0, which holds the row model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // Schedules a first full bind so the views get values even if no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone passes every mask in executeBindings
                // (0x19, 0x11, 0x15 and 0x13 all contain it), so every view is rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed; the lock keeps this read consistent
            // with writers that OR bits in.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and the value must be a CountryCodeRowModel or null or
        // the cast fails; any other id returns false to signal the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            setCountryCode((com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodeRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryCode(@Nullable com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodeRowModel CountryCode) {
        // Moves slot 0's observation to the new model, so property changes of a replaced model
        // stop reaching onFieldChange.
        updateRegistration(0, CountryCode);
        this.countryCode = CountryCode;
        synchronized(this) {
            // Bit 0x1 is in every mask, so replacing the model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; changes from any other slot are reported as
                // not handled and trigger no rebind.
                return onChangeCountry((com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodeRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountry(com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodeRowModel Object, int fieldId) {
        // BR._all means the whole model changed, so it gets the same bit as replacing the model;
        // each other recognized field id sets one bit of its own.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.background) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == BR.countryCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == BR.countryName) {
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
        // Copying and clearing under the lock means bits set by a change that arrives during this
        // pass survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countryCodeCountryCode = null;
        com.drararo.streamline3admin.features.settings.profile.info.country_code.CountryCodeRowModel countryCode = this.countryCode;
        java.lang.String countryCodeCountryName = null;
        CountryClickListener androidViewViewOnClickListener = null;
        int countryCodeBackgroundColor = 0;

        // 0x1f is the union of all five bits, so zero here means nothing needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after invalidateAll dirtyFlags is 0x10, and 0x10 & 0x19 is nonzero, so the
            // code text is read; with a null model the string stays null.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (countryCode != null) {
                        // read countryCode.countryCode
                        countryCodeCountryCode = countryCode.getCountryCode();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {



                    // A null model leaves the listener null, so the container's click handler is
                    // removed further down.
                    if (countryCode != null) {
                        // click listener bound to countryCode
                        androidViewViewOnClickListener = ((mClickListener == null) ? (mClickListener = new CountryClickListener()) : mClickListener).setValue(countryCode);
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (countryCode != null) {
                        // read countryCode.countryName
                        countryCodeCountryName = countryCode.getCountryName();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {



                    // With a null model the color stays 0, which convertColorToDrawable turns into
                    // a transparent ColorDrawable.
                    if (countryCode != null) {
                        // read countryCode.backgroundColor
                        countryCodeBackgroundColor = countryCode.getBackgroundColor();
                    }
                // read androidx.databinding.adapters.Converters.convertColorToDrawable(countryCode.backgroundColor)
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(countryCodeBackgroundColor));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            this.container.setOnClickListener(androidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, countryCodeCountryCode);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Text views are written only when their bits are set, so a change touching just the
            // background leaves both texts alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, countryCodeCountryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countryCode
        flag 1 (0x2L): countryCode.backgroundColor
        flag 2 (0x4L): countryCode.countryName
        flag 3 (0x8L): countryCode.countryCode
        flag 4 (0x10L): null
    flag mapping end*/
}

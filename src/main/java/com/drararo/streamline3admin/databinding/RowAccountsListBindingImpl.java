/*
 * Binds one AccountRowModel to a dashboard row. Primary text and visibility go to titleText,
 * secondary text and font to subtitleText, and the icon and a remove click to iconImage. A select
 * click and the background color go to the row root. setDashboardViewModel and the observer in
 * slot 0 only set bits in mDirtyFlags. executeBindings takes and clears them, calls only the
 * getters whose masks match, and writes only those views. Two reusable listener classes hold the
 * current model and forward clicks to its onSelectClick and onRemoveClick.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.dashboard.accounts.AccountRowModel;

/**
 * Binds one AccountRowModel row: text, font, icon, background color, visibility and two click
 * targets. Each is refreshed only when its own property or the model changes.
 */
public class RowAccountsListBindingImpl extends RowAccountsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots for views that carry no binding tag of their own.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Guidelines in slots 4 to 7 are looked up by id only. Bound views take 0 to 3, so
        // mapBindings gets 8 slots.
        sViewsWithIds.put(R.id.guidelineStart, 4);
        sViewsWithIds.put(R.id.guidelineEnd, 5);
        sViewsWithIds.put(R.id.guidelineTop, 6);
        sViewsWithIds.put(R.id.guidelineBottom, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first pass that has a model, then reused; later passes only swap the model it
     * points at.
     */
    private com.drararo.streamline3admin.databinding.RowAccountsListBindingImpl.OpenClickListener mOpenListener;
    private com.drararo.streamline3admin.databinding.RowAccountsListBindingImpl.ActionClickListener mActionListener;

    public RowAccountsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array both from tagged views and from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowAccountsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot holds the row model. The guidelines reach the base class in its own
        // parameter order (7, 5, 4, 6), not by index.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are reset after lookup. mboundView0 is the row root; the base class has no field
        // for it, so this class keeps its own.
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.setRootTag(root);
        // Queues a full first pass, so every view is written once even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is in every mask, so the next pass rewrites every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means at least one view still waits to be rewritten.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 421 is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            // A value that is not an AccountRowModel fails this cast with ClassCastException.
            setDashboardViewModel((com.drararo.streamline3admin.features.dashboard.accounts.AccountRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardViewModel(@Nullable com.drararo.streamline3admin.features.dashboard.accounts.AccountRowModel DashboardViewModel) {
        // Moves the change listener to the new row model before it is stored.
        updateRegistration(0, DashboardViewModel);
        this.mDashboardViewModel = DashboardViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model refreshes every view and repoints both
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own viewModel property.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result makes the base class schedule a rebind.
                return onChangeDashboardViewModel((com.drararo.streamline3admin.features.dashboard.accounts.AccountRowModel) object, fieldId);
        }
        // Changes from any slot other than 0 are ignored.
        return false;
    }
    /**
     * Per the flag table: 45 sets 0x2 (backgroundColor), 96 sets 0x4 (selected), 404 sets 0x8
     * (secondaryText), 97 sets 0x10 (fontFamily), 72 sets 0x20 (primaryText), 73 sets 0x40
     * (visibility), 403 sets 0x80 (iconResId). 0 means all.
     */
    private boolean onChangeDashboardViewModel(com.drararo.streamline3admin.features.dashboard.accounts.AccountRowModel DashboardViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundColor) {
            synchronized(this) {
                // BR.backgroundColor maps to bit 0x2, which refreshes both backgrounds.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.currentUser) {
            synchronized(this) {
                // BR.currentUser maps to bit 0x4, which rereads getSelected and rebuilds both
                // click handlers.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.userFullName) {
            synchronized(this) {
                // BR.userFullName maps to bit 0x8, which refreshes the subtitle text.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.currentUserFontFamily) {
            synchronized(this) {
                // BR.currentUserFontFamily maps to bit 0x10, which reapplies the subtitle font.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.companyName) {
            synchronized(this) {
                // BR.companyName maps to bit 0x20, which refreshes the title text.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.companyNameVisibility) {
            synchronized(this) {
                // BR.companyNameVisibility maps to bit 0x40, which updates the title's visibility.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.userActionImage) {
            synchronized(this) {
                // BR.userActionImage maps to bit 0x80, which reloads the icon drawable.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other id is ignored and returns false, so no pass is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving mid-pass is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dashboardViewModelSecondaryTextFont = null;
        String dashboardViewModelSecondaryText = null;
        View.OnClickListener dashboardViewModelOnRemoveClick = null;
        String dashboardViewModelPrimaryText = null;
        Drawable dashboardViewModelIcon = null;
        boolean dashboardViewModelSelected = false;
        boolean dashboardViewModelClickable = false;
        View.OnClickListener dashboardViewModelOnSelectClick = null;
        // Read once into a local, so every getter in this pass works from the same model.
        AccountRowModel dashboardViewModel = mDashboardViewModel;
        // These defaults are what a null model produces: a visible title, no texts, no font, no
        // listeners and id 0 for both the icon and the color.
        int dashboardViewModelVisibility = View.VISIBLE;
        int dashboardViewModelBackgroundColor = 0;
        int dashboardViewModelIconResId = 0;

        // 0x111 = 0x100 | 0x10 | 0x1: invalidation, a new model, or a fontFamily change.
        if ((dirtyFlags & 0x111L) != 0) {



                if (dashboardViewModel != null) {
                    dashboardViewModelSecondaryTextFont = dashboardViewModel.getFontFamily();
                }
        }
        // Mask 0x141 matches invalidation, a new model or bit 0x40.
        if ((dirtyFlags & 0x141L) != 0) {



                if (dashboardViewModel != null) {
                    dashboardViewModelVisibility = dashboardViewModel.getVisibility();
                }
        }
        // Both listeners and the clickable flag depend on selected, so they are rebuilt together
        // on mask 0x105.
        if ((dirtyFlags & 0x105L) != 0) {



                // With a null model both listeners stay null, and selected stays false, so
                // clickable is true.
                if (dashboardViewModel != null) {
                    // Each listener is created on first need and then reused. This call only
                    // points it at the current model.
                    dashboardViewModelOnRemoveClick = (((mActionListener == null) ? (mActionListener = new ActionClickListener()) : mActionListener).setValue(dashboardViewModel));
                    dashboardViewModelSelected = dashboardViewModel.getSelected();
                    dashboardViewModelOnSelectClick = (((mOpenListener == null) ? (mOpenListener = new OpenClickListener()) : mOpenListener).setValue(dashboardViewModel));
                }

                // clicks stay enabled only while the row is not selected
                dashboardViewModelClickable = !dashboardViewModelSelected;
        }
        // iconResId is a drawable resource id resolved against the root view's context. The
        // drawable is reloaded only on mask 0x181.
        if ((dirtyFlags & 0x181L) != 0) {



                if (dashboardViewModel != null) {
                    // Mask 0x181 matches invalidation, a new model or bit 0x80.
                    dashboardViewModelIconResId = dashboardViewModel.getIconResId();
                }


                dashboardViewModelIcon = ContextCompat.getDrawable(getRoot().getContext(), dashboardViewModelIconResId);
        }
        // Mask 0x121 matches invalidation, a new model or bit 0x20.
        if ((dirtyFlags & 0x121L) != 0) {



                if (dashboardViewModel != null) {
                    dashboardViewModelPrimaryText = dashboardViewModel.getPrimaryText();
                }
        }
        // Mask 0x109 matches invalidation, a new model or bit 0x8.
        if ((dirtyFlags & 0x109L) != 0) {



                if (dashboardViewModel != null) {
                    dashboardViewModelSecondaryText = dashboardViewModel.getSecondaryText();
                }
        }
        // getBackgroundColor returns a color resource id, not a color value. It is resolved to a
        // packed color int before use.
        if ((dirtyFlags & 0x103L) != 0) {



                if (dashboardViewModel != null) {
                    // Mask 0x103 matches invalidation, a new model or bit 0x2.
                    dashboardViewModelBackgroundColor = dashboardViewModel.getBackgroundColor();
                }


                dashboardViewModelBackgroundColor = ContextCompat.getColor(getRoot().getContext(), dashboardViewModelBackgroundColor);
        }
        // Same mask as the color read above, so the color written is always the one just resolved.
        if ((dirtyFlags & 0x103L) != 0) {

            // The same color fills both the title and the whole row, wrapped into a drawable by
            // convertColorToDrawable.
            ViewBindingAdapter.setBackground(this.titleText, Converters.convertColorToDrawable(dashboardViewModelBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(dashboardViewModelBackgroundColor));
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Written only on mask 0x121, so a visibility change alone leaves the title text
            // untouched.
            TextViewBindingAdapter.setText(this.titleText, dashboardViewModelPrimaryText);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The int from getVisibility is passed to setVisibility as is.
            this.titleText.setVisibility(dashboardViewModelVisibility);
        }
        // Example: getSelected turns true and bit 0x4 is raised. Mask 0x105 matches, clickable
        // becomes false, and both views stop taking taps until the row is deselected.
        if ((dirtyFlags & 0x105L) != 0) {

            // The row root calls onSelectClick and the (remove) icon calls onRemoveClick. setOnClick
            // applies clickable after the listener, so a selected row ignores taps on both views.
            ViewBindingAdapter.setOnClick(this.mboundView0, dashboardViewModelOnSelectClick, dashboardViewModelClickable);
            ViewBindingAdapter.setOnClick(this.iconImage, dashboardViewModelOnRemoveClick, dashboardViewModelClickable);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Written on mask 0x181, the same mask under which the drawable was loaded.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, dashboardViewModelIcon);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // A null secondary text from a null model is passed to setText as is.
            TextViewBindingAdapter.setText(this.subtitleText, dashboardViewModelSecondaryText);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The font family string is applied through the model's static setFontFamily; it is null
            // when the model is null.
            com.drararo.streamline3admin.features.dashboard.accounts.AccountRowModel.setFontFamily(this.subtitleText, dashboardViewModelSecondaryTextFont);
        }
    }
    // Listener Stub Implementations
    public static class OpenClickListener implements android.view.View.OnClickListener{
        /**
         * The row model clicks are forwarded to. It is replaced on every pass that hits mask
         * 0x105.
         */
        private AccountRowModel value;
        public OpenClickListener setValue(AccountRowModel value) {
            // Returns null for a null model so no listener is installed; one instance is repointed
            // across rows.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // setValue is only called here with a non-null model, so value is set whenever this
            // listener is attached.
            this.value.onSelectClick(view); 
        }
    }
    /**
     * Works the same way as OpenClickListener, but forwards taps to onRemoveClick. One instance is
     * repointed at each new model.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener{
        private AccountRowModel value;
        public ActionClickListener setValue(AccountRowModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // setValue is only called here with a non-null model, so value is set whenever this
            // listener is attached.
            this.value.onRemoveClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardViewModel
        flag 1 (0x2L): dashboardViewModel.backgroundColor
        flag 2 (0x4L): dashboardViewModel.selected
        flag 3 (0x8L): dashboardViewModel.secondaryText
        flag 4 (0x10L): dashboardViewModel.fontFamily
        flag 5 (0x20L): dashboardViewModel.primaryText
        flag 6 (0x40L): dashboardViewModel.visibility
        flag 7 (0x80L): dashboardViewModel.iconResId
        flag 8 (0x100L): null
    flag mapping end*/
}

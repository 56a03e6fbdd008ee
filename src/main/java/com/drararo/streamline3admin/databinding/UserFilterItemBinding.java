/*
 * Binds a filter row's view model to its checkbox, icon, label and root background, and redraws
 * only the views whose source properties changed. A change arrives in one of two ways: a new view
 * model is set, or the registered model sends a property-change callback. Either way, a bit is set
 * in mDirtyFlags and a rebind is requested. executeBindings then reads and clears those bits and
 * applies each view update whose bit mask overlaps them. One reusable click listener forwards
 * checkbox clicks to the current view model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;

public class UserFilterItemBinding extends RowFilterUsersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the usersInfoIconLayout id to slot 4 of the array mapBindings fills, so that view
        // is located by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.usersInfoIconLayout, 4);
    }
    @NonNull
    private final android.widget.ImageView mIconView;
    private UserFilterItemBinding.UserFilterClickListener mItemListener;

    // bit 0x1: view model replaced, 0x2..0x10: single properties, 0x20: full invalidation
    private long mDirtyFlags = -1L;

    public UserFilterItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into an array whose length is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private UserFilterItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  Object[] b) {
        // The 1 is the number of observable slots; slot 0 holds the view model. Array slots are 0
        // root layout, 1 label, 2 icon, 3 checkbox and 4 icon layout.
        super(bindingComponent, root, 1,
                (android.widget.CheckBox) b[3], (androidx.constraintlayout.widget.ConstraintLayout) b[0],
                (android.widget.TextView) b[1], (android.widget.LinearLayout) b[4]);
        // Clears the tags that mapBindings used to find these views.
        this.filterCheckBox.setTag(null);
        this.mIconView = (android.widget.ImageView) b[2];
        this.mIconView.setTag(null);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Marks every view dirty so the first pass fills all of them.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, which tells the
        // caller this binding does not hold it.
        if (BR.viewModel == variableId) {
            setViewModel((com.drararo.streamline3admin.features.users.filter.FilterUserItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.users.filter.FilterUserItemViewModel ViewModel) {
        // Starts listening to the new model in slot 0 and stops listening to the previous one. Its
        // property changes then reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x20 is part of every mask in executeBindings,
                // so this bit alone triggers every view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so other ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserFilter((com.drararo.streamline3admin.features.users.filter.FilterUserItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserFilter(com.drararo.streamline3admin.features.users.filter.FilterUserItemViewModel UserFilter, int fieldId) {
        // Returning true asks for a rebind, and unknown field ids return false. An all-properties
        // notification sets the same bit as replacing the model, which refreshes every view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.background) {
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
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock. A change that arrives while
        // the rest of this method runs sets fresh bits for the next pass and is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener UsersItemListenerOnFilterToggledAndroidWidgetCompoundButtonFilterCheckBoxAndroidWidgetCompoundButtonFilterCheckBoxGetChecked = null;
        android.graphics.drawable.Drawable TitleDrawableGetDrawable = null;
        com.drararo.streamline3admin.features.users.filter.FilterUserItemViewModel UsersItem = viewModel;
        java.lang.String UsersItemTitle = null;
        boolean FilterCheckBoxGetChecked = false;
        UserFilterClickListener UsersItemListenerValue = null;
        int TitleDrawableContextGetColorValueI = 0;
        int UsersItemTitleResId = 0;

        // 0x3f covers all six bits. Example: a title change sets 0x4. Since 0x4 & 0x3f is nonzero
        // we enter this block, and only the 0x25 mask overlaps 0x4, so only the title is read and
        // only the label is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (UsersItem != null) {
                    FilterCheckBoxGetChecked = UsersItem.getChecked();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (UsersItem != null) {
                    TitleDrawableContextGetColorValueI = UsersItem.getIconResId();
                }

                // The id from getIconResId is resolved as a color for the root background. With a
                // null model the color stays 0, and convertColorToDrawable turns that into a
                // transparent ColorDrawable.
                TitleDrawableContextGetColorValueI = UsersItem != null ? ContextCompat.getColor(getRoot().getContext(), TitleDrawableContextGetColorValueI) : 0;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (UsersItem != null) {
                    UsersItemTitle = UsersItem.getTitle();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (UsersItem != null) {
                    UsersItemTitleResId = UsersItem.getTitleResId();
                }

                // The id from getTitleResId is resolved as the icon drawable; a null model gives
                // null, which clears the image.
                TitleDrawableGetDrawable = UsersItem != null ? ContextCompat.getDrawable(getRoot().getContext(), UsersItemTitleResId) : null;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (UsersItem != null) {
                    // One listener instance is kept for the life of the binding and pointed at the
                    // current model instead of being recreated on each pass.
                    UsersItemListenerValue = this.mItemListener;
                    if (UsersItemListenerValue == null) {
                        this.mItemListener = UsersItemListenerValue = new UserFilterClickListener();
                    }
                    UsersItemListenerOnFilterToggledAndroidWidgetCompoundButtonFilterCheckBoxAndroidWidgetCompoundButtonFilterCheckBoxGetChecked = UsersItemListenerValue.setValue(UsersItem);
                }

            }
        }
        // Views are written only after every value is computed, using the same masks as the reads
        // above.
        if ((dirtyFlags & 0x31L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.filterCheckBox, FilterCheckBoxGetChecked);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.filterCheckBox.setOnClickListener(UsersItemListenerOnFilterToggledAndroidWidgetCompoundButtonFilterCheckBoxAndroidWidgetCompoundButtonFilterCheckBoxGetChecked);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mIconView, TitleDrawableGetDrawable);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(TitleDrawableContextGetColorValueI));
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, UsersItemTitle);
        }
    }
    // Listener Stub Implementations
    public static class UserFilterClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to, assigned in executeBindings before the listener
         * is attached.
         */
        private com.drararo.streamline3admin.features.users.filter.FilterUserItemViewModel value;
        public UserFilterClickListener setValue(com.drararo.streamline3admin.features.users.filter.FilterUserItemViewModel value) {
            this.value = value;
            // Returns null for a null model, so setOnClickListener receives null and the checkbox
            // gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFilterToggled(view);
        }
    }
}

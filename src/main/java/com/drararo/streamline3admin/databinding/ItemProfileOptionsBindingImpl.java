/*
 * Keeps a profile options screen in step with a ProfileInfoViewModel. Setters and change callbacks
 * only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, calls only the view model getters the bits ask for, and pushes the results into the header
 * and footer rows before running the rows' own bindings. The header row follows the beta access
 * getters and the footer row follows the safe search getters. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach both rows, because each row keeps its own flags.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoViewModel;

/**
 * Binds a ProfileInfoViewModel to the profile screen. The screen holds two included
 * item_profile_options_two_lines_text rows that have their own bindings.
 */
public class ItemProfileOptionsBindingImpl extends ItemProfileOptionsBinding {

    /**
     * Sized 9, one entry per slot that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Both includes sit under the root at slot 0 and occupy slots 1 and 2. Those slots are the
        // two child bindings passed to the superclass.
        includes.setIncludes(0, new String[]{"item_profile_options_two_lines_text", "item_profile_options_two_lines_text"},
                new int[]{1, 2}, new int[]{R.layout.item_profile_options_two_lines_text, R.layout.item_profile_options_two_lines_text});
        viewIds.put(R.id.guideline, 3);
        viewIds.put(R.id.guideline2, 4);
        viewIds.put(R.id.guideline3, 5);
        viewIds.put(R.id.guideline4, 6);
        viewIds.put(R.id.profileOptionsDivider, 7);
        viewIds.put(R.id.profileOptionsTitle, 8);
    }

    public ItemProfileOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 9-element array: slot 0 is the
        // root layout, slots 1 and 2 are the included row bindings, and slots 3 to 8 are the views
        // listed in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9,
                includes, viewIds));
    }

    private ItemProfileOptionsBindingImpl(DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // 3 is the number of observed slots: 0 and 1 for the child bindings, 2 for the view model.
        super(bindingComponent, root, 3,
                (ItemProfileOptionsTwoLinesTextBinding) bindings[2],
                (Guideline) bindings[3],
                (Guideline) bindings[4],
                (Guideline) bindings[5],
                (Guideline) bindings[6],
                (View) bindings[7], (TextView) bindings[8],
                (ItemProfileOptionsTwoLinesTextBinding) bindings[1]
        );
        // Slot 0 is kept here because the superclass stores no root layout field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the superclass has assigned headerBinding and footerBinding, because
        // invalidateAll calls into both of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x80 instead of OR-ing it drops other pending bits without losing any work,
        // since every mask in executeBindings includes 0x80.
        synchronized (this) {
            // 0x80 forces a full rebind here. The child bindings keep their own flags, so each one
            // has to be invalidated as well.
            mDirtyFlags = 0x80L;
        }
        footerBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags. The two rows are asked afterwards, outside
        // it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while either child still has bindings to run.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted, and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProfileInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileInfoViewModel ViewModel) {
        // Slot 2 pairs with case 2 in onFieldChange, and bit 0x4 is part of every view model mask.
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Listeners on this binding hear that viewModel changed. requestRebind then schedules
        // executeBindings, where bit 0x4 matches every view model mask, so all four getters and
        // setInfo run.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without passing the owner on, the included rows would not get a lifecycle owner of their
        // own.
        footerBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header row, 1 the footer row and 2 the view model registered in
        // setViewModel. A true result tells the library the change was recorded and needs a
        // rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((ItemProfileOptionsTwoLinesTextBinding) object, fieldId);
            case 1:
                return onChangeFooterBinding((ItemProfileOptionsTwoLinesTextBinding) object, fieldId);
            case 2:
                return onChangeViewModel((ProfileInfoViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderBinding(ItemProfileOptionsTwoLinesTextBinding HeaderBinding, int fieldId) {
        // Only a whole-binding change counts. Bit 0x1 matches no mask in executeBindings, so it
        // only makes a pass run, and that pass still ends with executeBindingsOn for both rows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterBinding(ItemProfileOptionsTwoLinesTextBinding FooterBinding, int fieldId) {
        // Same as the header case, with bit 0x2, which also matches no mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 means all properties changed. The others map as 326 to 0x8 (safe search visibility),
     * 325 to 0x10 (safe search authorized), 49 to 0x20 (beta access visibility) and 48 to 0x40
     * (beta version access).
     */
    private boolean onChangeViewModel(ProfileInfoViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x4 and reruns every read. A single property sets only its
        // own bit, so just one getter and one row setter run. For example, BR.betaVersionAccess
        // sets 0x40, and only mask 0xc4 contains it. executeBindings then calls
        // isBetaVersionAccess and headerBinding.setEnabled, and leaves the visibilities and
        // setInfo alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.safeSearchAuthorizedVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.safeSearchAuthorized) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.betaVersionAccessVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.betaVersionAccess) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id of the view model is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step below works on the same object, even if setViewModel runs
        // meanwhile.
        ProfileInfoViewModel viewModel = this.viewModel;
        // These defaults stay when viewModel is null. Visibility 0 is View.VISIBLE and the switch
        // states are false, so both rows show, unchecked.
        int viewModelSafeSearchVisibility = 0;
        boolean viewModelBetaVersionAccess = false;
        int viewModelBetaAccessVisibility = 0;
        boolean viewModelSafeSearchAuthorized = false;

        // 0xfc is bits 0x4 through 0x80, meaning the view model, its four properties, and full
        // rebind.
        if ((dirtyFlags & 0xfcL) != 0) {
            // Each mask is one property bit plus 0x4 and 0x80. A getter runs only when its own
            // property, the whole view model or a full rebind is dirty; for example, 0x8c covers
            // safe search visibility.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    viewModelBetaVersionAccess = viewModel.isBetaVersionAccess();
                }
            }
            if ((dirtyFlags & 0x8cL) != 0) {
                if (viewModel != null) {
                    viewModelSafeSearchVisibility = viewModel.getSafeSearchVisibility();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (viewModel != null) {
                    viewModelBetaAccessVisibility = viewModel.getBetaAccessVisibility();
                }
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (viewModel != null) {
                    viewModelSafeSearchAuthorized = viewModel.isSafeSearchAuthorized();
                }
            }
        }
        // Uses the same mask as the getBetaAccessVisibility read above, so the default 0 is never
        // applied in place of a value that was not read.
        if ((dirtyFlags & 0xa4L) != 0) {
            this.headerBinding.getRoot().setVisibility(viewModelBetaAccessVisibility);
        }
        // The labels come from string resources and do not depend on the view model, so they are
        // set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {
            // Each row passes its display name to onOptionChanged when clicked, so these label
            // strings are what the view model receives.
            this.headerBinding.setDisplayName(this.getRoot().getResources().getString(R.string.profile_info_beta_versions));
            this.headerBinding.setEmail(this.getRoot().getResources().getString(R.string.profile_info_beta_versions_description));
            this.footerBinding.setDisplayName(this.getRoot().getResources().getString(R.string.profile_info_safe_search));
            this.footerBinding.setEmail(this.getRoot().getResources().getString(R.string.profile_info_safe_search_description));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The header switch follows isBetaVersionAccess, under the same mask as its read.
            this.headerBinding.setEnabled(viewModelBetaVersionAccess);
        }
        // Both rows get the view model object itself, so this runs only when it is replaced (0x4)
        // or on a full rebind.
        if ((dirtyFlags & 0x84L) != 0) {
            this.headerBinding.setInfo(viewModel);
            this.footerBinding.setInfo(viewModel);
        }
        // The footer row's visibility follows getSafeSearchVisibility, under the same mask as its
        // read.
        if ((dirtyFlags & 0x8cL) != 0) {
            this.footerBinding.getRoot().setVisibility(viewModelSafeSearchVisibility);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // The footer switch follows isSafeSearchAuthorized.
            this.footerBinding.setEnabled(viewModelSafeSearchAuthorized);
        }
        // The children run after their variables are set above, so the new values reach their
        // views in the same pass.
        executeBindingsOn(footerBinding);
        executeBindingsOn(headerBinding);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

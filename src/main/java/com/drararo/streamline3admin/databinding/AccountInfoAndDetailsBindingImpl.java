/*
 * Keeps the account settings views in step with one AccountInfoAndDetailsPresenter by using dirty
 * bits. setAccount and onFieldChange set bits under the object lock and ask for a rebind.
 * executeBindings then snapshots the bits and re-reads from the presenter only the properties
 * whose masks match. It writes the results to the three lists' visibility, emptyText and
 * titleText. The constructor finds the views with mapBindings, clears their binding tags and ends
 * with invalidateAll, so the first pass refreshes every view.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.settings.s3account.AccountInfoAndDetailsPresenter;

/**
 * Binds an AccountInfoAndDetailsPresenter to the account details screen. It drives the visibility
 * of three lists and the text of emptyText and titleText.
 */
public class AccountInfoAndDetailsBindingImpl extends AccountInfoAndDetailsBinding {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views that have ids and no expressions are listed here. Slots 1 to 5 are filled by
     * mapBindings from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.settingsLogoImage, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.accountDetailsList, 10);
        sViewsWithIds.put(R.id.snackbarPanel, 11);
        sViewsWithIds.put(R.id.progressOverlay, 12);
    }

    /**
     * Slot 0 of the mapped views. It is kept so that its binding tag can be cleared in the
     * constructor.
     */
    @SuppressWarnings("unused")
    @NonNull
    private final ConstraintLayout rootLayout;

    // Bit flags marking which bound properties need to be re-applied
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns the slot array that the private constructor
     * unpacks.
     */
    public AccountInfoAndDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus twelve views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }

    private AccountInfoAndDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor, and each index must match the
        // slot its view was mapped to.
        super(bindingComponent, root, 1,
                (RecyclerView) bindings[10],
                (RecyclerView) bindings[3],
                (TextView) bindings[2],
                (View) bindings[9],
                (ImageView) bindings[6],
                (NestedScrollView) bindings[8],
                (RecyclerView) bindings[5],
                (ProgressOverlay) bindings[12],
                (ImageView) bindings[7],
                (CoordinatorLayout) bindings[11],
                (RecyclerView) bindings[4],
                (TextView) bindings[1]);
        // Binding tags are needed only while mapping, so they are cleared once the views are
        // found.
        this.accountInfoList.setTag(null);
        this.emptyText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.onThisAccountList.setTag(null);
        this.streamline3InfoList.setTag(null);
        this.titleText.setTag(null);
        // invalidateAll runs last, after every field is assigned, and it replaces the initial -1
        // flags with 0x10.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the all-dirty bit, one above the four per-property bits 0x1 to 0x8.
            dirtyFlags = 0x10L;
        }
        // Asks ViewDataBinding for a later pass of executeBindings, which clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before the constructor calls
            // invalidateAll. There are no included bindings to check as well.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The presenter arrives under the id BR.viewModel, not under a name matching setAccount. A
        // value of another type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setAccount((AccountInfoAndDetailsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAccount(@Nullable com.drararo.streamline3admin.features.settings.s3account.AccountInfoAndDetailsPresenter Account) {
        // Moves the observer at local field 0 to the new presenter, so its changes reach
        // onFieldChange and the previous one stops notifying.
        updateRegistration(0, Account);
        super.account = Account;
        synchronized (this) {
            // 0x1 marks the whole account as replaced. It is part of every mask in
            // executeBindings, so all views refresh.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the account variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the presenter registered in setAccount, is observed. This matches
        // the count of 1 that the constructor passes to the superclass.
        switch (localFieldId) {
            case 0:
                return onAccountChanged((AccountInfoAndDetailsPresenter) object, fieldId);
        }
        return false;
    }

    private boolean onAccountChanged(AccountInfoAndDetailsPresenter ObservableAccount, int fieldId) {
        // Field id 0 means every property changed. The other ids each set one bit: 404 sets 0x2,
        // 72 sets 0x4 and 210 sets 0x8. Unknown ids return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.userFullName) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.companyName) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.manageAccountVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a change that arrives during
            // execution sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are used when the account is null: visibility 0 (View.VISIBLE) and null
        // texts.
        int accountVisibility = 0;
        String storedTitle = null;
        String storedValue = null;
        // The presenter is read once, so every view in this pass is filled from the same object
        // even if setAccount runs meanwhile.
        AccountInfoAndDetailsPresenter account = super.account;

        // 0x1f covers all five bits. If none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is the account bit plus the all-dirty bit plus one property bit. For
            // example, 0x15 = 0x10 | 0x4 | 0x1, so field id 72 re-reads only storedTitle.
            if ((dirtyFlags & 0x15L) != 0) {
                if (account != null) {
                    storedTitle = account.getStoredTitle();
                }
            }
            // After invalidateAll the flags are 0x10, which matches 0x15, 0x19 and 0x13 alike, so
            // all three getters run on a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {
                if (account != null) {
                    accountVisibility = account.getAccountVisibility();
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (account != null) {
                    storedValue = account.getStoredValue();
                }
            }
        }
        // These masks are the same as the ones used for reading, so a view is written only when
        // its source value was read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            // All three lists share one visibility value, so they always show or hide together.
            this.accountInfoList.setVisibility(accountVisibility);
            this.onThisAccountList.setVisibility(accountVisibility);
            this.streamline3InfoList.setVisibility(accountVisibility);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // emptyText receives storedTitle, and titleText below receives storedValue.
            TextViewBindingAdapter.setText(this.emptyText, storedTitle);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // With a null account, both this call and the emptyText call above receive null.
            TextViewBindingAdapter.setText(this.titleText, storedValue);
        }
    }
}

/*
 * Fills the status information views from a MachineDeviceDetailsInformationViewModel through dirty
 * bits held in mDirtyFlags. setViewModel and the property callbacks routed through onFieldChange
 * only set bits and schedule a rebind. executeBindings later snapshots and clears those bits,
 * calls only the getters whose masks match, and writes only the matching views. Each mask is one
 * property bit plus 0x1 and 0x200, so replacing the model or invalidating everything refreshes
 * every bound view. Every read and write of mDirtyFlags happens under the instance lock.
 */
package com.drararo.streamline3admin.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.WrapContentHeightViewPager;
import com.drararo.streamline3admin.features.devices.details.machine.information.MachineDeviceDetailsInformationViewModel;

/**
 * Binds a MachineDeviceDetailsInformationViewModel to the machine details screen. Bit 0x1 is the
 * view model, bits 0x2 to 0x100 are one property each, and 0x200 forces a full rebind.
 */
public class ItemDeviceDetailsStatusInformationBindingImpl extends ItemDeviceDetailsStatusInformationBinding {

    /**
     * There are no included layouts, so mapBindings resolves only tagged views and the ids below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Taken from slot 0 of the mapped array. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Holds only views that have an id but no binding expression. The bound views fill slots 0 to
     * 10 through their layout tags, which is why these start at 11.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 11 to 31 are views kept by id only. The array size of 32 passed to mapBindings
        // must stay one above the highest slot.
        viewIds.put(R.id.statusInformationLabel, 11);
        viewIds.put(R.id.tabStrip, 12);
        viewIds.put(R.id.alertsPager, 13);
        viewIds.put(R.id.deactivatedDateLabel, 14);
        viewIds.put(R.id.alertStatusInformationBarrier, 15);
        viewIds.put(R.id.statusInformationDatesCardView, 16);
        viewIds.put(R.id.registeredDateLabel, 17);
        viewIds.put(R.id.registeredDateBarrier, 18);
        viewIds.put(R.id.registeredDateDivider, 19);
        viewIds.put(R.id.lastOnlineDateDivider, 20);
        viewIds.put(R.id.lastOnlineDateBarrier, 21);
        viewIds.put(R.id.statusUpdatedDateLabel, 22);
        viewIds.put(R.id.statusUpdatedDateBarrier, 23);
        viewIds.put(R.id.statusUpdatedDateDivider, 24);
        viewIds.put(R.id.detailsUpdatedDateLabel, 25);
        viewIds.put(R.id.detailsUpdatedDateBarrier, 26);
        viewIds.put(R.id.detailsUpdatedDateDivider, 27);
        viewIds.put(R.id.updateInstalledDateLabel, 28);
        viewIds.put(R.id.updateInstalledDateBarrier, 29);
        viewIds.put(R.id.updateInstalledDateDivider, 30);
        viewIds.put(R.id.statusInformationDivider, 31);
    }

    /**
     * mapBindings walks the inflated tree under root and returns one entry per slot. The private
     * constructor then casts those entries.
     */
    public ItemDeviceDetailsStatusInformationBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32,
                includes, viewIds));
    }

    private ItemDeviceDetailsStatusInformationBindingImpl(DataBindingComponent bindingComponent,
                                       View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. A
        // misplaced index would hand a view of the wrong type or position to a field.
        super(bindingComponent, root, 1, (Barrier) bindings[15],
                (MaterialCardView) bindings[1],
                (WrapContentHeightViewPager) bindings[13],
                (MaterialCardView) bindings[3], (TextView) bindings[14],
                (TextView) bindings[4],
                (Barrier) bindings[26], (View) bindings[27],
                (TextView) bindings[25], (TextView) bindings[9],
                (Barrier) bindings[21], (View) bindings[20],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (Barrier) bindings[18], (View) bindings[19],
                (TextView) bindings[17], (TextView) bindings[5],
                (MaterialCardView) bindings[16],
                (TextView) bindings[2], (View) bindings[31],
                (TextView) bindings[11],
                (Barrier) bindings[23], (View) bindings[24],
                (TextView) bindings[22],
                (TextView) bindings[8], (TabLayout) bindings[12],
                (Barrier) bindings[29], (Space) bindings[30],
                (TextView) bindings[28],
                (TextView) bindings[10]
        );
        // Clears the tags mapBindings used to locate the bound views. Views kept by id only are
        // not touched.
        this.statusIndicator.setTag(null);
        this.statusDetails.setTag(null);
        this.deactivatedDate.setTag(null);
        this.detailsUpdatedDate.setTag(null);
        this.lastOnlineStatus.setTag(null);
        this.lastOnlineDate.setTag(null);
        // Slot 0 is the root layout, which the superclass does not hold as a field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.registeredDate.setTag(null);
        this.statusDetailsDivider.setTag(null);
        this.statusUpdatedDate.setTag(null);
        this.updateInstalledDate.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // The first pass therefore writes every bound view before any view model is set. With
        // none, texts become null and the indicator is made VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x200, so this one bit rewrites every bound
            // view.
            mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass clears the flags, and again after any
            // setter or property callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id other than BR.viewModel returns false and changes nothing. A value of
        // the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MachineDeviceDetailsInformationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MachineDeviceDetailsInformationViewModel ViewModel) {
        // Slot 0 pairs with case 0 in onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is in every mask, so a new or null model refreshes all bound views on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's viewModel property see the replacement.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, matching the field count of 1 given to the superclass. Any other
        // slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MachineDeviceDetailsInformationViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MachineDeviceDetailsInformationViewModel ViewModel, int fieldId) {
        // Field 0 means all properties changed. The others map as 24 to 0x2 (status indicator
        // visibility), 105 to 0x4 (deactivated), 303 to 0x8 (registered), 201 to 0x10 (last online
        // status), 200 to 0x20 (last online), 359 to 0x40 (status updated), 113 to 0x80 (details
        // updated) and 400 to 0x100 (update installed).
        if (fieldId == BR._all) {
            synchronized (this) {
                // _all sets only 0x1 rather than every property bit. Because 0x1 is in each mask,
                // the effect is the same full refresh.
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.alertsCardViewVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.deactivatedDate) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.registeredDate) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.lastOnlineLabel) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.lastOnlineDate) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.statusUpdatedDate) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.detailsUpdatedDate) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.updateInstalledDate) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // An unrelated property id returns false and sets no bit, so it causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is cleared under the lock, so changes made during binding schedule a
            // new pass.
            mDirtyFlags = 0;
        }
        // Read once so every getter call in this pass uses the same model.
        MachineDeviceDetailsInformationViewModel viewModel = this.viewModel;
        // These defaults remain when the model is null or their bit is not dirty. They are written
        // to views only under the same masks that loaded them.
        String viewModelUpdateInstalled = null;
        SpannableString viewModelLastOnlineStatus = null;
        String viewModelRegisteredDate = null;
        String viewModelStatusUpdated = null;
        int viewModelStatusIndicatorVisibility = 0;
        String viewModelDeactivatedDate = null;
        int viewModelStatusDetailsVisibility = 0;
        String viewModelDetailsUpdated = null;
        String viewModelLastOnline = null;

        // 0x3ff covers every bit from 0x1 through 0x200.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Example: a status updated callback sets 0x40, and 0x40 & 0x241 is nonzero while no
            // other mask contains 0x40. So only getStatusUpdated runs, and only statusUpdatedDate
            // is rewritten below.
            if ((dirtyFlags & 0x241L) != 0) {
                if (viewModel != null) {
                    viewModelStatusUpdated = viewModel.getStatusUpdated();
                }
            }
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    viewModelUpdateInstalled = viewModel.getUpdateInstalled();
                }
            }
            // This value is a SpannableString and is handed to setText as a CharSequence, not
            // converted to a String.
            if ((dirtyFlags & 0x211L) != 0) {
                if (viewModel != null) {
                    viewModelLastOnlineStatus = viewModel.getLastOnlineStatus();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (viewModel != null) {
                    viewModelRegisteredDate = viewModel.getRegisteredDate();
                }
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (viewModel != null) {
                    viewModelDeactivatedDate = viewModel.getDeactivatedDate();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (viewModel != null) {
                    viewModelLastOnline = viewModel.getLastOnline();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (viewModel != null) {
                    viewModelDetailsUpdated = viewModel.getDetailsUpdated();
                }
            }
            // 0x203 is the view model, the indicator visibility property, and full rebind. The
            // details visibility below is derived from this same value, so it shares the mask.
            if ((dirtyFlags & 0x203L) != 0) {
                if (viewModel != null) {
                    viewModelStatusIndicatorVisibility = viewModel.getStatusIndicatorVisibility();
                }

                // With no view model the visibility stays 0, which is View.VISIBLE, so this is
                // false and the details end up GONE.
                boolean viewModelStatusIndicatorGone = viewModelStatusIndicatorVisibility == View.GONE;
                if ((dirtyFlags & 0x203L) != 0) {
                    if (viewModelStatusIndicatorGone) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // status details are shown only while the status indicator is gone
                viewModelStatusDetailsVisibility = viewModelStatusIndicatorGone ? View.VISIBLE : View.GONE;
            }
        }
        // The details text and its divider always share one visibility, and it is the opposite of
        // the indicator's. For example, an indicator set to INVISIBLE still hides both.
        if ((dirtyFlags & 0x203L) != 0) {
            this.statusIndicator.setVisibility(viewModelStatusIndicatorVisibility);
            this.statusDetails.setVisibility(viewModelStatusDetailsVisibility);
            this.statusDetailsDivider.setVisibility(viewModelStatusDetailsVisibility);
        }
        // TextViewBindingAdapter.setText skips the write when the new text equals the current one,
        // so a full rebind with unchanged values leaves those views as they are.
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.deactivatedDate, viewModelDeactivatedDate);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.detailsUpdatedDate, viewModelDetailsUpdated);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.lastOnlineStatus, viewModelLastOnlineStatus);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.lastOnlineDate, viewModelLastOnline);
        }
        // Each text view is tied to exactly one mask. The read above and this write must use the
        // same mask, or a view could be set to a null default.
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.registeredDate, viewModelRegisteredDate);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.statusUpdatedDate, viewModelStatusUpdated);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.updateInstalledDate, viewModelUpdateInstalled);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

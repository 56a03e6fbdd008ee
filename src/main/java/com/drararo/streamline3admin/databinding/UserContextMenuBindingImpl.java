/*
 * Binds a UsersContextMenuViewModel to a user context menu: header, title, email and activity
 * lines, role check boxes, safe-search and beta switches, failed-delivery and deactivation panels,
 * and footer buttons. setViewModel observes the model as local field 0, and onChangeViewModel
 * turns each observed property id into one of bits 0 to 34 of mDirtyFlags. executeBindings takes
 * and clears those flags, calls only the getters whose masks match, then applies results to views
 * in a second phase. Bit 35 is set only by invalidateAll and is in every mask, forcing a full
 * refresh. Ten reusable listener objects route view clicks to the model's handlers.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.users.contextmenu.UsersContextMenuViewModel;

public class UserContextMenuBindingImpl extends UserContextMenuBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 36 to 46 of the bindings array are found by view id; slots 0 to 35 come from the
     * layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener object is created on the first bind that has a model and then kept, being
     * re-pointed at whichever model is current.
     */
    private ContextMenuClickListenerJ mListenerJ;
    private ContextMenuClickListenerA mListenerA;
    private ContextMenuClickListenerB mListenerB;
    private ContextMenuClickListenerC mListenerC;
    private ContextMenuClickListenerD mListenerD;
    private ContextMenuClickListenerE mListenerE;
    private ContextMenuClickListenerF mListenerF;
    private ContextMenuClickListenerG mListenerG;
    private ContextMenuClickListenerH mListenerH;
    private ContextMenuClickListenerI mListenerI;
    /**
     * Bits 0 to 34 record model changes and bit 35 a full refresh; executeBindings may also set
     * bits 36 to 43, but only on its local copy.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mRelativeLayout;
    @NonNull
    private final Space mSpace;
    @NonNull
    private final View mRootView;
    @NonNull
    private final ConstraintLayout mConstraintLayout;
    @NonNull
    private final ConstraintLayout mFooterLayout;
    @NonNull
    private final FrameLayout mFrameLayout;
    @NonNull
    private final TextView mSubtitleText;
    @NonNull
    private final NestedScrollView mNotesScrollView;

    static {
        // Assigned once in this static block and only read afterwards by mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.snackbarPanel, 36);
        sViewsWithIds.put(R.id.userTypeHeading, 37);
        sViewsWithIds.put(R.id.userTypeBarrier, 38);
        sViewsWithIds.put(R.id.guidelineButtonStart, 39);
        sViewsWithIds.put(R.id.resetDivider, 40);
        sViewsWithIds.put(R.id.guidelineButtonStart2, 41);
        sViewsWithIds.put(R.id.deactivateText, 42);
        sViewsWithIds.put(R.id.footerDivider, 43);
        sViewsWithIds.put(R.id.deactivationNoteLabel, 44);
        sViewsWithIds.put(R.id.deactivatedNotesScrollView, 45);
        sViewsWithIds.put(R.id.progressOverlay, 46);
    }

    /**
     * mapBindings walks root and fills a 47-slot array, indexes 0 to 46, which the private
     * constructor casts into typed fields.
     */
    public UserContextMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private UserContextMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, only the view model. Each slot is cast to
        // the type expected at that argument position, so this order must match the superclass
        // constructor exactly.
        super(bindingComponent, root, 1, (TextView) bindings[2], (Switch) bindings[26], (TextView) bindings[25], (View) bindings[27], (ImageView) bindings[3], (CheckedTextView) bindings[17], (Button) bindings[32], (TextView) bindings[42], (TextView) bindings[7], (NestedScrollView) bindings[45], (TextView) bindings[6], (TextView) bindings[44], (View) bindings[21], (View) bindings[24], (TextView) bindings[4], (View) bindings[11], (TextView) bindings[10], (ConstraintLayout) bindings[28], (View) bindings[43], (Guideline) bindings[39], (Guideline) bindings[41], (View) bindings[8], (TextView) bindings[5], (CheckedTextView) bindings[19], (ProgressOverlay) bindings[46], (Button) bindings[35], (CheckedTextView) bindings[18], (Button) bindings[30], (View) bindings[40], (TextView) bindings[29], (Switch) bindings[23], (TextView) bindings[22], (CoordinatorLayout) bindings[36], (TextView) bindings[1], (TextView) bindings[13], (Barrier) bindings[38], (TextView) bindings[20], (TextView) bindings[37], (ConstraintLayout) bindings[16]);
        // Replaced almost at once by invalidateAll at the end of the constructor, which leaves
        // only bit 35 set.
        this.mDirtyFlags = -1L;
        // Each setTag(null) clears the binding tag that mapBindings used to locate that view.
        this.headerText.setTag(null);
        this.firstSwitch.setTag(null);
        this.firstSwitchText.setTag(null);
        this.firstDivider.setTag(null);
        this.iconImage.setTag(null);
        this.firstCheckBox.setTag(null);
        this.actionButton.setTag(null);
        this.deactivatedDidText.setTag(null);
        this.deactivatedText.setTag(null);
        this.secondDivider.setTag(null);
        this.thirdDivider.setTag(null);
        this.lastActiveText.setTag(null);
        this.failedDeliveryDivider.setTag(null);
        this.failedDeliveryText.setTag(null);
        this.firstWrapper.setTag(null);
        this.separator.setTag(null);
        this.firstText.setTag(null);
        this.mRelativeLayout = (RelativeLayout) bindings[0];
        this.mRelativeLayout.setTag(null);
        this.mSpace = (Space) bindings[12];
        this.mSpace.setTag(null);
        this.mRootView = (View) bindings[14];
        this.mRootView.setTag(null);
        this.mConstraintLayout = (ConstraintLayout) bindings[15];
        this.mConstraintLayout.setTag(null);
        this.mFooterLayout = (ConstraintLayout) bindings[31];
        this.mFooterLayout.setTag(null);
        this.mFrameLayout = (FrameLayout) bindings[33];
        this.mFrameLayout.setTag(null);
        this.mSubtitleText = (TextView) bindings[34];
        this.mSubtitleText.setTag(null);
        this.mNotesScrollView = (NestedScrollView) bindings[9];
        this.mNotesScrollView.setTag(null);
        this.secondCheckBox.setTag(null);
        this.secondButton.setTag(null);
        this.thirdCheckBox.setTag(null);
        this.thirdButton.setTag(null);
        this.secondText.setTag(null);
        this.secondSwitch.setTag(null);
        this.secondSwitchText.setTag(null);
        this.title.setTag(null);
        this.infoText.setTag(null);
        this.detailsText.setTag(null);
        this.secondWrapper.setTag(null);
        // setRootTag stores the binding on the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true when the id is one this layout shows, so the framework requests a rebind;
     * unknown ids return false. Each id sets one bit, doubling from 1 for BR._all up to
     * 17179869184 (bit 34) for BR.reactivateButtonVisibility.
     */
    private boolean onChangeViewModel(UsersContextMenuViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.userFullName) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == BR.statusDrawable) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.userTypeIcon) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.adminUserTypeIndicator) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (fieldId == BR.userTypeIconVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (fieldId == BR.emailAddress) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        } else if (fieldId == BR.lastActiveDate) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        } else if (fieldId == BR.deactivationDate) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        } else if (fieldId == BR.deactivatedVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        } else if (fieldId == BR.deactivatedBy) {
            synchronized (this) {
                this.mDirtyFlags |= 1024;
            }
            return true;
        } else if (fieldId == BR.userTypePanelVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 2048;
            }
            return true;
        } else if (fieldId == BR.failedEmailDeliveryReason) {
            synchronized (this) {
                this.mDirtyFlags |= 4096;
            }
            return true;
        } else if (fieldId == BR.failedEmailDeliveryPanelVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 8192;
            }
            return true;
        } else if (fieldId == BR.userStatusMessageVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 16384;
            }
            return true;
        } else if (fieldId == BR.userStatusMessage) {
            synchronized (this) {
                this.mDirtyFlags |= 32768;
            }
            return true;
        } else if (fieldId == BR.anyControlsVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 65536;
            }
            return true;
        } else if (fieldId == BR.consoleAdminChecked) {
            synchronized (this) {
                this.mDirtyFlags |= 131072;
            }
            return true;
        } else if (fieldId == BR.requestsAdminChecked) {
            synchronized (this) {
                this.mDirtyFlags |= 262144;
            }
            return true;
        } else if (fieldId == BR.normalUserChecked) {
            synchronized (this) {
                this.mDirtyFlags |= 524288;
            }
            return true;
        } else if (fieldId == BR.userTypeDescription) {
            synchronized (this) {
                this.mDirtyFlags |= 1048576;
            }
            return true;
        } else if (fieldId == BR.dividerOneVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 2097152;
            }
            return true;
        } else if (fieldId == BR.safeSearchSwitchVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 4194304;
            }
            return true;
        } else if (fieldId == BR.safeSearchChecked) {
            synchronized (this) {
                this.mDirtyFlags |= 8388608;
            }
            return true;
        } else if (fieldId == BR.dividerTwoVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 16777216;
            }
            return true;
        } else if (fieldId == BR.betaVersionsSwitchVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 33554432;
            }
            return true;
        } else if (fieldId == BR.betaVersionsChecked) {
            synchronized (this) {
                this.mDirtyFlags |= 67108864;
            }
            return true;
        } else if (fieldId == BR.firstButtonBackgroundColor) {
            synchronized (this) {
                this.mDirtyFlags |= 134217728;
            }
            return true;
        } else if (fieldId == BR.firstButtonLayoutVisible) {
            synchronized (this) {
                this.mDirtyFlags |= 268435456;
            }
            return true;
        } else if (fieldId == BR.firstButtonDescription) {
            synchronized (this) {
                this.mDirtyFlags |= 536870912;
            }
            return true;
        } else if (fieldId == BR.firstButtonDrawable) {
            synchronized (this) {
                this.mDirtyFlags |= 1073741824;
            }
            return true;
        } else if (fieldId == BR.firstButtonText) {
            // From bit 31 on the values no longer fit in an int, so long literals are needed;
            // 2147483648L is bit 31.
            synchronized (this) {
                this.mDirtyFlags |= 2147483648L;
            }
            return true;
        } else if (fieldId == BR.deactivateButtonVisibility) {
            synchronized (this) {
                this.mDirtyFlags |= 4294967296L;
            }
            return true;
        } else if (fieldId == BR.deactivatedNotes) {
            synchronized (this) {
                this.mDirtyFlags |= 8589934592L;
            }
            return true;
        } else if (fieldId != BR.reactivateButtonVisibility) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 17179869184L;
            }
            return true;
        }
    }

    /**
     * Re-registers field 0 on the new model, so change callbacks now come from it. Bit 0 is in
     * every mask, so replacing the model refreshes all views and rebinds all listeners.
     */
    @Override
    public void setViewModel(@Nullable UsersContextMenuViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // requestRebind only schedules executeBindings, so several property changes in a row are
        // applied in one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing under the lock means a change made while views are being set sets
        // fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local so every getter in this pass uses the same model, even if
        // setViewModel runs meanwhile.
        UsersContextMenuViewModel viewModel = this.mViewModel;
        // Starts true and is cleared only in the space step, when the password-reset visibility
        // read there is not GONE.
        boolean infoTextGone = true;
        ContextMenuClickListenerH listenerH;
        boolean failedDeliveryShown;
        int firstWrapperColor;
        String infoTextValue;
        String titleValue;
        boolean firstCheckBoxChecked;
        int separatorVisibility;
        int secondWrapperVisibility;
        int thirdDividerVisibility;
        int secondButtonVisibility;
        String detailsTextValue;
        SpannableString firstTextValue;
        int secondDividerVisibility;
        String lastActiveTextValue;
        SpannableString deactivatedDidTextValue;
        String failedDeliveryTextValue;
        SpannableString deactivatedTextValue;
        String secondTextValue;
        int titleStyle;
        Drawable thirdButtonBackground;
        boolean thirdCheckBoxChecked;
        String thirdButtonTextValue;
        int notesScrollVisibility;
        String subtitleValue;
        boolean secondCheckBoxChecked;
        int footerVisibility;
        boolean secondSwitchChecked;
        int firstWrapperVisibility;
        ContextMenuClickListenerB listenerB;
        ContextMenuClickListenerJ listenerJ;
        ContextMenuClickListenerE listenerE;
        ContextMenuClickListenerF listenerF;
        ContextMenuClickListenerG listenerG;
        ContextMenuClickListenerI listenerI;
        int headerVisibility;
        boolean firstSwitchChecked;
        ContextMenuClickListenerC listenerC;
        Drawable headerIcon;
        ContextMenuClickListenerD listenerD;
        String headerTextValue;
        ContextMenuClickListenerA listenerA;
        int firstSwitchVisibility;
        int firstDividerVisibility;
        int deactivatedVisibility;
        int failedDeliveryVisibility;
        int infoTextVisibility;
        int secondSwitchVisibility;
        // 0xfffffffff covers bits 0 to 35. Each inner mask is bit 35 (0x800000000) plus bit 0 plus
        // one property bit. With a null model each value falls back to VISIBLE, false, 0 or null.
        if ((0xfffffffffL & dirtyFlags) != 0L) {
            // Visibility from getCurrentUserVisibility, refreshed when BR.firstButtonLayoutVisible
            // (bit 28) changes.
            firstWrapperVisibility = (dirtyFlags & 0x810000001L) != 0L && viewModel != null ? viewModel.getCurrentUserVisibility() : View.VISIBLE;
            if ((dirtyFlags & 0x802000001L) != 0L && viewModel != null) {
                firstSwitchVisibility = viewModel.getBetaVisibility();
            } else {
                firstSwitchVisibility = View.VISIBLE;
            }
            // Listeners depend only on which model is bound, not on its properties, so they are
            // rebound only on a model swap (bit 0) or a full refresh (bit 35).
            if ((dirtyFlags & 0x800000001L) != 0L && viewModel != null) {
                ContextMenuClickListenerJ listenerJInstance = this.mListenerJ;
                if (listenerJInstance == null) {
                    listenerJInstance = new ContextMenuClickListenerJ();
                    this.mListenerJ = listenerJInstance;
                }
                // bindContextMenu returns the listener itself here because viewModel is non-null
                // in this branch.
                listenerJ = listenerJInstance.bindContextMenu(viewModel);
                ContextMenuClickListenerA listenerAInstance = this.mListenerA;
                if (listenerAInstance == null) {
                    listenerAInstance = new ContextMenuClickListenerA();
                    this.mListenerA = listenerAInstance;
                }
                listenerA = listenerAInstance.bindContextMenu(viewModel);
                ContextMenuClickListenerB listenerBInstance = this.mListenerB;
                if (listenerBInstance == null) {
                    listenerBInstance = new ContextMenuClickListenerB();
                    this.mListenerB = listenerBInstance;
                }
                listenerB = listenerBInstance.bindContextMenu(viewModel);
                ContextMenuClickListenerC listenerCInstance = this.mListenerC;
                if (listenerCInstance == null) {
                    listenerCInstance = new ContextMenuClickListenerC();
                    this.mListenerC = listenerCInstance;
                }
                listenerC = listenerCInstance.bindContextMenu(viewModel);
                ContextMenuClickListenerD listenerDInstance = this.mListenerD;
                if (listenerDInstance == null) {
                    listenerDInstance = new ContextMenuClickListenerD();
                    this.mListenerD = listenerDInstance;
                }
                listenerD = listenerDInstance.bindContextMenu(viewModel);
                ContextMenuClickListenerE listenerEInstance = this.mListenerE;
                if (listenerEInstance == null) {
                    listenerEInstance = new ContextMenuClickListenerE();
                    this.mListenerE = listenerEInstance;
                }
                listenerE = listenerEInstance.bindContextMenu(viewModel);
                ContextMenuClickListenerF listenerFInstance = this.mListenerF;
                if (listenerFInstance == null) {
                    listenerFInstance = new ContextMenuClickListenerF();
                    this.mListenerF = listenerFInstance;
                }
                listenerF = listenerFInstance.bindContextMenu(viewModel);
                ContextMenuClickListenerG listenerGInstance = this.mListenerG;
                if (listenerGInstance == null) {
                    listenerGInstance = new ContextMenuClickListenerG();
                    this.mListenerG = listenerGInstance;
                }
                listenerG = listenerGInstance.bindContextMenu(viewModel);
                ContextMenuClickListenerH listenerHInstance = this.mListenerH;
                if (listenerHInstance == null) {
                    listenerHInstance = new ContextMenuClickListenerH();
                    this.mListenerH = listenerHInstance;
                }
                listenerH = listenerHInstance.bindContextMenu(viewModel);
                ContextMenuClickListenerI listenerIInstance = this.mListenerI;
                if (listenerIInstance == null) {
                    listenerIInstance = new ContextMenuClickListenerI();
                    this.mListenerI = listenerIInstance;
                }
                listenerI = listenerIInstance.bindContextMenu(viewModel);
            } else {
                // With no model, or when only property bits are dirty, every listener is null; the
                // click setters below are skipped in the latter case because their mask needs bit
                // 0 or 35.
                listenerI = null;
                listenerB = null;
                listenerC = null;
                listenerA = null;
                listenerJ = null;
                listenerD = null;
                listenerE = null;
                listenerF = null;
                listenerG = null;
                listenerH = null;
            }
            if ((dirtyFlags & 0x800010001L) != 0L && viewModel != null) {
                // The same visibility drives both firstDivider and the ConstraintLayout from slot
                // 15 in the apply phase.
                firstDividerVisibility = viewModel.getAdminElevationVisibility();
            } else {
                firstDividerVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x800008001L) != 0L && viewModel != null) {
                infoTextValue = viewModel.getPasswordResetText();
            } else {
                infoTextValue = null;
            }
            if ((dirtyFlags & 0x800020001L) != 0L && viewModel != null) {
                firstCheckBoxChecked = viewModel.isConsoleAdmin();
            } else {
                firstCheckBoxChecked = false;
            }
            if ((dirtyFlags & 0x800400001L) != 0L && viewModel != null) {
                secondSwitchVisibility = viewModel.getSafeSearchVisibility();
            } else {
                secondSwitchVisibility = View.VISIBLE;
            }
            // The int from getTypeIconRes is used as a drawable resource id, and a lookup runs
            // only when a model exists; otherwise the header's start drawable is cleared.
            if ((dirtyFlags & 0x800000009L) != 0L) {
                int headerIconResId;
                if (viewModel != null) {
                    headerIconResId = viewModel.getTypeIconRes();
                } else {
                    headerIconResId = 0;
                }
                headerIcon = viewModel != null ? ContextCompat.getDrawable(getRoot().getContext(), headerIconResId) : null;
            } else {
                headerIcon = null;
            }
            secondSwitchChecked = (dirtyFlags & 0x800800001L) != 0L && viewModel != null ? viewModel.isSafeSearchEnabled() : false;
            // Stored so the same mask result decides both the wrapper's visibility and the
            // separator's.
            long secondWrapperFlags = dirtyFlags & 0x800000801L;
            if (secondWrapperFlags != 0L) {
                if (viewModel != null) {
                    secondWrapperVisibility = viewModel.getRoleVisibility();
                } else {
                    secondWrapperVisibility = View.VISIBLE;
                }
                // Example: getRoleVisibility returning VISIBLE gives secondWrapper VISIBLE and
                // separator GONE; INVISIBLE or GONE counts as not shown and makes the separator
                // VISIBLE.
                boolean secondWrapperShown = secondWrapperVisibility == View.VISIBLE;
                if (secondWrapperFlags != 0L) {
                    // Records the outcome as bit 43 (shown) or bit 42 (not shown) in the local
                    // copy of the flags.
                    dirtyFlags |= secondWrapperShown ? 8796093022208L : 4398046511104L;
                }
                // The separator is hidden while the second wrapper is shown
                if (secondWrapperShown) {
                    separatorVisibility = View.GONE;
                } else {
                    separatorVisibility = View.VISIBLE;
                }
            } else {
                separatorVisibility = View.VISIBLE;
                secondWrapperVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x801000001L) != 0L && viewModel != null) {
                thirdDividerVisibility = viewModel.getNoteVisibility();
            } else {
                thirdDividerVisibility = View.VISIBLE;
            }
            // 0xc00000001 is bit 35, bit 34 (BR.reactivateButtonVisibility) and bit 0; the result
            // sets secondButton's visibility.
            if ((dirtyFlags & 0xc00000001L) != 0L && viewModel != null) {
                secondButtonVisibility = viewModel.getReactivateVisibility();
            } else {
                secondButtonVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x800100001L) != 0L && viewModel != null) {
                detailsTextValue = viewModel.getRoleDescription();
            } else {
                detailsTextValue = null;
            }
            // getLastActiveText's spannable goes to firstText, refreshed on BR.lastActiveDate (bit
            // 7); getEmailAddress's string below goes to lastActiveText on BR.emailAddress (bit
            // 6).
            if ((dirtyFlags & 0x800000081L) != 0L && viewModel != null) {
                firstTextValue = viewModel.getLastActiveText();
            } else {
                firstTextValue = null;
            }
            if ((dirtyFlags & 0x800200001L) != 0L && viewModel != null) {
                secondDividerVisibility = viewModel.getAdminTogglesVisibility();
            } else {
                secondDividerVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x800000041L) != 0L && viewModel != null) {
                lastActiveTextValue = viewModel.getEmailAddress();
            } else {
                lastActiveTextValue = null;
            }
            if ((dirtyFlags & 0x800000401L) != 0L && viewModel != null) {
                deactivatedDidTextValue = viewModel.getDeactivatedByText();
            } else {
                deactivatedDidTextValue = null;
            }
            // getFailedDeliveryText is refreshed on BR.failedEmailDeliveryReason (bit 12) and set
            // on failedDeliveryText.
            if ((dirtyFlags & 0x800001001L) != 0L && viewModel != null) {
                failedDeliveryTextValue = viewModel.getFailedDeliveryText();
            } else {
                failedDeliveryTextValue = null;
            }
            if ((dirtyFlags & 0x800000101L) != 0L && viewModel != null) {
                deactivatedTextValue = viewModel.getDeactivationDateText();
            } else {
                deactivatedTextValue = null;
            }
            // Bits 13 and 14 both trigger this read, because the space view depends on
            // failed-delivery visibility and on password-reset visibility (bit 14).
            long failedDeliveryFlags = dirtyFlags & 0x800006001L;
            if (failedDeliveryFlags != 0L) {
                if (viewModel != null) {
                    failedDeliveryVisibility = viewModel.getFailedDeliveryVisibility();
                } else {
                    failedDeliveryVisibility = View.VISIBLE;
                }
                // With a null model the visibility defaults to VISIBLE, so failedDeliveryShown is
                // true and bit 37 is set, which leads into the space step below.
                failedDeliveryShown = failedDeliveryVisibility == View.VISIBLE;
                if (failedDeliveryFlags != 0L) {
                    if (failedDeliveryShown) {
                        // Bit 37 is the one the space step reads to decide whether to re-check the
                        // password-reset visibility.
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                failedDeliveryVisibility = View.VISIBLE;
                failedDeliveryShown = false;
            }
            if ((dirtyFlags & 0x800004001L) != 0L && viewModel != null) {
                // The same value later sets both infoText and the view from slot 14.
                infoTextVisibility = viewModel.getPasswordResetVisibility();
            } else {
                infoTextVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x820000001L) != 0L && viewModel != null) {
                secondTextValue = viewModel.getResendText();
            } else {
                secondTextValue = null;
            }
            // The int from getActivityIndicatorDrawable goes to the static
            // UserRowViewModel.setRightDrawable helper for the title, on BR.statusDrawable (bit
            // 2).
            if ((dirtyFlags & 0x800000005L) != 0L && viewModel != null) {
                titleStyle = viewModel.getActivityIndicatorDrawable();
            } else {
                titleStyle = 0;
            }
            if ((dirtyFlags & 0x840000001L) != 0L && viewModel != null) {
                thirdButtonBackground = viewModel.getButtonBackground();
            } else {
                thirdButtonBackground = null;
            }
            // headerText visibility comes from getConsoleUserVisibility on
            // BR.userTypeIconVisibility (bit 5); its text, two lines below, comes from
            // getAccessTypeLabel on bit 4.
            headerVisibility = (dirtyFlags & 0x800000021L) != 0L && viewModel != null ? viewModel.getConsoleUserVisibility() : View.VISIBLE;
            if ((dirtyFlags & 0x800040001L) != 0L && viewModel != null) {
                thirdCheckBoxChecked = viewModel.isRequestsAdmin();
            } else {
                thirdCheckBoxChecked = false;
            }
            if ((dirtyFlags & 0x880000001L) != 0L && viewModel != null) {
                thirdButtonTextValue = viewModel.getResetButtonText();
            } else {
                thirdButtonTextValue = null;
            }
            long deactivatedFlags = dirtyFlags & 0x800000201L;
            if (deactivatedFlags != 0L) {
                if (viewModel != null) {
                    deactivatedVisibility = viewModel.getDeactivatedVisibility();
                } else {
                    deactivatedVisibility = View.VISIBLE;
                }
                // Example: getDeactivatedVisibility returning VISIBLE shows the two deactivation
                // texts and the FrameLayout and sets the notes scroll view to GONE; INVISIBLE or
                // GONE leaves the notes VISIBLE.
                boolean deactivatedShown = deactivatedVisibility == View.VISIBLE;
                if (deactivatedFlags != 0L) {
                    // Records the outcome as bit 39 (shown) or bit 38 (not shown) in the local
                    // copy of the flags.
                    dirtyFlags |= deactivatedShown ? 549755813888L : 274877906944L;
                }
                // The notes scroll view is hidden while the deactivation details are shown
                if (deactivatedShown) {
                    notesScrollVisibility = View.GONE;
                } else {
                    notesScrollVisibility = View.VISIBLE;
                }
            } else {
                notesScrollVisibility = View.VISIBLE;
                deactivatedVisibility = View.VISIBLE;
            }
            firstSwitchChecked = (dirtyFlags & 0x804000001L) != 0L && viewModel != null ? viewModel.isBetaVersionEnabled() : false;
            if ((dirtyFlags & 0xa00000001L) != 0L && viewModel != null) {
                subtitleValue = viewModel.getDeactivationNotes();
            } else {
                subtitleValue = null;
            }
            // A colour int, wrapped by Converters.convertColorToDrawable in the apply phase; with
            // no model it is 0.
            firstWrapperColor = (dirtyFlags & 0x808000001L) != 0L && viewModel != null ? viewModel.getRowBackgroundColor() : 0;
            headerTextValue = (dirtyFlags & 0x800000011L) != 0L && viewModel != null ? viewModel.getAccessTypeLabel() : null;
            if ((dirtyFlags & 0x800080001L) != 0L && viewModel != null) {
                secondCheckBoxChecked = viewModel.isConsoleUser();
            } else {
                secondCheckBoxChecked = false;
            }
            if ((dirtyFlags & 0x800000003L) != 0L && viewModel != null) {
                titleValue = viewModel.getFullName();
            } else {
                titleValue = null;
            }
            // getDeactivateVisibility on BR.deactivateButtonVisibility (bit 32) sets the footer
            // layout's visibility.
            if ((dirtyFlags & 0x900000001L) != 0L && viewModel != null) {
                footerVisibility = viewModel.getDeactivateVisibility();
            } else {
                footerVisibility = View.VISIBLE;
            }
        } else {
            // No bit from 0 to 35 is dirty, so each setter in the apply phase, guarded by a mask
            // inside that range, is skipped; these values only satisfy definite assignment.
            headerVisibility = View.VISIBLE;
            firstSwitchChecked = false;
            secondSwitchChecked = false;
            firstWrapperVisibility = View.VISIBLE;
            firstDividerVisibility = View.VISIBLE;
            infoTextVisibility = View.VISIBLE;
            failedDeliveryShown = false;
            firstWrapperColor = 0;
            firstSwitchVisibility = View.VISIBLE;
            firstCheckBoxChecked = false;
            secondSwitchVisibility = View.VISIBLE;
            separatorVisibility = View.VISIBLE;
            secondWrapperVisibility = View.VISIBLE;
            thirdDividerVisibility = View.VISIBLE;
            secondButtonVisibility = View.VISIBLE;
            secondDividerVisibility = View.VISIBLE;
            failedDeliveryVisibility = View.VISIBLE;
            titleStyle = 0;
            thirdCheckBoxChecked = false;
            notesScrollVisibility = View.VISIBLE;
            deactivatedVisibility = View.VISIBLE;
            secondCheckBoxChecked = false;
            footerVisibility = View.VISIBLE;
            listenerD = null;
            listenerE = null;
            listenerI = null;
            listenerJ = null;
            headerIcon = null;
            listenerA = null;
            listenerF = null;
            headerTextValue = null;
            listenerC = null;
            listenerH = null;
            listenerB = null;
            listenerG = null;
            deactivatedDidTextValue = null;
            deactivatedTextValue = null;
            lastActiveTextValue = null;
            failedDeliveryTextValue = null;
            firstTextValue = null;
            subtitleValue = null;
            thirdButtonBackground = null;
            thirdButtonTextValue = null;
            secondTextValue = null;
            titleValue = null;
            infoTextValue = null;
            detailsTextValue = null;
        }
        // The space is only shown when the failed delivery row is shown and the info text is gone
        long infoTextFlags = dirtyFlags & 0x2000000000L;
        int spaceVisibility;
        int spaceVisibilityForFailedDelivery;
        // Entered only when bit 37 was set above, i.e. the failed-delivery panel is shown.
        if (infoTextFlags != 0L) {
            // Re-reads getPasswordResetVisibility because the earlier read ran only when bit 14
            // matched; otherwise infoTextVisibility would hold the VISIBLE default.
            infoTextVisibility = viewModel != null ? viewModel.getPasswordResetVisibility() : infoTextVisibility;
            spaceVisibility = View.GONE;
            if (infoTextVisibility != View.GONE) {
                infoTextGone = false;
            }
            if (infoTextFlags != 0L) {
                dirtyFlags |= infoTextGone ? 2199023255552L : 1099511627776L;
            }
            // Example: password-reset visibility GONE gives infoTextGone true and VISIBLE here;
            // VISIBLE or INVISIBLE gives GONE. A null model keeps the earlier VISIBLE default, so
            // the space ends GONE.
            spaceVisibilityForFailedDelivery = infoTextGone ? View.VISIBLE : View.GONE;
        } else {
            spaceVisibility = View.GONE;
            spaceVisibilityForFailedDelivery = View.VISIBLE;
        }
        long spaceFlags = dirtyFlags & 0x800006001L;
        // Same mask as failedDeliveryFlags; if the panel is hidden, failedDeliveryShown is false
        // and spaceVisibility keeps the GONE assigned above.
        if (spaceFlags != 0L) {
            if (failedDeliveryShown) {
                spaceVisibility = spaceVisibilityForFailedDelivery;
            }
        } else {
            // Not applied, because the space setter below is guarded by this same zero spaceFlags
            // test.
            spaceVisibility = View.VISIBLE;
        }
        // Apply phase: each setter repeats its compute mask, so a view is touched only when one of
        // its inputs or the model changed.
        if ((dirtyFlags & 0x800000009L) != 0L) {
            TextViewBindingAdapter.setDrawableStart(this.headerText, headerIcon);
        }
        if ((dirtyFlags & 0x800000011L) != 0L) {
            TextViewBindingAdapter.setText(this.headerText, headerTextValue);
        }
        if ((dirtyFlags & 0x800000021L) != 0L) {
            this.headerText.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0x804000001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, firstSwitchChecked);
        }
        // Click routing: firstSwitch toggles beta, iconImage dismisses, firstCheckBox elevates to
        // admin, actionButton views details, secondCheckBox demotes to console user, secondButton
        // reactivates, thirdCheckBox elevates to requests admin, thirdButton runs the status
        // action, secondSwitch toggles safe search, title refreshes.
        if ((dirtyFlags & 0x800000001L) != 0L) {
            this.firstSwitch.setOnClickListener(listenerD);
            this.iconImage.setOnClickListener(listenerE);
            this.firstCheckBox.setOnClickListener(listenerJ);
            this.actionButton.setOnClickListener(listenerC);
            this.secondCheckBox.setOnClickListener(listenerH);
            this.secondButton.setOnClickListener(listenerI);
            this.thirdCheckBox.setOnClickListener(listenerF);
            this.thirdButton.setOnClickListener(listenerA);
            this.secondSwitch.setOnClickListener(listenerG);
            this.title.setOnClickListener(listenerB);
        }
        if ((dirtyFlags & 0x802000001L) != 0L) {
            // The switch and its label share one visibility, so they always appear together.
            this.firstSwitch.setVisibility(firstSwitchVisibility);
            this.firstSwitchText.setVisibility(firstSwitchVisibility);
        }
        if ((dirtyFlags & 0x800010001L) != 0L) {
            this.firstDivider.setVisibility(firstDividerVisibility);
            this.mConstraintLayout.setVisibility(firstDividerVisibility);
        }
        if ((dirtyFlags & 0x800020001L) != 0L) {
            this.firstCheckBox.setChecked(firstCheckBoxChecked);
        }
        if ((0x800000401L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.deactivatedDidText, deactivatedDidTextValue);
        }
        // The deactivation texts and FrameLayout share one visibility while the notes scroll view
        // takes the value computed as its opposite.
        if ((0x800000201L & dirtyFlags) != 0L) {
            this.deactivatedDidText.setVisibility(deactivatedVisibility);
            this.deactivatedText.setVisibility(deactivatedVisibility);
            this.mFrameLayout.setVisibility(deactivatedVisibility);
            this.mNotesScrollView.setVisibility(notesScrollVisibility);
        }
        if ((0x800000101L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.deactivatedText, deactivatedTextValue);
        }
        if ((0x800200001L & dirtyFlags) != 0L) {
            this.secondDivider.setVisibility(secondDividerVisibility);
        }
        if ((0x801000001L & dirtyFlags) != 0L) {
            this.thirdDivider.setVisibility(thirdDividerVisibility);
        }
        if ((0x800000041L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.lastActiveText, lastActiveTextValue);
        }
        if ((0x800002001L & dirtyFlags) != 0L) {
            // The divider and text share failed-delivery visibility; the space view is handled
            // separately through spaceFlags.
            this.failedDeliveryDivider.setVisibility(failedDeliveryVisibility);
            this.failedDeliveryText.setVisibility(failedDeliveryVisibility);
        }
        if ((0x800001001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.failedDeliveryText, failedDeliveryTextValue);
        }
        if ((0x808000001L & dirtyFlags) != 0L) {
            // convertColorToDrawable wraps the colour int in a drawable so it can be set as the
            // wrapper's background.
            ViewBindingAdapter.setBackground(this.firstWrapper, Converters.convertColorToDrawable(firstWrapperColor));
        }
        if ((dirtyFlags & 0x810000001L) != 0L) {
            this.firstWrapper.setVisibility(firstWrapperVisibility);
        }
        if ((0x800000801L & dirtyFlags) != 0L) {
            this.separator.setVisibility(separatorVisibility);
            this.secondWrapper.setVisibility(secondWrapperVisibility);
        }
        if ((0x800000081L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.firstText, firstTextValue);
        }
        // Reuses spaceFlags, so the space's visibility is set exactly when it was recomputed.
        if (spaceFlags != 0L) {
            this.mSpace.setVisibility(spaceVisibility);
        }
        if ((0x800004001L & dirtyFlags) != 0L) {
            // The view in slot 14 and infoText share the password-reset visibility.
            this.mRootView.setVisibility(infoTextVisibility);
            this.infoText.setVisibility(infoTextVisibility);
        }
        if ((0x900000001L & dirtyFlags) != 0L) {
            this.mFooterLayout.setVisibility(footerVisibility);
        }
        if ((0xa00000001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mSubtitleText, subtitleValue);
        }
        if ((0x800080001L & dirtyFlags) != 0L) {
            this.secondCheckBox.setChecked(secondCheckBoxChecked);
        }
        if ((0xc00000001L & dirtyFlags) != 0L) {
            this.secondButton.setVisibility(secondButtonVisibility);
        }
        if ((0x800040001L & dirtyFlags) != 0L) {
            this.thirdCheckBox.setChecked(thirdCheckBoxChecked);
        }
        if ((0x840000001L & dirtyFlags) != 0L) {
            ViewBindingAdapter.setBackground(this.thirdButton, thirdButtonBackground);
        }
        if ((0x880000001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.thirdButton, thirdButtonTextValue);
        }
        if ((0x820000001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.secondText, secondTextValue);
        }
        if ((0x800800001L & dirtyFlags) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, secondSwitchChecked);
        }
        if ((0x800400001L & dirtyFlags) != 0L) {
            this.secondSwitch.setVisibility(secondSwitchVisibility);
            this.secondSwitchText.setVisibility(secondSwitchVisibility);
        }
        if ((0x800000003L & dirtyFlags) != 0L) {
            // The title text comes from getFullName on BR.userFullName (bit 1); its right drawable
            // follows on bit 2.
            TextViewBindingAdapter.setText(this.title, titleValue);
        }
        if ((0x800000005L & dirtyFlags) != 0L) {
            com.drararo.streamline3admin.features.users.UserRowViewModel.setRightDrawable(this.title, titleStyle);
        }
        if ((dirtyFlags & 0x800008001L) != 0L) {
            TextViewBindingAdapter.setText(this.infoText, infoTextValue);
        }
        if ((dirtyFlags & 0x800100001L) != 0L) {
            TextViewBindingAdapter.setText(this.detailsText, detailsTextValue);
        }
    }

    /**
     * True while any bit, including the full-refresh bit 35, is still pending.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns rather than ORs: bit 35 alone (34359738368) matches every mask in executeBindings,
     * so every view and listener is refreshed on the next pass.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 34359738368L;
        }
        requestRebind();
    }

    /**
     * Field 0, the view model, is the only registered observable, so any other id returns false
     * and requests no rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((UsersContextMenuViewModel) object, fieldId);
    }

    /**
     * Accepts only BR.viewModel and routes it to setViewModel; returning false tells the caller
     * the variable is not part of this layout.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel != variableId) {
            variableSet = false;
        } else {
            setViewModel((UsersContextMenuViewModel) variable);
        }
        return variableSet;
    }

    /**
     * Attached to secondButton and forwards clicks to onReactivateClick; bindContextMenu returns
     * null for a null model so no listener is installed.
     */
    public static class ContextMenuClickListenerI implements View.OnClickListener {
        private UsersContextMenuViewModel mContextMenu;

        public ContextMenuClickListenerI bindContextMenu(UsersContextMenuViewModel contextMenu) {
            mContextMenu = contextMenu;
            if (contextMenu == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View button) {
            // This listener is attached only after bindContextMenu returned this, so the model it
            // calls was non-null when bound.
            mContextMenu.onReactivateClick(button);
        }
    }

    /**
     * Attached to secondCheckBox and forwards clicks to onDemoteToConsoleUser, with the same
     * null-returning bindContextMenu.
     */
    public static class ContextMenuClickListenerH implements View.OnClickListener {
        private UsersContextMenuViewModel mContextMenu;

        public ContextMenuClickListenerH bindContextMenu(UsersContextMenuViewModel contextMenu) {
            mContextMenu = contextMenu;
            if (contextMenu == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View checkbox) {
            mContextMenu.onDemoteToConsoleUser(checkbox);
        }
    }

    /**
     * Attached to secondSwitch and forwards clicks to onSafeSearchToggled; the checked state
     * itself is pushed from isSafeSearchEnabled.
     */
    public static class ContextMenuClickListenerG implements View.OnClickListener {
        private UsersContextMenuViewModel mContextMenu;

        public ContextMenuClickListenerG bindContextMenu(UsersContextMenuViewModel contextMenu) {
            mContextMenu = contextMenu;
            if (contextMenu == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View switchView) {
            mContextMenu.onSafeSearchToggled(switchView);
        }
    }

    /**
     * Attached to thirdCheckBox and forwards clicks to onElevateToRequestsAdmin; its checked state
     * comes from isRequestsAdmin.
     */
    public static class ContextMenuClickListenerF implements View.OnClickListener {
        private UsersContextMenuViewModel mContextMenu;

        public ContextMenuClickListenerF bindContextMenu(UsersContextMenuViewModel contextMenu) {
            mContextMenu = contextMenu;
            if (contextMenu == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View checkbox) {
            mContextMenu.onElevateToRequestsAdmin(checkbox);
        }
    }

    /**
     * Attached to iconImage and forwards clicks to onDismissClick.
     */
    public static class ContextMenuClickListenerE implements View.OnClickListener {
        private UsersContextMenuViewModel mContextMenu;

        public ContextMenuClickListenerE bindContextMenu(UsersContextMenuViewModel contextMenu) {
            mContextMenu = contextMenu;
            if (contextMenu == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View image) {
            mContextMenu.onDismissClick(image);
        }
    }

    /**
     * Attached to firstSwitch and forwards clicks to onBetaVersionToggled; its checked state comes
     * from isBetaVersionEnabled.
     */
    public static class ContextMenuClickListenerD implements View.OnClickListener {
        private UsersContextMenuViewModel mContextMenu;

        public ContextMenuClickListenerD bindContextMenu(UsersContextMenuViewModel contextMenu) {
            mContextMenu = contextMenu;
            if (contextMenu == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View switchView) {
            mContextMenu.onBetaVersionToggled(switchView);
        }
    }

    /**
     * Attached to actionButton and forwards clicks to onViewDetailsClick.
     */
    public static class ContextMenuClickListenerC implements View.OnClickListener {
        private UsersContextMenuViewModel mContextMenu;

        public ContextMenuClickListenerC bindContextMenu(UsersContextMenuViewModel contextMenu) {
            mContextMenu = contextMenu;
            if (contextMenu == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View button) {
            mContextMenu.onViewDetailsClick(button);
        }
    }

    /**
     * Attached to the title text and forwards clicks to onRefreshClick.
     */
    public static class ContextMenuClickListenerB implements View.OnClickListener {
        private UsersContextMenuViewModel mContextMenu;

        public ContextMenuClickListenerB bindContextMenu(UsersContextMenuViewModel contextMenu) {
            mContextMenu = contextMenu;
            if (contextMenu == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View text) {
            mContextMenu.onRefreshClick(text);
        }
    }

    /**
     * Attached to thirdButton, whose text and background come from getResetButtonText and
     * getButtonBackground, and forwards clicks to onStatusActionClick.
     */
    public static class ContextMenuClickListenerA implements View.OnClickListener {
        private UsersContextMenuViewModel mContextMenu;

        public ContextMenuClickListenerA bindContextMenu(UsersContextMenuViewModel contextMenu) {
            mContextMenu = contextMenu;
            if (contextMenu == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View button) {
            mContextMenu.onStatusActionClick(button);
        }
    }

    /**
     * Attached to firstCheckBox and forwards clicks to onElevateToAdmin; its checked state comes
     * from isConsoleAdmin.
     */
    public static class ContextMenuClickListenerJ implements View.OnClickListener {
        private UsersContextMenuViewModel mContextMenu;

        public ContextMenuClickListenerJ bindContextMenu(UsersContextMenuViewModel contextMenu) {
            mContextMenu = contextMenu;
            if (contextMenu == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View checkbox) {
            mContextMenu.onElevateToAdmin(checkbox);
        }
    }
}

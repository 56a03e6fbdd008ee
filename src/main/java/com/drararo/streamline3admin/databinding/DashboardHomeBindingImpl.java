/*
 * Keeps the dashboard home layout in step with a DashboardViewModel: counts, greeting and company
 * text, alert icons and colors, visibilities and click handlers. setDashboard registers the model
 * as observed field 0 and sets bit 0 of the long dirtyFlags. Each later property notification
 * reaches onFieldChange, which sets one bit of its own. requestRebind then schedules
 * executeBindings, which copies and clears the bits, calls only the getters whose mask matches and
 * pushes the results into views. Bit 0 and bit 26, which invalidateAll sets, belong to every mask,
 * so either one refreshes every bound view. Eight reusable listener classes forward clicks to
 * whichever view model the last pass bound.
 */
package com.drararo.streamline3admin.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.google.android.material.card.MaterialCardView;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.dashboard.DashboardViewModel;

public class DashboardHomeBindingImpl extends DashboardHomeBinding {

    /**
     * No included layouts, so mapBindings receives null here and fills only plain view slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Assigned in the static block at the end of the class. It maps the ids of views that have no
     * binding expressions to the fixed slots 30 to 45 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The eight listener holders start as null and are created lazily in executeBindings, then
     * reused for the life of the binding. Each pass whose mask matches repoints them at the
     * current view model. listenerH ends up on fifthActionLayout, listenerA on fourthActionLayout,
     * listenerB on firstActionLayout, listenerC on secondActionLayout, listenerD on
     * thirdActionLayout, listenerE on secondTextView and secondCardLayout, listenerF on
     * firstTextView and firstCardLayout, and listenerG on firstLayout.
     */
    private NavigateA0Listener listenerH;
    private NavigateN0Listener listenerA;
    private NavigateUListener listenerB;
    private NavigateC0Listener listenerC;
    private NavigateVListener listenerD;
    private NavigateZListener listenerE;
    private NavigateWListener listenerF;
    private NavigateB0Listener listenerG;
    /**
     * Bit 0 stands for a new view model or a whole-object notification, bits 1 to 25 for one
     * property each, and bit 26 for invalidateAll. Every read and write of this field happens
     * under synchronized(this).
     */
    private long dirtyFlags;
    /**
     * Slot 0, the layout root. Unlike the base class's rootLayout, it receives no value from the
     * view model; only its tag is cleared.
     */
    @NonNull
    private final RelativeLayout rootLayout7;
    /**
     * The private views below are bound views that only this class uses. Their slots come from the
     * private constructor, so a change to the layout must keep those indices in step.
     */
    @NonNull
    private final LinearLayout firstLayout;
    /**
     * Its visibility is tied to primaryCard, quaternaryLabel and secondaryCard through the one
     * manage-devices value.
     */
    @NonNull
    private final View dividerView;
    /**
     * Gets NavigateWListener together with a clickable state taken from hasCriticalAlerts.
     */
    @NonNull
    private final ConstraintLayout firstCardLayout;
    @NonNull
    private final TextView firstTextView;
    /**
     * Gets NavigateZListener together with a clickable state taken from hasImportantAlerts.
     */
    @NonNull
    private final ConstraintLayout secondCardLayout;
    @NonNull
    private final TextView secondTextView;
    /**
     * Each of the five action layouts gets one navigation listener. These listeners are
     * reinstalled only when bit 0 or bit 26 is set.
     */
    @NonNull
    private final LinearLayout firstActionLayout;
    @NonNull
    private final LinearLayout secondActionLayout;
    @NonNull
    private final LinearLayout thirdActionLayout;
    @NonNull
    private final LinearLayout fourthActionLayout;
    @NonNull
    private final LinearLayout fifthActionLayout;

    /**
     * The array has 46 slots. Slots 0 to 29 are filled from views tagged in the layout, with 0 as
     * the root, and slots 30 to 45 are filled from sViewsWithIds.
     */
    public DashboardHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, INCLUDES, sViewsWithIds));
    }

    private DashboardHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type that the base class expects for that parameter. The
        // slot order must therefore match the layout, or construction fails with a
        // ClassCastException. The 1 matches the single observed object, registered as local field
        // 0 in setDashboard.
        super(bindingComponent, root, 1, (LinearLayout) bindings[28], (ImageView) bindings[42], (CardView) bindings[40], (TextView) bindings[25], (TextView) bindings[2], (ConstraintLayout) bindings[30], (MaterialCardView) bindings[15], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[21], (ConstraintLayout) bindings[36], (Guideline) bindings[34], (Guideline) bindings[32], (Guideline) bindings[31], (Guideline) bindings[33], (ImageView) bindings[35], (MaterialCardView) bindings[19], (CardView) bindings[7], (TextView) bindings[9], (CardView) bindings[10], (TextView) bindings[12], (TextView) bindings[3], (CardView) bindings[41], (TextView) bindings[27], (ProgressOverlay) bindings[45], (CoordinatorLayout) bindings[44], (View) bindings[38], (View) bindings[43], (Space) bindings[39], (ConstraintLayout) bindings[23], (TextView) bindings[37], (TextView) bindings[1], (CardView) bindings[4], (TextView) bindings[6]);
        // Both -1 and the value set by invalidateAll are non-zero, so hasPendingBindings reports
        // pending work from construction until the first executeBindings.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.primaryCard.setTag(null);
        this.tertiaryLabel.setTag(null);
        this.quaternaryLabel.setTag(null);
        this.quinaryLabel.setTag(null);
        this.secondaryCard.setTag(null);
        this.rootLayout7 = (RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once it has been mapped, so later tag reads on these
        // views return null.
        this.rootLayout7.setTag(null);
        this.firstLayout = (LinearLayout) bindings[11];
        this.firstLayout.setTag(null);
        this.dividerView = (View) bindings[14];
        this.dividerView.setTag(null);
        this.firstCardLayout = (ConstraintLayout) bindings[16];
        this.firstCardLayout.setTag(null);
        this.firstTextView = (TextView) bindings[18];
        this.firstTextView.setTag(null);
        this.secondCardLayout = (ConstraintLayout) bindings[20];
        this.secondCardLayout.setTag(null);
        this.secondTextView = (TextView) bindings[22];
        this.secondTextView.setTag(null);
        this.firstActionLayout = (LinearLayout) bindings[24];
        this.firstActionLayout.setTag(null);
        this.secondActionLayout = (LinearLayout) bindings[26];
        this.secondActionLayout.setTag(null);
        this.thirdActionLayout = (LinearLayout) bindings[29];
        this.thirdActionLayout.setTag(null);
        this.fourthActionLayout = (LinearLayout) bindings[5];
        this.fourthActionLayout.setTag(null);
        this.fifthActionLayout = (LinearLayout) bindings[8];
        this.fifthActionLayout.setTag(null);
        this.tertiaryCard.setTag(null);
        this.sixthLabel.setTag(null);
        this.quaternaryCard.setTag(null);
        this.seventhLabel.setTag(null);
        this.eighthLabel.setTag(null);
        this.ninthLabel.setTag(null);
        this.container.setTag(null);
        this.tenthLabel.setTag(null);
        this.quinaryCard.setTag(null);
        this.eleventhLabel.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // This schedules the first full pass. Until that pass runs, no bound view holds view-model
        // data.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that every writer uses.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // A plain assignment, not an OR, so any pending bits are dropped. Nothing is lost, because
        // bit 26 (0x4000000) is part of every mask in executeBindings.
        synchronized (this) {
            // the highest flag marks every binding as dirty
            this.dirtyFlags = 67108864L;
        }
        // This only schedules executeBindings; views are not touched here. Several invalidations
        // made before the pass runs are handled by that one pass.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Returning true lets the base class
        // schedule a rebind for the bits just set.
        switch (localFieldId) {
            case 0:
                return onViewModelFieldChanged((DashboardViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelFieldChanged(DashboardViewModel dashboardViewModel, int fieldId) {
        // Field id 0 sets bit 0, which every mask in executeBindings contains. A notification with
        // id 0 therefore refreshes every bound view, the same as a new view model. Each other
        // field id owns exactly one bit from 2 up to 33554432 (bits 1 to 25).
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.helloUserFullName) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == BR.companyName) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.pendingRequests) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.pendingRequestsBannerVisibility) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == BR.webRequestsTileVisibility) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == BR.websiteRequests) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == BR.mediaRequestsTileVisibility) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == BR.mediaRequests) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == BR.mobileAppRequestsTileVisibility) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        } else if (fieldId == BR.mobileAppRequests) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        } else if (fieldId == BR.deviceAlertsSectionVisibility) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        } else if (fieldId == BR.criticalAlertsPanelEnabled) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }
            return true;
        } else if (fieldId == BR.criticalAlertsIcon) {
            synchronized (this) {
                this.dirtyFlags |= 8192L;
            }
            return true;
        } else if (fieldId == BR.criticalAlertCount) {
            synchronized (this) {
                this.dirtyFlags |= 16384L;
            }
            return true;
        } else if (fieldId == BR.criticalAlertsTextColor) {
            synchronized (this) {
                this.dirtyFlags |= 32768L;
            }
            return true;
        } else if (fieldId == BR.criticalAlertsViewButtonVisibility) {
            synchronized (this) {
                this.dirtyFlags |= 65536L;
            }
            return true;
        } else if (fieldId == BR.importantAlertsPanelEnabled) {
            synchronized (this) {
                this.dirtyFlags |= 131072L;
            }
            return true;
        } else if (fieldId == BR.importantAlertsIcon) {
            synchronized (this) {
                this.dirtyFlags |= 262144L;
            }
            return true;
        } else if (fieldId == BR.importantAlertCount) {
            synchronized (this) {
                this.dirtyFlags |= 524288L;
            }
            return true;
        } else if (fieldId == BR.importantAlertsTextColor) {
            synchronized (this) {
                this.dirtyFlags |= 1048576L;
            }
            return true;
        } else if (fieldId == BR.importantAlertsViewButtonVisibility) {
            synchronized (this) {
                this.dirtyFlags |= 2097152L;
            }
            return true;
        } else if (fieldId == BR.dashboardUsersVisibility) {
            synchronized (this) {
                this.dirtyFlags |= 4194304L;
            }
            return true;
        } else if (fieldId == BR.allUsers) {
            synchronized (this) {
                this.dirtyFlags |= 8388608L;
            }
            return true;
        } else if (fieldId == BR.pendingUsers) {
            synchronized (this) {
                this.dirtyFlags |= 16777216L;
            }
            return true;
        } else if (fieldId != BR.dashboardAddUserVisibility) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 33554432L;
            }
            return true;
        }
    }

    @Override
    public void setDashboard(@Nullable DashboardViewModel dashboard) {
        // updateRegistration runs before the field is assigned. It moves the change observer from
        // the old view model to the new one under local field 0, which onFieldChange expects.
        updateRegistration(0, dashboard);
        this.dashboard = dashboard;
        synchronized (this) {
            // An OR, not an assignment, so bits set by earlier notifications stay set until the
            // pass runs.
            this.dirtyFlags |= 1L;
        }
        // Variable id 421 here must match the id accepted by setVariable.
        notifyPropertyChanged(BR.viewModel);
        // A null dashboard also takes this path. The pass then writes the default values and
        // installs null listeners, which detaches the clicks.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Any other variable id is reported as unset and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setDashboard((DashboardViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while this
            // pass runs sets new bits and triggers a later pass instead of being erased by this
            // one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every getter in this pass uses the same model even if setDashboard runs at
        // the same time.
        DashboardViewModel dashboardViewModel = this.dashboard;
        NavigateVListener navigateVListener = null;
        Drawable warningIcon;
        NavigateB0Listener navigateB0Listener;
        int processWebsiteRequestsVisibility;
        Spanned pendingRequestsText;
        NavigateC0Listener navigateC0Listener;
        NavigateA0Listener navigateA0Listener;
        String seventhLabelText;
        int anyRequestsVisibility;
        String sixthLabelText;
        int importantAlertsVisibility;
        boolean importantAlertsClickable;
        String alertsText;
        int quaternaryCardVisibility;
        Drawable alertsIcon;
        String ninthLabelText;
        String websiteRequestsText;
        String tenthLabelText;
        int tertiaryCardVisibility;
        int warningVisibility;
        boolean warningClickable;
        int alertsTextColor;
        int containerVisibility;
        String primaryLabelText;
        int warningTextColor;
        NavigateUListener navigateUListener;
        String secondaryLabelText;
        NavigateWListener navigateWListener;
        int cardsVisibility;
        String warningText;
        NavigateN0Listener navigateN0Listener;
        int rootVisibility;
        NavigateZListener navigateZListener;
        // each bit of the dirty flags stands for one changed property of the view model
        if ((flags & 0x7ffffffL) != 0L) {
            // Each value is computed only when its own mask matches; otherwise it keeps a default.
            // The setter below is guarded by the same mask, so such a default never reaches a
            // view. Example: with flags equal to 0x20, processWebsiteRequestsVisibility comes from
            // the model, while anyRequestsVisibility stays VISIBLE and is never applied.
            processWebsiteRequestsVisibility = (flags & 0x4000021L) != 0L && dashboardViewModel != null ? dashboardViewModel.getProcessWebsiteRequestsVisibility() : View.VISIBLE;
            anyRequestsVisibility = (flags & 0x4000011L) != 0L && dashboardViewModel != null ? dashboardViewModel.getAnyRequestsVisibility() : View.VISIBLE;
            // The value of getTotalRequestsVisibility fills the label_pending_requests format. The
            // result is parsed as HTML, so markup in that string resource is rendered in
            // eighthLabel.
            if ((flags & 0x4000009L) != 0L) {
                // With a null model the count is 0, so eighthLabel still shows the formatted text
                // with 0 in it rather than being cleared.
                int totalRequests = dashboardViewModel != null ? dashboardViewModel.getTotalRequestsVisibility() : 0;
                // Integer.valueOf boxes the int for the varargs format call. For example, a return
                // of 5 is inserted as 5 into the resource string before HTML parsing.
                pendingRequestsText = Html.fromHtml(String.format(this.eighthLabel.getResources().getString(R.string.label_pending_requests), Integer.valueOf(totalRequests)));
            } else {
                pendingRequestsText = null;
            }
            if ((flags & 0x4002001L) != 0L) {
                int warningIconRes = dashboardViewModel != null ? dashboardViewModel.getCriticalAlertsBackground() : 0;
                // getCriticalAlertsBackground must return a drawable resource id, not a drawable.
                // getImportantAlertsBackground below follows the same rule.
                warningIcon = dashboardViewModel != null ? ContextCompat.getDrawable(getRoot().getContext(), warningIconRes) : null;
            } else {
                warningIcon = null;
            }
            // Listener objects are created once per binding and then reused. Each rebind only
            // repoints them at the current view model. With a null view model every listener stays
            // null, so clicks are detached rather than sent to a null model.
            if ((flags & 0x4000001L) != 0L && dashboardViewModel != null) {
                // Created on the first pass that has a non-null model. Later passes reuse the same
                // object, so no new listener is allocated on each rebind.
                if (this.listenerH == null) {
                    this.listenerH = new NavigateA0Listener();
                }
                // setViewModel returns the holder itself here, because this branch runs only with
                // a non-null model.
                navigateA0Listener = this.listenerH.setViewModel(dashboardViewModel);
                if (this.listenerA == null) {
                    this.listenerA = new NavigateN0Listener();
                }
                navigateN0Listener = this.listenerA.setViewModel(dashboardViewModel);
                if (this.listenerB == null) {
                    this.listenerB = new NavigateUListener();
                }
                navigateUListener = this.listenerB.setViewModel(dashboardViewModel);
                if (this.listenerC == null) {
                    this.listenerC = new NavigateC0Listener();
                }
                navigateC0Listener = this.listenerC.setViewModel(dashboardViewModel);
                if (this.listenerD == null) {
                    this.listenerD = new NavigateVListener();
                }
                navigateVListener = this.listenerD.setViewModel(dashboardViewModel);
                if (this.listenerG == null) {
                    this.listenerG = new NavigateB0Listener();
                }
                navigateB0Listener = this.listenerG.setViewModel(dashboardViewModel);
            } else {
                // When bit 0 or bit 26 is set and the model is null, these nulls are installed
                // below and clear the handlers from the previous pass. When neither bit is set,
                // those setters are skipped, so the nulls never reach the views.
                navigateUListener = null;
                navigateC0Listener = null;
                navigateA0Listener = null;
                navigateN0Listener = null;
                navigateVListener = null;
                navigateB0Listener = null;
            }
            // Count labels fall back to "0" when the view model is null, while plain text labels
            // fall back to null and show empty.
            sixthLabelText = (flags & 0x4000101L) != 0L ? String.valueOf(dashboardViewModel != null ? dashboardViewModel.getMediaRequestsCount() : 0) : null;
            // With a null view model, visibilities fall back to 0, which is View.VISIBLE.
            // Clickable flags fall back to false.
            importantAlertsVisibility = (flags & 0x4200001L) != 0L && dashboardViewModel != null ? dashboardViewModel.getImportantAlertsVisibility() : View.VISIBLE;
            // NavigateZListener and NavigateWListener are built in their own blocks. Those masks
            // also include bit 0, so they are always ready when the bit-0 block below installs
            // them on firstTextView and secondTextView.
            if ((flags & 0x4020001L) != 0L && dashboardViewModel != null) {
                importantAlertsClickable = dashboardViewModel.hasImportantAlerts();
                if (this.listenerE == null) {
                    this.listenerE = new NavigateZListener();
                }
                navigateZListener = this.listenerE.setViewModel(dashboardViewModel);
            } else {
                navigateZListener = null;
                importantAlertsClickable = false;
            }
            // Bit 14 only. With a null model the text is null and tertiaryLabel shows empty.
            warningText = (flags & 0x4004001L) != 0L && dashboardViewModel != null ? dashboardViewModel.getCriticalAlertsText() : null;
            alertsText = (flags & 0x4080001L) != 0L && dashboardViewModel != null ? dashboardViewModel.getImportantAlertsText() : null;
            quaternaryCardVisibility = (flags & 0x4000201L) != 0L && dashboardViewModel != null ? dashboardViewModel.getProcessMobileAppRequestsVisibility() : View.VISIBLE;
            // Root visibility is the only value driven by field 100, bit 33554432.
            rootVisibility = (flags & 0x6000001L) != 0L && dashboardViewModel != null ? dashboardViewModel.getCreateUserVisibility() : View.VISIBLE;
            if ((flags & 0x4040001L) != 0L) {
                // With a null model no resource lookup is made, and the drawable becomes null.
                int alertsIconRes = dashboardViewModel != null ? dashboardViewModel.getImportantAlertsBackground() : 0;
                alertsIcon = dashboardViewModel != null ? ContextCompat.getDrawable(getRoot().getContext(), alertsIconRes) : null;
            } else {
                alertsIcon = null;
            }
            if ((flags & 0x4000041L) != 0L) {
                // Falls back to "0" for a null model, the same rule as the other count labels.
                websiteRequestsText = String.valueOf(dashboardViewModel != null ? dashboardViewModel.getWebsiteRequestsCount() : 0);
            } else {
                websiteRequestsText = null;
            }
            if ((flags & 0x4100001L) != 0L) {
                // A resource id read from the model, not yet a color; the next lines resolve it
                // against the root view's context.
                int alertsTextColorRes;
                if (dashboardViewModel != null) {
                    alertsTextColorRes = dashboardViewModel.getImportantAlertsTextColor();
                } else {
                    alertsTextColorRes = 0;
                }
                // getImportantAlertsTextColor returns a color resource id. It is resolved here to a
                // color value before setTextColor; getCriticalAlertsTextColor follows the same
                // rule.
                alertsTextColor = dashboardViewModel != null ? ContextCompat.getColor(getRoot().getContext(), alertsTextColorRes) : 0;
            } else {
                alertsTextColor = 0;
            }
            // Bit 1 pairs with this getter, so a BR.helloUserFullName notification refreshes
            // tenthLabel only.
            if ((flags & 0x4000003L) != 0L && dashboardViewModel != null) {
                tenthLabelText = dashboardViewModel.getHelloText();
            } else {
                tenthLabelText = null;
            }
            // Bit 24, pendingUsers, produces ninthLabel's text. For example, a count of 7 becomes
            // "7".
            ninthLabelText = (flags & 0x5000001L) != 0L ? String.valueOf(dashboardViewModel != null ? dashboardViewModel.getPendingUsersCount() : 0) : null;
            // Bit 23, allUsers, produces primaryLabel's text from getTotalUsers.
            primaryLabelText = (flags & 0x4800001L) != 0L ? String.valueOf(dashboardViewModel != null ? dashboardViewModel.getTotalUsers() : 0) : null;
            tertiaryCardVisibility = (flags & 0x4000081L) != 0L && dashboardViewModel != null ? dashboardViewModel.getProcessMediaRequestsVisibility() : View.VISIBLE;
            warningVisibility = (flags & 0x4010001L) != 0L && dashboardViewModel != null ? dashboardViewModel.getCriticalAlertsVisibility() : View.VISIBLE;
            // Bit 12 sets the card's clickable flag and repoints listenerF in the same step, so
            // both always come from the same model.
            if ((flags & 0x4001001L) != 0L && dashboardViewModel != null) {
                warningClickable = dashboardViewModel.hasCriticalAlerts();
                if (this.listenerF == null) {
                    this.listenerF = new NavigateWListener();
                }
                navigateWListener = this.listenerF.setViewModel(dashboardViewModel);
            } else {
                navigateWListener = null;
                warningClickable = false;
            }
            // Bit 2, companyName, feeds secondaryLabel.
            secondaryLabelText = (flags & 0x4000005L) != 0L && dashboardViewModel != null ? dashboardViewModel.getCompanyName() : null;
            if ((flags & 0x4008001L) != 0L) {
                int warningTextColorRes;
                if (dashboardViewModel != null) {
                    warningTextColorRes = dashboardViewModel.getCriticalAlertsTextColor();
                } else {
                    warningTextColorRes = 0;
                }
                warningTextColor = dashboardViewModel != null ? ContextCompat.getColor(getRoot().getContext(), warningTextColorRes) : 0;
            } else {
                warningTextColor = 0;
            }
            // Bit 11, deviceAlertsSectionVisibility, gives the one value shared by four views
            // below.
            cardsVisibility = (flags & 0x4000801L) != 0L && dashboardViewModel != null ? dashboardViewModel.getManageDevicesVisibility() : View.VISIBLE;
            // Bit 22, dashboardUsersVisibility, controls the container view.
            containerVisibility = (flags & 0x4400001L) != 0L && dashboardViewModel != null ? dashboardViewModel.getManageUsersVisibility() : View.VISIBLE;
            // Bit 10, mobileAppRequests, gives seventhLabel's count text.
            seventhLabelText = (flags & 0x4000401L) != 0L ? String.valueOf(dashboardViewModel != null ? dashboardViewModel.getMobileAppRequestsCount() : 0) : null;
        } else {
            // Reached only when no bit from 0 to 26 is set. Every mask below lies within
            // 0x7ffffff, so every setter is then skipped, and these defaults exist only to satisfy
            // Java's definite-assignment rule.
            primaryLabelText = null;
            secondaryLabelText = null;
            warningText = null;
            alertsIcon = null;
            alertsText = null;
            warningIcon = null;
            navigateWListener = null;
            navigateB0Listener = null;
            navigateZListener = null;
            navigateN0Listener = null;
            navigateUListener = null;
            navigateA0Listener = null;
            sixthLabelText = null;
            seventhLabelText = null;
            pendingRequestsText = null;
            ninthLabelText = null;
            tenthLabelText = null;
            websiteRequestsText = null;
            alertsTextColor = 0;
            warningTextColor = 0;
            rootVisibility = View.VISIBLE;
            cardsVisibility = View.VISIBLE;
            warningClickable = false;
            warningVisibility = View.VISIBLE;
            importantAlertsClickable = false;
            importantAlertsVisibility = View.VISIBLE;
            tertiaryCardVisibility = View.VISIBLE;
            quaternaryCardVisibility = View.VISIBLE;
            anyRequestsVisibility = View.VISIBLE;
            containerVisibility = View.VISIBLE;
            processWebsiteRequestsVisibility = View.VISIBLE;
            navigateC0Listener = null;
        }
        // Applied to the base class's rootLayout field, not to rootLayout7.
        if ((flags & 0x6000001L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((flags & 0x4800001L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, so echoing the same count causes no redraw.
            TextViewBindingAdapter.setText(this.primaryLabel, primaryLabelText);
        }
        if ((flags & 0x4000005L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryLabel, secondaryLabelText);
        }
        // A single flag, field 116, controls the visibility of four views together.
        if ((flags & 0x4000801L) != 0L) {
            this.primaryCard.setVisibility(cardsVisibility);
            this.quaternaryLabel.setVisibility(cardsVisibility);
            this.secondaryCard.setVisibility(cardsVisibility);
            this.dividerView.setVisibility(cardsVisibility);
        }
        if ((flags & 0x4002001L) != 0L) {
            // The resolved drawable goes at the start of tertiaryLabel's text. A null drawable
            // clears the icon.
            TextViewBindingAdapter.setDrawableStart(this.tertiaryLabel, warningIcon);
        }
        if ((flags & 0x4004001L) != 0L) {
            TextViewBindingAdapter.setText(this.tertiaryLabel, warningText);
        }
        if ((flags & 0x4008001L) != 0L) {
            // With a null model the color is 0, which is fully transparent.
            this.tertiaryLabel.setTextColor(warningTextColor);
        }
        if ((flags & 0x4040001L) != 0L) {
            // The same three steps as for tertiaryLabel, fed by bits 18, 19 and 20 for the
            // important alerts.
            TextViewBindingAdapter.setDrawableStart(this.quinaryLabel, alertsIcon);
        }
        if ((flags & 0x4080001L) != 0L) {
            TextViewBindingAdapter.setText(this.quinaryLabel, alertsText);
        }
        if ((flags & 0x4100001L) != 0L) {
            this.quinaryLabel.setTextColor(alertsTextColor);
        }
        // Click listeners are refreshed only by bit 0 or bit 26. A property notification never
        // replaces them; only setDashboard or invalidateAll does.
        if ((flags & 0x4000001L) != 0L) {
            // firstLayout calls onRequestsClicked, firstTextView calls onCriticalWarningClicked,
            // secondTextView calls onCriticalAlertsClicked, and the five action layouts call
            // onWebsiteRequestsClicked, onMenuClicked, onDevicesClicked, onManageUsersClicked and
            // onViewAlertsClicked.
            this.firstLayout.setOnClickListener(navigateB0Listener);
            this.firstTextView.setOnClickListener(navigateWListener);
            this.secondTextView.setOnClickListener(navigateZListener);
            this.firstActionLayout.setOnClickListener(navigateUListener);
            this.secondActionLayout.setOnClickListener(navigateC0Listener);
            this.thirdActionLayout.setOnClickListener(navigateVListener);
            this.fourthActionLayout.setOnClickListener(navigateN0Listener);
            this.fifthActionLayout.setOnClickListener(navigateA0Listener);
        }
        if ((flags & 0x4001001L) != 0L) {
            // The same NavigateWListener is attached to firstTextView and firstCardLayout. Only
            // the card also gets its clickable state from isCriticalWarningClickable.
            ViewBindingAdapter.setOnClick(this.firstCardLayout, navigateWListener, warningClickable);
        }
        // Bit 16 controls firstTextView's visibility, separate from its listener.
        if ((flags & 0x4010001L) != 0L) {
            this.firstTextView.setVisibility(warningVisibility);
        }
        if ((flags & 0x4020001L) != 0L) {
            // The card's clickable state follows hasImportantAlerts, while the listener itself is
            // refreshed on each rebind.
            ViewBindingAdapter.setOnClick(this.secondCardLayout, navigateZListener, importantAlertsClickable);
        }
        // Bit 21 controls secondTextView's visibility.
        if ((flags & 0x4200001L) != 0L) {
            this.secondTextView.setVisibility(importantAlertsVisibility);
        }
        // Bit 7, mediaRequestsTileVisibility, shows or hides tertiaryCard.
        if ((flags & 0x4000081L) != 0L) {
            this.tertiaryCard.setVisibility(tertiaryCardVisibility);
        }
        // Bit 8 controls this count text. Bit 7 controls its card's visibility, so each can change
        // alone.
        if ((flags & 0x4000101L) != 0L) {
            TextViewBindingAdapter.setText(this.sixthLabel, sixthLabelText);
        }
        // Bit 9 controls quaternaryCard; bit 10 controls its count text in seventhLabel.
        if ((flags & 0x4000201L) != 0L) {
            this.quaternaryCard.setVisibility(quaternaryCardVisibility);
        }
        if ((flags & 0x4000401L) != 0L) {
            TextViewBindingAdapter.setText(this.seventhLabel, seventhLabelText);
        }
        // The text (bit 3) and the visibility (bit 4) of eighthLabel are refreshed independently
        // of each other.
        if ((flags & 0x4000009L) != 0L) {
            TextViewBindingAdapter.setText(this.eighthLabel, pendingRequestsText);
        }
        if ((flags & 0x4000011L) != 0L) {
            this.eighthLabel.setVisibility(anyRequestsVisibility);
        }
        // Bit 24 controls ninthLabel's text.
        if ((flags & 0x5000001L) != 0L) {
            TextViewBindingAdapter.setText(this.ninthLabel, ninthLabelText);
        }
        // Bit 22 controls the container's visibility.
        if ((flags & 0x4400001L) != 0L) {
            this.container.setVisibility(containerVisibility);
        }
        // Bit 1 controls tenthLabel's text.
        if ((flags & 0x4000003L) != 0L) {
            TextViewBindingAdapter.setText(this.tenthLabel, tenthLabelText);
        }
        // Bit 5 controls quinaryCard; bit 6 controls its count text in eleventhLabel.
        if ((flags & 0x4000021L) != 0L) {
            this.quinaryCard.setVisibility(processWebsiteRequestsVisibility);
        }
        if ((flags & 0x4000041L) != 0L) {
            TextViewBindingAdapter.setText(this.eleventhLabel, websiteRequestsText);
        }
    }

    /**
     * These listeners call the view model without a null check. executeBindings installs them only
     * with a non-null view model, and setViewModel returns null otherwise.
     */
    public static class NavigateA0Listener implements View.OnClickListener {
        /**
         * Overwritten only during executeBindings. After setDashboard with a new model and before
         * the next pass, a click still reaches the previous model.
         */
        private DashboardViewModel viewModel;

        /**
         * The return value, not this object, is what gets installed. A null model therefore yields
         * a null listener.
         */
        public NavigateA0Listener setViewModel(DashboardViewModel dashboardViewModel) {
            this.viewModel = dashboardViewModel;
            if (dashboardViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            // Installed only on fifthActionLayout, by the bit-0 block of executeBindings.
            this.viewModel.onViewAlertsClicked(view);
        }
    }

    /**
     * Forwards clicks on fourthActionLayout to onManageUsersClicked. It is repointed only when bit
     * 0 or bit 26 is set.
     */
    public static class NavigateN0Listener implements View.OnClickListener {
        private DashboardViewModel viewModel;

        public NavigateN0Listener setViewModel(DashboardViewModel dashboardViewModel) {
            this.viewModel = dashboardViewModel;
            if (dashboardViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onManageUsersClicked(view);
        }
    }

    /**
     * Forwards clicks on firstActionLayout to onWebsiteRequestsClicked.
     */
    public static class NavigateUListener implements View.OnClickListener {
        private DashboardViewModel viewModel;

        public NavigateUListener setViewModel(DashboardViewModel dashboardViewModel) {
            this.viewModel = dashboardViewModel;
            if (dashboardViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onWebsiteRequestsClicked(view);
        }
    }

    /**
     * Forwards clicks on secondActionLayout to onMenuClicked.
     */
    public static class NavigateC0Listener implements View.OnClickListener {
        private DashboardViewModel viewModel;

        public NavigateC0Listener setViewModel(DashboardViewModel dashboardViewModel) {
            this.viewModel = dashboardViewModel;
            if (dashboardViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onMenuClicked(view);
        }
    }

    /**
     * Forwards clicks on thirdActionLayout to onDevicesClicked.
     */
    public static class NavigateVListener implements View.OnClickListener {
        private DashboardViewModel viewModel;

        public NavigateVListener setViewModel(DashboardViewModel dashboardViewModel) {
            this.viewModel = dashboardViewModel;
            if (dashboardViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onDevicesClicked(view);
        }
    }

    /**
     * One instance serves both secondTextView and secondCardLayout. It is repointed under mask
     * 0x4020001, so a bit-17 notification also refreshes it.
     */
    public static class NavigateZListener implements View.OnClickListener {
        private DashboardViewModel viewModel;

        public NavigateZListener setViewModel(DashboardViewModel dashboardViewModel) {
            this.viewModel = dashboardViewModel;
            if (dashboardViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onCriticalAlertsClicked(view);
        }
    }

    /**
     * One instance serves both firstTextView and firstCardLayout. It is repointed under mask
     * 0x4001001, so a bit-12 notification also refreshes it.
     */
    public static class NavigateWListener implements View.OnClickListener {
        private DashboardViewModel viewModel;

        public NavigateWListener setViewModel(DashboardViewModel dashboardViewModel) {
            this.viewModel = dashboardViewModel;
            if (dashboardViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onCriticalWarningClicked(view);
        }
    }

    /**
     * Forwards clicks on firstLayout to onRequestsClicked.
     */
    public static class NavigateB0Listener implements View.OnClickListener {
        private DashboardViewModel viewModel;

        public NavigateB0Listener setViewModel(DashboardViewModel dashboardViewModel) {
            this.viewModel = dashboardViewModel;
            if (dashboardViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onRequestsClicked(view);
        }
    }

    static {
        // Runs once when the class is initialized, so the map is complete before any constructor
        // hands it to mapBindings. Each view found with one of these ids is placed at the given
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 30);
        sViewsWithIds.put(R.id.guidelineStart, 31);
        sViewsWithIds.put(R.id.guidelineEnd, 32);
        sViewsWithIds.put(R.id.guidelineTop, 33);
        sViewsWithIds.put(R.id.guidelineBannerBottom, 34);
        sViewsWithIds.put(R.id.imageView2, 35);
        sViewsWithIds.put(R.id.firstPartDashboardLayout, 36);
        sViewsWithIds.put(R.id.userManagementTextView, 37);
        sViewsWithIds.put(R.id.userManagementDivider, 38);
        sViewsWithIds.put(R.id.userManagementGap, 39);
        // Slots 40 and 41 must hold CardViews, 42 an ImageView, 44 the CoordinatorLayout and 45
        // the ProgressOverlay. Otherwise the casts in the private constructor throw
        // ClassCastException.
        sViewsWithIds.put(R.id.allUsersCardView, 40);
        sViewsWithIds.put(R.id.pendingUsersCardView, 41);
        sViewsWithIds.put(R.id.addUserImageView, 42);
        sViewsWithIds.put(R.id.userManagementFooter, 43);
        sViewsWithIds.put(R.id.snackbarPanel, 44);
        sViewsWithIds.put(R.id.progressOverlay, 45);
    }
}

/*
 * Drives the settings screen from a MobileAndEmailUserSettings model. setItem registers the model
 * in observer slot 0. Property notifications come back through onFieldChange and setDirtyFlag,
 * which OR one bit per property into mDirtyFlags, and requestRebind later runs executeBindings.
 * That pass swaps the mask out under the lock, calls only the getters whose masks match and writes
 * only the matching views, so one property change touches one or two views. Eight small listener
 * classes wrap the model's click methods and are reused across passes. Text typed into searchInput
 * flows back to the model through descriptionListener.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.common.views.TriStateView;
import com.drararo.streamline3admin.features.settings.notifications.users.mobile.and.email.MobileAndEmailUserSettings;

/**
 * Binds a MobileAndEmailUserSettings view model to the notification settings screen. Which views
 * refresh is tracked by one bit mask: bits 0x1–0x1000 stand for view model properties and 0x2000
 * means "refresh everything".
 */
public class NotificationsUserMobileAndEmailBindingImpl extends NotificationsUserMobileAndEmailBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdIndexes;

    static {
        includedLayouts = null;
        // Views at indexes 14–30 are looked up by id through this table. Indexes 0–13 carry no
        // entry here and are the views whose tags are cleared in the constructor.
        viewIdIndexes = new SparseIntArray();
        // Each value is the bindings-array slot that the private constructor casts. For example,
        // descriptionWebView sits at 20 and ends up in the superclass field webView.
        viewIdIndexes.put(R.id.imageView, 14);
        viewIdIndexes.put(R.id.nestedScrollView, 15);
        viewIdIndexes.put(R.id.descriptionLayout, 16);
        viewIdIndexes.put(R.id.descriptionHeaderLink, 17);
        viewIdIndexes.put(R.id.descriptionHeaderIndicator, 18);
        viewIdIndexes.put(R.id.mobileAndEmailNotificationsExpansionLayout, 19);
        viewIdIndexes.put(R.id.descriptionWebView, 20);
        viewIdIndexes.put(R.id.applyChangesLabel, 21);
        viewIdIndexes.put(R.id.usersChangesLayout, 22);
        viewIdIndexes.put(R.id.usersChangesLabel, 23);
        viewIdIndexes.put(R.id.mobileUsersTitle, 24);
        viewIdIndexes.put(R.id.emailUsersTitle, 25);
        viewIdIndexes.put(R.id.searchAndUnsubscribedMessageLayout, 26);
        viewIdIndexes.put(R.id.unsubscribedMessageDivider, 27);
        viewIdIndexes.put(R.id.usersList, 28);
        viewIdIndexes.put(R.id.snackbarPanel, 29);
        viewIdIndexes.put(R.id.progressOverlay, 30);
    }

    @NonNull
    private final ConstraintLayout rootLayout12;
    /**
     * Slot 2 has no superclass field, so it is held here. It receives the listener that calls
     * onCancelClicked.
     */
    @NonNull
    private final TextView headerTextView;
    /**
     * These listener holders stay null until the first pass with a non-null model. They are then
     * created once and rebound on later passes.
     */
    private DescriptionLinkClickListener descriptionLinkListener;
    private DescriptionHeaderClickListener descriptionHeaderListener;
    private SaveClickListener saveListener;
    private ApplyChangesClickListener applyChangesListener;
    private SearchClickListener searchListener;
    private BackClickListener backListener;
    private MobileUsersClickListener mobileUsersListener;
    private EmailUsersClickListener emailUsersListener;
    /**
     * Called by the text watcher that executeBindings attaches to searchInput, each time that
     * view's text changes.
     */
    private InverseBindingListener descriptionListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes typed text back into the model. The model's search change then marks bit
            // 0x800 and sets the text again. TextViewBindingAdapter.setText skips text equal to
            // the current value, which keeps this from looping.
            String description = TextViewBindingAdapter.getTextString(searchInput);

            // The field is read at call time, so the model bound when the user types gets the
            // text, not the model bound when the watcher was attached.
            MobileAndEmailUserSettings viewModel = NotificationsUserMobileAndEmailBindingImpl.this.viewModel;

            // Typing while no model is bound is dropped.
            if ((null != viewModel) ? true : false) {
                viewModel.setSearch(description);
            }
        }
    };

    /**
     * Starts with every bit set so nothing can be missed before the first pass. The constructor's
     * invalidateAll then replaces it with 0x2000, which every mask below also tests.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 31-slot array from the view tree under root, using viewIdIndexes for the
     * views it finds by id. The array is then handed to the private constructor.
     */
    public NotificationsUserMobileAndEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 must cover the highest index used in either table (30). A larger index would fall
        // outside the bindings array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                31, includedLayouts, viewIdIndexes));
    }

    /**
     * Each cast must match the view type at that slot in the layout, or creating the binding
     * throws ClassCastException. The order of arguments follows the superclass constructor's
     * parameter list.
     */
    private NotificationsUserMobileAndEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot. Slot 0 is the view model, matching
        // updateRegistration(0, ...) and the case 0 in onFieldChange.
        super(bindingComponent, root, 1,
                (Button) bindings[3],
                (TextView) bindings[21],
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[13],
                (ImageView) bindings[18],
                (TextView) bindings[17],
                (LinearLayout) bindings[16],
                (WebView) bindings[20],
                (TriStateView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[25],
                (ImageView) bindings[14],
                (ExpansionLayout) bindings[19],
                (TextView) bindings[4],
                (TextView) bindings[24],
                (TriStateView) bindings[5],
                (NestedScrollView) bindings[15],
                (ProgressOverlay) bindings[30],
                (ConstraintLayout) bindings[26],
                (FrameLayout) bindings[9],
                (ImageView) bindings[11],
                (EditText) bindings[12],
                (RelativeLayout) bindings[10],
                (CoordinatorLayout) bindings[29],
                (TextView) bindings[8],
                (View) bindings[27],
                (TextView) bindings[23],
                (ConstraintLayout) bindings[22],
                (RecyclerView) bindings[28]);
        // Only views from slots 0–13 have their tags cleared. Views found through viewIdIndexes
        // (14–30) are left as they are.
        this.saveButton.setTag(null);
        this.rootLayout.setTag(null);
        this.closeIcon.setTag(null);
        this.firstToggle.setTag(null);
        this.titleText.setTag(null);
        // Index 0 is the layout root and is kept in this class only, not passed to the superclass.
        this.rootLayout12 = (ConstraintLayout) bindings[0];
        this.rootLayout12.setTag(null);
        this.headerTextView = (TextView) bindings[2];
        this.headerTextView.setTag(null);
        this.subtitleText.setTag(null);
        this.secondToggle.setTag(null);
        this.frame.setTag(null);
        this.infoIcon.setTag(null);
        this.searchInput.setTag(null);
        this.header.setTag(null);
        this.emptyText.setTag(null);
        // Tags are cleared before setRootTag so the root can carry this binding without an old tag
        // value left on a child.
        setRootTag(root);
        // Sets the mask to 0x2000 and requests a rebind. The first pass therefore writes every
        // view and attaches the text watcher even if setItem is never called, using the null-model
        // defaults.
        invalidateAll();
    }

    // Marks the dirty bit that belongs to the changed view model property.
    private boolean setDirtyFlag(MobileAndEmailUserSettings object, int fieldId) {
        // Maps each observed property id to its own bit. fieldId 0 marks the same bit as replacing
        // the whole view model, so every property is reread. Each branch takes the lock because
        // notifications can arrive while executeBindings is swapping the mask.
        if (fieldId == BR._all) {
            synchronized (this) {
                // OR-ing keeps bits from earlier notifications that executeBindings has not yet
                // consumed. Bit 0x1 is in every mask except the bare 0x2000 test, so a
                // whole-object change rereads all getters and rebinds the listeners but does not
                // reattach the text watcher.
                mDirtyFlags |= 0x1l;
            }
            // A true result tells the ViewDataBinding machinery that the change affects this
            // binding, which then requests a rebind.
            return true;
        } else if (fieldId == BR.applyChangesVisibility) {
            synchronized (this) {
                // Example: an applyChangesVisibility notification sets 0x2. The next pass sees
                // dirtyFlags & 0x2003 != 0 and updates only rootLayout's visibility.
                mDirtyFlags |= 0x2l;
            }
            return true;
        } else if (fieldId == BR.mobileFrequency) {
            synchronized (this) {
                // This bit is tested only by the 0x2005 mask, so it refreshes subtitleText through
                // getMobileSummary.
                mDirtyFlags |= 0x4l;
            }
            return true;
        } else if (fieldId == BR.allMobileChecked) {
            synchronized (this) {
                // Tested only by 0x2009, which rereads getMobileTriState for secondToggle.
                mDirtyFlags |= 0x8l;
            }
            return true;
        } else if (fieldId == BR.emailFrequency) {
            synchronized (this) {
                // Tested only by 0x2011, which rereads getEmailSummary for titleText.
                mDirtyFlags |= 0x10l;
            }
            return true;
        } else if (fieldId == BR.allEmailChecked) {
            synchronized (this) {
                // Tested only by 0x2021, which rereads getEmailTriState for firstToggle.
                mDirtyFlags |= 0x20l;
            }
            return true;
        } else if (fieldId == BR.unsubscribedMessage) {
            synchronized (this) {
                // Tested only by 0x2041, which rewrites emptyText's content from
                // getUnsubscribedMessage.
                mDirtyFlags |= 0x40l;
            }
            return true;
        } else if (fieldId == BR.unsubscribedMessageVisibility) {
            synchronized (this) {
                // Tested only by 0x2081, which sets emptyText's visibility from
                // getUnsubscribedCountVisibility.
                mDirtyFlags |= 0x80l;
            }
            return true;
        } else if (fieldId == BR.searchViewCollapsedVisibility) {
            synchronized (this) {
                // Tested only by 0x2101, which sets frame's visibility from
                // getSearchBarVisibility.
                mDirtyFlags |= 0x100l;
            }
            return true;
        } else if (fieldId == BR.searchViewVisibility) {
            synchronized (this) {
                // Tested only by 0x2201, which sets header's visibility from
                // getEmptyStateVisibility.
                mDirtyFlags |= 0x200l;
            }
            return true;
        } else if (fieldId == BR.searchViewExpandedVisibility) {
            synchronized (this) {
                // Tested only by 0x2401, which sets infoIcon's visibility from
                // getSearchToggleVisibility.
                mDirtyFlags |= 0x400l;
            }
            return true;
        } else if (fieldId == BR.searchText) {
            synchronized (this) {
                // Example: a searchText notification sets 0x800. The next pass sees dirtyFlags &
                // 0x2801 != 0 and rewrites only searchInput's text from getSearch.
                mDirtyFlags |= 0x800l;
            }
            return true;
        } else if (fieldId == BR.clearSearchVisibility) {
            synchronized (this) {
                // Tested only by 0x3001, which sets closeIcon's visibility from
                // getSearchFocusVisibility.
                mDirtyFlags |= 0x1000l;
            }
            return true;
        }
        // Ids not listed here do not schedule a rebind.
        return false;
    }

    @Override
    public void setItem(@Nullable MobileAndEmailUserSettings item) {
        // Registers the new model in slot 0 and unregisters the previous one, so changes from an
        // old model stop marking bits.
        updateRegistration(0, item);
        // Only the latest model is used. executeBindings reads this field on its next pass, so a
        // model set and then replaced before that pass never reaches the views.
        this.viewModel = item;
        synchronized (this) {
            // Bit 0x1 makes every getter run again and rebinds all listeners. The text watcher is
            // not reattached, because its mask is 0x2000 alone.
            mDirtyFlags |= 0x1l;
        }
        // 421 is the same variable id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        // requestRebind only schedules executeBindings, so the views change on a later pass, not
        // inside setItem.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock means a property change that arrives during
        // this pass sets a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model, even if setItem runs again
        // while the pass is running.
        MobileAndEmailUserSettings viewModel = this.viewModel;
        TriState emailTriState = null;
        SearchClickListener androidViewViewOnClickListenerOnClickSearchClicked = null;
        // With a null view model these 0 defaults are applied unchanged to setVisibility, which
        // makes those views VISIBLE. Texts, tri-states and listeners are set to null.
        int applyChangesVisibility = 0;
        int descriptionViewVisibilityViewGONEViewVISIBLE = 0;
        BackClickListener androidViewViewOnClickListenerOnClickBackClicked = null;
        MobileUsersClickListener androidViewViewOnClickListenerOnClickMobileSettingsClicked = null;
        TriState mobileTriState = null;
        EmailUsersClickListener androidViewViewOnClickListenerOnClickMobileTriStateClicked = null;
        String emailSummary = null;
        DescriptionLinkClickListener androidViewViewOnClickListenerOnClickEmailSettingsClicked = null;
        DescriptionHeaderClickListener androidViewViewOnClickListenerOnClickEmailTriStateClicked = null;
        SaveClickListener androidViewViewOnClickListenerOnClickSaveClicked = null;
        ApplyChangesClickListener androidViewViewOnClickListenerOnSearchToggled = null;
        String description = null;
        int searchBarFrameViewVisibilityViewGONEViewVISIBLE = 0;
        String mobileSummary = null;
        int searchToggleVisibility = 0;
        int searchFocusClearIconViewVisibilityViewGONEViewVISIBLE = 0;
        int emptyStateHeaderViewVisibilityViewGONEViewVISIBLE = 0;
        String emptyText = null;
        // 0x3fff covers bits 0x1 through 0x2000.
        if ((dirtyFlags & 0x3fffl) != 0) {


                // Each mask is 0x2000 | 0x1 plus the property's own bit. For example, 0x2021 =
                // 0x2000 + 0x20 + 0x1, so emailTriState is reread on invalidateAll, on a new
                // model, or on field 25.
                if (((dirtyFlags & 0x2021l) != 0) && (viewModel != null)) {
                    // read viewModel.emailTriState
                    emailTriState = viewModel.getEmailTriState();
                }
                if (((dirtyFlags & 0x2011l) != 0) && (viewModel != null)) {
                    // read viewModel.emailSummary
                    emailSummary = viewModel.getEmailSummary();
                }
                // Listener instances are created once and reused. A new model only rebinds them,
                // so repeated passes do not allocate.
                if (((dirtyFlags & 0x2001l) != 0) && (viewModel != null)) {
                    // read viewModel::onClearSearchClicked
                    androidViewViewOnClickListenerOnClickSearchClicked = (searchListener == null) ? (searchListener = new SearchClickListener()) : searchListener;
                    // bind returns null when the model is null, so the views then get a null click
                    // listener instead of one that would call into a null model.
                    androidViewViewOnClickListenerOnClickSearchClicked = androidViewViewOnClickListenerOnClickSearchClicked.bind(viewModel);
                    // read viewModel::onBackClicked
                    androidViewViewOnClickListenerOnClickBackClicked = (backListener == null) ? (backListener = new BackClickListener()) : backListener;
                    androidViewViewOnClickListenerOnClickBackClicked = androidViewViewOnClickListenerOnClickBackClicked.bind(viewModel);
                    // read viewModel::onMobileSettingsClicked
                    androidViewViewOnClickListenerOnClickMobileSettingsClicked = (mobileUsersListener == null) ? (mobileUsersListener = new MobileUsersClickListener()) : mobileUsersListener;
                    androidViewViewOnClickListenerOnClickMobileSettingsClicked = androidViewViewOnClickListenerOnClickMobileSettingsClicked.bind(viewModel);
                    // read viewModel::onMobileTriStateClicked
                    androidViewViewOnClickListenerOnClickMobileTriStateClicked = (emailUsersListener == null) ? (emailUsersListener = new EmailUsersClickListener()) : emailUsersListener;
                    androidViewViewOnClickListenerOnClickMobileTriStateClicked = androidViewViewOnClickListenerOnClickMobileTriStateClicked.bind(viewModel);
                    // read viewModel::onEmailSettingsClicked
                    androidViewViewOnClickListenerOnClickEmailSettingsClicked = (descriptionLinkListener == null) ? (descriptionLinkListener = new DescriptionLinkClickListener()) : descriptionLinkListener;
                    androidViewViewOnClickListenerOnClickEmailSettingsClicked = androidViewViewOnClickListenerOnClickEmailSettingsClicked.bind(viewModel);
                    // read viewModel::onEmailTriStateClicked
                    androidViewViewOnClickListenerOnClickEmailTriStateClicked = (descriptionHeaderListener == null) ? (descriptionHeaderListener = new DescriptionHeaderClickListener()) : descriptionHeaderListener;
                    androidViewViewOnClickListenerOnClickEmailTriStateClicked = androidViewViewOnClickListenerOnClickEmailTriStateClicked.bind(viewModel);
                    // read viewModel::onSaveClicked
                    androidViewViewOnClickListenerOnClickSaveClicked = (saveListener == null) ? (saveListener = new SaveClickListener()) : saveListener;
                    androidViewViewOnClickListenerOnClickSaveClicked = androidViewViewOnClickListenerOnClickSaveClicked.bind(viewModel);
                    // read viewModel::onSearchToggled
                    androidViewViewOnClickListenerOnSearchToggled = (applyChangesListener == null) ? (applyChangesListener = new ApplyChangesClickListener()) : applyChangesListener;
                    androidViewViewOnClickListenerOnSearchToggled = androidViewViewOnClickListenerOnSearchToggled.bind(viewModel);
                }
                // Of the single-property bits, only 0x800 rereads the search text.
                if (((dirtyFlags & 0x2801l) != 0) && (viewModel != null)) {
                    // read viewModel.search
                    description = viewModel.getSearch();
                }
                if (((dirtyFlags & 0x2201l) != 0) && (viewModel != null)) {
                    // read viewModel.emptyStateVisibility
                    emptyStateHeaderViewVisibilityViewGONEViewVISIBLE = viewModel.getEmptyStateVisibility();
                }
                if (((dirtyFlags & 0x2401l) != 0) && (viewModel != null)) {
                    // read viewModel.searchToggleVisibility
                    searchToggleVisibility = viewModel.getSearchToggleVisibility();
                }
                if (((dirtyFlags & 0x2081l) != 0) && (viewModel != null)) {
                    // read viewModel.unsubscribedCountVisibility
                    descriptionViewVisibilityViewGONEViewVISIBLE = viewModel.getUnsubscribedCountVisibility();
                }
                if (((dirtyFlags & 0x2101l) != 0) && (viewModel != null)) {
                    // read viewModel.searchBarVisibility
                    searchBarFrameViewVisibilityViewGONEViewVISIBLE = viewModel.getSearchBarVisibility();
                }
                if (((dirtyFlags & 0x2041l) != 0) && (viewModel != null)) {
                    // read viewModel.unsubscribedMessage
                    emptyText = viewModel.getUnsubscribedMessage();
                }
                if (((dirtyFlags & 0x2009l) != 0) && (viewModel != null)) {
                    // read viewModel.mobileTriState
                    mobileTriState = viewModel.getMobileTriState();
                }
                // This can hide rootLayout, the slot-1 view exposed by the superclass. The layout
                // root at slot 0 is a different view that this class never changes.
                if (((dirtyFlags & 0x2003l) != 0) && (viewModel != null)) {
                    // read viewModel.applyChangesVisibility
                    applyChangesVisibility = viewModel.getApplyChangesVisibility();
                }
                if (((dirtyFlags & 0x2005l) != 0) && (viewModel != null)) {
                    // read viewModel.mobileSummary
                    mobileSummary = viewModel.getMobileSummary();
                }
                // 0x1000 is the bit from field 68, so this mask is 0x2000 + 0x1000 + 0x1.
                if (((dirtyFlags & 0x3001l) != 0) && (viewModel != null)) {
                    // read viewModel.searchFocusVisibility
                    searchFocusClearIconViewVisibilityViewGONEViewVISIBLE = viewModel.getSearchFocusVisibility();
                }
        }
        // Listeners depend only on which model is bound, so they are reset on a new model or
        // invalidateAll, never on single property changes.
        if ((dirtyFlags & 0x2001l) != 0) {
            // Wiring: saveButton calls onSaveClicked, closeIcon calls onClearSearchClicked,
            // firstToggle calls onEmailTriStateClicked, titleText calls onEmailSettingsClicked,
            // headerTextView calls onCancelClicked, subtitleText calls onMobileSettingsClicked and
            // secondToggle calls onMobileTriStateClicked.
            this.saveButton.setOnClickListener(androidViewViewOnClickListenerOnClickSaveClicked);
            this.closeIcon.setOnClickListener(androidViewViewOnClickListenerOnClickSearchClicked);
            this.firstToggle.setOnClickListener(androidViewViewOnClickListenerOnClickEmailTriStateClicked);
            this.titleText.setOnClickListener(androidViewViewOnClickListenerOnClickEmailSettingsClicked);
            this.headerTextView.setOnClickListener(androidViewViewOnClickListenerOnClickBackClicked);
            this.subtitleText.setOnClickListener(androidViewViewOnClickListenerOnClickMobileSettingsClicked);
            this.secondToggle.setOnClickListener(androidViewViewOnClickListenerOnClickMobileTriStateClicked);
            // The search frame and the info icon share one listener, and both call
            // onSearchToggled.
            this.frame.setOnClickListener(androidViewViewOnClickListenerOnSearchToggled);
            this.infoIcon.setOnClickListener(androidViewViewOnClickListenerOnSearchToggled);
        }
        // Each setter below is gated by exactly the same mask as the read that fills its local. If
        // the two masks differed, a pass could push the default 0 (VISIBLE) or null over the
        // view's current state.
        if ((dirtyFlags & 0x2003l) != 0) {
            this.rootLayout.setVisibility(applyChangesVisibility);
        }
        if ((dirtyFlags & 0x3001l) != 0) {
            this.closeIcon.setVisibility(searchFocusClearIconViewVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2021l) != 0) {
            // firstToggle shows the email tri-state and secondToggle shows the mobile one.
            this.firstToggle.setState(emailTriState);
        }
        if ((dirtyFlags & 0x2011l) != 0) {
            TextViewBindingAdapter.setText(this.titleText, emailSummary);
        }
        if ((dirtyFlags & 0x2005l) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, mobileSummary);
        }
        if ((dirtyFlags & 0x2009l) != 0) {
            this.secondToggle.setState(mobileTriState);
        }
        if ((dirtyFlags & 0x2101l) != 0) {
            this.frame.setVisibility(searchBarFrameViewVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2401l) != 0) {
            this.infoIcon.setVisibility(searchToggleVisibility);
        }
        // The search text is pushed before the watcher is attached in the same pass. On the first
        // bind, setting the text therefore cannot fire descriptionListener.
        if ((dirtyFlags & 0x2801l) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, description);
        }
        // Attached only on invalidateAll. The watcher reads this.viewModel when the text changes,
        // so swapping the model does not need it reattached.
        if ((dirtyFlags & 0x2000l) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, descriptionListener);
        }
        if ((dirtyFlags & 0x2201l) != 0) {
            // header's visibility comes from getEmptyStateVisibility, not from a property named
            // after the header.
            this.header.setVisibility(emptyStateHeaderViewVisibilityViewGONEViewVISIBLE);
        }
        // The empty text's content and its visibility follow separate properties (0x40 and 0x80),
        // so either can change without the other.
        if ((dirtyFlags & 0x2041l) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, emptyText);
        }
        if ((dirtyFlags & 0x2081l) != 0) {
            this.emptyText.setVisibility(descriptionViewVisibilityViewGONEViewVISIBLE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2000 is enough to refresh every view, because every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x2000l;
        }
        // Assigning the mask instead of OR-ing drops any other pending bits. That loses nothing,
        // because 0x2000 is in every mask.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Any other slot is ignored.
        switch (localFieldId) {
            case 0:
                // The cast holds because slot 0 is registered only through setItem, which takes a
                // MobileAndEmailUserSettings.
                return setDirtyFlag((MobileAndEmailUserSettings) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable other than 421 is refused, and the false return lets the caller know it was
        // not set.
        if (BR.viewModel == variableId) {
            // A non-null variable of another type throws ClassCastException here instead of
            // returning false. A null variable passes the cast and unbinds the model.
            setItem((MobileAndEmailUserSettings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The click listener classes below share one pattern: bind stores the model and returns
     * itself, or null when the model is null. Each class name differs from the model method it
     * calls, and the dispatch follows the method, not the name.
     */
    public static class DescriptionLinkClickListener implements android.view.View.OnClickListener {
        /**
         * Holds the model for clicks on titleText. It is overwritten on every bind, including with
         * null.
         */
        private MobileAndEmailUserSettings value;

        public DescriptionLinkClickListener bind(MobileAndEmailUserSettings value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // value is non-null here because bind hands out this listener only for a non-null
            // model.
            value.onEmailSettingsClicked(view);
        }
    }

    /**
     * Attached to firstToggle and calls onEmailTriStateClicked.
     */
    public static class DescriptionHeaderClickListener implements android.view.View.OnClickListener {
        private MobileAndEmailUserSettings value;

        public DescriptionHeaderClickListener bind(MobileAndEmailUserSettings value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.onEmailTriStateClicked(view);
        }
    }

    /**
     * Attached to saveButton.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener {
        private MobileAndEmailUserSettings value;

        public SaveClickListener bind(MobileAndEmailUserSettings value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.onSaveClicked(view);
        }
    }

    /**
     * One instance serves both frame and infoIcon, so rebinding it changes the target for both
     * views at once.
     */
    public static class ApplyChangesClickListener implements android.view.View.OnClickListener {
        private MobileAndEmailUserSettings value;

        public ApplyChangesClickListener bind(MobileAndEmailUserSettings value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.onSearchToggled(view);
        }
    }

    /**
     * Attached to closeIcon and calls onClearSearchClicked.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener {
        private MobileAndEmailUserSettings value;

        public SearchClickListener bind(MobileAndEmailUserSettings value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.onClearSearchClicked(view);
        }
    }

    /**
     * Attached to headerTextView and calls onCancelClicked.
     */
    public static class BackClickListener implements android.view.View.OnClickListener {
        private MobileAndEmailUserSettings value;

        public BackClickListener bind(MobileAndEmailUserSettings value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.onCancelClicked(view);
        }
    }

    /**
     * Attached to subtitleText and calls onMobileSettingsClicked.
     */
    public static class MobileUsersClickListener implements android.view.View.OnClickListener {
        private MobileAndEmailUserSettings value;

        public MobileUsersClickListener bind(MobileAndEmailUserSettings value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.onMobileSettingsClicked(view);
        }
    }

    /**
     * Attached to secondToggle and calls onMobileTriStateClicked.
     */
    public static class EmailUsersClickListener implements android.view.View.OnClickListener {
        private MobileAndEmailUserSettings value;

        public EmailUsersClickListener bind(MobileAndEmailUserSettings value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.onMobileTriStateClicked(view);
        }
    }
}

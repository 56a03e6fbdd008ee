/*
 * Connects one NotificationsAdminReportsViewModel to the admin reports views and keeps them in
 * step with it. The constructor locates views by slot index, hands them to the base class and
 * calls invalidateAll. After that, setReports and the model's property notifications only set bits
 * in mDirtyFlags and schedule a rebind; the notifications arrive through onFieldChange and
 * onChangeReports. executeBindings then takes the flags under the lock, calls only the getters
 * whose bits are set and writes just the matching views. Clicks go through five reusable listener
 * stubs, each forwarding to one model method.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ExpansionHeader;
import com.drararo.streamline3admin.common.views.ExpansionLayout;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.common.views.TriStateView;
import com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsViewModel;

/**
 * Binds NotificationsAdminReportsViewModel to the admin reports screen. Each bit of mDirtyFlags
 * marks one input as stale, and executeBindings touches only the views fed by stale bits.
 */
public class NotificationsAdminReportsBindingImpl extends NotificationsAdminReportsBinding {

    /**
     * Null tells mapBindings that there are no included layouts to turn into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression go in slots 9 to 24. Slots 0 to 8 are
        // views that carry expressions and are located by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.nestedScrollView, 10);
        sViewsWithIds.put(R.id.headerLayout, 11);
        sViewsWithIds.put(R.id.expansionHeaderLayout, 12);
        sViewsWithIds.put(R.id.expansionHeaderLink, 13);
        sViewsWithIds.put(R.id.expansionHeaderIndicator, 14);
        sViewsWithIds.put(R.id.expansionContentLayout, 15);
        sViewsWithIds.put(R.id.descriptionTextView, 16);
        sViewsWithIds.put(R.id.controlsLayout, 17);
        sViewsWithIds.put(R.id.sendOptionsSpinnerContainer, 18);
        // Slot 19 is what the base class exposes as periodSpinner.
        sViewsWithIds.put(R.id.sendOptionsSpinner, 19);
        sViewsWithIds.put(R.id.applyChangesLabel, 20);
        sViewsWithIds.put(R.id.inputChangesLayout, 21);
        sViewsWithIds.put(R.id.inputChangesLabel, 22);
        // Slot 23 becomes reportList and slot 24 becomes progress in the base class.
        sViewsWithIds.put(R.id.adminsUsersList, 23);
        sViewsWithIds.put(R.id.progressOverlay, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private NotificationsAdminReportsBindingImpl.EmailTriStateClickListener mEmailTriStateClickListener;
    private NotificationsAdminReportsBindingImpl.SendNowClickListener mSendNowClickListener;
    private NotificationsAdminReportsBindingImpl.PreviewClickListener mPreviewClickListener;
    private NotificationsAdminReportsBindingImpl.ApplyChangesClickListener mApplyChangesClickListener;
    private NotificationsAdminReportsBindingImpl.SaveClickListener mSaveClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows this to the
     * full-rebind bit 0x40.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point once the layout is inflated. mapBindings walks root and fills an array in
     * which tagged views land at their tag index and id-only views land at the slot given by
     * sViewsWithIds.
     */
    public NotificationsAdminReportsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count for indices 0 to 24. It must stay one above the highest index used
        // in sViewsWithIds and in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot goes to one base-class parameter. For example, bindings[4] becomes sendButton,
     * bindings[1] becomes resetButton, bindings[6] becomes stateView and bindings[8] becomes
     * divider. A cast throws ClassCastException if the layout puts a different view type in a
     * slot.
     */
    private NotificationsAdminReportsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects. It must cover local field id 0, which
        // setReports registers.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[23]
            , (Button) bindings[4]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[17]
            , (TextView) bindings[16]
            , (ExpansionLayout) bindings[15]
            , (ImageView) bindings[14]
            , (ExpansionHeader) bindings[12]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[9]
            , (TextView) bindings[22]
            , (ConstraintLayout) bindings[21]
            , (NestedScrollView) bindings[10]
            , (ProgressOverlay) bindings[24]
            , (TriStateView) bindings[6]
            , (TextView) bindings[5]
            , (Button) bindings[1]
            , (Spinner) bindings[19]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[7]
            , (View) bindings[8]
            );
        // These views were located through their layout tags. Clearing the tags leaves them free
        // for other use.
        this.sendButton.setTag(null);
        this.content.setTag(null);
        this.titleText.setTag(null);
        // Slot 0 is the root ConstraintLayout. It is kept only in this class, not in the base
        // class, and needs only its tag cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateView.setTag(null);
        this.summaryText.setTag(null);
        this.resetButton.setTag(null);
        this.emptyText.setTag(null);
        this.divider.setTag(null);
        // Tags the root view with this binding so the data binding library can find the binding
        // again from the view.
        setRootTag(root);
        // Without this the first pass would bind nothing until a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters, property callbacks and executeBindings all
        // read or write, possibly from different threads.
        synchronized(this) {
                // Assigning is enough here because every mask in executeBindings includes 0x40, so
                // a full rebind reads and writes every value.
                mDirtyFlags = 0x40L;
        }
        // requestRebind schedules executeBindings for a later frame instead of running it now.
        // Several changes in a row are therefore folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first pass clears the flags, and true again
            // after any setter call or relevant property change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells the caller that this binding has no variable with the given id.
        boolean variableSet = true;
        // 421 is the id of the bound view model variable
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for an object of another type. Null passes
            // through and unbinds the model.
            setReports((NotificationsAdminReportsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReports(@Nullable NotificationsAdminReportsViewModel Reports) {
        // Registers the model at local field id 0, so its property notifications arrive in
        // onFieldChange. Passing null unregisters the previous model.
        updateRegistration(0, Reports);
        // The field is written outside the lock. executeBindings reads it once into a local, so
        // one pass always works against a single model.
        this.mReports = Reports;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model refreshes every
            // view and rebinds every listener.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 421 changed. requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, which matches the count of 1 given to the base constructor.
        // Any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeReports((NotificationsAdminReportsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property ids map to dirty bits: 0 sets 0x1 (all properties), 33 sets 0x2, 310 sets 0x4, 307
     * sets 0x8, 398 sets 0x10, 399 sets 0x20. Returning false for any other id means no rebind is
     * scheduled.
     */
    private boolean onChangeReports(NotificationsAdminReportsViewModel Reports, int fieldId) {
        // field id 0 means that all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind; setting the bit alone would
            // leave the views stale until some other change.
            return true;
        }
        else if (fieldId == BR.applyChangesVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.reportFrequency) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.reportEmailAllChecked) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.unsubscribedMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.unsubscribedMessageVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Unlisted properties are ignored. A newly bound getter needs its own bit here and a
        // matching mask in executeBindings.
        return false;
    }

    @Override
    protected void executeBindings() {
        // executeBindings runs on the thread the library schedules it on, after one or more dirty
        // bits have been set.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives mid-pass then
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at the value that a null model should produce, because the branches
        // below overwrite it only when the model is present and its bit is dirty. Locals whose
        // mask does not match keep the default but are never written, since the write blocks test
        // the same masks.
        int reportsApplyChangesVisibility = 0;
        int reportsUnsubscribedVisibility = 0;
        java.lang.String reportsScheduleText = null;
        TriState reportsEmailTriState = null;
        java.lang.String reportsUnsubscribedMessage = null;
        com.drararo.streamline3admin.features.settings.notifications.admins.reports.NotificationsAdminReportsViewModel reports = mReports;
        NotificationsAdminReportsBindingImpl.EmailTriStateClickListener reportsOnEmailTriStateClickListener = null;
        NotificationsAdminReportsBindingImpl.SendNowClickListener reportsOnSendNowClickListener = null;
        NotificationsAdminReportsBindingImpl.PreviewClickListener reportsOnPreviewClickListener = null;
        NotificationsAdminReportsBindingImpl.ApplyChangesClickListener reportsOnApplyChangesClickListener = null;
        NotificationsAdminReportsBindingImpl.SaveClickListener reportsOnSaveClickListener = null;

        // 0x7f is the union of all seven bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the value's own bit plus 0x1 and 0x40. For example, property 310 sets
            // 0x4, and 0x4 matches only 0x45, so only the schedule text is re-read and applied.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With a null model the locals keep their defaults: visibility 0
                    // (View.VISIBLE), null text and state, and null listeners.
                    if (reports != null) {
                        // read reports.unsubscribedVisibility
                        reportsUnsubscribedVisibility = reports.getUnsubscribedVisibility();
                    }
            }
            // 0x51 is 0x10 plus 0x1 and 0x40, so a message change re-reads the text without
            // touching visibility.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (reports != null) {
                        // read reports.unsubscribedMessage
                        reportsUnsubscribedMessage = reports.getUnsubscribedMessage();
                    }
            }
            // 0x43 means bit 0x2 on its own updates only the visibility of content.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (reports != null) {
                        // read reports.applyChangesVisibility
                        reportsApplyChangesVisibility = reports.getApplyChangesVisibility();
                    }
            }
            // An email-all-checked notification sets 0x8, which matches 0x49 here and re-reads the
            // tri-state shown by stateView.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (reports != null) {
                        // read reports.emailTriState
                        reportsEmailTriState = reports.getEmailTriState();
                    }
            }
            // A report frequency notification sets 0x4, so a frequency change refreshes the
            // schedule text written into summaryText.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (reports != null) {
                        // read reports.scheduleText
                        reportsScheduleText = reports.getScheduleText();
                    }
            }
            // Listeners are rebuilt only when the model is swapped or fully invalidated, because
            // property changes cannot change which model handles a click. Each stub instance is
            // reused, and only its target is replaced.
            if ((dirtyFlags & 0x41L) != 0) {

                    // Each stub is created on first use and then kept in its field, so later
                    // passes only retarget it with setValue.
                    if (reports != null) {
                        // read reports::onSaveClick
                        reportsOnSaveClickListener = (((mSaveClickListener == null) ? (mSaveClickListener = new NotificationsAdminReportsBindingImpl.SaveClickListener()) : mSaveClickListener).setValue(reports));
                        // read reports::onApplyChangesClick
                        reportsOnApplyChangesClickListener = (((mApplyChangesClickListener == null) ? (mApplyChangesClickListener = new NotificationsAdminReportsBindingImpl.ApplyChangesClickListener()) : mApplyChangesClickListener).setValue(reports));
                        // read reports::onPreviewClick
                        reportsOnPreviewClickListener = (((mPreviewClickListener == null) ? (mPreviewClickListener = new NotificationsAdminReportsBindingImpl.PreviewClickListener()) : mPreviewClickListener).setValue(reports));
                        // read reports::onSendNowClick
                        reportsOnSendNowClickListener = (((mSendNowClickListener == null) ? (mSendNowClickListener = new NotificationsAdminReportsBindingImpl.SendNowClickListener()) : mSendNowClickListener).setValue(reports));
                        // read reports::onEmailTriStateClick
                        reportsOnEmailTriStateClickListener = (((mEmailTriStateClickListener == null) ? (mEmailTriStateClickListener = new NotificationsAdminReportsBindingImpl.EmailTriStateClickListener()) : mEmailTriStateClickListener).setValue(reports));
                    }
            }
        }
        // When the model is null these are null, which removes click handling from the views.
        if ((dirtyFlags & 0x41L) != 0) {

            // The pairing is fixed here. sendButton calls onSaveClick, titleText calls
            // onApplyChangesClick, stateView calls onEmailTriStateClick, summaryText calls
            // onPreviewClick and resetButton calls onSendNowClick.
            this.sendButton.setOnClickListener(reportsOnSaveClickListener);
            this.titleText.setOnClickListener(reportsOnApplyChangesClickListener);
            this.stateView.setOnClickListener(reportsOnEmailTriStateClickListener);
            this.summaryText.setOnClickListener(reportsOnPreviewClickListener);
            this.resetButton.setOnClickListener(reportsOnSendNowClickListener);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // The int from getApplyChangesVisibility goes straight to setVisibility, so the model
            // must supply View.VISIBLE, View.INVISIBLE or View.GONE.
            this.content.setVisibility(reportsApplyChangesVisibility);
        }
        // A null model passes a null TriState to setState.
        if ((dirtyFlags & 0x49L) != 0) {

            this.stateView.setState(reportsEmailTriState);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so repeated passes do not reset unchanged text.
            TextViewBindingAdapter.setText(this.summaryText, reportsScheduleText);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // With a null model the message is null, and emptyText is cleared.
            TextViewBindingAdapter.setText(this.emptyText, reportsUnsubscribedMessage);
        }
        // For example, an unsubscribed-message-visibility notification sets only 0x20. That bit
        // matches 0x61 here and no other mask, so this is the only block that runs in that pass.
        if ((dirtyFlags & 0x61L) != 0) {

            // Both views share one visibility value, so they always show and hide together.
            this.emptyText.setVisibility(reportsUnsubscribedVisibility);
            this.divider.setVisibility(reportsUnsubscribedVisibility);
        }
    }
    // Listener Stub Implementations
    public static class EmailTriStateClickListener implements android.view.View.OnClickListener{
        /**
         * Replaced on every setValue call, including a call with null.
         */
        private NotificationsAdminReportsViewModel value;
        /**
         * Returns null for a null model, so the binding attaches no listener rather than one with
         * no target. This is why onClick never sees a null value.
         */
        public NotificationsAdminReportsBindingImpl.EmailTriStateClickListener setValue(NotificationsAdminReportsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model unchanged. The model is the one set by the most
            // recent pass.
            this.value.onEmailTriStateClick(arg0); 
        }
    }
    /**
     * Same pattern as EmailTriStateClickListener, forwarding clicks to onSendNowClick.
     */
    public static class SendNowClickListener implements android.view.View.OnClickListener{
        /**
         * Each stub keeps its own model reference, but within one pass all five are given the same
         * model.
         */
        private NotificationsAdminReportsViewModel value;
        public NotificationsAdminReportsBindingImpl.SendNowClickListener setValue(NotificationsAdminReportsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Fires for resetButton, the view that receives this stub in executeBindings.
            this.value.onSendNowClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onPreviewClick.
     */
    public static class PreviewClickListener implements android.view.View.OnClickListener{
        private NotificationsAdminReportsViewModel value;
        public NotificationsAdminReportsBindingImpl.PreviewClickListener setValue(NotificationsAdminReportsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Fires for summaryText.
            this.value.onPreviewClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onApplyChangesClick.
     */
    public static class ApplyChangesClickListener implements android.view.View.OnClickListener{
        private NotificationsAdminReportsViewModel value;
        public NotificationsAdminReportsBindingImpl.ApplyChangesClickListener setValue(NotificationsAdminReportsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Fires for titleText.
            this.value.onApplyChangesClick(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onSaveClick.
     */
    public static class SaveClickListener implements android.view.View.OnClickListener{
        private NotificationsAdminReportsViewModel value;
        public NotificationsAdminReportsBindingImpl.SaveClickListener setValue(NotificationsAdminReportsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Fires for sendButton.
            this.value.onSaveClick(arg0); 
        }
    }
}

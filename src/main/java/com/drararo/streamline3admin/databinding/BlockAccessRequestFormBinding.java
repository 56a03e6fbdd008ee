/*
 * Binds a block-access request form to a BlockWebAccessRequestFormViewModel in both directions.
 * The constructor locates the views in the inflated root, and setAccessRequestForm registers the
 * view model as observed local field 0. The view model's property notifications then reach
 * onFieldChange and set bits in the shared dirtyFlags mask. executeBindings later takes and clears
 * that mask under the instance lock and rewrites only the views whose bits are set. It also
 * attaches listener stubs that forward clicks, text edits and checkbox changes to the view model,
 * while the four InverseBindingListener fields copy edited text back through the view model's
 * setters.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.drararo.streamline3admin.BR;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.ProgressOverlay;
import com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.BlockWebAccessRequestFormViewModel;

public class BlockAccessRequestFormBinding extends AccessRequestFormBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at slots 11
        // to 13, after the tagged views at slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.requestFormScrollView, 11);
        sViewsWithIds.put(R.id.reasonForBlockInputLayout, 12);
        sViewsWithIds.put(R.id.progressOverlay, 13);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * The root layout and submit button are held here rather than in the base class, which
     * receives the other views through its constructor.
     */
    @NonNull
    private final Button submitButton;
    // listeners
    private CompanyRangeClickListener companyRangeClickListener;
    /**
     * Each stub field starts null, is created on the first executeBindings pass that has a view
     * model, and is then reused, with only its view model reference replaced.
     */
    private SelectDeviceClickListener selectDeviceClickListener;
    private CheckedChangeListener checkedChangeListener;
    private DeviceRangeClickListener deviceRangeClickListener;
    private SubmitClickListener submitClickListener;
    private TextChangeListener textChangeListener;
    private GlobalRangeClickListener globalRangeClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener inverseTextListenerE = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs from the text watcher installed in executeBindings after emailInput's text
            // changes; it pushes the current text into the view model and does nothing while no
            // view model is set.
            String emailInputTextString = TextViewBindingAdapter.getTextString(emailInput);
            // The view model field is read once, so the null check and the setter call use the
            // same reference even if setAccessRequestForm swaps it meanwhile.
            BlockWebAccessRequestFormViewModel blockWebAccessRequestFormViewModel = viewModel;
            if (blockWebAccessRequestFormViewModel != null) {
                blockWebAccessRequestFormViewModel.setEmail(emailInputTextString);
            }
        }
    };
    private InverseBindingListener inverseTextListenerH = new InverseBindingListener() {
        @Override
        public void onChange() {
            // commentInput's text goes to setName, the counterpart of executeBindings showing
            // getName in this input.
            String commentInputTextString = TextViewBindingAdapter.getTextString(commentInput);
            BlockWebAccessRequestFormViewModel blockWebAccessRequestFormViewModel = viewModel;
            if (blockWebAccessRequestFormViewModel != null) {
                blockWebAccessRequestFormViewModel.setName(commentInputTextString);
            }
        }
    };
    private InverseBindingListener inverseTextListenerL = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The reason text goes to setReasonForBlock, the counterpart of the getReasonForBlock
            // read under mask 0x441.
            String reasonForBlockInputTextString = TextViewBindingAdapter.getTextString(reasonForBlockInput);
            BlockWebAccessRequestFormViewModel blockWebAccessRequestFormViewModel = viewModel;
            if (blockWebAccessRequestFormViewModel != null) {
                blockWebAccessRequestFormViewModel.setReasonForBlock(reasonForBlockInputTextString);
            }
        }
    };
    private InverseBindingListener inverseTextListenerN = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The URL text goes to setUrlToBlock, the counterpart of the getUrlToBlock read under
            // mask 0x403.
            String urlToBlockInputTextString = TextViewBindingAdapter.getTextString(urlToBlockInput);
            BlockWebAccessRequestFormViewModel blockWebAccessRequestFormViewModel = viewModel;
            if (blockWebAccessRequestFormViewModel != null) {
                blockWebAccessRequestFormViewModel.setUrlToBlock(urlToBlockInputTextString);
            }
        }
    };
    // internal
    private long dirtyFlags = -1L;
    /**
     * mapBindings walks the root and returns a 14-slot array, with tagged views at 0 to 10 and the
     * id-only views from sViewsWithIds at 11 to 13; the private constructor unpacks it by index.
     */
    public BlockAccessRequestFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BlockAccessRequestFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single
        // updateRegistration(0, …) in setAccessRequestForm. Each cast must match the view type in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (CheckedTextView) bindings[2]
                , (TextInputEditText) bindings[8]
                , (CheckedTextView) bindings[3]
                , (CheckedTextView) bindings[5]
                , (TextInputEditText) bindings[7]
                , (CheckBox) bindings[9]
                , (ProgressOverlay) bindings[13]
                , (CheckedTextView) bindings[4]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[12]
                , (ScrollView) bindings[11]
                , (TextInputEditText) bindings[1]);
        // Each view's tag is reset to null once the view has been located, since the tags served
        // only to find the views.
        this.companyRangeOption.setTag(null);
        this.emailInput.setTag(null);
        this.globalRangeOption.setTag(null);
        this.blockOption.setTag(null);
        // Slot 0 is the layout's root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[10];
        this.submitButton.setTag(null);
        this.commentInput.setTag(null);
        this.notifyByEmailCheckBox.setTag(null);
        this.selectDeviceOption.setTag(null);
        this.reasonForBlockInput.setTag(null);
        this.urlToBlockInput.setTag(null);
        // The binding is attached to the root first, then a full bind is requested. This comes
        // after every view field is assigned, because executeBindings touches all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-invalidation bit and is part of every mask in executeBindings,
                // so the next pass rewrites every view. Overwriting rather than OR-ing loses
                // nothing, since 0x400 already covers bit 0x1 (new view model or BR._all) and bits
                // 0x2 to 0x200 (single properties).
                dirtyFlags = 0x400L;
        }
        // Only schedules executeBindings; no view is touched here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction onward until a pass clears the mask, because the field starts
            // at -1 and the constructor sets 0x400.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setAccessRequestForm((BlockWebAccessRequestFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessRequestForm(@Nullable BlockWebAccessRequestFormViewModel accessRequestForm) {
        // The previous view model stops being observed and this one is observed as local field 0,
        // so its property notifications arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, accessRequestForm);
        this.viewModel = accessRequestForm;
        synchronized(this) {
            // 0x1 appears in every mask, so a new view model refreshes every view and rebuilds
            // every listener on the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered; returning false tells the caller that no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onFormFieldChanged((BlockWebAccessRequestFormViewModel) object, fieldId);
        }
        return false;
    }
    // field ids are the generated BR property ids; each one marks its own dirty bit
    private boolean onFormFieldChanged(BlockWebAccessRequestFormViewModel object, int fieldId) {
        // BR._all means any property may have changed, so it reuses bit 0x1 and the whole form is
        // refreshed, just as for a new view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.urlToBlock) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.companyChecked) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.globalChecked) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.deviceChecked) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.selectedDeviceName) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.reasonForBlock) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.confirmationRequestEnabled) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids not listed above return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. A notification arriving while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BlockWebAccessRequestFormViewModel viewModel = this.viewModel;
        // These defaults stay in place when the view model is null, so the views are cleared and
        // every listener is removed rather than kept from the old model.
        boolean companyRange = false;
        boolean submitEnabled = false;
        String urlToBlock = null;
        String email = null;
        String deviceRangeText = null;
        String comment = null;
        boolean deviceRange = false;
        boolean globalRange = false;
        boolean notifyByEmail = false;
        String reasonForBlock = null;
        CompanyRangeClickListener onCompanyRangeClick = null;
        SelectDeviceClickListener onSelectDeviceClick = null;
        CheckedChangeListener onNotifyCheckedChange = null;
        DeviceRangeClickListener onDeviceRangeClick = null;
        SubmitClickListener onSubmitClick = null;
        TextChangeListener onTextChange = null;
        GlobalRangeClickListener onGlobalRangeClick = null;

        // 0x7ff covers all eleven bits, from 0x1 to 0x400, so view model reads are skipped only
        // when nothing is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Listeners depend on the view model object rather than on any one property, so they
            // are rebuilt only on full invalidation or replacement (0x401). notifyByEmail has no
            // bit of its own, so the checkbox picks up its value only on these passes.
            if ((dirtyFlags & 0x401L) != 0 && viewModel != null) {
                // listener stubs are created once and rebound to the current view model
                if (companyRangeClickListener == null) {
                    companyRangeClickListener = new CompanyRangeClickListener();
                }
                onCompanyRangeClick = companyRangeClickListener.setViewModel(viewModel);
                if (selectDeviceClickListener == null) {
                    selectDeviceClickListener = new SelectDeviceClickListener();
                }
                onSelectDeviceClick = selectDeviceClickListener.setViewModel(viewModel);
                if (checkedChangeListener == null) {
                    checkedChangeListener = new CheckedChangeListener();
                }
                onNotifyCheckedChange = checkedChangeListener.setViewModel(viewModel);
                if (deviceRangeClickListener == null) {
                    deviceRangeClickListener = new DeviceRangeClickListener();
                }
                onDeviceRangeClick = deviceRangeClickListener.setViewModel(viewModel);
                if (submitClickListener == null) {
                    submitClickListener = new SubmitClickListener();
                }
                onSubmitClick = submitClickListener.setViewModel(viewModel);
                if (textChangeListener == null) {
                    textChangeListener = new TextChangeListener();
                }
                onTextChange = textChangeListener.setViewModel(viewModel);
                if (globalRangeClickListener == null) {
                    globalRangeClickListener = new GlobalRangeClickListener();
                }
                onGlobalRangeClick = globalRangeClickListener.setViewModel(viewModel);
                // read viewModel.state.notifyByEmailEnabled: the box shows what will be sent
                notifyByEmail = viewModel.getState().isNotifyByEmailEnabled();
            }
            // Example: a companyChecked notification sets 0x4. 0x4 & 0x405 is non-zero, so this
            // read runs, while 0x4 & 0x401 is zero, so the listeners are not rebuilt; below, only
            // companyRangeOption.setChecked runs.
            if ((dirtyFlags & 0x405L) != 0 && viewModel != null) {
                // read viewModel.companyRange
                companyRange = viewModel.isCompanyRange();
            }
            if ((dirtyFlags & 0x601L) != 0 && viewModel != null) {
                // read viewModel.submitEnabled
                submitEnabled = viewModel.isSubmitEnabled();
            }
            if ((dirtyFlags & 0x403L) != 0 && viewModel != null) {
                // read viewModel.urlToBlock
                urlToBlock = viewModel.getUrlToBlock();
            }
            if ((dirtyFlags & 0x501L) != 0 && viewModel != null) {
                // read viewModel.email
                email = viewModel.getEmail();
            }
            // Shown as blockOption's text under mask 0x421, whose 0x20 bit is set for
            // BR.selectedDeviceName.
            if ((dirtyFlags & 0x421L) != 0 && viewModel != null) {
                // read viewModel.deviceRangeText
                deviceRangeText = viewModel.getDeviceModel();
            }
            // The same value that inverseTextListenerH writes back through setName.
            if ((dirtyFlags & 0x481L) != 0 && viewModel != null) {
                // read viewModel.comment
                comment = viewModel.getName();
            }
            if ((dirtyFlags & 0x411L) != 0 && viewModel != null) {
                // read viewModel.deviceRange
                deviceRange = viewModel.isDeviceRange();
            }
            if ((dirtyFlags & 0x409L) != 0 && viewModel != null) {
                // read viewModel.globalRange
                globalRange = viewModel.isGlobalRange();
            }
            if ((dirtyFlags & 0x441L) != 0 && viewModel != null) {
                // read viewModel.reasonForBlock
                reasonForBlock = viewModel.getReasonForBlock();
            }
        }

        // Each write below uses the same mask as the read that produced its value, so a view is
        // never set from a default that was not read this pass.
        if ((dirtyFlags & 0x405L) != 0) {
            this.companyRangeOption.setChecked(companyRange);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            this.companyRangeOption.setOnClickListener(onCompanyRangeClick);
            // The watcher calls onTextChange on each edit and then the inverse listener, which
            // pushes the text to the view model. All four inputs share the one TextChangeListener
            // stub.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, onTextChange, null, inverseTextListenerE);
            this.globalRangeOption.setOnClickListener(onGlobalRangeClick);
            this.blockOption.setOnClickListener(onDeviceRangeClick);
            this.submitButton.setOnClickListener(onSubmitClick);
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, onTextChange, null, inverseTextListenerH);
            // CompoundButtonBindingAdapter.setChecked changes the box only when the value differs,
            // so a rebind does not toggle it needlessly.
            CompoundButtonBindingAdapter.setChecked(this.notifyByEmailCheckBox, notifyByEmail);
            CompoundButtonBindingAdapter.setListeners(this.notifyByEmailCheckBox, onNotifyCheckedChange, null);
            this.selectDeviceOption.setOnClickListener(onSelectDeviceClick);
            TextViewBindingAdapter.setTextWatcher(this.reasonForBlockInput, null, onTextChange, null, inverseTextListenerL);
            TextViewBindingAdapter.setTextWatcher(this.urlToBlockInput, null, onTextChange, null, inverseTextListenerN);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the contents are unchanged, so
            // echoing back text the user just typed leaves the cursor where it is.
            TextViewBindingAdapter.setText(this.emailInput, email);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            this.globalRangeOption.setChecked(globalRange);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            // One bit, 0x10 (BR.deviceChecked), drives the checked state of both blockOption and
            // selectDeviceOption.
            this.blockOption.setChecked(deviceRange);
            this.selectDeviceOption.setChecked(deviceRange);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.blockOption, deviceRangeText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // Changes only on passes covered by 0x601: full invalidation, a new view model, or bit
            // 0x200.
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.commentInput, comment);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.reasonForBlockInput, reasonForBlock);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            TextViewBindingAdapter.setText(this.urlToBlockInput, urlToBlock);
        }
    }
    // Listener Stub Implementations
    public static class GlobalRangeClickListener implements View.OnClickListener {
        private BlockWebAccessRequestFormViewModel viewModel;
        /**
         * Returns null for a null view model, so the caller installs no listener. Otherwise it
         * returns this same instance, so one object serves every pass.
         */
        public GlobalRangeClickListener setViewModel(BlockWebAccessRequestFormViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.viewModel.onGlobalRangeClicked(arg0);
        }
    }
    public static class TextChangeListener implements TextViewBindingAdapter.OnTextChanged {
        private BlockWebAccessRequestFormViewModel viewModel;
        public TextChangeListener setViewModel(BlockWebAccessRequestFormViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Edits in every input reach onUrlTextChanged, not only those in the URL input,
            // because executeBindings installs this single stub on all four text fields.
            this.viewModel.onUrlTextChanged(text, start, before, count);
        }
    }
    public static class SubmitClickListener implements View.OnClickListener {
        private BlockWebAccessRequestFormViewModel viewModel;
        public SubmitClickListener setViewModel(BlockWebAccessRequestFormViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.viewModel.onSubmitClicked(arg0);
        }
    }
    public static class DeviceRangeClickListener implements View.OnClickListener {
        private BlockWebAccessRequestFormViewModel viewModel;
        public DeviceRangeClickListener setViewModel(BlockWebAccessRequestFormViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.viewModel.onDeviceRangeClicked(arg0);
        }
    }
    public static class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private BlockWebAccessRequestFormViewModel viewModel;
        public CheckedChangeListener setViewModel(BlockWebAccessRequestFormViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Forwards the checkbox and its new state; the same stub is attached through
            // CompoundButtonBindingAdapter.setListeners.
            this.viewModel.onNotifyByEmailChanged(buttonView, isChecked);
        }
    }
    public static class SelectDeviceClickListener implements View.OnClickListener {
        private BlockWebAccessRequestFormViewModel viewModel;
        public SelectDeviceClickListener setViewModel(BlockWebAccessRequestFormViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.viewModel.onSelectDeviceClicked(arg0);
        }
    }
    public static class CompanyRangeClickListener implements View.OnClickListener {
        private BlockWebAccessRequestFormViewModel viewModel;
        public CompanyRangeClickListener setViewModel(BlockWebAccessRequestFormViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.viewModel.onCompanyRangeClicked(arg0);
        }
    }
}

/*
 * Keeps the account-logo views in step with an AccountLogoEditViewModel by using a seven-bit dirty
 * mask. handleFieldChange turns each property notification into one bit, setViewModel moves the
 * observer and sets 0x1, and invalidateAll forces 0x40. executeBindings then snapshots the bits
 * and reads only the model getters whose masks match. It pushes the results into logoImage,
 * nameText, actionButton, editImage and titleText. Three reusable click-listener classes forward
 * clicks from those views to the current model.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditViewModel;

/**
 * Binds an AccountLogoEditViewModel into the account-logo screen. Bit 0x1 means the model was
 * replaced or field 0 fired. Bits 0x2 to 0x20 track one property each, and 0x40 forces a full
 * rebind.
 */
public class AccountLogoBindingImpl extends AccountLogoBinding {

    /**
     * Null because no other binding layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();

    static {
        // These views have no bindings but still need fields, so they are found by id. Their slots
        // 6 to 17 follow the root and the five tagged views.
        viewIds.put(R.id.topPanel, 6);
        viewIds.put(R.id.accountLogoFileFormatLabel, 7);
        viewIds.put(R.id.accountLogoMaximumSizeLabel, 8);
        viewIds.put(R.id.accountLogoWidthHeightLabel, 9);
        viewIds.put(R.id.topWidthLine, 10);
        viewIds.put(R.id.textView3, 11);
        viewIds.put(R.id.leftHeightLine, 12);
        viewIds.put(R.id.textView4, 13);
        viewIds.put(R.id.viewBackground, 14);
        viewIds.put(R.id.accountLogoNameLabel, 15);
        viewIds.put(R.id.snackbarPanel, 16);
        viewIds.put(R.id.progressOverlay, 17);
    }

    /**
     * Slot 0 of the mapped views. It is stored so that its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * The three listener objects are created lazily on the first pass that has a model and a set
     * 0x41 bit. After that they are reused and re-pointed at the current model.
     */
    private AccountLogoBindingImpl.AddLogoClickListener addLogoListener;
    private AccountLogoBindingImpl.ChangeLogoClickListener changeLogoListener;
    private AccountLogoBindingImpl.RemoveLogoClickListener removeLogoListener;
    /**
     * Every bit is set at first. The constructor's invalidateAll then narrows it to 0x40.
     */
    private long dirtyFlags = -1L;

    public AccountLogoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest slot index, 17, plus one. Slot 0 is the root ScrollView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewIds));
    }

    /**
     * Slots 1 to 5 are the tagged views whose tags are cleared below, and slots 6 to 17 come from
     * viewIds. Each cast and its position must match the superclass constructor, because several
     * neighbouring arguments share a type.
     */
    private AccountLogoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, ((android.widget.TextView) bindings[7]), ((android.widget.ImageView) bindings[1]), ((android.widget.TextView) bindings[8]), ((android.widget.TextView) bindings[3]), ((android.widget.TextView) bindings[15]), ((android.widget.TextView) bindings[9]), ((android.widget.Button) bindings[4]), ((android.widget.ImageView) bindings[2]), ((android.view.View) bindings[12]), ((com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[17]), ((android.widget.TextView) bindings[5]), ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[16]), ((android.widget.TextView) bindings[11]), ((android.widget.TextView) bindings[13]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[6]), ((android.view.View) bindings[10]), ((android.view.View) bindings[14]));

        this.actionButton.setTag(null);
        this.editImage.setTag(null);
        this.logoImage.setTag(null);
        this.nameText.setTag(null);
        this.rootScrollView = ((android.widget.ScrollView) bindings[0]);
        this.rootScrollView.setTag(null);
        this.titleText.setTag(null);
        // invalidateAll runs last, after every field is assigned, so the first pass finds every
        // view in place.
        setRootTag(root);
        invalidateAll();
    }

    // Marks the dirty bit belonging to the changed view-model property
    private boolean handleFieldChange(AccountLogoEditViewModel viewModel, int fieldId) {
        // Field id 0 means every property changed, and it shares bit 0x1 with replacing the model.
        // For example, field 208 sets 0x8, and only mask 0x49 matches it, so only nameText is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.logoDataBase64) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.removeLogoVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.logoName) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.changeLogoButtonText) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.removeLogoEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        // Returning false for any other id tells ViewDataBinding that no rebind is needed.
        return false;
    }

    @Override
    public void setViewModel(@Nullable AccountLogoEditViewModel ViewModel) {
        // Moves the slot-0 observer to the new model. Null drops it.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change under BR.viewModel, the same id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a change made during binding schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the model is null: texts are null, visibility is 0, isLogoSet
        // is false and all three listeners are null.
        java.lang.String viewModelLogoActionLabel = null;
        AccountLogoBindingImpl.ChangeLogoClickListener changeLogoClickListener = null;
        boolean viewModelIsLogoSet = false;
        AccountLogoBindingImpl.AddLogoClickListener addLogoClickListener = null;
        int viewModelLogoVisibility = 0;
        java.lang.String viewModelLogoData = null;
        java.lang.String viewModelLogoName = null;
        AccountLogoBindingImpl.RemoveLogoClickListener removeLogoClickListener = null;
        // The model is read into a local once, so the whole pass uses a single model.
        AccountLogoEditViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7f) != 0) {


            // Listeners are rebuilt only when the model is replaced or a full rebind runs. With a
            // null model they stay null, and the clicks are removed below.
            if (((dirtyFlags & 0x41) != 0)) {

                // Each listener object is created once and re-pointed at the current model.
                if (viewModel != null) {
                    // read viewModel::onAddLogoClick
                    addLogoClickListener = (((addLogoListener == null) ? (addLogoListener = new AccountLogoBindingImpl.AddLogoClickListener()) : addLogoListener).setViewModel(viewModel));
                    // read viewModel::onChangeLogoClick
                    changeLogoClickListener = (((changeLogoListener == null) ? (changeLogoListener = new AccountLogoBindingImpl.ChangeLogoClickListener()) : changeLogoListener).setViewModel(viewModel));
                    // read viewModel::onRemoveLogoClick
                    removeLogoClickListener = (((removeLogoListener == null) ? (removeLogoListener = new AccountLogoBindingImpl.RemoveLogoClickListener()) : removeLogoListener).setViewModel(viewModel));
                }
            }
            if (((dirtyFlags & 0x51) != 0)) {

                if (viewModel != null) {
                    // read viewModel.logoActionLabel
                    viewModelLogoActionLabel = viewModel.getLogoActionLabel();
                }
            }
            if (((dirtyFlags & 0x61) != 0)) {

                if (viewModel != null) {
                    // read viewModel.isLogoSet
                    viewModelIsLogoSet = viewModel.isLogoSet();
                }
            }
            if (((dirtyFlags & 0x49) != 0)) {

                if (viewModel != null) {
                    // read viewModel.logoName
                    viewModelLogoName = viewModel.getLogoName();
                }
            }
            if (((dirtyFlags & 0x45) != 0)) {

                if (viewModel != null) {
                    // read viewModel.logoVisibility
                    viewModelLogoVisibility = viewModel.getLogoVisibility();
                }
            }
            if (((dirtyFlags & 0x43) != 0)) {

                if (viewModel != null) {
                    // read viewModel.logoData
                    viewModelLogoData = viewModel.getLogoData();
                }
            }
        }
        if ((dirtyFlags & 0x43) != 0) {

            // Hands logoData to the static loadLogoImage on the view model. This call also runs
            // with null data when the model is null.
            com.drararo.streamline3admin.features.settings.s3account.account_logo.AccountLogoEditViewModel.loadLogoImage(this.logoImage, viewModelLogoData);
        }
        if ((dirtyFlags & 0x49) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelLogoName);
        }
        // actionButton triggers onChangeLogoClick, editImage triggers onAddLogoClick and titleText
        // triggers onRemoveLogoClick.
        if ((dirtyFlags & 0x41) != 0) {

            // With a null model, null listeners are passed here and the clicks are removed. The
            // listener objects keep their last model but are no longer attached.
            this.actionButton.setOnClickListener(changeLogoClickListener);
            this.editImage.setOnClickListener(addLogoClickListener);
            this.titleText.setOnClickListener(removeLogoClickListener);
        }
        if ((dirtyFlags & 0x51) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, viewModelLogoActionLabel);
        }
        // One visibility value drives both editImage and titleText.
        if ((dirtyFlags & 0x45) != 0) {

            this.editImage.setVisibility(viewModelLogoVisibility);
            this.titleText.setVisibility(viewModelLogoVisibility);
        }
        // With a null model viewModelIsLogoSet stays false, so titleText is disabled.
        if ((dirtyFlags & 0x61) != 0) {

            this.titleText.setEnabled(viewModelIsLogoSet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending, but invalidateAll in the constructor replaces
            // it with 0x40.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x40 alone matches every mask, so everything is
            // re-read.
            dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, registered in setViewModel, is observed. This matches the count of 1
        // that the constructor passes to the superclass.
        switch (localFieldId) {
            case 0:
                return handleFieldChange(((AccountLogoEditViewModel) object), fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 421 is handled. Any other id returns false.
        if (BR.viewModel == variableId) {
            // A value of any other type under BR.viewModel throws ClassCastException at this cast.
            setViewModel(((AccountLogoEditViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards a click to onRemoveLogoClick on the stored model and is attached to titleText.
     * value is non-null whenever this listener is attached, because setViewModel returns null for
     * a null model and executeBindings skips the call when the model is null.
     */
    public static class RemoveLogoClickListener implements android.view.View.OnClickListener {
        private AccountLogoEditViewModel value;

        @Override
        public void onClick(android.view.View view) {
            value.onRemoveLogoClick(view);
        }

        /**
         * Returns null for a null model, so no listener gets attached.
         */
        public AccountLogoBindingImpl.RemoveLogoClickListener setViewModel(AccountLogoEditViewModel value) {
            this.value = value;
            // Returning this lets executeBindings store and attach the listener in one expression.
            return ((value) == (null) ? null : this);
        }
    }

    /**
     * Follows the same pattern as RemoveLogoClickListener but forwards to onChangeLogoClick, and
     * actionButton carries it.
     */
    public static class ChangeLogoClickListener implements android.view.View.OnClickListener {
        private AccountLogoEditViewModel value;

        @Override
        public void onClick(android.view.View view) {
            value.onChangeLogoClick(view);
        }

        public AccountLogoBindingImpl.ChangeLogoClickListener setViewModel(AccountLogoEditViewModel value) {
            this.value = value;
            return ((value) == (null) ? null : this);
        }
    }

    /**
     * Forwards clicks to onAddLogoClick and is attached to editImage.
     */
    public static class AddLogoClickListener implements android.view.View.OnClickListener {
        private AccountLogoEditViewModel value;

        @Override
        public void onClick(android.view.View view) {
            value.onAddLogoClick(view);
        }

        public AccountLogoBindingImpl.AddLogoClickListener setViewModel(AccountLogoEditViewModel value) {
            this.value = value;
            return ((value) == (null) ? null : this);
        }
    }
}

/*
 * Keeps a confirmation dialog's title, body and two buttons in step with a
 * ConfirmationDialogViewModel. setDialogInfo, or setVariable with the viewModel id, registers the
 * model in observable slot 0. The model's property notifications return through onFieldChange to
 * handleFieldChange, which sets a bit, and the scheduled rebind runs executeBindings. That method
 * snapshots the bits, reads the getters whose masks match into locals, then writes those locals to
 * the views in a second phase. The bit word is shared with notifying threads and is read and
 * written only under the object's lock.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.common.dialogs.ConfirmationDialogViewModel;

/**
 * Binds a ConfirmationDialogViewModel into the dialog layout. Each observable property owns one
 * bit in dirtyFlags, from 0x2 to 0x200. Bit 0x1 means the model itself changed, and 0x400 forces a
 * full rebind. executeBindings touches only the views whose bits are set.
 */
public class ConfirmationDialogBinding extends CommonDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndices = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Both stay null until a pass sees a non-null model. A later null model leaves them pointing
     * at the old one, but the buttons then receive null listeners.
     */
    private ConfirmationDialogBinding.PositiveClickListener positiveListener;
    private ConfirmationDialogBinding.NegativeClickListener negativeListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll call then narrows it to the
     * single full-rebind bit 0x400.
     */
    private long dirtyFlags = -1L;

    public ConfirmationDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots. Index 0 is the root layout and 1 to 4 are the tagged text views
        // handed to the superclass. No id table is needed because every captured view carries a
        // binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIndices));
    }

    private ConfirmationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 holds the model registered in
        // setDialogInfo.
        super(bindingComponent, root, 1, ((android.widget.TextView) bindings[2]), ((android.widget.TextView) bindings[3]), ((android.widget.TextView) bindings[4]), ((android.widget.TextView) bindings[1]));

        // Binding tags are needed only for the lookup in mapBindings, so they are cleared once the
        // views are held in fields.
        this.titleView.setTag(null);
        // The root layout is held in this class rather than passed to the superclass.
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.messageView.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Leaves only the full-rebind bit and schedules a pass, so every view is written once even
        // before setDialogInfo is called.
        invalidateAll();
    }

    // Marks the dirty bit belonging to the changed view-model property
    private boolean handleFieldChange(ConfirmationDialogViewModel viewModel, int fieldId) {
        // Field id 0 means every property changed, so it sets the same bit as replacing the model,
        // and every mask in executeBindings includes that bit. For example, a change to field 240
        // sets 0x10, and only mask 0x411 matches it, so only the messageView text is re-read.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.titleVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.bodyComplex) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.negativeButtonText) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.negativeButtonColor) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.negativeButtonVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.positiveButtonText) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.positiveButtonColor) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.positiveButtonVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        // An unknown field id leaves the flags untouched and reports no change, so no rebind is
        // scheduled.
        return false;
    }

    @Override
    public void setDialogInfo(@Nullable ConfirmationDialogViewModel DialogInfo) {
        // Moves the observer in slot 0 from any earlier model to this one, so its property changes
        // reach onFieldChange with localFieldId 0. A null model just drops the registration.
        updateRegistration(0, DialogInfo);
        this.dialogInfo = DialogInfo;
        synchronized (this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new model re-reads every
            // property.
            dirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding's own viewModel
        // property learn of the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change that arrives while
        // binding runs sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dialogInfoPositiveButtonText = null;
        // Defaults apply when the model is null: texts are null, visibilities are 0 (View.VISIBLE)
        // and listeners are null. Each read mask equals its write mask, so a mask that does not
        // match leaves its view untouched rather than writing a default.
        int dialogInfoNegativeButtonTextColor = 0;
        int dialogInfoPositiveButtonVisibility = 0;
        java.lang.String dialogInfoNegativeButtonText = null;
        ConfirmationDialogBinding.PositiveClickListener positiveClickListener = null;
        int dialogInfoPositiveButtonTextColor = 0;
        int dialogInfoVisibility = 0;
        java.lang.String dialogInfoTitle = null;
        int dialogInfoNegativeButtonVisibility = 0;
        // Read once so every getter in this pass comes from the same model, even if setDialogInfo
        // replaces it meanwhile.
        ConfirmationDialogViewModel dialogInfo = this.dialogInfo;
        ConfirmationDialogBinding.NegativeClickListener negativeClickListener = null;
        java.lang.CharSequence dialogInfoBody = null;

        // 0x7ff is the union of all eleven bits. With none set, no model property is read.
        if ((dirtyFlags & 0x7ff) != 0) {


            // Listeners depend only on the model itself (0x1) or a full rebind (0x400), never on a
            // property bit. With a null model they stay null, which removes the click listeners
            // below.
            if (((dirtyFlags & 0x401) != 0)) {

                // Each listener type is created once and only re-pointed at the current model, so
                // rebinding allocates nothing new.
                if (dialogInfo != null) {
                    // read dialogInfo::onPositiveButtonClick
                    positiveClickListener = (((positiveListener == null) ? (positiveListener = new ConfirmationDialogBinding.PositiveClickListener()) : positiveListener).setDialogState(dialogInfo));
                    // read dialogInfo::onNegativeButtonClick
                    negativeClickListener = (((negativeListener == null) ? (negativeListener = new ConfirmationDialogBinding.NegativeClickListener()) : negativeListener).setDialogState(dialogInfo));
                }
            }
            if (((dirtyFlags & 0x441) != 0)) {

                if (dialogInfo != null) {
                    // read dialogInfo::negativeButtonVisibility
                    dialogInfoNegativeButtonVisibility = dialogInfo.getNegativeButtonVisibility();
                }
            }
            if (((dirtyFlags & 0x405) != 0)) {

                if (dialogInfo != null) {
                    // read dialogInfo::visibility
                    dialogInfoVisibility = dialogInfo.getTitleVisibility();
                }
            }
            if (((dirtyFlags & 0x409) != 0)) {

                if (dialogInfo != null) {
                    // read dialogInfo::title
                    dialogInfoTitle = dialogInfo.getTitle();
                }
            }
            if (((dirtyFlags & 0x601) != 0)) {

                if (dialogInfo != null) {
                    // read dialogInfo::positiveButtonVisibility
                    dialogInfoPositiveButtonVisibility = dialogInfo.getPositiveButtonVisibility();
                }
            }
            // The body is read as a CharSequence and passed on as one, so any styling spans it
            // carries reach messageView.
            if (((dirtyFlags & 0x403) != 0)) {

                if (dialogInfo != null) {
                    // read dialogInfo::body
                    dialogInfoBody = dialogInfo.getFormattedBody();
                }
            }
            if (((dirtyFlags & 0x481) != 0)) {

                if (dialogInfo != null) {
                    // read dialogInfo::positiveButtonText
                    dialogInfoPositiveButtonText = dialogInfo.getPositiveButtonText();
                }
            }
            if (((dirtyFlags & 0x411) != 0)) {

                if (dialogInfo != null) {
                    // read dialogInfo::negativeButtonText
                    dialogInfoNegativeButtonText = dialogInfo.getNegativeButtonText();
                }
            }
            // The model supplies a color resource id. ContextCompat.getColor resolves it against
            // the root view's context.
            if (((dirtyFlags & 0x421) != 0)) {


                // read dialogInfo::negativeButtonTextColor
                dialogInfoNegativeButtonTextColor = ((dialogInfo != null) ? dialogInfo.getNegativeButtonTextColor() : 0);

                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), dialogInfoNegativeButtonTextColor)
                dialogInfoNegativeButtonTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), dialogInfoNegativeButtonTextColor);
            }
            // Same resolution as the negative color, for the positive button under mask 0x501.
            if (((dirtyFlags & 0x501) != 0)) {


                // read dialogInfo::positiveButtonTextColor
                dialogInfoPositiveButtonTextColor = ((dialogInfo != null) ? dialogInfo.getPositiveButtonTextColor() : 0);

                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), dialogInfoPositiveButtonTextColor)
                dialogInfoPositiveButtonTextColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), dialogInfoPositiveButtonTextColor);
            }
        }
        // negativeButton receives the negative-button text, color, visibility and click.
        // messageView shows the body, and titleView takes the title visibility.
        if ((dirtyFlags & 0x409) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dialogInfoTitle);
        }
        // Written as a pair. A new model or a full rebind replaces both click listeners, and a
        // null model removes both.
        if ((dirtyFlags & 0x401) != 0) {

            this.negativeButton.setOnClickListener(negativeClickListener);
            this.positiveButton.setOnClickListener(positiveClickListener);
        }
        if ((dirtyFlags & 0x411) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, dialogInfoNegativeButtonText);
        }
        // setTextColor takes the color int resolved in the read phase, not the resource id the
        // model returned.
        if ((dirtyFlags & 0x421) != 0) {

            this.negativeButton.setTextColor(dialogInfoNegativeButtonTextColor);
        }
        if ((dirtyFlags & 0x441) != 0) {

            this.negativeButton.setVisibility(dialogInfoNegativeButtonVisibility);
        }
        if ((dirtyFlags & 0x481) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, dialogInfoPositiveButtonText);
        }
        if ((dirtyFlags & 0x501) != 0) {

            this.positiveButton.setTextColor(dialogInfoPositiveButtonTextColor);
        }
        if ((dirtyFlags & 0x601) != 0) {

            this.positiveButton.setVisibility(dialogInfoPositiveButtonVisibility);
        }
        if ((dirtyFlags & 0x403) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, dialogInfoBody);
        }
        // The model's visibility int goes straight to setVisibility. 0, the value left when the
        // model is null, is View.VISIBLE.
        if ((dirtyFlags & 0x405) != 0) {

            this.titleView.setVisibility(dialogInfoVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // True while any bit remains, including the 0x400 that invalidateAll leaves until
                // a pass clears it.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x400 alone matches every mask, so all views are
            // rebound from the current model.
            dirtyFlags = 0x400;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, so any other slot reports no change.
                return handleFieldChange(((ConfirmationDialogViewModel) object), fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 421 is handled. Returning false for any other id tells the caller this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setDialogInfo(((ConfirmationDialogViewModel) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards clicks to onPositiveButtonClick. executeBindings sets a non-null target before
     * attaching it, so value is set whenever the listener is on a view.
     */
    public static class PositiveClickListener implements android.view.View.OnClickListener {
        private ConfirmationDialogViewModel value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onPositiveButtonClick(view);
        }

        /**
         * Returns null for a null model, so the caller attaches no listener at all.
         */
        public ConfirmationDialogBinding.PositiveClickListener setDialogState(ConfirmationDialogViewModel value) {
            this.value = value;
            return ((value) == (null) ? null : this);
        }
    }

    /**
     * Mirror of PositiveClickListener for the negative button. Clicks go to onNegativeButtonClick,
     * and setDialogState returns null for a null model, so negativeButton then gets no listener.
     */
    public static class NegativeClickListener implements android.view.View.OnClickListener {
        private ConfirmationDialogViewModel value;

        @Override
        public void onClick(android.view.View view) {
            this.value.onNegativeButtonClick(view);
        }

        public ConfirmationDialogBinding.NegativeClickListener setDialogState(ConfirmationDialogViewModel value) {
            this.value = value;
            return ((value) == (null) ? null : this);
        }
    }
}

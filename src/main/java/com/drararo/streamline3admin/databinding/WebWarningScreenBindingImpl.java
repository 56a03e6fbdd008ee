/*
 * Connects the warning screen's two buttons to a WebApprovalWarningViewModel. setViewModel stores
 * the model, observes it in local field 0 and requests a rebind, and a BR._all change on that
 * model or a call to invalidateAll also requests one. executeBindings then takes the flags under
 * the lock and either points both shared listeners at the current model or clears the buttons'
 * listeners. recyclerView and footerLayout are only located and passed to the superclass.
 */
package com.drararo.streamline3admin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.web.common.warning.screen.WebApprovalWarningViewModel;

/**
 * Binds the warning screen's two buttons to WebApprovalWarningViewModel click handlers. Bit 0x1 of
 * dirtyFlags marks a new or changed view model and bit 0x2 a full invalidation. The 0x3 mask in
 * executeBindings covers both.
 */
public class WebWarningScreenBindingImpl extends WebWarningScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Created here and filled by the static block below. Static initializers run in text order, so
     * the map exists before its puts.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Null until a pass runs with a non-null view model.
     */
    private PrimaryClickListener mPrimaryListener;
    private SecondaryClickListener mSecondaryListener;

    /**
     * Starts with every bit set so the first executeBindings pass writes every binding.
     */
    private long dirtyFlags = -1;

    /**
     * The root and both buttons are kept in this class's own fields, and only the buttons are
     * written by executeBindings.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    private final TextView primaryButton;

    @NonNull
    private final TextView secondaryButton;

    public WebWarningScreenBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 5 is the number of view slots. The root and the two buttons fill 0 to 2, and viewIds
        // places recyclerView at 3 and footerLayout at 4.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, includedLayouts, viewIds));
    }

    private WebWarningScreenBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objectArray) {
        // The 1 is the count of observed local fields. Slot 0, used by updateRegistration and
        // onFieldChange, must stay below it.
        super(dataBindingComponent, root, 1, (LinearLayout) objectArray[4], (RecyclerView) objectArray[3]);
        this.rootLayout = (RelativeLayout) objectArray[0];
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.primaryButton = (TextView) objectArray[1];
        this.primaryButton.setTag(null);
        this.secondaryButton = (TextView) objectArray[2];
        this.secondaryButton.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        this.setRootTag(root);

        // Replaces the -1 start value with 0x2 and schedules the first pass. That pass sets both
        // listeners, or clears them while no view model is set.
        this.invalidateAll();
    }

    static {
        // There are no included layouts, so mapBindings fills the five slots from this layout
        // alone.
        includedLayouts = null;
        viewIds.put(R.id.recyclerView, 3);
        viewIds.put(R.id.footerLayout, 4);
    }

    /**
     * Only BR.viewModel is accepted, and other ids return false. A non-null object of another type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean var = false;
        // 421: view model variable id
        if (BR.viewModel == variableId) {
            this.setViewModel((WebApprovalWarningViewModel) object);
            var = true;
        }
        return var;
    }

    @Override
    public void setViewModel(@Nullable WebApprovalWarningViewModel viewModel) {
        // Moves the observation in local field 0 to the new view model so its property changes
        // reach onFieldChange. A null view model leaves nothing observed.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding first, then schedules executeBindings instead of
        // running it here.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so bits set by another thread during this
        // pass are kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so both listeners are bound to the same view model in this pass.
        WebApprovalWarningViewModel viewModel = this.viewModel;
        PrimaryClickListener primaryClickListener = null;
        SecondaryClickListener secondaryClickListener = null;
        // The listeners are created once and reused. Each rebind only points them at the current
        // view model.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            PrimaryClickListener primaryClickListener1;
            primaryClickListener1 = this.mPrimaryListener;
            if (primaryClickListener1 == null) {
                primaryClickListener1 = new PrimaryClickListener();
                this.mPrimaryListener = primaryClickListener1;
            }
            // viewModel is non-null here, so bind returns the listener itself.
            primaryClickListener = primaryClickListener1.bind(viewModel);
            SecondaryClickListener secondaryClickListener1 = this.mSecondaryListener;
            if (secondaryClickListener1 == null) {
                secondaryClickListener1 = new SecondaryClickListener();
                this.mSecondaryListener = secondaryClickListener1;
            }
            secondaryClickListener = secondaryClickListener1.bind(viewModel);
        }
        // With a null view model both listeners stay null, so the buttons lose their click
        // handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryButton.setOnClickListener(primaryClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock that guards every write to dirtyFlags.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    /**
     * Dispatches changes of the model observed in local field 0. Other slots return false and
     * request no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onWarningChanged((WebApprovalWarningViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onWarningChanged(WebApprovalWarningViewModel viewModel, int fieldId) {
        // 0: any property changed
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        // Specific property ids return false, because the listeners depend only on which view
        // model is set, not on its properties.
        return false;
    }

    /**
     * Forwards clicks to onCloseClick. bind returns null for a null view model, so an instance is
     * only installed while value is set, and onClick does not check it.
     */
    public static class PrimaryClickListener implements View.OnClickListener {
        /**
         * Set by bind on every pass with a non-null view model.
         */
        private WebApprovalWarningViewModel value;

        public PrimaryClickListener bind(WebApprovalWarningViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // value is read at click time, so a later bind redirects an attached listener to the
            // newer view model.
            value.onCloseClick(view);
        }
    }

    /**
     * Forwards clicks to onConfirmClick, with the same null rule as PrimaryClickListener.
     */
    public static class SecondaryClickListener implements View.OnClickListener {
        private WebApprovalWarningViewModel value;

        public SecondaryClickListener bind(WebApprovalWarningViewModel viewModel) {
            this.value = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Reads value at click time, as PrimaryClickListener.onClick does.
            value.onConfirmClick(view);
        }
    }
}

/*
 * Holds the title, message, positive and negative button text views of a confirmation dialog
 * layout, together with a bindable dialog model. A concrete subclass applies that model to the
 * views. The constructor passes the root view to the data binding base class and stores the four
 * views, and callers supply the model through setDialogInfo.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.common.dialogs.ConfirmationDialogViewModel;

public abstract class CommonDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final TextView positiveButton;
    @NonNull
    public final TextView negativeButton;
    /**
     * Protected so the implementing subclass can read it when filling the views; it stays null
     * until a model is set.
     */
    @Bindable
    protected ConfirmationDialogViewModel dialogInfo;

    /**
     * The binding component, root view and sdk go unchanged to ViewDataBinding; the view fields
     * are marked NonNull, so callers must pass real views.
     */
    protected CommonDialogBinding(Object bindingComponent, View view, int sdk, TextView titleView
            , TextView messageView
            , TextView positiveButton
            , TextView negativeButton
    ) {
        super(bindingComponent, view, sdk);
        this.titleView = titleView;
        this.messageView = messageView;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * Accepts null, so the model can be cleared; how the views respond is up to the implementing
     * subclass.
     */
    abstract public void setDialogInfo(@Nullable ConfirmationDialogViewModel viewModel);

}

/*
 * Holds the views of the web pending batch layout and the batch presenter they are bound to, and
 * leaves the rebind logic to a subclass that implements setBatch. The constructor passes its first
 * three arguments straight to ViewDataBinding. Of the thirteen views it receives, it keeps most as
 * public final fields and drops the header and footer layouts.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.common.views.ProgressOverlay;

/**
 * Binding for the web pending batch screen. It exposes the list, the empty state, the bottom bar
 * and the progress overlay.
 */
public abstract class FragmentWebPendingBatchBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final ImageView mboundView5;
    @NonNull
    public final RelativeLayout mboundView8;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView actionLabelText;
    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * Bindable property. It stays null until setBatch is called.
     */
    @Bindable
    protected com.drararo.streamline3admin.features.requests.web.pending.batch.WebPendingBatchPresenter mBatch;

    /**
     * Views are matched by position. Neighbours of the same type mean a swapped argument still
     * compiles. Only the fields declared above are retained.
     */
    protected FragmentWebPendingBatchBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout emptyLayout, TextView mboundView2, TextView mboundView3, TextView mboundView4, LinearLayout headerLayout, ImageView mboundView5, RelativeLayout mboundView8, RelativeLayout footerLayout, ProgressOverlay progressOverlay, RecyclerView recyclerView, TextView actionLabelText, CoordinatorLayout snackbarPanel) {
        // _localFieldCount is passed on unchanged and sets how many observables the subclass can
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.mboundView2 = mboundView2;
        this.mboundView3 = mboundView3;
        this.mboundView4 = mboundView4;
        this.mboundView5 = mboundView5;
        this.mboundView8 = mboundView8;
        this.progressOverlay = progressOverlay;
        // itemList and rootLayout take the recyclerView and snackbarPanel arguments, so these
        // field names do not match the parameters they are filled from.
        this.itemList = recyclerView;
        this.actionLabelText = actionLabelText;
        this.rootLayout = snackbarPanel;
    }

    public abstract void setBatch(@Nullable com.drararo.streamline3admin.features.requests.web.pending.batch.WebPendingBatchPresenter mBatch);

}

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
public abstract class BatchWebPendingBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final RelativeLayout bottomBar;
    @NonNull
    public final ProgressOverlay progressOverlay;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final CoordinatorLayout rootLayout;
    /**
     * Bindable property. It stays null until setBatch is called.
     */
    @Bindable
    protected com.drararo.streamline3admin.features.requests.web.pending.batch.WebPendingBatchPresenter batch;

    /**
     * Views are matched by position. Neighbours of the same type mean a swapped argument still
     * compiles. Only the fields declared above are retained.
     */
    protected BatchWebPendingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout emptyLayout, TextView titleText, TextView countText, TextView statusText, LinearLayout headerLayout, ImageView emptyImage, RelativeLayout bottomBar, RelativeLayout footerLayout, ProgressOverlay progressOverlay, RecyclerView itemList, TextView actionText, CoordinatorLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.countText = countText;
        this.statusText = statusText;
        this.emptyImage = emptyImage;
        this.bottomBar = bottomBar;
        this.progressOverlay = progressOverlay;
        this.itemList = itemList;
        this.actionText = actionText;
        this.rootLayout = rootLayout;
    }

    public abstract void setBatch(@Nullable com.drararo.streamline3admin.features.requests.web.pending.batch.WebPendingBatchPresenter batch);

}

/*
 * Abstract data binding base that keeps the RecyclerView of its layout as a field. It holds a
 * @Bindable WebApprovalWarningViewModel, which a subclass sets through setViewModel and
 * getViewModel reads back.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WebWarningScreenBinding extends ViewDataBinding {

    /**
     * Named viewModel rather than mViewModel. getViewModel returns it as it is and yields null
     * until a subclass sets it.
     */
    @Bindable
    protected com.drararo.streamline3admin.features.requests.web.common.warning.screen.WebApprovalWarningViewModel viewModel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The LinearLayout passed as container is received but not kept in a field, so only the
     * recycler view is reachable through this binding.
     */
    protected WebWarningScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.web.common.warning.screen.WebApprovalWarningViewModel ViewModel);

  @Nullable
  public com.drararo.streamline3admin.features.requests.web.common.warning.screen.WebApprovalWarningViewModel getViewModel() {
    return viewModel;
  }
}

/*
 * Concrete data binding for a two-view layout that shows or hides a LoadingIndicatorView from a
 * ProgressViewModel. Setting the model registers it as an observable at slot 0, so its property
 * changes reach onFieldChange, which turns them into dirty bits. requestRebind then leads to
 * executeBindings, which clears the bits under the lock and copies the model's spinner visibility
 * onto the indicator. The constructor calls invalidateAll so that the first pass runs even before
 * any model is set.
 */
package com.drararo.streamline3admin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.drararo.streamline3admin.BR;

public class RequestLoadingBinding extends RowWebNetworkStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public RequestLoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the two tagged views: index 0 is the LinearLayout root and index 1 is
        // the indicator. Both the include and id tables are null because this layout maps nothing
        // else.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RequestLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.drararo.streamline3admin.common.views.LoadingIndicatorView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags used by mapBindings are cleared, then setRootTag stores this binding on the
        // root so it can later be looked up from that view.
        this.loadingIndicator.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is set, not the model bits, yet executeBindings tests mask 0x7, so
                // this alone makes the next pass re-read the spinner visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts to ask, so any nonzero dirty bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false for any other id tells the caller that this binding has no such
        // variable.
        boolean variableSet = true;
        // 421: id of the webRequestModel variable
        if (BR.viewModel == variableId) {
            setWebRequestModel((com.drararo.streamline3admin.features.requests.web.common.ProgressViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setWebRequestModel(@Nullable com.drararo.streamline3admin.features.requests.web.common.ProgressViewModel WebRequestModel) {
        // updateRegistration moves the change listener from any earlier model to this one at slot
        // 0. The flag and the rebind request that follow queue a pass even when the new model is
        // null.
        updateRegistration(0, WebRequestModel);
        this.mWebRequestModel = WebRequestModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWebRequestModel((com.drararo.streamline3admin.features.requests.web.common.ProgressViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class that a rebind is needed. Any other property id returns
     * false and leaves the flags alone.
     */
    private boolean onChangeWebRequestModel(com.drararo.streamline3admin.features.requests.web.common.ProgressViewModel WebRequestModel, int fieldId) {
        // 0: all properties
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 291: spinnerVisibility
        else if (fieldId == BR.progressBarVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing the bits under the lock means a change arriving while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drararo.streamline3admin.features.requests.web.common.ProgressViewModel webRequestModel = mWebRequestModel;
        // With a null model this stays 0, which is View.VISIBLE, so the indicator is shown.
        int loadingIndicatorVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (webRequestModel != null) {
                    // read webRequestModel.spinnerVisibility
                    loadingIndicatorVisibility = webRequestModel.getSpinnerVisibility();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webRequestModel
        flag 1 (0x2L): webRequestModel.spinnerVisibility
        flag 2 (0x4L): null
    flag mapping end*/
}

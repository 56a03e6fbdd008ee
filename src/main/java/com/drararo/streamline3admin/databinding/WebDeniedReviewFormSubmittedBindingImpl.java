/*
 * Binds a RequestReviewFormSubmittedPresenter to a layout with a root RelativeLayout, a reason
 * TextView, an action Button, a scroll view and a progress overlay. setViewModel subscribes to the
 * presenter and sets a dirty bit. onChangeViewModel turns the presenter's property notifications
 * into more dirty bits. executeBindings later reads and clears those bits and pushes click
 * listeners, message text and a link colour onto the views. The methods read and write the dirty
 * flags under synchronized(this).
 */
package com.drararo.streamline3admin.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormSubmittedPresenter;

public class WebDeniedReviewFormSubmittedBindingImpl extends WebDeniedReviewFormSubmittedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the bindings array.
        // The scroll view takes 3 and the progress overlay takes 4, after the root (0), reason
        // text (1) and button (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.requestFormScrollView, 3);
        sViewsWithIds.put(R.id.progressOverlay, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.Button actionButton;
    // variables
    private CloseClickListener viewModelOnCloseClickAndroidViewViewReviewForm;
    private OpenUrlClickListener viewModelOnOpenUrlClickAndroidViewViewReviewForm;

    public WebDeniedReviewFormSubmittedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 5 slots, one per index the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebDeniedReviewFormSubmittedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model, used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (android.widget.Button) bindings[2];
        this.actionButton.setTag(null);
        this.reasonText.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll replaces the all-ones initial flags with bit 0x8. That bit is
        // in every mask in executeBindings, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone matches the 0x9, 0xb and 0xd masks, so
                // the next pass rebinds listeners, text and colour.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings, which resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
            // value of another type fails the cast with ClassCastException.
            if (BR.viewModel == variableId) {
                setViewModel((com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormSubmittedPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormSubmittedPresenter ViewModel) {
        // Ties local field 0 to the new presenter, so its property notifications arrive at
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new presenter rebinds listeners, text and link
            // colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormSubmittedPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormSubmittedPresenter ViewModel, int fieldId) {
        // A true result reports that a bit was set and a rebind is due. Field ids not handled here
        // return false and leave the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.url) {
            // BR.url sets 0x2, which only the 0xb mask tests, so this notification refreshes just
            // the message text.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.hyperlinkColor) {
            // BR.hyperlinkColor sets 0x4, which only 0xd matches. For example, flags of 0x4 skip
            // the listener (0x9) and text (0xb) blocks and only recompute the link colour.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString viewModelMessage = null;
        CloseClickListener viewModelOnCloseClickAndroidViewViewReviewForm = null;
        int androidxAppcompatContentResResourcesGetColorCompatRootGetContextViewModelUrlTypeViewModel = 0;
        com.drararo.streamline3admin.features.requests.web.denied.review.form.RequestReviewFormSubmittedPresenter viewModel = mViewModel;
        OpenUrlClickListener viewModelOnOpenUrlClickAndroidViewViewReviewForm = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // With a null view model both listener locals stay null, so the button and text lose
            // their click handling. Listener objects are cached in fields and reused, with only
            // their presenter swapped.
            if (((dirtyFlags & 0x9L) != 0) && (viewModel) != (null)) {
                    // read viewModel::onCloseClick
                viewModelOnCloseClickAndroidViewViewReviewForm = (((this.viewModelOnCloseClickAndroidViewViewReviewForm == null) ? (this.viewModelOnCloseClickAndroidViewViewReviewForm = new CloseClickListener()) : this.viewModelOnCloseClickAndroidViewViewReviewForm).setValue(viewModel));
                    // read viewModel::onOpenUrlClick
                viewModelOnOpenUrlClickAndroidViewViewReviewForm = (((this.viewModelOnOpenUrlClickAndroidViewViewReviewForm == null) ? (this.viewModelOnOpenUrlClickAndroidViewViewReviewForm = new OpenUrlClickListener()) : this.viewModelOnOpenUrlClickAndroidViewViewReviewForm).setValue(viewModel));
            }
            if (((dirtyFlags & 0xbL) != 0) && (viewModel) != (null)) {
                    // read viewModel::messageText
                viewModelMessage = viewModel.getMessageText();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel::urlType
                    androidxAppcompatContentResResourcesGetColorCompatRootGetContextViewModelUrlTypeViewModel = viewModel.getUrlType();
                }
                // The int from getUrlType is resolved as a colour resource against the root view's
                // context. A null view model gives colour 0, which is fully transparent.
                androidxAppcompatContentResResourcesGetColorCompatRootGetContextViewModelUrlTypeViewModel = viewModel != null ? ContextCompat.getColor(getRoot().getContext(), androidxAppcompatContentResResourcesGetColorCompatRootGetContextViewModelUrlTypeViewModel) : 0;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.actionButton.setOnClickListener(viewModelOnCloseClickAndroidViewViewReviewForm);
            this.reasonText.setOnClickListener(viewModelOnOpenUrlClickAndroidViewViewReviewForm);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonText, viewModelMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setLinkTextColor only affects link spans in the text, not its plain characters.
            this.reasonText.setLinkTextColor(androidxAppcompatContentResResourcesGetColorCompatRootGetContextViewModelUrlTypeViewModel);
        }
    }
    // Listener Stub Implementations
    public static class OpenUrlClickListener implements View.OnClickListener {
        private RequestReviewFormSubmittedPresenter value;
        @Override
        public void onClick(View view) {
            // Forwards the click to whichever presenter setValue last stored.
            this.value.onOpenUrlClick(view);
        }
        public OpenUrlClickListener setValue(RequestReviewFormSubmittedPresenter value) {
            this.value = value;
            // Returning null for a null presenter leaves the view with no listener, rather than
            // one whose onClick would dereference null.
            return value == null ? null : this;
        }
    }
    public static class CloseClickListener implements View.OnClickListener {
        private RequestReviewFormSubmittedPresenter value;
        @Override
        public void onClick(View view) {
            this.value.onCloseClick(view);
        }
        public CloseClickListener setValue(RequestReviewFormSubmittedPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.messageText
        flag 2 (0x4L): viewModel.urlType
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds a submitted review form. A message TextView shows a SpannableString from the view model
 * and takes its link colour from it, and a button and the message are wired to the model's close
 * and link callbacks. The scroll view and progress overlay are only located by id. One observable
 * model sits in slot 0; its property ids become bits in mDirtyFlags through setFieldDirty.
 * executeBindings reads and clears those bits to update only the text, link colour or click
 * handlers that changed.
 */
package com.drararo.streamline3admin.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormSubmittedViewModel;

public class MobileRequestReviewFormSubmittedBindingImpl extends MobileRequestReviewFormSubmittedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The id-only views map to bindings indexes 3 and 4, which must match the casts in the
        // private constructor.
        sViewsWithIds.put(R.id.requestFormScrollView, 3);
        sViewsWithIds.put(R.id.progressOverlay, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.Button submitButton;
    // variables
    private ReviewPrimaryClickListener reviewPrimaryListener;
    private ReviewSecondaryClickListener reviewSecondaryListener;

    public MobileRequestReviewFormSubmittedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 is the root, 1 the message text, 2 the button, and 3 and 4 the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MobileRequestReviewFormSubmittedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots watched; only the model uses slot 0.
        super(bindingComponent, root, 1
            , (com.drararo.streamline3admin.common.views.ProgressOverlay) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Root and button are held here because the superclass constructor does not take them;
        // their tags are cleared once mapping has found them.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[2];
        this.submitButton.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the rebind-all bit 0x8, which every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returning from inside the synchronized block still releases the lock.
            return mDirtyFlags != 0;
        }
    }
    /**
     * Maps a model property id to one dirty bit; the object argument is not read. For example, a
     * hyperlinkColor change sets 0x4, which matches the 0xd mask but not 0xb, so only the link
     * colour is recomputed and the text is left alone.
     */
    private boolean setFieldDirty(MobileRequestReviewFormSubmittedViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.hyperlinkColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setDeniedReviewForm((com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormSubmittedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return setFieldDirty((com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormSubmittedViewModel) object, fieldId);
        }
        return false;
    }


    @Override
    public void setDeniedReviewForm(@Nullable com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormSubmittedViewModel ReviewForm) {
        // Registration precedes storing the field, so slot 0 listens to the new model, and no
        // longer to the old one, by the time the rebind runs.
        updateRegistration(0, ReviewForm);
        this.reviewForm = ReviewForm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a change arriving during the pass sets new bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MobileRequestReviewFormSubmittedViewModel reviewForm = this.reviewForm;
        SpannableString javaLangStringReviewFormSubmittedText = null;
        android.view.View.OnClickListener reviewFormReviewPrimaryListenerJavaLangObjectNullReviewFormAndroidViewViewOnClickListenerNull = null;
        int reviewFormLinkVisibilityAndroidColorRgbWhite = 0;
        android.view.View.OnClickListener reviewFormReviewSecondaryListenerJavaLangObjectNullReviewFormAndroidViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is rebind-all, the model or the title bit; the text is read only then.
            if ((dirtyFlags & 0xbL) != 0) {

                if (reviewForm != null) {
                    // read reviewForm.submittedText
                    javaLangStringReviewFormSubmittedText = reviewForm.getSubmittedText();
                }
            }
            // 0xd is rebind-all, the model or the hyperlinkColor bit.
            if ((dirtyFlags & 0xdL) != 0) {


                    // The getLinkVisibility value is used as a colour resource id. The same local
                    // then holds the resolved colour, and with a null model it stays 0.
                    if (reviewForm != null) {
                        // read reviewForm.linkVisibility
                        reviewFormLinkVisibilityAndroidColorRgbWhite = reviewForm.getLinkVisibility();
                    }


                // read androidx.core.content.ContextCompat.getColor(getRoot().getContext(), reviewForm.linkVisibility)
                reviewFormLinkVisibilityAndroidColorRgbWhite = reviewForm != null ? androidx.core.content.ContextCompat.getColor(getRoot().getContext(), reviewFormLinkVisibilityAndroidColorRgbWhite) : 0;
            }
            // Listeners change only with the model or rebind-all (0x9), not with text or colour
            // changes.
            if ((dirtyFlags & 0x9L) != 0) {


                    if (reviewForm != null) {
                        // read (reviewForm) != null ? reviewForm.closeClicked(callback) : null
                        reviewFormReviewPrimaryListenerJavaLangObjectNullReviewFormAndroidViewViewOnClickListenerNull = ((reviewForm) == null) ? null : (((reviewPrimaryListener == null) ? (reviewPrimaryListener = new ReviewPrimaryClickListener()) : reviewPrimaryListener).bindViewModel(reviewForm));
                    }


                    if (reviewForm != null) {
                        // read (reviewForm) != null ? reviewForm.linkClicked(callback) : null
                        reviewFormReviewSecondaryListenerJavaLangObjectNullReviewFormAndroidViewViewOnClickListenerNull = ((reviewForm) == null) ? null : (((reviewSecondaryListener == null) ? (reviewSecondaryListener = new ReviewSecondaryClickListener()) : reviewSecondaryListener).bindViewModel(reviewForm));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The button calls onCloseClicked and the message text calls onLinkClicked. A null
            // model leaves both locals null, which clears both handlers.
            this.submitButton.setOnClickListener(reviewFormReviewPrimaryListenerJavaLangObjectNullReviewFormAndroidViewViewOnClickListenerNull);
            this.messageText.setOnClickListener(reviewFormReviewSecondaryListenerJavaLangObjectNullReviewFormAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, javaLangStringReviewFormSubmittedText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Sets the colour of links inside the spannable message, not the colour of the rest of
            // the text.
            this.messageText.setLinkTextColor(reviewFormLinkVisibilityAndroidColorRgbWhite);
        }
    }
    // Listener Stub Implementations
    public static class ReviewPrimaryClickListener implements android.view.View.OnClickListener{
        /**
         * Set by bindViewModel; onClick relies on it being non-null, which holds because a null
         * model yields no installed listener.
         */
        private MobileRequestReviewFormSubmittedViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClicked(arg0); 
        }
        public ReviewPrimaryClickListener bindViewModel(MobileRequestReviewFormSubmittedViewModel value) {
                this.value = value;
                // Returns null for a null model so the caller can pass the result straight to
                // setOnClickListener.
                return value == null ? null : this;

        }
    }
    public static class ReviewSecondaryClickListener implements android.view.View.OnClickListener{
        private MobileRequestReviewFormSubmittedViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the message text are forwarded to the model's link handler with the
            // clicked view.
            this.value.onLinkClicked(arg0); 
        }
        public ReviewSecondaryClickListener bindViewModel(MobileRequestReviewFormSubmittedViewModel value) {
                this.value = value;
                return value == null ? null : this;

        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewForm._all
        flag 1 (0x2L): reviewForm.submittedText
        flag 2 (0x4L): reviewForm.linkVisibility
        flag 3 (0x8L): null
    flag mapping end*/
}

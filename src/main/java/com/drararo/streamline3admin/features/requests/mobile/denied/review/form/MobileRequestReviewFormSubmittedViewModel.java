/*
 * Supplies the submitted screen's data binding: it stores the URL and title pushed in by the
 * fragment, builds the confirmation message with the title coloured as a link, and sends link taps
 * back to the view as a URL.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review.form;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.resources.AppColorResolver;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ColorResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

/**
 * The view model for the MobileRequestReviewFormSubmittedFragment
 */
public class MobileRequestReviewFormSubmittedViewModel extends WeakViewModel<MobileRequestReviewFormSubmittedView, MobileRequestReviewFormSubmittedModelState> {

    /**
     * Both providers are null until initialize runs.
     */
    public ResourceProvider stringProvider;
    public ColorResolver colorProvider;

    /**
     * Creates a new view model instance
     *
     * @param view  The view that contains this model.
     * @param state A model state containing the model's data
     */
    public MobileRequestReviewFormSubmittedViewModel(MobileRequestReviewFormSubmittedView view, MobileRequestReviewFormSubmittedModelState state) {
        super(view, state);
    }

    @Override
    public void initialize() {
        stringProvider = new AppResourceResolver();
        colorProvider = new AppColorResolver();
    }


    @UiThread
    public void onCloseClicked(View view) {
        // Binding entry point with the clicked view; the view is ignored.
        onCloseClicked();
    }

    @Bindable
    public int getLinkVisibility() {
        return AndroidUtils.INSTANCE.getHyperlinkColor(state.getUrl());
    }

    public void updateUrl(String url) {
        state.setUrl(url);
        notifyPropertyChanged(BR.url);
    }


    @Bindable
    public SpannableString getSubmittedText() {
        // For example, if the formatted message were "Review for Maps sent" and the title "Maps",
        // indexOf gives 11 and the span covers characters 11 to 15.
        String message = stringProvider.getFormattedString(R.string.request_review_form_submitted_text, state.getTitle());
        SpannableString string = new SpannableString(message);
        // Only the first occurrence of the title in the message is coloured; the span's end is
        // exclusive.
        string.setSpan(new ForegroundColorSpan(colorProvider.getColor(R.color.hyper_link_text)), message.indexOf(state.title), message.indexOf(state.title) + state.title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return string;
    }

    @UiThread
    public void onLinkClicked(View view) {
        // The fragment turns this into a call to the host's openUrl.
        this.view.showError(state.getUrl());
    }

    public void updateTitle(String title) {
        state.setTitle(title);
        notifyPropertyChanged(BR.title);
    }
}

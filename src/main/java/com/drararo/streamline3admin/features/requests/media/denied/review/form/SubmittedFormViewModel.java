/*
 * Supplies the confirmation screen. It keeps the row's url and title in its state, builds the
 * message with the title coloured as a link, and forwards link and done taps. Its string and
 * colour resolvers are created in initialize, and getSubmittedText cannot run before that.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review.form;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.resources.AppColorResolver;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ColorResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class SubmittedFormViewModel extends
        WeakViewModel<SubmittedFormView, MediaRequestReviewFormSubmittedModelState> {
    public ResourceProvider stringProvider;
    public ColorResolver colorProvider;

    public SubmittedFormViewModel(SubmittedFormView view,
                                  MediaRequestReviewFormSubmittedModelState state) {
        super(view, state);
    }

    public void setTitle(String title) {
        state.setTitle(title);
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public SpannableString getSubmittedText() {
        // The title must be set and must appear in the formatted text, since its position bounds
        // the span; the span covers only the first occurrence.
        String text =
                stringProvider.getFormattedString(R.string.request_review_form_submitted_text,
                        state.getTitle());
        // Colour the title inside the message like a link
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan =
                new ForegroundColorSpan(colorProvider.getColor(R.color.hyper_link_text));
        // If the formatted text were "Your review of Foo was sent" with title "Foo", indexOf gives
        // 15 and the span covers 15 to 18; the exclusive flags keep text inserted at either edge
        // out of the span.
        spannableString.setSpan(foregroundColorSpan, text.indexOf(state.title),
                text.indexOf(state.title) + state.title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @UiThread
    public void onDoneClicked(View view) {
        onCloseClicked();
    }

    @UiThread
    public void onLinkClicked(View view) {
        // Sends the stored url to the view, which passes it on to be opened.
        this.view.showSubmittedMessage(state.getUrl());
    }

    public void setUrl(String url) {
        state.setUrl(url);
        notifyPropertyChanged(BR.url);
    }

    @Override
    public void initialize() {
        stringProvider = new AppResourceResolver();
        colorProvider = new AppColorResolver();
    }
}

/*
 * Builds the confirmation text shown after a block request is submitted. The URL kept in the model
 * state is placed into a formatted string resource, web URLs in that text are turned into link
 * spans, and each link is then swapped for one drawn without underline. initialize() must run
 * before getSubmittedText(), since it creates the resource provider that the text is formatted
 * with.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.core.text.util.LinkifyCompat;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class BlockWebAccessRequestFormSubmittedViewModel extends WeakViewModel<BlockWebAccessRequestFormSubmittedView, BlockWebAccessRequestFormSubmittedModelState> {
    protected ResourceProvider stringProvider;

    public BlockWebAccessRequestFormSubmittedViewModel(BlockWebAccessRequestFormSubmittedView view, BlockWebAccessRequestFormSubmittedModelState state) {
        super(view, state);
    }

    @Override
    public void initialize() {
        // Until this runs stringProvider is null and getSubmittedText would fail.
        this.stringProvider = new AppResourceResolver();
    }

    @UiThread
    public void onCloseClicked(View view) {
        onCloseClicked();
    }

    @Bindable
    public SpannableString getSubmittedText() {
        SpannableString url = new SpannableString(stringProvider.getFormattedString(R.string.block_web_access_request_form_submitted_text, state.getUrl()));
        // Linkify scans the whole formatted string, so any web URL in the resource text besides
        // the submitted one also becomes a link.
        LinkifyCompat.addLinks(url, Linkify.WEB_URLS);
        // The result is ignored because linkifyUrls changes url in place and returns that same
        // object.
        linkifyUrls(url);
        return url;
    }

    // Replaces every URL span with one that is drawn without underline
    private SpannableString linkifyUrls(SpannableString text) {
        // Spans are copied into an array first, so removing and adding spans inside the loop does
        // not disturb the iteration.
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            // The old span is removed before the new one is set, otherwise both spans would cover
            // the same range.
            text.removeSpan(span);
            // The anonymous subclass keeps the original target URL and changes only how the link
            // is drawn.
            span = new URLSpan(span.getURL()) {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                }
            };
            // Reattached over the same start and end, so the link covers exactly the characters it
            // did before.
            text.setSpan(span, start, end, 0);
        }
        return text;
    }

    public void setUrl(String url) {
        state.setUrl(url);
        // Notifies BR.blockedUrl so bindings on that property re-read their value.
        notifyPropertyChanged(BR.blockedUrl);
    }
}

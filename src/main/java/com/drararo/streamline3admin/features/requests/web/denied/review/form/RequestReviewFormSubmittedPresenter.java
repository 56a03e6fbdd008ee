/*
 * Builds the confirmation message for a submitted review: the url stored by updateUrl is formatted
 * into a string resource, turned into tappable links and shown without underlines. A tap on the
 * link passes the same url to the view's showUrl.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review.form;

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
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class RequestReviewFormSubmittedPresenter
    extends WeakViewModel<RequestReviewFormSubmittedView, RequestReviewFormSubmittedModelState> {
  public ResourceProvider resourceProvider;

  public RequestReviewFormSubmittedPresenter(
      RequestReviewFormSubmittedView view,
      RequestReviewFormSubmittedModelState state
  ) {
    super(view, state);
  }

  @Override
  public void initialize() {
    // getMessageText uses this provider, so initialize must run before the message is bound.
    resourceProvider = new AppResourceResolver();
  }

  @UiThread
  public void onCloseClick(View view) {
    onCloseClicked();
  }

  @Bindable
  public int getUrlType() {
    return AndroidUtils.INSTANCE.getHyperlinkColor(state.getUrl());
  }

  @Bindable
  public SpannableString getMessageText() {
    SpannableString messageString = new SpannableString(resourceProvider.getFormattedString(
        R.string.request_review_form_submitted_text,
        state.getUrl()
    ));
    // Linkify finds web addresses in the formatted text and attaches a URLSpan to each.
    LinkifyCompat.addLinks(messageString, Linkify.WEB_URLS);
    return stripLinkUnderlines(messageString);
  }

  // Replaces every link span with one that is drawn without an underline
  private SpannableString stripLinkUnderlines(SpannableString messageString) {
    URLSpan[] spans = messageString.getSpans(0, messageString.length(), URLSpan.class);

    for (URLSpan span : spans) {
      // Start and end are read before removeSpan, since a removed span no longer reports its
      // position.
      int start = messageString.getSpanStart(span);
      int end = messageString.getSpanEnd(span);
      messageString.removeSpan(span);
      span = new URLSpan(span.getURL()) {
        @Override
        public void updateDrawState(TextPaint tp) {
          super.updateDrawState(tp);
          tp.setUnderlineText(false);
        }
      };
      // The replacement covers the same range and keeps the url, so taps still open the same
      // address.
      messageString.setSpan(span, start, end, 0);
    }

    return messageString;
  }

  @UiThread
  public void onOpenUrlClick(View clickedView) {
    // Hands the stored url to the view, whose showUrl forwards it to the host activity.
    view.showUrl(state.getUrl());
  }

  public void updateUrl(String url) {
    state.setUrl(url);
    // Data binding id of the bound url property
    notifyPropertyChanged(BR.url);
  }

}

/*
 * Supplies the text and the request for the deny confirmation dialog from a
 * WebDenyActionModelState. The title and the message switch on the call origin, with a pending
 * tech origin getting its own wording, and the message colours its URL portion. buildDenyRequest
 * turns the row and the prevent-further-requests flag into a single-id BulkActionRequest.
 * initialize must have created the resource and colour helpers before any getter runs.
 */
package com.drararo.streamline3admin.features.requests.web.common.deny_action;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.resources.AppColorResolver;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ColorResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import java.util.ArrayList;
import java.util.Collections;

public class WebDenyActionViewModel extends WeakViewModel<WebDenyActionView, WebDenyActionModelState> {
    protected ResourceProvider resourceProvider;
    protected ColorResolver colorProvider;

    public WebDenyActionViewModel(WebDenyActionView view, WebDenyActionModelState state) {
        super(view, state);
    }
    
    private String getConfirmMessage() {
        ApiCallOrigin apiCallOrigin = state.getApiCallOrigin();
        String message;
        // Both codes compare case-insensitively. Only a pending tab with a tech sub-code picks the
        // tech message; every other origin gets the admin one.
        if (apiCallOrigin.getTabCode().equalsIgnoreCase("pending")
                && apiCallOrigin.getSubCode().equalsIgnoreCase("tech")) {
            message = resourceProvider.getString(R.string.deny_confirm_pending_tech_request_message);
        } else {
            message = resourceProvider.getString(R.string.deny_confirm_pending_admin_request_message);
        }
        return message;
    }

    @Override
    public void initialize() {
        resourceProvider = new AppResourceResolver();
        colorProvider = new AppColorResolver();
    }

    @Bindable
    public SpannableString getDenyMessage() {
        String confirmMessage = state.webCommon.getUrl();
        String confirmMessageFormat = getConfirmMessage();
        String text = String.format(confirmMessageFormat, confirmMessage);
        // Assumes the template contains the literal "%1$s" and that exactly one character follows
        // it, so the span covers just the URL. "Deny %1$s?" with "a.com" gives "Deny a.com?",
        // start 5, end 10. Without the literal placeholder, indexOf returns -1 and setSpan throws.
        int startIndex = confirmMessageFormat.indexOf("%1$s");
        int endIndex = text.length() - 1;
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new ForegroundColorSpan(colorProvider.getColor(R.color.hyper_link_text)),
                startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
    
    public String getTitle() {
        ApiCallOrigin apiCallOrigin = state.getApiCallOrigin();
        String title;
        // Same origin rule as the message: a pending tech origin gets the cancel label and others
        // get the denied label. The label is then placed into the title template.
        if (apiCallOrigin.getTabCode().equalsIgnoreCase("pending")
                && apiCallOrigin.getSubCode().equalsIgnoreCase("tech")) {
            title = resourceProvider.getString(R.string.label_cancel);
        } else {
            title = resourceProvider.getString(R.string.deny_request_denied);
        }
        return resourceProvider.getFormattedString(R.string.deny_confirm_request_title, title);
    }

    public BulkActionRequest buildDenyRequest() {
        BulkActionRequest request = new BulkActionRequest();
        // A mutable list holding only this row's id.
        request.setIds(new ArrayList<>(Collections.singletonList(state.webCommon.getId())));
        String action = "deny";
        // The flag switches the action string to its prevent-requests variant; otherwise it stays
        // "deny".
        if (state.preventFurtherRequests) {
            action = "deny_and_prevent_requests";
        }
        request.setAction(action);
        request.setType("website");
        // The row's current status is sent with the request unchanged.
        request.setStatus(state.webCommon.status);
        return request;
    }

    @SuppressWarnings("WeakerAccess")
    @Bindable
    public boolean isPreventFurtherRequests() {
        return state.preventFurtherRequests;
    }

    @SuppressWarnings("WeakerAccess")
    public void setApiCallOrigin(ApiCallOrigin apiCallOrigin) {
        state.setApiCallOrigin(apiCallOrigin);
    }

    @SuppressWarnings("WeakerAccess")
    public void setPreventFurtherRequests(boolean preventFurtherRequests) {
        state.preventFurtherRequests = preventFurtherRequests;
    }

    public void setWebCommon(WebCommonRowModel commonRowModel) {
        state.setWebCommon(commonRowModel);
        // Notifies the bound description property so it is re-read from the new row.
        notifyPropertyChanged(BR.description);
    }
}

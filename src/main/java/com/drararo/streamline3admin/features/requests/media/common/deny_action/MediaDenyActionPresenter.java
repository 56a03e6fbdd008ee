/*
 * Backs the deny dialog: it holds the state, turns the call origin into a message and a title, and
 * builds the BulkActionRequest sent when the user confirms. A pending origin with sub code "tech"
 * gets the tech wording and the cancel label; every other origin gets the admin wording and the
 * denied label. initialize creates resources and colors, so it must run before any text getter is
 * bound.
 */
package com.drararo.streamline3admin.features.requests.media.common.deny_action;

import android.text.SpannableString;
import android.text.Spanned;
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
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;

import java.util.ArrayList;
import java.util.Collections;

public class MediaDenyActionPresenter extends WeakViewModel<MediaDenyActionView, MediaDenyActionModelState> {

    protected ColorResolver colors;
    protected ResourceProvider resources;

    public MediaDenyActionPresenter(MediaDenyActionView view, MediaDenyActionModelState modelState) {
        super(view, modelState);
    }

    public void setApiCallOrigin(ApiCallOrigin apiCallOrigin) {
        state.setApiCallOrigin(apiCallOrigin);
    }

    private String buildDenyMessage() {

        ApiCallOrigin apiCallOrigin = state.getApiCallOrigin();

        String message = "";
        // Both codes are compared ignoring case; a null sub code on a pending origin throws
        // NullPointerException.
        if (apiCallOrigin.getTabCode().equalsIgnoreCase("pending") && apiCallOrigin.getSubCode().equalsIgnoreCase("tech")) {

            message = resources.getString(R.string.deny_confirm_pending_tech_request_message);

        } else {

            message = resources.getString(R.string.deny_confirm_pending_admin_request_message);

        }

        return message;
    }

    public void setMediaCommon(MediaCommonRowModel mediaCommonRow) {

        state.setMediaCommon(mediaCommonRow);
        // Tells data binding that the description property changed, so views bound to it read it
        // again.
        notifyPropertyChanged(BR.description);
    }

    @Override
    public void initialize() {

        this.resources = new AppResourceResolver();
        this.colors = new AppColorResolver();
    }

    @Bindable
    public SpannableString getDenyMessage() {

        //Get the media title
        String mediaTitleString = state.getMediaCommon().getTitle();

        //Get the message
        String messageTitleTemplate = buildDenyMessage();

        //Replace the media title in the message
        String formattedString = String.format(messageTitleTemplate, mediaTitleString);

        //Get the span range
        int boldStart = messageTitleTemplate.indexOf("%1$s");
        int boldEnd = formattedString.length() - 1;

        //Color the media title
        SpannableString boldText = new SpannableString(formattedString);
        boldText.setSpan(new ForegroundColorSpan(colors.getColor(R.color.hyper_link_text)), boldStart, boldEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return boldText;
    }

    public String getDialogTitle() {

        ApiCallOrigin apiCallOrigin = state.getApiCallOrigin();

        String statusCode = "";
        String title = "";
        if (apiCallOrigin.getTabCode().equalsIgnoreCase("pending") && apiCallOrigin.getSubCode().equalsIgnoreCase("tech")) {

            statusCode = resources.getString(R.string.label_cancel);

        } else {

            statusCode = resources.getString(R.string.deny_request_denied);

        }
        // The chosen status label is inserted into the title string resource.
        title = resources.getFormattedString(R.string.deny_confirm_request_title, statusCode);

        return title;
    }

    public BulkActionRequest buildDenyRequest() {

        //Build the bulk action object
        BulkActionRequest bulkActionRequest = new BulkActionRequest();
        bulkActionRequest.setIds(new ArrayList<>(Collections.singletonList(state.getMediaCommon().getId())));

        // The checked state at build time selects "deny_and_prevent_requests"; otherwise the
        // action is "deny".
        String action = state.isPreventFurtherRequests()? "deny_and_prevent_requests":"deny";

        bulkActionRequest.setAction(action);
        bulkActionRequest.setType("media");
        // Copies the row's status into the request alongside its single id.
        bulkActionRequest.setStatus(state.getMediaCommon().status);

        return bulkActionRequest;
    }

    @Bindable
    public boolean isPreventFurtherRequests() {
        return state.isPreventFurtherRequests();
    }

    /**
     * Updates the state without notifying bindings; the value is read when the request is built.
     */
    public void setPreventFurtherRequests(boolean isChecked) {

        state.setPreventFurtherRequests(isChecked);
    }
}

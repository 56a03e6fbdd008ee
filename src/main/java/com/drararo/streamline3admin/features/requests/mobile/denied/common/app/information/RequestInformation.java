/*
 * View model behind the request-details fragment. Every bindable getter reads the state's row item
 * and formats it through `formatter`, using resource templates and fallback labels. `bindModel`
 * swaps in a new row item, notifies a fixed set of binding properties and sends the description
 * HTML to the view. `formatter` and `colors` are set in `initialize`, so it must run before any
 * getter is read. The Play Store click routes the store URL through `view.showTitle`, which the
 * fragment forwards to its host.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.common.app.information;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.common.utilities.ValueChecks;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.resources.AppColorResolver;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ColorResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;

public class RequestInformation extends WeakViewModel<MobileDeniedInformationDetailsView, MobileDeniedInformationDetailsModelState> {

    public ResourceProvider formatter;
    public ColorResolver colors;

    @Bindable
    public int getPreInstalledVisibility() {
        // A row item flagged as pre-installed gives `VISIBLE`; any other gives `GONE`.
        return state.getRowItem().isPreInstalled() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getTypeText() {
        String pricing = state.getRowItem().getPricing();
        String type = formatter.getString(R.string.app_information_details_type);

        // The pricing value is placed into the type template as it is, so a null pricing is
        // formatted as "null".
        return String.format(type, pricing);
    }

    @Bindable
    public String getRatingText() {
        return state.getRowItem().getRating();
    }

    @Bindable
    public int getPricingColor() {
        return IconResolver.INSTANCE.getEsrbRatingIcon(state.getRowItem());
    }

    @Bindable
    public String getReasonText() {
        String reason = state.getRowItem().getReason();

        // A blank reason is replaced by a fixed label; `getReasonVisibility` hides the view in
        // that same case.
        if (!ValueChecks.isNotBlank(reason))
            reason = "n".toUpperCase() + "one";

        return reason;

    }

    @Bindable
    public int getReasonVisibility() {
        String reason = state.getRowItem().getReason();

        // This uses the same `isNotBlank` check as `getReasonText`, so the visibility and the
        // fallback text always agree.
        if (ValueChecks.isNotBlank(reason)) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    @Bindable
    public String getRequesterText() {
        String requester = state.getRowItem().getRequester();
        String requestFor = formatter.getString(R.string.requests_association_for_template);
        return String.format(requestFor, LabelFormatter.orRequesterEmptyState(requester, formatter));
    }


    @Bindable
    public int getReviewIconRes() {
        // When `canRequestReview` is true, the "once" icon is used; when it is false, the "twice"
        // icon is used.
        if (state.getRowItem().canRequestReview)
            return R.drawable.ic_request_review_status_once;
        else
            return R.drawable.ic_request_review_status_twice;
    }

    @Bindable
    public int getStatusVisibility() {
        // The status must be non-null, because `equals` is called on it; only the exact value
        // "tech" shows the view.
        return state.getRowItem().getStatus().equals("tech") ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getSourceText() {
        String source = state.getRowItem().getSource();
        String sourceTemplate = formatter.getString(R.string.app_information_details_source);
        return String.format(sourceTemplate, source);
    }

    @Bindable
    public String getTitleText() {
        return LabelFormatter.phoneOrNotAvailable(state.getRowItem().getTitle(), formatter);
    }

    @Bindable
    public String getVersionText() {
        // A missing version falls back to the label that `phoneOrNotAvailable` chooses before it
        // is put into the version template.
        String version = LabelFormatter.phoneOrNotAvailable(state.getRowItem().getVersion(), formatter);
        return String.format(formatter.getString(R.string.mobile_pending_contextmenu_version), version);
    }


    @Bindable
    public String getProcessedText() {
        String processor = state.getRowItem().getProcessor();
        String processedDate = DateTimeFormats.formatDateTime(state.getRowItem().getProcessedLocalDateTime());
        // The processor and the formatted processed date fill the template in that order, so the
        // template's placeholders must follow the same order.
        return String.format(formatter.getString(R.string.requests_denied_info_template), processor, processedDate);
    }

    @Bindable
    public String getRequestedText() {
        String requestDate = DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());
        return String.format(formatter.getString(R.string.requests_requested_info_template), requestDate);
    }

    public RequestInformation(MobileDeniedInformationDetailsView view, MobileDeniedInformationDetailsModelState modelState) {
        super(view, modelState);
    }

    @UiThread
    public void onPlayStoreClicked(View view) {
        // The store URL is passed to the view, and the fragment forwards it to its host's
        // `openUrl`.
        this.view.showTitle(state.getRowItem().getGooglePlayStoreUrl());
    }

    @Override
    public void initialize() {
        new SaaApiRepository();
        new UserPreferences();
        new DeviceInfoProvider();
        new ApiErrorParser();
        this.formatter = new AppResourceResolver();
        new AssociationLabelHelper();
        // `colors` is needed only by `getPreinstalledText`, for the link colour.
        this.colors = new AppColorResolver();
    }

    @Bindable
    public String getCategoryText() {
        String category = LabelFormatter.phoneOrNotAvailable(state.getRowItem().getClassification(), formatter);
        return String.format(formatter.getString(R.string.mobile_pending_contextmenu_category), category);
    }

    @Bindable
    public String getDeveloperText() {
        String vendor = LabelFormatter.phoneOrNotAvailable(state.getRowItem().getVendor(), formatter);
        return String.format(formatter.getString(R.string.mobile_pending_contextmenu_developer), vendor);
    }

    @Bindable
    public int getPlayStoreVisibility() {
        return AndroidUtils.INSTANCE.getHyperlinkColor(state.getRowItem().getGooglePlayStoreUrl());
    }

    @Bindable
    public String getIconUrl() {
        return state.getRowItem().getIconUrl();
    }

    @Bindable
    public String getInstallCountText() {
        // The first count picks the plural form and the second fills the placeholder; for example,
        // 1 selects the singular form and prints 1.
        return formatter.getQuantityString(R.plurals.mobile_pending_contextmenu_installed_on, state.getRowItem().getInstallCount(), state.getRowItem().getInstallCount());
    }

    @Bindable
    public int getPendingVisibility() {
        // This is visible only when the status is "tech" and a review cannot be requested; a
        // "tech" row with `canRequestReview` true stays `GONE`.
        return state.getRowItem().getStatus().equals("tech") &&
                !state.getRowItem().canRequestReview ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getPackageIdText() {
        String packageId = state.getRowItem().getPackageName();
        return String.format(formatter.getString(R.string.app_information_details_package_id), packageId);
    }

    @Bindable
    public String getPlatformText() {
        // The platform line always shows "Android", whatever the row item holds.
        return String.format(formatter.getString(R.string.app_information_details_platform), "Android");
    }

    @Bindable
    public SpannableString getPreinstalledText() {
        String fullText = formatter.getString(R.string.app_information_details_preinstalled);
        // The template must contain "some devices"; otherwise `indexOf` returns -1 and `setSpan`
        // rejects the negative start.
        int start = fullText.indexOf("some devices");
        int end = fullText.length();

        // Colour the text from "some devices" to the end like a link
        SpannableString ss = new SpannableString(fullText);
        // With an exclusive-exclusive span, text inserted at either end of the coloured range
        // would not take the colour.
        ss.setSpan(new ForegroundColorSpan(colors.getColor(R.color.hyper_link_text)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public void bindModel(MobileCommonRowModel model) {
        state.setRowItem(model);
        // Only the listed properties are refreshed here; a bound property that is not notified
        // keeps showing values from the previous row item until it is re-read.
        notifyPropertyChanged(BR.title);
        notifyPropertyChanged(BR.when);
        notifyPropertyChanged(BR.version);
        notifyPropertyChanged(BR.developer);
        notifyPropertyChanged(BR.category);
        notifyPropertyChanged(BR.installedOn);
        notifyPropertyChanged(BR.type);
        notifyPropertyChanged(BR.iconUrl);
        notifyPropertyChanged(BR.reason);
        notifyPropertyChanged(BR.reasonVisibility);

        // The description is sent to the view on every bind, so each new row item replaces the
        // page shown in the web view.
        String html = state.getRowItem().getDescription();
        this.view.showHtml(html);
    }
}

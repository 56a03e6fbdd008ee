/*
 * View model for the pending request details screen that reads the bound row from its state and
 * turns each field into a localized string or visibility for data binding. bindRow replaces the
 * row, notifies a set of bound properties and sends the row's HTML description to the view through
 * loadHtml. openStore sends the row's store URL to the view's openUrl. The resource and color
 * resolvers are created in initialize, and every text getter depends on them.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.common.app.information;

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
import com.drararo.streamline3admin.common.utilities.IconResolver;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.resources.AppColorResolver;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ColorResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;

public class RequestInfo extends WeakViewModel<MobilePendingInformationDetailsView, MobilePendingInformationDetailsModelState> {
    public ResourceProvider resources;
    public ColorResolver colors;

    public RequestInfo(MobilePendingInformationDetailsView view, MobilePendingInformationDetailsModelState model) {
        super(view, model);
    }

    @Override
    public void initialize() {
        new SaaApiRepository();
        new UserPreferences();
        new DeviceInfoProvider();
        new ApiErrorParser();
        // resources and colors stay null until initialize runs, and the getters below use them
        // without checks.
        resources = new AppResourceResolver();

        new AssociationLabelHelper();
        colors = new AppColorResolver();
    }

    @Bindable
    public String getCategoryText() {
        String format = resources.getString(R.string.mobile_pending_contextmenu_category);
        // The placeholder gets whatever LabelFormatter.phoneOrNotAvailable returns for the value;
        // title, developer and version use the same fallback.
        String category = LabelFormatter.phoneOrNotAvailable(state.getRowItem().getClassification(), resources);

        return String.format(format, category);
    }

    @Bindable
    public String getDeveloperText() {
        String format = resources.getString(R.string.mobile_pending_contextmenu_developer);
        String developer = LabelFormatter.phoneOrNotAvailable(state.getRowItem().getVendor(), resources);

        return String.format(format, developer);
    }

    @Bindable
    public int getStoreLinkVisibility() {
        return AndroidUtils.INSTANCE.getHyperlinkColor(state.getRowItem().getGooglePlayStoreUrl());
    }

    @Bindable
    public String getIconUrl() {
        return state.getRowItem().getIconUrl();
    }

    @Bindable
    public String getInstalledOnText() {
        int count = state.getRowItem().getInstallCount();
        int format = R.plurals.mobile_pending_contextmenu_installed_on;

        // The count selects the plural form and is also passed as the format argument; in English
        // a count of 1 picks the "one" form and fills in 1.
        return resources.getQuantityString(format, count, state.getRowItem().getInstallCount());
    }

    @Bindable
    public String getPackageIdText() {
        String format = resources.getString(R.string.app_information_details_package_id);
        String packageId = state.getRowItem().getPackageName();

        return String.format(format, packageId);
    }

    @Bindable
    public String getPlatformText() {
        String format = resources.getString(R.string.app_information_details_platform);
        // The platform is always the literal "Android"; nothing from the row is used.
        return String.format(format, "Android");
    }

    @Bindable
    public SpannableString getPreinstalledText() {
        String some = "some devices";
        // The template must contain the literal "some devices". For a text such as "Preinstalled
        // on some devices", start is 16 and end is 28, so the hyperlink color spans exactly that
        // phrase. If the phrase is absent, indexOf returns -1 and setSpan rejects the range.
        String text = resources.getString(R.string.app_information_details_preinstalled);

        // Highlight from "some devices" to the end of the text
        int start = text.indexOf(some);
        int end = text.length();
        SpannableString preinstalled = new SpannableString(text);

        int hyperlinkColor = colors.getColor(R.color.hyper_link_text);
        ForegroundColorSpan span = new ForegroundColorSpan(hyperlinkColor);
        preinstalled.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return preinstalled;
    }

    @Bindable
    public int getPreinstalledVisibility() {
        // Only rows marked preinstalled show this line; for others it is GONE.
        return state.getRowItem().isPreInstalled() ? View.VISIBLE : View.GONE;
    }

    @Bindable
    public String getPricingText() {
        String format = resources.getString(R.string.app_information_details_type);
        String pricing = state.getRowItem().getPricing();

        return String.format(format, pricing);
    }
    @Bindable
    public String getRating() {
        return state.getRowItem().getRating();
    }

    @Bindable
    public int getRatingVisibility() {
        return IconResolver.INSTANCE.getEsrbRatingIcon(state.getRowItem());
    }

    @Bindable
    public String getSourceText() {
        String format = resources.getString(R.string.app_information_details_source);
        String source = state.getRowItem().getSource();

        return String.format(format, source);
    }

    @Bindable
    public String getTitleText() {
        return LabelFormatter.phoneOrNotAvailable(state.getRowItem().getTitle(), resources);
    }

    @Bindable
    public String getTypeText() {
        // Stays empty when the row type is none of Request, Review or Approval; a row type can
        // match at most one of the three checks.
        String type = "";

        if (state.getRowItem().getType() == MobileCommonRowModel.MobileCommonRowType.Request)
            type = resources.getString(R.string.mobile_pending_contextmenu_type_request);

        if (state.getRowItem().getType() == MobileCommonRowModel.MobileCommonRowType.Review)
            type = resources.getString(R.string.mobile_pending_contextmenu_type_review);

        if (state.getRowItem().getType() == MobileCommonRowModel.MobileCommonRowType.Approval)
            type = resources.getString(R.string.mobile_pending_contextmenu_type_approval);

        return type;
    }

    @Bindable
    public String getVersionText() {
        String format = resources.getString(R.string.mobile_pending_contextmenu_version);
        String version = LabelFormatter.phoneOrNotAvailable(state.getRowItem().getVersion(), resources);

        return String.format(format, version);
    }

    @Bindable
    public String getRequestedInfoText() {
        String requested = DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());
        String requester = state.getRowItem().getRequester();

        String format = resources.getString(R.string.mobile_pending_contextmenu_by_template);
        requester = LabelFormatter.orRequesterEmptyState(requester, resources);

        // The format receives the requester first and the formatted request date second.
        return String.format(format, requester, requested);
    }

    @UiThread
    public void openStore(View view) {
        String url = state.getRowItem().getGooglePlayStoreUrl();
        // The fragment forwards this URL to its host activity and does nothing if that activity is
        // gone.
        this.view.openUrl(url);
    }

    public void bindRow(MobileCommonRowModel rowItem) {
        // The new row replaces the old one in state, so every getter reads from it afterwards.
        state.setRowItem(rowItem);

        // Each notifyPropertyChanged asks the layout to re-read the matching bindable property for
        // the new row.
        notifyPropertyChanged(BR.title);
        notifyPropertyChanged(BR.when);
        notifyPropertyChanged(BR.version);
        notifyPropertyChanged(BR.developer);
        notifyPropertyChanged(BR.category);
        notifyPropertyChanged(BR.installedOn);
        notifyPropertyChanged(BR.type);
        notifyPropertyChanged(BR.iconUrl);

        String description = state.getRowItem().getDescription();
        // The row's description is sent as HTML to the view, which renders it in its WebView.
        this.view.loadHtml(description);
    }
}

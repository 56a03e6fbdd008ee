package com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu;

import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Presenter for the pending tech context menu. It supplies the bound display text and handles the
 * menu, open and cancel actions for state.rowItem.
 */
public class MobilePendingTechContextMenuPresenter
        extends BaseViewModel<MobilePendingTechContextMenuView, MobilePendingTechContextMenuListModelState>
{
    /**
     * Set only in initialize(). The text getters and buildMenuItems dereference it, so they must
     * not run before initialize().
     */
    public ResourceProvider resources;
    /**
     * Fixed origin sent with every deny request through showApiError.
     */
    private ApiCallOrigin origin = new ApiCallOrigin("mobile", "pending", "tech");

    public MobilePendingTechContextMenuPresenter(MobilePendingTechContextMenuView view, MobilePendingTechContextMenuListModelState state)
    {
        super(view, state);
        new AssociationLabelHelper();
    }

    @Override
    public void initialize()
    {
        new SaaApiRepository();
        new UserPreferences();
        new DeviceInfoProvider();
        new ApiErrorParser();

        resources = new AppResourceResolver();
    }

    /**
     * Closes the context menu with no other effect.
     * @param view the cancel button.
     */
    @UiThread
    public void onCancelClicked(View view)
    {
        this.view.dismiss();
    }

    /**
     * Opens the selected pending row.
     * @param view the open button.
     */
    @UiThread
    public void onOpenClicked(View view)
    {
        // Passes the row to the view; no API call is made here.
        this.view.openPendingRow(state.rowItem);
    }

    /**
     * Shows the user a mobile app's Google Play Store page.
     * @param view the clicked Google Play Store link.
     */
    @UiThread
    public void onGooglePlayClicked(View view)
    {
        // Passes the row's Play Store URL to the view, which opens it.
        this.view.showMessage(state.getRowItem().getGooglePlayStoreUrl());
    }

    /**
     * Gets the visibility for this mobile app's Google Play Store link.
     * @return the visibility of the link.
     */
    @Bindable
    public int getStoreLinkVisibility()
    {
        return AndroidUtils.INSTANCE.getHyperlinkColor(state.getRowItem().getGooglePlayStoreUrl());
    }

    @Bindable
    public String getIconUrl()
    {
        return state.getRowItem().getIconUrl();
    }

    /**
     * Gets the title value for displaying inside the context menu.
     *
     * @return the app title
     */
    @Bindable
    public String getTitleText()
    {
        return LabelFormatter.phoneOrNotAvailable(state.getRowItem().getTitle(), resources);
    }

    /**
     * Gets the version value for displaying inside the context menu.
     *
     * @return the app version
     */
    @Bindable
    public String getVersionText()
    {
        // The version resource is a format template that takes one string argument.
        return String.format(resources.getString(R.string.mobile_pending_contextmenu_version),
                             LabelFormatter
                                     .phoneOrNotAvailable(state.getRowItem().getVersion(),
                                                          resources));
    }

    /**
     * Gets the developer value for displaying inside the context menu.
     *
     * @return the developer
     */
    @Bindable
    public String getDeveloperText()
    {
        return String.format(resources.getString(R.string.mobile_pending_contextmenu_developer),
                             LabelFormatter
                                     .phoneOrNotAvailable(state.getRowItem().getVendor(), resources));
    }

    /**
     * Gets the category value for displaying inside the context menu.
     *
     * @return the category
     */
    @Bindable
    public String getCategoryText()
    {
        return String.format(resources.getString(R.string.mobile_pending_contextmenu_category),
                             LabelFormatter.phoneOrNotAvailable(
                                     state.getRowItem().getClassification(), resources));
    }

    /**
     * Gets the install count text value for displaying on the context menu.
     *
     * @return the text describing the number of installs
     */
    @Bindable
    public String getInstallCountText()
    {
        // The count is passed twice: once to choose the plural form and once as the format
        // argument. For example, 1 picks the singular and 5 picks the plural with "5" in the text.
        return resources.getQuantityString(R.plurals.mobile_pending_contextmenu_installed_on,
                                           state.getRowItem().getInstallCount(),
                                           state.getRowItem().getInstallCount());
    }

    /**
     * Gets the requester and request date text for displaying on the context menu.
     *
     * @return the requester and date and time value for the context menu
     */
    @Bindable
    public String getRequesterText()
    {
        String date = DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());
        String rowRequester = state.getRowItem().getRequester();

        // The template takes the requester first and the formatted date second.
        return String.format(resources.getString(R.string.mobile_pending_contextmenu_by_template),
                             LabelFormatter.orRequesterEmptyState(rowRequester, resources), date);
    }

    /**
     * Gets the visibility of the unsuitable content warning.
     *
     * @return {@link View#VISIBLE} when the row item carries an approval warning, otherwise {@link View#GONE}
     */
    @Bindable
    public int getWarningVisibility()
    {
        return state.getRowItem().approveWarn ? View.VISIBLE : View.GONE;
    }

    /**
     * Gets the warning message text.
     *
     * @return the SpannableString for all the warnings to display to the user.
     */
    @Bindable
    public SpannableString getUnsuitableText()
    {
        // The bold strings are inserted into the description and then found again with indexOf, so
        // each one must appear in the formatted text. A missing one gives -1, and setSpan throws.
        // indexOf finds the first occurrence, so a bold string that also appears earlier in the
        // sentence bolds that earlier spot.
        String bold1 =
                resources.getString(R.string.mobile_may_contain_unsuitable_bold_text_1);
        String bold2 =
                resources.getString(R.string.mobile_may_contain_unsuitable_bold_text_2);
        String bold3 =
                resources.getString(R.string.mobile_may_contain_unsuitable_bold_text_3);
        String unsuitableContentWarning = resources
                .getFormattedString(R.string.mobile_may_contain_unsuitable_content_description, bold1, bold2,
                                    bold3);
        SpannableString mobilePendingContextMenuSpannableText =
                new SpannableString(unsuitableContentWarning);
        // The span covers the first occurrence of bold1, for example 9 to 14 for a five-letter
        // word at index 9. It is exclusive at both ends, so text added at the edges is not bolded.
        mobilePendingContextMenuSpannableText.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD),
                unsuitableContentWarning.indexOf(bold1),
                unsuitableContentWarning.indexOf(bold1) + bold1.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mobilePendingContextMenuSpannableText.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD),
                unsuitableContentWarning.indexOf(bold2),
                unsuitableContentWarning.indexOf(bold2) + bold2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mobilePendingContextMenuSpannableText.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD),
                unsuitableContentWarning.indexOf(bold3),
                unsuitableContentWarning.indexOf(bold3) + bold3.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return mobilePendingContextMenuSpannableText;
    }

    /**
     * Loads the image into the ImageView, or shows the placeholder when there is no URL.
     */
    @BindingAdapter(requireAll = false, value = {"imageUrl", "placeholder"})
    public static void loadIcon(ImageView view, String imageUrl,
                                Drawable placeholder)
    {
        // A null or empty URL shows the placeholder without starting a Glide load.
        if (imageUrl == null || (imageUrl.length() == 0))
            view.setImageDrawable(placeholder);
        else
        {
            // Glide loads the image asynchronously; the placeholder is passed to its request
            // options.
            Glide.with(view.getContext()).load(imageUrl)
                    .apply(RequestOptions.placeholderOf(placeholder))
                    .into(view);
        }
    }

    /**
     * Submits a deny request for the selected app and closes the menu.
     */
    public void denyPending()
    {
        // The request covers only the selected row's package.
        AppApprovalRequest appApprovalRequest = new AppApprovalRequest();
        appApprovalRequest.setPackageNames(
                new ArrayList<>(Arrays.asList(new String[]{state.rowItem.getPackageName()})));
        appApprovalRequest.setAction("deny");
        appApprovalRequest.setStatus("tech");

        // The request goes to the view before the menu is dismissed.
        this.view.showApiError(origin, appApprovalRequest);
        this.view.dismiss();
    }

    /**
     * Asks for confirmation before cancelling the selected pending mobile application.
     * @param position the position of the menu item that was clicked.
     */
    public void onMenuItemClicked(int position)
    {
        // Only the first menu row has an action; other positions are ignored.
        if (position == 0)
        {
            this.view.showCancelConfirmation(state.rowItem.title);
        }
    }

    /**
     * Simply dismisses the menu.
     */
    public void closeMenu()
    {
        this.view.dismiss();
    }

    /**
     * Builds the list of rows items for the menu.
     */
    public void buildMenuItems()
    {

        // Titles and icons come from parallel resource arrays. The icons array needs at least as
        // many entries as titles, or icons[i] throws.
        String[] titles =
                resources.getStringArray(R.array.mobile_pending_tech_context_menu_titles);
        int[] icons = resources.getIntArray(R.array.mobile_pending_tech_context_menu_icons);

        // Replaces the list on each call, so repeated calls do not duplicate rows.
        state.menuItems = new ArrayList<>();

        for (int i = 0; i < titles.length; i++)
        {
            // Row i pairs icons[i] with titles[i].
            state.menuItems.add(new MobilePendingTechContextMenuRowModel(icons[i], titles[i]));
        }
    }
}

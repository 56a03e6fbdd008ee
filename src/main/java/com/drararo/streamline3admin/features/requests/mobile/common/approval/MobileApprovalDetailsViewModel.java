/*
 * Exposes one app request row and its approval options to data binding for a details screen, and
 * turns the user's choices into a result. Bindable getters build text from resource templates and
 * pick View.VISIBLE or View.GONE from the row, the state's originTab and its approval URL. They
 * use resources and colors, which initialize assigns, so initialize must run before any getter is
 * read. The change handlers write the toggles into the shared state. updateRowItem swaps in a new
 * row and tells the binding which values to refresh. The cancel and accept handlers tag the state
 * with a command and hand it back through the view to close.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.approval;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.AndroidUtils;
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper;
import com.drararo.streamline3admin.common.utilities.DateTimeFormats;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.resources.AppColorResolver;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ColorResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DeviceInfoProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;

public class MobileApprovalDetailsViewModel extends WeakViewModel<MobileApprovalDetailsFragmentView, MobileApprovalDetailsModelState> {

  /**
   * Assigned in initialize; until then every getter that reads a string or plural through it
   * throws NullPointerException.
   */
  public ResourceProvider resources;

  public ColorResolver colors;

  public MobileApprovalDetailsViewModel(MobileApprovalDetailsFragmentView view, MobileApprovalDetailsModelState state) {
    super(view, state);
  }

  @Bindable
  public String getInstallCountText() {
    // The count is passed twice: once to pick the plural form, and once as the format argument
    // that fills the number into the chosen wording.
    return resources.getQuantityString(R.plurals.mobile_pending_contextmenu_installed_on, state.getRowItem().getInstallCount(), state.getRowItem().getInstallCount());
  }

  @Bindable
  public int getReviewVisibility() {
    // Review rows hide this part, and every other row type shows it.
    return state.rowItem.getType() == MobileCommonRowModel.MobileCommonRowType.Review ? View.GONE : View.VISIBLE;
  }

  @Bindable
  public int getPendingVisibility() {
    // Visible only when the screen was opened from the "pending" tab; originTab must be non-null,
    // or equals throws.
    return state.originTab.equals("pending") ? View.VISIBLE : View.GONE;
  }

  @Bindable
  public String getRequesterText() {
    String requester = state.getRowItem().getRequester();
    // When there is no requester, this substitutes the resource-based empty-state label before the
    // template is filled.
    requester = LabelFormatter.orRequesterEmptyState(requester, resources);
    String template = resources.getString(R.string.requests_association_for_template);
    return String.format(template, requester);
  }

  @Bindable
  public String getTitleText() {
    return LabelFormatter.phoneOrNotAvailable(state.getRowItem().getTitle(), resources);
  }

  @Bindable
  public SpannableString getUnmanagedText() {
    String value = resources.getString(R.string.app_approval_unmanaged_text);
    SpannableString spannableString = new SpannableString(value);

    // Color for the linked tail of the text, taken from the hyper_link_text color resource.
    ForegroundColorSpan foregroundColorSpanOrg = new ForegroundColorSpan(colors.getColor(R.color.hyper_link_text));

    // The span runs from the start of the phrase to the end of the string, so the phrase and
    // anything after it are colored. The resource text must contain the phrase; otherwise indexOf
    // returns -1 and setSpan rejects the negative start with an exception.
    int autoLabelIndex = value.indexOf("Google Play Store");
    spannableString.setSpan(foregroundColorSpanOrg, autoLabelIndex, value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    return spannableString;
  }


  @Bindable
  public int getUnmanagedVisibility() {
    // Compares against the "unmanaged" marker, so getApprovalUrl must not return null here.
    return state.getApprovalUrl().equals("unmanaged") ? View.VISIBLE : View.GONE;
  }

  @Bindable
  public String getVersionText() {
    String value = resources.getString(R.string.mobile_pending_contextmenu_version);
    return String.format(value, LabelFormatter.phoneOrNotAvailable(state.getRowItem().getVersion(), resources));
  }

  @Bindable
  public String getRequestedByText() {
    String date = DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());
    String requester = state.getRowItem().getRequester();
    requester = LabelFormatter.orRequesterEmptyState(requester, resources);
    String value = resources.getString(R.string.mobile_pending_contextmenu_by_template);
    // The template takes the requester first and the formatted request time second.
    return String.format(value, requester, date);
  }

  @Bindable
  public String getDeniedInfoText() {
    String requester = state.rowItem.getProcessor();
    // Fills the template with the processor as stored, then with the formatted processed time.
    String date = DateTimeFormats.formatDateTime(state.rowItem.getProcessedLocalDateTime());
    String string = resources.getString(R.string.requests_denied_info_template);
    return String.format(string, requester, date);
  }

  @Bindable
  public String getRequestedInfoText() {
    String date = DateTimeFormats.formatDateTime(state.getRowItem().getRequestedLocalDateTime());
    String string = resources.getString(R.string.requests_requested_info_template);
    return String.format(string, date);
  }

  @Bindable
  public boolean hasApprovalUrl() {
    // True only for a non-null, non-empty URL, so "" counts as no URL.
    return state.approvalUrl != null && state.approvalUrl.length() > 0;
  }

  @Bindable
  public boolean isAutoAssignable() {
    return state.rowItem.canAutoAssign;
  }

  @Bindable
  public boolean isAutoAssign() {
    return state.isAutoAssign();
  }

  @Bindable
  public boolean isApproveAllPermissions() {
    return state.approveAllPermissions;
  }

  @Bindable
  public boolean isMandatory() {
    return state.mandatory;
  }

  @Bindable
  public boolean isApproveAllPermissionsDisabled() {
    // Plain inverse of isApproveAllPermissions, for bindings that need the negated value.
    return !state.approveAllPermissions;
  }

  @Bindable
  public int getAutoAssignVisibility() {
    // Hidden when the row can auto-assign and shown otherwise.
    return isAutoAssignable() ? View.GONE : View.VISIBLE;
  }

  /**
   * Each checked-change handler passes the new checked value straight to its matching setter and
   * ignores the View argument.
   */
  @UiThread
  public void onAutoAssignChanged(View v, boolean isChecked) {
    setAutoAssign(isChecked);
  }

  @UiThread
  public void onApproveAllPermissionsChanged(View v, boolean isChecked) {
    setApproveAllPermissions(isChecked);
  }

  @UiThread
  public void onMandatoryChanged(View v, boolean isChecked) {
    setMandatory(isChecked);
  }

  @UiThread
  public void onPermissionsRequiredChanged(View v, boolean isChecked) {
    setPermissionsRequired(isChecked);
  }

  @Bindable
  public String getCategoryText() {
    String string = resources.getString(R.string.mobile_pending_contextmenu_category);
    return String.format(string, LabelFormatter.phoneOrNotAvailable(state.getRowItem().getClassification(), resources));
  }

  @Bindable
  public int getDeniedVisibility() {
    return state.originTab.equals("denied") ? View.VISIBLE : View.GONE;
  }

  @Bindable
  public String getDeveloperText() {
    String string = resources.getString(R.string.mobile_pending_contextmenu_developer);
    return String.format(string, LabelFormatter.phoneOrNotAvailable(state.getRowItem().getVendor(), resources));
  }

  @Bindable
  public int getPlayStoreVisibility() {
    return AndroidUtils.INSTANCE.getHyperlinkColor(state.getRowItem().getGooglePlayStoreUrl());
  }

  @UiThread
  public void openGooglePlayStore(View v) {
    view.showErrorText(state.getRowItem().getGooglePlayStoreUrl());
  }

  @UiThread
  public void openUnmanagedAppUrl(View v) {
    // The resource string is a format template, and the row's package name fills its placeholder
    // before the result goes to the view.
    String string = resources.getString(R.string.app_approval_unmanaged_app_url);
    String packageName = state.getRowItem().getPackageName();
    view.showErrorText(String.format(string, packageName));
  }

  public void setAutoAssign(boolean autoAssign) {
    // Stored through the state's setter; no binding id is notified here.
    state.setAutoAssign(autoAssign);
  }

  public void setApproveAllPermissions(boolean approveAllPermissions) {
    state.approveAllPermissions = approveAllPermissions;
    // Only bindings on revokePermissions are told of the change.
    notifyPropertyChanged(BR.revokePermissions);
  }

  public void setMandatory(boolean mandatory) {
    // Written without notifying any binding.
    state.mandatory = mandatory;
  }

  public void setPermissionsRequired(boolean permissionsRequired) {
    // Stores the inverse: true sets approveAllPermissions to false, and false sets it to true.
    // This setter shares the field with setApproveAllPermissions, so whichever runs later wins.
    state.approveAllPermissions = !permissionsRequired;
    notifyPropertyChanged(BR.keepPermissions);
  }


  @Override
  public void initialize() {
    new SaaApiRepository();
    new UserPreferences();
    new DeviceInfoProvider();
    new ApiErrorParser();
    // Assigns the resource lookup that every formatting getter reads.
    resources = new AppResourceResolver();
    new AssociationLabelHelper();
    // Assigns the color lookup that getUnmanagedText uses for its span.
    colors = new AppColorResolver();
  }


  public void updateRowItem(MobileCommonRowModel rowItem) {
    // The row is replaced before the notifications so that each notified binding reads the new
    // values.
    state.setRowItem(rowItem);

    // refresh the bound row fields (generated binding ids)
    notifyPropertyChanged(BR.title);
    notifyPropertyChanged(BR.when);
    notifyPropertyChanged(BR.version);
    notifyPropertyChanged(BR.developer);
    notifyPropertyChanged(BR.category);
    notifyPropertyChanged(BR.installedOn);
    notifyPropertyChanged(BR.type);
    notifyPropertyChanged(BR.iconUrl);

    // An empty approval URL skips this block. A non-empty URL refreshes the unmanaged-visibility
    // binding, then either refreshes the unmanaged text for the "unmanaged" marker or asks the
    // view to load the URL. For example, "unmanaged" refreshes the text and loads nothing.
    if (!state.getApprovalUrl().isEmpty()) {
      notifyPropertyChanged(BR.unmanagedAppTextVisibility);
      if (state.getApprovalUrl().equals("unmanaged")) {
        notifyPropertyChanged(BR.unmanagedAppText);
      } else {
        view.loadUrl(state.getApprovalUrl());
      }
    }
  }

  public void setSelectedPosition(int position) {
    // Only records the position; no binding is notified.
    state.setSelectedRowPosition(position);
  }

  @UiThread
  public void onCancelClicked(View v) {
    // The command is set before closing because the same state object is the result; accept
    // likewise sends the state with "accept" and the current toggles.
    state.setCommand("cancel");
    view.closeWithResult(state);
  }

  @UiThread
  public void onAcceptClicked(View v) {
    state.setCommand("accept");
    view.closeWithResult(state);
  }


  @Bindable
  public String getIconUrl() {
    return state.getRowItem().getIconUrl();
  }


}

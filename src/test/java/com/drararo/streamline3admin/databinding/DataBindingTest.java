/*
 * Checks the data-binding layer under Robolectric on SDK 35. Layouts inflated through
 * DataBindingUtil, in a context themed with AppTheme, must come back as their generated binding
 * classes, and included layouts must carry their own binding. A small SocialMediaRowViewModel
 * subclass drives one row both ways: a change notified with BR.value reaches the view once
 * executePendingBindings runs, and text typed into the field is written back to the model. The
 * remaining tests run one binding pass on many layouts with no view model set, and require it to
 * complete without throwing and without leaving pending bindings.
 */
package com.drararo.streamline3admin.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.features.settings.s3account.SocialMediaRowViewModel;
import com.drararo.streamline3admin.features.settings.s3account.common.SocialMediaProfileModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Layouts inflate through DataBindingUtil into the binding classes the mappers name, and bind both ways. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DataBindingTest {

  /** A social-media row whose texts need no resources. */
  static class Row extends SocialMediaRowViewModel {
    /**
     * Passes 0 and null as the first two super arguments and keeps the model, which getTitle reads
     * through the inherited model field.
     */
    Row(SocialMediaProfileModel model) {
      super(0, null, model);
    }

    /**
     * Left empty, so the row sets up no dependencies in the test.
     */
    @Override
    public void initDependencies() {
    }

    @Override
    public int getLabelColor() {
      // Returns colour 0 instead of resolving a colour resource.
      return 0;
    }

    @Override
    public String getTitle() {
      // The title is the model's label, so the test can compare titleText with the label it set.
      return model.getLabel();
    }
  }

  /**
   * Inflates with no parent and no attach, and returns the generated binding unchecked as whatever
   * type the caller assigns it to; a wrong expected type fails with ClassCastException at that
   * assignment.
   */
  private <T extends ViewDataBinding> T inflate(int layoutId) {
    // the app's theme, as in its screens (Material widgets need it)
    ContextThemeWrapper themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    // The themed context matters: inflation goes through LayoutInflater.from(themed), so Material
    // widgets in the layout resolve their attributes from AppTheme.
    return DataBindingUtil.inflate(LayoutInflater.from(themed), layoutId, null, false);
  }

  @Test
  public void layoutInflatesIntoItsBindingWithViewsAndIncludes() {
    // Assigned to the base type so that the next line can check the mapper picked
    // RowAccountSocialMediaEditBinding.
    ViewDataBinding row = inflate(R.layout.row_account_social_media_edit);
    assertTrue(row instanceof RowAccountSocialMediaEditBinding);
    RowAccountSocialMediaEditBinding edit = (RowAccountSocialMediaEditBinding) row;
    assertNotNull(edit.emailInput);
    assertNotNull(edit.titleText);
    // getBinding on the root view must return the very object that inflate produced, not a new
    // binding.
    assertSame(row, DataBindingUtil.getBinding(row.getRoot()));

    // The binding class for this layout is AbstractDeviceListBinding, a name that differs from the
    // layout's own name, which shows the mapper's choice is respected.
    AbstractDeviceListBinding devices = inflate(R.layout.fragment_devices_list);
    assertNotNull(devices.includeSearch); // the included search_view_layout, bound by its own class
    assertSame(devices.includeSearch, DataBindingUtil.getBinding(devices.includeSearch.getRoot()));
  }

  @Test
  public void changedPropertyShowsAfterExecutePendingBindingsAndFieldWritesBack() {
    RowAccountSocialMediaEditBinding binding = inflate(R.layout.row_account_social_media_edit);
    SocialMediaProfileModel model = new SocialMediaProfileModel();
    // The label and value are set before binding; Row.getTitle returns the label, which is why
    // titleText shows it.
    model.setLabel("Twitter");
    model.setValue("first");
    Row row = new Row(model);
    binding.setAccount(row);
    // The first pass copies both values into the views; before it, the views still hold what the
    // layout inflated.
    binding.executePendingBindings();
    assertEquals("first", binding.emailInput.getText().toString());
    assertEquals("Twitter", binding.titleText.getText().toString());

    model.setValue("second");
    // The new value is announced on the Row with BR.value, after which the binding reports pending
    // work, and the text changes only when that work runs.
    row.notifyPropertyChanged(BR.value);
    assertTrue(binding.hasPendingBindings());
    binding.executePendingBindings();
    assertEquals("second", binding.emailInput.getText().toString());

    // Setting the EditText's text reaches the model through the two-way binding, with no
    // executePendingBindings call in between.
    binding.emailInput.setText("typed");
    assertEquals("typed", model.getValue());
  }

  @Test
  public void rowBindsBeforeItsModelIsSet() {
    // Assigned to the generated Impl class, so inflate's unchecked cast also checks the
    // implementation type.
    RowMobilePendingAdminBindingImpl row = inflate(R.layout.row_mobile_pending_admin);
    row.executePendingBindings(); // no row yet: no colour is looked up for resource id 0
    // With no row set, the name is bound to an empty string.
    assertEquals("", row.adminName.getText().toString());
  }

  @Test
  public void screensBindWithNoViewModelSet() {
    // a pass with no view model set (none yet, or a null one) looks up no colour or drawable for
    // resource id 0
    int[] layouts = {
        R.layout.fragment_password_change,
        R.layout.fragment_mobile_request_review_form_submitted,
        R.layout.fragment_link_new_account,
        R.layout.fragment_passcode_entry,
        R.layout.fragment_passcode_change,
        R.layout.fragment_mobile_pending_admin_context_menu,
        R.layout.fragment_users_list,
        R.layout.fragment_request_review,
        R.layout.fragment_create_user_form,
        R.layout.fragment_dashboard_home,
        R.layout.fragment_deactivate_user,
        R.layout.fragment_device_details_machine_information,
        R.layout.fragment_device_details_mobile_information,
        R.layout.fragment_device_details_mobile_password,
        R.layout.fragment_devices_list,
        R.layout.fragment_machine_device_details_apps,
        R.layout.fragment_media_device_showlist,
        R.layout.fragment_media_information_details,
        R.layout.fragment_media_pending,
        R.layout.fragment_media_pending_admin_context_menu,
        R.layout.fragment_media_pending_tech_context_menu,
        R.layout.fragment_mobile_approval_details,
        R.layout.fragment_mobile_approved_context_menu,
        R.layout.fragment_mobile_approved_information_details,
        R.layout.fragment_mobile_denied_context_menu,
        R.layout.fragment_mobile_denied_information_details,
        R.layout.fragment_mobile_pending,
        R.layout.fragment_mobile_pending_information_details,
        R.layout.fragment_mobile_pending_tech_context_menu,
        R.layout.fragment_notifications_admins,
        R.layout.fragment_passcode_saved,
        R.layout.fragment_password_verify,
        R.layout.fragment_profile_info_and_details,
        R.layout.fragment_request_review_form_submitted,
        R.layout.fragment_users_context_menu,
        R.layout.fragment_web_pending,
        R.layout.row_category_selection,
        R.layout.row_device_list,
        R.layout.row_filter_devices,
        R.layout.row_filter_users,
        R.layout.row_machine_device_details_configuration,
        R.layout.row_media_approved_context_menu,
        R.layout.row_media_device_showlist,
        R.layout.row_media_pending_admin_context_menu,
        R.layout.row_mobile_approved_list,
        R.layout.row_mobile_denied_list,
        R.layout.row_mobile_device_details_configuration,
        R.layout.row_notifications_admin_reports,
        R.layout.row_notifications_mobile_and_email,
        R.layout.row_notifications_users_mobile_and_email,
        R.layout.row_select_device,
        R.layout.row_users_failed_email_delivery_list,
        R.layout.row_users_list,
        R.layout.row_web_approved_context_menu,
        R.layout.row_web_device_showlist};
    // Each layout gets one pass straight after inflation with no view model; a lookup of resource
    // id 0 would throw Resources.NotFoundException from executePendingBindings and fail the test.
    for (int layout : layouts) {
      ViewDataBinding binding = inflate(layout);
      binding.executePendingBindings();
      assertFalse(binding.hasPendingBindings());
    }
  }

  @Test
  public void selectionRowsBindWithNoSelectionSet() {
    // a row bound before its adapter sets the model (or after a null one) clears its views
    RowDeviceSelectionBinding web = inflate(R.layout.row_device_selection);
    web.executePendingBindings();
    // The first pass, with no selection model set, must leave the row with no background at all.
    assertNull(web.rowLayout.getBackground());
    MediaDeviceSelectionRowBinding media = inflate(R.layout.row_media_device_selection);
    media.executePendingBindings();
    assertNull(media.itemContainer.getBackground());
  }
}

/*
 * Hosts the admin dashboard as a navigation-drawer activity whose companion starts it directly,
 * with a message or snackbar extra, or through a pending deep link instead. onCreate inflates the
 * layout, binds DashboardPresenter to it, looks up the drawer views and adds the home fragment
 * once. setUpDrawerContent builds the menu in the presenter, attaches it to the expandable menu
 * and then sets up the accounts panel that swaps places with that menu. The DashboardHomeView
 * overrides open other screens, show dialogs or update drawer texts and the badge. Because the
 * expandable menu sits inside a scroll view, its height is set by hand from the measured rows.
 */
package com.drararo.streamline3admin.features.dashboard

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.ViewIds
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.common.activities.BaseNavigationDrawerViewModelActivity
import com.drararo.streamline3admin.common.database.helptips.HelpTipsDatabase
import com.drararo.streamline3admin.common.models.api.Agreement
import com.drararo.streamline3admin.common.models.api.RegistrationInfoResponse
import com.drararo.streamline3admin.common.utilities.AndroidUtils
import com.drararo.streamline3admin.common.utilities.PackedDateUtils
import com.drararo.streamline3admin.core.adapters.ExpandableMenuAdapter
import com.drararo.streamline3admin.core.deeplinks.DeeplinkRouter
import com.drararo.streamline3admin.databinding.DrawerBinding
import com.drararo.streamline3admin.features.dashboard.accounts.AccountsListAdapter
import com.drararo.streamline3admin.features.dashboard.alerts.AlertsActivity
import com.drararo.streamline3admin.features.dashboard.removeaccount.RemoveAccountDialogFragment
import com.drararo.streamline3admin.features.devices.DevicesActivity
import com.drararo.streamline3admin.features.requests.media.common.RequestsMediaActivity
import com.drararo.streamline3admin.features.requests.mobile.common.RequestsMobileActivity
import com.drararo.streamline3admin.features.requests.web.common.RequestsWebActivity
import com.drararo.streamline3admin.features.settings.SettingsActivity
import com.drararo.streamline3admin.features.signin.link.newaccount.LinkNewAccountActivity
import com.drararo.streamline3admin.features.signout.SignOutDialogFragment
import com.drararo.streamline3admin.features.terms.and.privacy.TermsAndPrivacyActivity
import com.drararo.streamline3admin.features.terms.and.privacy.termsOfUse.TermsOfUseActivity
import com.drararo.streamline3admin.features.users.UsersActivity
import com.drararo.streamline3admin.features.users.create.user.CreateUserFormActivity
import app.feedback.FeedbackFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

class DashboardActivity :
    BaseNavigationDrawerViewModelActivity<
      DrawerBinding,
      DashboardPresenter,
      DashboardModelState,
      DashboardActivity>(),
    DashboardHomeView, ExpandableMenuAdapter.MenuActionListener {

  /**
   * Static entry points for starting the dashboard, plus a flag shared by every instance of the
   * activity.
   */
  companion object Launcher{
    @JvmStatic
    fun launch(activity: Activity) {

      val userPreferences = UserPreferences()
      // A pending deep link takes priority: the dashboard itself is not started here, and
      // DeeplinkRouter receives the link's path and query instead.
      if(userPreferences.isDeeplinkPending()) {
        val deeplinkData = userPreferences.pendingDeeplinkData
        // Missing link data reaches the router as empty strings rather than null.
        val intentUrl = deeplinkData?.getPath() ?: ""
        val action = deeplinkData?.getQuery() ?: ""
        DeeplinkRouter(activity).resetAndFetch(intentUrl, action)
      } else {
        activity.startActivity(
          Intent(
            activity,
            DashboardActivity::class.java
          )
        )
      }
    }
    /**
     * The message travels as the "message_extras" extra, which openDashboard passes on to the home
     * fragment.
     */
    fun launchWithMessage(activity: Activity,message: String) {
      val launchIntent = Intent(activity, DashboardActivity::class.java)
      launchIntent.putExtra("message_extras",message)
      launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
      // Each assignment replaces the whole flag set, so the intent leaves here with only NEW_TASK
      // and CLEAR_TASK, which start the dashboard in a fresh task.
      launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      activity.startActivity(launchIntent)
    }

    /**
     * A null message is stored as a null extra, so the home fragment receives null for
     * "snackbar_message".
     */
    @JvmStatic
    fun launchWithSnackbar(
      activity: Activity,
      message: String?,
      clearTop: Boolean
    ) {
      val launchIntent = Intent(activity, DashboardActivity::class.java)
      launchIntent.putExtra("snackbar_message",message)
      // Without clearTop the dashboard opens on top of the current back stack with no flags; with
      // it, the same overwriting as in launchWithMessage leaves NEW_TASK and CLEAR_TASK.
      if(clearTop) {
        launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        launchIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        launchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      }

      activity.startActivity(launchIntent)
    }

    /**
     * Set to true at the end of every onCreate and never reset in this class; being a static
     * field, it stays true for the rest of the process.
     */
    @JvmField
    var initialized: Boolean = false
  }

  /**
   * A SupervisorJob lets one failed child coroutine fail without cancelling the others started in
   * this scope.
   */
  val scope = CoroutineScope(
    SupervisorJob()
  )

  /**
   * The help-tips database is opened only on first access and is given this activity's scope.
   */
  private val db by lazy {
    HelpTipsDatabase.getDatabase(this, scope)
  }

  override fun openAbout() {
  }

  /**
   * Shows the feedback dialog with fixed arguments, tagged with the fragment's class name in the
   * support fragment manager.
   */
  override fun openFeedback() {
    val feedbackDialogFragment = FeedbackFragment.newInstance(
      "SAA", "Production"
    )
    feedbackDialogFragment.show(
      supportFragmentManager,
      FeedbackFragment::class.java.name
    )
  }

  override fun openLinkNewAccount() {
    LinkNewAccountActivity.start(this)
  }

  override fun showToast(alertGroup: String) {
    AlertsActivity.start(this, alertGroup)
  }

  override fun reloadCounts() {
    CreateUserFormActivity.start(this)
  }

  override fun expandGroup(groupPosition: Int) {
    expandableMenu?.expandGroup(groupPosition)
  }

  override fun collapseGroup(groupPosition: Int) {
    expandableMenu?.collapseGroup(groupPosition)
  }

  override fun signOut() {
    val signOutDialog = SignOutDialogFragment.newInstance()
    signOutDialog.show(supportFragmentManager, SignOutDialogFragment::class.java.name)
  }

  override fun onAccountChanged(companyId: Int, userId: Int) {
    // Only userId is matched against the session's summaries; the first match is passed to the
    // presenter's signIn, and no match does nothing.
    session.getUserSummaries().firstOrNull { it.userId == userId }?.let { viewModel.signIn(it) }
  }

  // Build metadata block
  private fun getVersionInfo(): String {
    val buildInfo = StringBuilder()
    // Built only from string literals, one value per line, so the result is the same on every
    // call.
    return buildInfo
      .append("4.6.1\n")
      .append("1.2.0\n")
      .append("[@Version_Name=\"4.6.1\"@]\n")
      .append("[@Version_Code=\"4060102\"@]\n")
      .append("[@Branch_Name=\"beta\"@]\n")
      .append("[@Branch_Prefix=\"SAA-1849\"@]\n")
      .append("[@Commit_Sha=\"d86dccde\"@]\n")
      .append("[@Commit_Hash=\"d86dccde18e577b845323f3504f4b39c176a9aec\"@]\n")
      .append("[@Commit_Timestamp=\"2021-09-17 13:55:25 +0100\"@]\n")
      .append("[@Commit_Message=\"SAA-1849 Admin app notification issues - chack viewModel isInitialized before using in setRequestSnackbar\"@]\n")
      .append("[@Main_Api_Url=\"https://portal.example/api/mobile/admin/\"@]\n")
      .append("[@Executable_File_Name=\"SAA_4.6.1_Beta_4060102_20210917_160137.aab\"@]\n")
      .append("[@Package_Name=\"com.drararo.streamline3admin\"@]\n")
      .append("[@Variant_Name=\"productionMaster\"@]\n")
      .toString()
  }

  override fun showEmail(text: String) {
    companyView?.text = text
  }

  override fun showUsername(text: String) {
    fullNameView?.text = text
  }

  /**
   * The presenter is stored in viewModel as well as returned, so every later viewModel use in this
   * class reaches this same instance.
   */
  override fun createViewModel(modelState: DashboardModelState): DashboardPresenter {
    viewModel = DashboardPresenter(this, modelState)

    return viewModel
  }

  /**
   * Every creation starts from a fresh state; the launch extras are read later by openDashboard,
   * not here.
   */
  override fun createModelState(intent: Intent): DashboardModelState {
    return DashboardModelState()
  }

  private var fullNameView: TextView? = null
  private var companyView: TextView? = null

  private var progressOverlay: View? = null

  private var expandableMenu: ExpandableListView? = null
  private var expandableMenuAdapter: ExpandableMenuAdapter? = null

  override fun showError() {
    progressOverlay?.visibility = View.VISIBLE
  }

  override fun showLoading() {
    progressOverlay?.visibility = View.GONE
  }

  private var footerLayout: RelativeLayout? = null

  private var accountsListPanel: LinearLayout? = null
  private var accountsArrow: ImageView? = null

  private var accountsAdapter: AccountsListAdapter? = null

  /**
   * Applies the stored panel state once without animation, then installs a click toggle and fills
   * the accounts list.
   */
  private fun setupAccountsPanel() {
    // When the flag is set, the arrow is turned to 180 degrees and the menu is hidden; otherwise
    // the arrow rests at 0 degrees and the list is hidden.
    if(viewModel.state.isAccountsListPanelVisible) {
      accountsArrow?.let {
        AndroidUtils.rotateView(it, 0f, 180f, 0L)
      }
      expandableMenu?.visibility = View.GONE
      accountsListPanel?.visibility = View.VISIBLE
    } else {
      accountsArrow?.let {
        AndroidUtils.rotateView(it, 180f, 0f, 0L)
      }
      expandableMenu?.visibility = View.VISIBLE
      accountsListPanel?.visibility = View.GONE
    }

    val accountInfoPanel = binding.root.findViewById<RelativeLayout>(
      ViewIds.accountInfoPanel
    )

    accountInfoPanel.setOnClickListener {
      // The flag lives in the presenter's state, so the arrow and the views follow whatever value
      // it holds, not a local copy.
      viewModel.state.isAccountsListPanelVisible =
        !viewModel.state.isAccountsListPanelVisible
      if(viewModel.state.isAccountsListPanelVisible) {
        expandableMenu?.let {
          val expandableMenuScrollView = binding.root.findViewById<ScrollView>(
            ViewIds.expandableMenuScrollView
          )
          // The menu is moved down by the scroll view's current height while the accounts list
          // slides in over it.
          AndroidUtils.slideToY(
            it,
            expandableMenuScrollView.height.toFloat()
          )
        }
        accountsListPanel?.let {
          AndroidUtils.slideIn(it)
        }
        accountsArrow?.let {
          AndroidUtils.rotateView(it, 0f, 180f)
        }
      } else {
        expandableMenu?.let {
          val expandableMenuScrollView = binding.root.findViewById<ScrollView>(
            ViewIds.expandableMenuScrollView
          )
          // The reverse path uses the same scroll view height, so the menu returns to the position
          // it had before the panel opened.
          AndroidUtils.resetTranslationY(
            it,
            expandableMenuScrollView.height.toFloat()
          )
        }
        accountsListPanel?.let {
          AndroidUtils.slideOutUp(it)
        }
        accountsArrow?.let {
          AndroidUtils.rotateView(it, 180f, 0f)
        }
      }
    }

    accountsAdapter = AccountsListAdapter(viewModel)


    // RecyclerView adapters reject setHasStableIds once observers are registered, so it has to
    // come before the adapter is attached below.
    accountsAdapter?.setHasStableIds(true)

    // Called after the adapter exists, because setRows goes through a nullable reference and would
    // do nothing earlier.
    dismissAgreement()

    val accountsListView = binding.root.findViewById<
      RecyclerView>(ViewIds.accountsList)

    accountsListView.layoutManager = LinearLayoutManager(this)

    val accountsListView2 = binding.root.findViewById<
      RecyclerView>(ViewIds.accountsList)

    accountsListView2.adapter = accountsAdapter
  }

  private fun setupMenu() {
    expandableMenu = findViewById(R.id.expandableMenu)

    // The adapter reads the menu items from the presenter's state, so buildMenu has to have run
    // first, as setUpDrawerContent ensures.
    expandableMenuAdapter = ExpandableMenuAdapter(this,
      viewModel.state.menuItems)

    expandableMenu?.setAdapter(expandableMenuAdapter)

    // The presenter learns how many groups the adapter has (0 when no adapter is set) before it
    // restores the expanded groups.
    viewModel.ensureGroupCount(expandableMenu?.expandableListAdapter?.groupCount ?: 0)
    viewModel.syncExpandedGroups()

    expandableMenu?.run {
      invalidateViews()
      invalidate()

      // Inside the drawer's scroll view the list shows only as many rows as its height holds, so
      // the rebuilt menu gets its full measured height here, as onResume and group clicks give it.
      measureExpandableListView(this)
    }

    // Sub-entries (Requests' kinds, Terms and privacy's agreements) open what their title names
    expandableMenu?.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
      viewModel.selectSubMenuItem(groupPosition, childPosition)
      // Returning true marks the child click as handled.
      true
    }

    // Runs before the list toggles the group itself, so isGroupExpanded still reports the state
    // from before the click.
    expandableMenu?.setOnGroupClickListener { parent, _, groupPosition, _ ->

      if(parent.isGroupExpanded(groupPosition)) {
        viewModel.collapseGroup(groupPosition)
      } else {
        viewModel.expandGroup(groupPosition)
      }

      // The height is recomputed for the state after the toggle, before the list redraws with the
      // new rows.
      resizeExpandableListGroup(parent, groupPosition)

      // Groups without children are loaded on demand
      val isEmptyParent = expandableMenuAdapter?.getChildrenCount(groupPosition)
      // A null count (no adapter) does not equal 0, so nothing is loaded in that case.
      if(isEmptyParent == 0) {
        loadGroupChildren(groupPosition)
      }

      // Returning false leaves the list to perform its own expand or collapse.
      false
    }
  }

  /**
   * The height is the padding, plus each group row, plus each child of every expanded group, plus
   * one divider between neighbouring groups. For example, five collapsed 48 px groups with 2 px
   * dividers and no padding give 240 + 4 × 2 = 248.
   */
  fun measureExpandableListView(expandableListView: ExpandableListView) {
    val listAdapter = expandableListView.expandableListAdapter as? ExpandableMenuAdapter
    var totalHeight = expandableListView.paddingTop + expandableListView.paddingBottom
    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

    if (listAdapter != null) {

      for (index in 0 until listAdapter.groupCount) {

        // Rows are built fresh by the adapter and measured with no size limits, so the measured
        // heights are the rows' natural heights.
        val groupItem = listAdapter.getGroupView(index, false, null, expandableListView)

        groupItem.measure(widthMeasureSpec, heightMeasureSpec)

        totalHeight += groupItem.measuredHeight

        if (expandableListView.isGroupExpanded(index)) {

          for (itemIndex in 0 until listAdapter.getChildrenCount(index)) {

            val listItem = listAdapter.getChildView(index, itemIndex, false, null, expandableListView)
            listItem.layoutParams = ViewGroup.LayoutParams(0, 0)

            listItem.measure(
              View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
              View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )

            totalHeight += listItem.measuredHeight
          }
        }
      }

      val params = expandableListView.layoutParams
      // With no groups the divider term is negative, which can bring the sum below 10.
      val height = totalHeight + (expandableListView.dividerHeight * (listAdapter.groupCount - 1))

      // Any total under 10 px is replaced by a fixed 100 px, so an empty menu still takes up
      // visible space.
      params.height = if (height < 10) 100 else height

      expandableListView.layoutParams = params
      expandableListView.requestLayout()
    }
  }

  /**
   * Sets the list's height to the value computed for the state after the click and asks for a new
   * layout.
   */
  private fun resizeExpandableListGroup(
    expandableListView: ExpandableListView,
    groupIndex: Int
  ) {

    val groupsHeight = computeGroupsHeight(expandableListView, groupIndex)

    val params = expandableListView.layoutParams
    params.height = groupsHeight
    expandableListView.layoutParams = params

    expandableListView.requestLayout()
  }

  // Height of the list once the clicked group has toggled its expanded state
  private fun computeGroupsHeight(
    expandableListView: ExpandableListView,
    groupIndex: Int
  ): Int {
    val expandableListAdapter = expandableListView.expandableListAdapter

    var totalHeight = 0
    // Rows are measured at the list's current exact width; the raw MeasureSpec.UNSPECIFIED passed
    // as the height spec has size 0 and mode UNSPECIFIED, the same as makeMeasureSpec(0,
    // UNSPECIFIED).
    val desiredWidth =
      MeasureSpec.makeMeasureSpec( expandableListView.width, MeasureSpec.EXACTLY)

    val groupsCount = expandableListAdapter.groupCount

    for (i in 0 until groupsCount) {
      val groupItem = expandableListAdapter.getGroupView(i, false, null, expandableListView)
      groupItem.measure(desiredWidth, MeasureSpec.UNSPECIFIED)

      totalHeight += groupItem.measuredHeight

      // Children are counted for groups that will be open after the toggle: groups already open
      // that were not clicked, and the clicked group when it is currently closed. Clicking a
      // closed group 2 therefore adds group 2's children, while clicking an open group 2 drops
      // them.
      if (
        (expandableListView.isGroupExpanded(i) && i != groupIndex) ||
        (!expandableListView.isGroupExpanded(i) && i == groupIndex)
      ) {
        val itemsCount = expandableListAdapter.getChildrenCount(i)

        for (j in 0 until itemsCount) {
          val listItem = expandableListAdapter.getChildView(i, j, false, null, expandableListView)

          listItem.measure(desiredWidth, MeasureSpec.UNSPECIFIED)

          totalHeight += listItem.measuredHeight
        }
      }
    }

    // Unlike measureExpandableListView, this total leaves out the list's padding and has no
    // minimum.
    val dividerHeight =
      expandableListView.dividerHeight * (expandableListAdapter.groupCount - 1)
    return totalHeight + dividerHeight
  }

  fun loadGroupChildren(groupPosition: Int) {
    // Groups with no children are handed to selectMenuItem, the same path the drawer uses for a
    // plain menu entry.
    viewModel.selectMenuItem(groupPosition)
  }

  override fun refreshVisibleFragments() {
    viewModel.loadRegistrationInfo()
  }

  // The home screen's pending-users tile: the users list filtered to those awaiting activation
  override fun setRefreshing(isRefreshing: Boolean) {
    UsersActivity.startAwaitingActivation(this, isRefreshing)
  }

  override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
    // The drawer item's title text is what chooses the destination, and the presenter's result
    // tells the caller whether the selection was handled.
    return viewModel.navigateTo(menuItem.title.toString()
    )
  }

  override fun setUpDrawerMenu() {
    val navVersionTextView = findViewById<TextView>(R.id.footerVersion)

    val versionName = getString(R.string.navigation_version_template)

    var versionText = try {
      navVersionTextView.run {
        (packageManager.getPackageInfo(packageName, 0)).run {
          // The footer shows the template filled with the installed versionName and the value
          // PackedDateUtils.getHour derives from versionCode.
          String.format(versionName, this.versionName, (PackedDateUtils.getHour(this.versionCode)).toString())
        }
      }
    } catch(e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
      String.format(versionName, getString(R.string.unknown_version),
        getString(R.string.unknown_code))
    } catch(e: RuntimeException) {
      e.printStackTrace()
      String.format(versionName, getString(R.string.unknown_version),
        getString(R.string.unknown_code))
    }

    navVersionTextView.text = versionText
  }

  override fun setUpDrawerContent() {
    // The menu must be built before setupMenu reads it, and setupMenu must assign expandableMenu
    // before setupAccountsPanel toggles its visibility.
    viewModel.buildMenu()
    setupMenu()
    setupAccountsPanel()
  }

  override fun showWelcome(message: String) {
    // The home fragment is looked up by its class-name tag; when it is missing or not added, the
    // message is dropped.
    val dashboardFragment = supportFragmentManager
      .findFragmentByTag(DashboardHomeFragment::class.java.name) as DashboardHomeFragment?

    if(dashboardFragment != null && dashboardFragment.isAdded) {
      dashboardFragment.showSnackbar(message)
    }
  }

  override fun openMediaRequests() {
    RequestsMediaActivity.start(this)
  }

  // The drawer's terms-and-privacy and licence-agreement titles both lead here
  override fun openTermsAndPrivacy() {
    openLicenseAgreement()
  }

  // The drawer base closes the drawer in showProgress
  override fun closeDrawer() {
    showProgress()
  }

  override fun openLicenseAgreement() {
    // When the presenter has no agreements, the EULA argument passed on is null.
    TermsAndPrivacyActivity.start(
      this, "license_agreement",
      viewModel.getAgreements()?.eula
    )
  }

  override fun openDevices() {
    DevicesActivity.launch(this)
  }

  override fun openSettings() {
    SettingsActivity.start(this)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Requests goes through the presenter's access check, and search resets the presenter's state;
    // any other item falls through to the base class.
    when (item.itemId) {
      R.id.requests -> {
        viewModel.openRequestsIfAccessible()
        return true
      }
      R.id.search -> {
        viewModel.resetState()
        return true
      }
    }

    return super.onOptionsItemSelected(item)
  }

  override fun openRequests() {
    RequestsWebActivity.start(this)
  }

  override fun clearAlerts() {
    // Posted to the UI thread so these badge updates can be called from any thread.
    runOnUiThread {
      // INVISIBLE hides the badge but keeps its place in the layout.
      badgeTextView?.visibility = View.INVISIBLE
    }
  }

  override fun showErrorMessage(badgeValue: String) {
    runOnUiThread {
      badgeTextView?.visibility = View.VISIBLE
      badgeTextView?.text = badgeValue
    }
  }

  override fun openUsers() {
    UsersActivity.startUsers(this)
  }

  override fun showTitle(userKey: String) {
    // Opens the remove-account dialog for the given userKey.
    RemoveAccountDialogFragment.newInstance(userKey).show(supportFragmentManager, RemoveAccountDialogFragment::class.java.name)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout is inflated and the binding created before the presenter is attached to the
    // binding and any views are looked up.
    initContent(savedInstanceState, R.layout.activity_dashboard)

    binding.setDashboardViewModel(viewModel)

    setUpViews()

    getVersionInfo()

    initViews()

    // After recreation the fragment manager restores the home fragment itself, so it is added only
    // on a first launch.
    if(savedInstanceState == null) {
      openDashboard()
    }

    initialized = true
  }

  override fun openDashboard() {
    // Only add the home fragment if it is not already there
    val dashboardFragment = supportFragmentManager
      .findFragmentByTag(DashboardHomeFragment::class.java.name)

    // Replacing only when the tagged fragment is absent or detached avoids stacking a second copy
    // of the home fragment.
    if(dashboardFragment == null
      || !dashboardFragment.isAdded ) {
      replaceFragment(
        DashboardHomeFragment
          .newInstance(
            intent.extras?.getString("snackbar_message"),
            intent.extras?.getString("message_extras")
          )
      )
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.dashboard_menu, menu)

    val menuItem: MenuItem = menu.findItem(R.id.requests)
    // The requests action is always shown; whether it opens anything is decided by
    // openRequestsIfAccessible.
    menuItem.isVisible = true

    return super.onCreateOptionsMenu(menu)
  }

  override fun openTermsOfUse() {
    TermsAndPrivacyActivity.start(
      this, "terms_of_use",
      viewModel.getAgreements()?.terms_of_use
    )
  }

  override fun openPrivacyPolicy() {
    TermsAndPrivacyActivity.start(
      this, "privacy_policy",
      viewModel.getAgreements()?.privacy_policy
    )
  }

  override fun showAgreement(agreement: Agreement) {
    TermsOfUseActivity.start(
      this, agreement, 20
    )
  }

  override fun openOpenSourceLicenses() {
    startActivity(
      Intent(this, OssLicensesMenuActivity::class.java)
    )
  }

  override fun showAgreements(dashboardInfo: RegistrationInfoResponse) {
    val dashboardFragment = supportFragmentManager
      .findFragmentByTag(DashboardHomeFragment::class.java.name) as DashboardHomeFragment?

    if(dashboardFragment != null && dashboardFragment.isAdded) {
      // Registration info is bound only when the home fragment is present and added.
      dashboardFragment.bindDashboardInfo(dashboardInfo)
    }
  }

  override fun onResume() {
    super.onResume()
    expandableMenu?.run {
      // Runs on every resume so that the list height matches the current expanded groups and rows.
      measureExpandableListView(this)
    }
  }

  override fun onStart() {
    super.onStart()

    // Both calls run on every start, including a return from another screen, so the credentials
    // and registration info are fetched again each time.
    viewModel.showCredentials()
    viewModel.loadRegistrationInfo()

  }

  override fun hasBlockingFragment(): Boolean = true

  override fun hideProgress() {
    // Rebuilds the whole activity; onCreate then runs with a saved state, so openDashboard is
    // skipped.
    recreate()
  }

  override fun openMobileRequests() {
    RequestsMobileActivity.start(this)
  }

  override fun close() {
    finish()
  }

  private fun initViews() {
    setToolbarTitle(R.string.navigation_dashboard)
    fullNameView = findViewById(R.id.navigation_drawer_fullname)
    companyView = findViewById(R.id.navigation_drawer_company)

    footerLayout = findViewById(R.id.footerLayout)

    // Tapping the footer navigates through the same title-based route as a drawer item, using the
    // About title.
    footerLayout?.setOnClickListener {
      viewModel.navigateTo(resources.getString(R.string.navigation_about))
    }

    accountsListPanel = findViewById(R.id.accountsListPanel)
    accountsArrow = findViewById(R.id.accountsArrow)

    progressOverlay = findViewById(R.id.progressOverlay)
  }

  override fun dismissAgreement() {
    // An empty session list leaves the adapter's current rows unchanged.
    session.getUserSummaries().let { multiUserList ->
      if (multiUserList.isNotEmpty()) {
        // Accounts are ordered by full name, with company name breaking ties.
        val rows = multiUserList.sortedWith(compareBy(
          { it.userFullName },
          { it.companyName }
        )).toList()

        accountsAdapter?.setRows(rows)
      }
    }
  }

}

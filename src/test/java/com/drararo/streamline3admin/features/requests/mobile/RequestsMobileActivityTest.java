/*
 * Robolectric tests drive RequestsMobileActivity, its pending, approved and denied tab fragments,
 * its context-menu sheets and the screens they start, against a StandInServer started fresh before
 * each test and shut down after it. Each test opens the screen the way a dashboard activity would,
 * then waits for the asynchronous list calls by polling a condition while idling the main looper.
 * What is shown is checked by walking the view tree for text, while effects are checked in the
 * server's JSON data, whose app_requests entries for the first account the tests may also edit
 * before opening the screen. Started activities are taken from Robolectric's shadow records, built
 * by hand, and their results fed back through receiveResult.
 */
package com.drararo.streamline3admin.features.requests.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.drararo.standin.StandInServer;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.models.api.AppRequestItem;
import com.drararo.streamline3admin.common.models.api.PermissionSettings;
import com.drararo.streamline3admin.core.network.NetworkState;
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel;
import com.drararo.streamline3admin.features.requests.mobile.common.RequestsMobileActivity;
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsActivity;
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsModelState;
import com.drararo.streamline3admin.features.requests.mobile.common.warning.screen.MobileApprovalWarningActivity;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;
import com.drararo.streamline3admin.features.requests.mobile.denied.review.form.MobileRequestReviewFormActivity;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;
import com.drararo.streamline3admin.features.requests.mobile.pending.admin.MobilePendingAdminListFragment;
import com.drararo.streamline3admin.features.requests.mobile.pending.tech.MobilePendingTechListFragment;
import com.drararo.streamline3admin.features.requests.mobile.approved.list.MobileApprovedListFragment;
import com.drararo.streamline3admin.features.requests.mobile.denied.list.MobileDeniedListFragment;
import com.drararo.streamline3admin.StandInRule;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.time.Duration;

/** The app requests screens as the dashboard opens them, answered by the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RequestsMobileActivityTest {
    /**
     * Created anew in setUp for every test, so edits one test makes to its data() never reach
     * another; that JSON is both what the screens load and where tests read back request states.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Started before any activity is built, so every screen call in the test body reaches this
        // test's server and its unedited data.
        server = StandInServer.start();
        // Signed in as the stand-in's account 1 administrator (the token sign-in stores).
        new UserPreferences().setBackendToken("t-admin-standin");
    }

    @After
    public void tearDown() throws Exception {
        // Runs after every test, including failing ones, because JUnit always calls @After
        // methods; otherwise the next setUp would start a second server.
        server.shutdown();
    }

    @Test
    public void helpTipsShowOneAfterAnotherAtTheFirstVisitOnly() throws Exception {
        // Prepared before the first open(), since the tips are expected only on that first visit.
        StandInRule.seededHelpTips();
        RequestsMobileActivity screen = open();
        // the rows hold no notes icon and the list no batch button: the swipe and menu tips show
        StandInRule.showsTipsInTurn(screen,
                new String[] {"Swipe Left", "Swipe the row to the left to approve for the requested user or device"},
                new String[] {"Swipe Right", "Swipe the row to the right to deny for the requested user or device"},
                new String[] {"More Actions", "Tap this button to see more information and action options for this request"});

        // A second screen opened in the same test counts as a later visit, so helpTip with a null
        // argument is expected to find no tip.
        screen = open();
        assertNull(StandInRule.helpTip(screen, null));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static void idle() {
        // Robolectric's main looper is paused, so posted work such as fragment transactions, click
        // handlers and list updates runs only when this drains the queue; most steps below call it
        // before asserting.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: the calls run on the io scheduler. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 200 times with 25 ms sleeps, about 5 seconds in all: the sleep gives
        // background threads time to finish and idle() then runs what they posted to the main
        // thread. It stops as soon as done holds, and the final assert fails the test if the
        // condition never did.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue("condition not reached", done.getAsBoolean());
    }

    /**
     * Depth-first search returning the first shown TextView whose whole text equals text;
     * contentEquals compares against the CharSequence, so styled text matches too. isShown also
     * checks every ancestor, so text inside a hidden parent or a tab page out of view is not
     * found, and null means no match.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A view shown with nothing in it to see: a text without words or an image without art. */
    private static View blank(View view) {
        // Returns the first shown view, depth-first, that is a TextView of length zero or an
        // ImageView with no drawable; EditTexts are left out because an empty input field is
        // normal. The outer parenthesis applies isShown to both cases, so a null result means
        // every visible text has words and every visible image has art.
        if (view.isShown() && (view instanceof TextView && !(view instanceof EditText) && ((TextView) view).length() == 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() == null)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = blank(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * A null root, such as a page whose fragment has no view yet, counts as not showing, so await
     * keeps polling instead of throwing.
     */
    private static boolean shows(View root, String text) {
        return root != null && findText(root, text) != null;
    }

    private JsonObject appRequest(String packageName) {
        // Scans the first account's app_requests for a matching package_name and returns the live
        // JsonObject, not a copy, so addProperty or remove on it changes what the server serves
        // afterwards. An unknown package fails the test with an AssertionError naming the package.
        for (com.google.gson.JsonElement e : server.data().getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonArray("app_requests")) {
            if (packageName.equals(e.getAsJsonObject().get("package_name").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(packageName);
    }

    private String state(String packageName) {
        // Read from the server data on every call, so an await on it sees the change as soon as
        // the server has applied the screen's request.
        return appRequest(packageName).get("state").getAsString();
    }

    /** The item as the list call hands it to the rows. */
    private AppRequestItem item(String packageName) {
        // Gson maps the same JSON the server serves onto AppRequestItem, so a key removed with
        // appRequest(...).remove is missing from the item too.
        return new Gson().fromJson(appRequest(packageName), AppRequestItem.class);
    }

    private RequestsMobileActivity open(Intent intent) {
        // setup() takes the activity through create, start, resume and visible; the idle that
        // follows runs the work those steps posted, such as the first list calls and tab
        // attachment.
        RequestsMobileActivity activity = Robolectric.buildActivity(RequestsMobileActivity.class, intent).setup().get();
        idle();
        // Started activities are recorded app-wide: drop the one that opened this screen.
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
        }
        // The plain record list is drained as well, so a later peek or getNext sees only
        // activities this screen itself starts.
        while (shadowOf(activity).getNextStartedActivity() != null) {
        }
        return activity;
    }

    /** As DashboardActivity opens it: RequestsMobileActivity.start(activity). */
    private RequestsMobileActivity open() {
        // A bare FragmentActivity plays the dashboard, so the intent under test is the one
        // RequestsMobileActivity.start builds rather than one made here; open(Intent) then builds
        // the screen from that recorded intent.
        FragmentActivity dashboard = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RequestsMobileActivity.start(dashboard);
        return open(shadowOf(dashboard).getNextStartedActivity());
    }

    private static View root(Activity activity) {
        // The decor view holds the toolbar as well as the content, so searches from it cover the
        // whole window but not separate dialog windows.
        return activity.getWindow().getDecorView();
    }

    /** The view of the list fragment of that class, wherever the tabs hold it. */
    private static View page(FragmentActivity activity, Class<? extends Fragment> list) {
        // Searches from the activity's support fragment manager down through child managers,
        // because the tab pages may hold their list fragments inside other fragments.
        return page(activity.getSupportFragmentManager().getFragments(), list);
    }

    private static View page(java.util.List<Fragment> fragments, Class<? extends Fragment> list) {
        // Returns the view of the first fragment of that class in list order, which is null before
        // its view is created.
        for (Fragment fragment : fragments) {
            if (list.isInstance(fragment)) {
                return fragment.getView();
            }
            // Only added fragments are searched for children, since getChildFragmentManager throws
            // on a fragment that is not attached.
            View nested = fragment.isAdded() ? page(fragment.getChildFragmentManager().getFragments(), list) : null;
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }

    /**
     * The same walk as page, returning the fragment itself cast to the requested type so its
     * methods can be called.
     */
    private static <T extends Fragment> T fragment(java.util.List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T nested = fragment.isAdded() ? fragment(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }

    private static View sheet(FragmentActivity activity, Class<? extends DialogFragment> menu) {
        // The host is expected to add each menu under the tag equal to the menu class's full name;
        // assertNotNull fails the test when that menu was never shown, and requireDialog throws if
        // it has no dialog.
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(menu.getName());
        assertNotNull(fragment);
        return fragment.requireDialog().getWindow().getDecorView();
    }

    private static void clickText(View root, String text) {
        // The text doubles as the assertion message, so a failure names the missing label;
        // performClick runs the listener at once and idle runs what it posted.
        View view = findText(root, text);
        assertNotNull(text, view);
        view.performClick();
        idle();
    }

    private static void answerYes(Activity activity) {
        // Takes the most recently shown dialog, which is the confirmation opened by the click just
        // before, and presses its dialog_yes button by its text.
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickText(dialog.getWindow().getDecorView(), activity.getString(R.string.dialog_yes));
    }

    private static void selectTab(RequestsMobileActivity activity, int tab) {
        // Passing false switches pages immediately with no scroll animation; as the tests use it,
        // index 0 is pending, 1 approved and 2 denied.
        ViewPager pager = activity.findViewById(R.id.tabPager);
        pager.setCurrentItem(tab, false);
        idle();
    }

    // ---- jobs ----------------------------------------------------------------------------------

    @Test
    public void pendingTabListsTheAdminAndTheTechRequests() throws Exception {
        // Flagged before opening so the admin list's first load carries approve_warn; the blank
        // check below then also covers the warning art of that row.
        appRequest("com.example.atlaspro").addProperty("approve_warn", true);
        RequestsMobileActivity activity = open();

        // Both admin rows must appear together, while Read Aloud must not, as it belongs to the
        // tech list.
        await(() -> shows(page(activity, MobilePendingAdminListFragment.class), "Math Quest")
                && shows(page(activity, MobilePendingAdminListFragment.class), "Atlas Pro"));
        assertFalse(shows(page(activity, MobilePendingAdminListFragment.class), "Read Aloud"));
        // Each row's store link and the flagged row's warning show their art.
        assertNull(blank(page(activity, MobilePendingAdminListFragment.class)));

        // Switches by clicking the tab label rather than through selectTab, so the tab's own click
        // handling is covered too.
        clickText(root(activity), activity.getString(R.string.request_tab_tech));
        await(() -> shows(page(activity, MobilePendingTechListFragment.class), "Read Aloud"));
        assertNull(blank(page(activity, MobilePendingTechListFragment.class)));
    }

    @Test
    public void theTechTabsMessageShowsOnTheTechList() throws Exception {
        RequestsMobileActivity activity = open();
        clickText(root(activity), activity.getString(R.string.request_tab_tech));
        // Moves the paused looper's clock forward by 500 ms, running every delayed task due in
        // that span, instead of polling with await.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        String message = activity.getString(R.string.requests_mobile_pending_tech_awaiting_approval);
        assertTrue(shows(page(activity, MobilePendingTechListFragment.class), message));
        // The awaiting-approval message is specific to the tech list; the admin page must not show
        // it.
        assertFalse(shows(page(activity, MobilePendingAdminListFragment.class), message));
    }

    @Test
    public void requestsWithoutTheWarningFlagStillList() throws Exception {
        // The server leaves approve_warn out of these requests.
        appRequest("com.example.mathquest").remove("approve_warn");
        // Removing the key, rather than setting it false, checks that a missing flag still parses
        // on both the pending and the denied list.
        appRequest("com.example.chatnow").remove("approve_warn");
        RequestsMobileActivity activity = open();

        await(() -> shows(page(activity, MobilePendingAdminListFragment.class), "Math Quest"));
        selectTab(activity, 2);
        await(() -> shows(page(activity, MobileDeniedListFragment.class), "Chat Now"));
    }

    @Test
    public void denyingFromTheAdminMenuMovesTheRequestToDenied() throws Exception {
        RequestsMobileActivity activity = open();
        await(() -> shows(page(activity, MobilePendingAdminListFragment.class), "Math Quest"));

        // A row's action opens its menu through the host, as MobilePendingAdminListFragment does.
        MobilePendingRowModel row = new MobilePendingRowModel(item("com.example.mathquest"));
        // The flag makes the menu show the unsuitable-content warning asserted below.
        row.approveWarn = true;
        // addPendingRow is the host call that brings up the admin context menu for the row; idle
        // lets the dialog fragment commit before sheet looks it up.
        activity.addPendingRow(row);
        idle();
        View menu = sheet(activity, com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuFragment.class);
        assertTrue(shows(menu, activity.getString(R.string.approval_warning_mobile_may_contain_unsuitable_content)));
        assertNull(blank(menu));
        clickText(menu, activity.getString(R.string.pending_contextmenu_admin_deny_request));
        answerYes(activity);

        // Deny and its confirmation end in a server call, so the server state is polled rather
        // than checked at once.
        await(() -> "denied".equals(state("com.example.mathquest")));
        selectTab(activity, 2);
        // Both conditions sit in one await because the denied and pending lists each reload on
        // their own schedule.
        await(() -> shows(page(activity, MobileDeniedListFragment.class), "Math Quest")
                && !shows(page(activity, MobilePendingAdminListFragment.class), "Math Quest"));
    }

    @Test
    public void cancellingFromTheTechMenuDeniesTheRequest() throws Exception {
        RequestsMobileActivity activity = open();

        // As this test uses it, removePendingRow is the host call that brings up the tech context
        // menu for the row, which sheet then finds under its class name.
        activity.removePendingRow(new MobilePendingRowModel(item("com.example.readaloud")));
        idle();
        clickText(sheet(activity, com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu.MobilePendingTechContextMenuFragment.class),
                activity.getString(R.string.pending_contextmenu_tech_cancel_request));
        answerYes(activity);

        // A confirmed cancel is expected to leave the request denied on the server.
        await(() -> "denied".equals(state("com.example.readaloud")));
    }

    @Test
    public void acceptedApprovalDetailsApproveTheRequest() throws Exception {
        RequestsMobileActivity activity = open();

        // The activity first asks the server about the request and only then starts the details,
        // so the start is awaited; a refused request starts nothing, as a later test shows.
        activity.showApprovalDetails(new MobileApprovalDetailsModelState(0, new MobilePendingRowModel(item("com.example.atlaspro"))));
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // getNext rather than peek removes the record, leaving later checks with only new starts.
        Intent details = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MobileApprovalDetailsActivity.class.getName(), details.getComponent().getClassName());

        MobileApprovalDetailsActivity detailsActivity = Robolectric.buildActivity(MobileApprovalDetailsActivity.class, details).setup().get();
        idle();
        // The four options are labelled; a pending request shows no denial.
        for (int label : new int[] {R.string.mobile_approval_keep_permissions, R.string.mobile_approval_revoke_permissions,
                R.string.mobile_approval_auto_assign, R.string.mobile_approval_mandatory}) {
            assertTrue(shows(root(detailsActivity), activity.getString(label)));
        }
        // A partial match, since a denial line would carry a name after these words.
        assertFalse(containsText(root(detailsActivity), "Denied by"));
        assertEquals(activity.getString(R.string.mobile_pending_contextmenu_approve_request),
                ((TextView) detailsActivity.findViewById(R.id.toolbarTitle)).getText().toString());
        assertNull(blank(root(detailsActivity)));
        // The button below, not the toolbar title of the same words.
        clickText(detailsActivity.findViewById(R.id.contentFrame), activity.getString(R.string.mobile_pending_contextmenu_approve_request));
        assertTrue(detailsActivity.isFinishing());

        // Activities built separately by Robolectric do not pass results to each other, so the
        // result intent is handed back by hand; receiveResult finds the request code from the
        // recorded intent.
        shadowOf(activity).receiveResult(details, Activity.RESULT_OK, shadowOf(detailsActivity).getResultIntent());
        await(() -> "approved".equals(state("com.example.atlaspro")));
    }

    @Test
    public void warningScreenHandsAWarnedRowOnToItsApproval() throws Exception {
        RequestsMobileActivity activity = open();
        MobilePendingRowModel row = new MobilePendingRowModel(item("com.example.atlaspro"));
        row.approveWarn = true;

        // The row travels in a list, and the string given sets the label of the approve button
        // pressed below.
        MobileApprovalWarningActivity.start(activity, new ArrayList<>(Collections.singletonList(row)), activity.getString(R.string.mobile_pending_contextmenu_approve_request));
        Intent warning = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The controller is kept so the result the warning screen sets can be read after its
        // button is pressed.
        ActivityController<MobileApprovalWarningActivity> controller = Robolectric.buildActivity(MobileApprovalWarningActivity.class, warning).setup();
        idle();
        View screen = root(controller.get());
        assertTrue(shows(screen, "Atlas Pro"));
        assertTrue(shows(screen, activity.getString(R.string.approval_warning_mobile_description_2)));
        assertNull(blank(screen));

        clickText(screen, activity.getString(R.string.mobile_pending_contextmenu_approve_request));
        shadowOf(activity).receiveResult(warning, Activity.RESULT_OK, shadowOf(controller.get()).getResultIntent());

        // The returned row goes through the approval check, which opens its details.
        await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        // Once the warned row comes back, the host runs the approval check for it, which starts
        // the details screen.
        assertEquals(MobileApprovalDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void approvedTabListsApprovedRequestsAndItsMenuDeniesOne() throws Exception {
        RequestsMobileActivity activity = open();
        selectTab(activity, 1);
        await(() -> shows(page(activity, MobileApprovedListFragment.class), "Chem Lab"));

        // addApprovedRow is the host call that brings up the approved context menu for the row.
        activity.addApprovedRow(new MobileApprovedRowModel(item("com.example.chemlab")));
        idle();
        clickText(sheet(activity, com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuFragment.class),
                activity.getString(R.string.approved_contextmenu_deny_approved_request));
        answerYes(activity);

        // Denying an approved request is expected to set its server state to denied.
        await(() -> "denied".equals(state("com.example.chemlab")));
    }

    @Test
    public void approvedRowsStayShownWhileAFurtherPageLoads() throws Exception {
        RequestsMobileActivity activity = open();
        selectTab(activity, 1);
        await(() -> shows(page(activity, MobileApprovedListFragment.class), "Chem Lab"));

        // As the list's view model hands on the paging state when a further page starts loading.
        fragment(activity.getSupportFragmentManager().getFragments(), MobileApprovedListFragment.class)
                .showActionDialog(NetworkState.LOADING);
        // After 100 ms of looper time, any dialog or progress shown for the load must not have
        // hidden the rows already listed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(shows(page(activity, MobileApprovedListFragment.class), "Chem Lab"));
    }

    @Test
    public void deniedTabListsDeniedRequestsAndTheReviewFormSendsOneBack() throws Exception {
        RequestsMobileActivity activity = open();
        selectTab(activity, 2);
        await(() -> shows(page(activity, MobileDeniedListFragment.class), "Chat Now"));
        assertNull(blank(page(activity, MobileDeniedListFragment.class)));

        // The form is built from the intent MobileRequestReviewFormActivity.start itself records,
        // through reviewFormIntent.
        MobileRequestReviewFormActivity form = Robolectric.buildActivity(MobileRequestReviewFormActivity.class,
                reviewFormIntent(activity, new MobileDeniedRowModel(item("com.example.chatnow")))).setup().get();
        idle();
        assertEquals(form.getString(R.string.request_review_form_reason_hint),
                ((TextInputLayout) form.findViewById(R.id.reasonForBlockInputLayout)).getHint().toString());
        // An empty reason keeps the send button hidden.
        assertFalse(shows(root(form), form.getString(R.string.request_review_form_send)));
        ((EditText) findEditText(root(form))).setText("Needed for the reading class");
        // Typing is followed by idle so the work the text change posts runs before the send button
        // is searched for.
        idle();
        clickText(root(form), form.getString(R.string.request_review_form_send));

        // A sent review returns the request to pending, and the status check confirms it went to
        // the tech list.
        await(() -> "pending".equals(state("com.example.chatnow")));
        assertEquals("tech", appRequest("com.example.chatnow").get("status").getAsString());
    }

    @Test
    public void reviewOfARequestThatAllowsNoReviewShowsTheServerAnswer() throws Exception {
        // Read Aloud is pending, so the server refuses a review (AA405) and the form stays.
        MobileRequestReviewFormActivity form = Robolectric.buildActivity(MobileRequestReviewFormActivity.class,
                reviewFormIntent(Robolectric.buildActivity(FragmentActivity.class).setup().get(), new MobileDeniedRowModel(item("com.example.readaloud")))).setup().get();
        // This form is started from a bare FragmentActivity, since only the form and its server
        // answer are under test.
        idle();
        ((EditText) findEditText(root(form))).setText("Please look again");
        idle();
        // Cleared before sending, so the error snackbar shows at once instead of waiting behind
        // one left by an earlier test.
        clearSnackbars(form.findViewById(android.R.id.content));
        clickText(root(form), form.getString(R.string.request_review_form_send));

        // The server's refusal code appears within the shown error text, so containsText rather
        // than an exact match is used.
        await(() -> containsText(root(form), "AA405"));
        assertEquals("pending", state("com.example.readaloud"));
        // The form must stay open after the refusal, with its input field still shown.
        assertNotNull(findEditText(root(form)));
    }

    @Test
    public void menusOpenTheInformationScreensOfTheirRow() {
        // Chem Lab loses its reason so the information screen is expected to show no reason line
        // for it.
        appRequest("com.example.chemlab").remove("reason");
        RequestsMobileActivity activity = open();
        // As the rows' actions open their menus through the host.
        activity.addPendingRow(new MobilePendingRowModel(item("com.example.mathquest")));
        // Each add call brings up its row's menu, so all three menu fragments exist before the
        // loop looks them up.
        activity.addApprovedRow(new MobileApprovedRowModel(item("com.example.chemlab")));
        activity.addDeniedRow(new MobileDeniedRowModel(item("com.example.chatnow")));
        idle();
        // The menus list and titles array share their order, so index i pairs each menu with the
        // app name its screen must show.
        List<Class<? extends DialogFragment>> menus = Arrays.asList(com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu.MobilePendingAdminContextMenuFragment.class,
                com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu.MobileApprovedContextMenuFragment.class,
                com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu.MobileDeniedContextMenuFragment.class);
        String[] titles = {"Math Quest", "Chem Lab", "Chat Now"};
        // Chat Now was denied by an administrator: its reason is a technician's denial's only.
        assertFalse(shows(sheet(activity, menus.get(2)), appRequest("com.example.chatnow").get("reason").getAsString()));

        // Each pass opens one menu's information item, builds the started screen from its recorded
        // intent and checks the title, art and absent lines.
        for (int i = 0; i < menus.size(); i++) {
            View menu = sheet(activity, menus.get(i));
            // No app here is flagged (approve_warn) or preinstalled.
            assertFalse(titles[i], containsText(menu, "may contain"));
            assertNull(titles[i], blank(menu));
            clickText(menu, activity.getString(R.string.mobile_request_information));
            // getNext removes the record, so the next pass reads the intent of its own menu's
            // click.
            Intent info = shadowOf(activity).getNextStartedActivityForResult().intent;
            // classOf turns the component name into a class, so one loop builds whichever
            // information activity each menu starts.
            Activity screen = Robolectric.buildActivity(classOf(info), info).setup().get();
            idle();
            assertTrue(titles[i], shows(root(screen), titles[i]));
            assertFalse(titles[i], shows(root(screen), activity.getString(R.string.app_information_details_preinstalled)));
            assertEquals(activity.getString(R.string.mobile_request_information),
                    ((TextView) screen.findViewById(R.id.toolbarTitle)).getText().toString());
            assertNull(titles[i], blank(root(screen)));
            // Chem Lab was approved without a reason, Chat Now denied by an administrator: no reason line.
            assertFalse(titles[i], containsText(root(screen), "None") || containsText(root(screen), "Not suitable"));
        }
    }

    @Test
    public void approvingARequestWithNothingToApproveShowsTheServerAnswer() throws Exception {
        // Waiting for the first list load ensures Math Quest is listed before the later check that
        // it disappears.
        RequestsMobileActivity activity = open();
        await(() -> shows(page(activity, MobilePendingAdminListFragment.class), "Math Quest"));

        // Read Aloud has no approval page: the server's answer shows and no details open.
        activity.showApprovalDetails(new MobileApprovalDetailsModelState(0, new MobilePendingRowModel(item("com.example.readaloud"))));
        // The server's refusal is shown on the screen in full, code and message together.
        await(() -> containsText(root(activity), "AA404: The request no longer exists."));

        // Math Quest was approved meanwhile by another administrator: the list drops it, no details open.
        appRequest("com.example.mathquest").addProperty("state", "approved");
        // The details check reads the new approved state from the server and is expected to drop
        // the row rather than start the details.
        activity.showApprovalDetails(new MobileApprovalDetailsModelState(0, new MobilePendingRowModel(item("com.example.mathquest"))));
        await(() -> !shows(page(activity, MobilePendingAdminListFragment.class), "Math Quest"));
        // open() drained the records and nothing was started since, so null here means neither
        // refused request opened details.
        assertNull(shadowOf(activity).peekNextStartedActivityForResult());
    }

    // ---- rules ---------------------------------------------------------------------------------

    @Test
    public void notificationScreenOpensItsTab() {
        // A bare FragmentActivity again plays the dashboard, this time starting the screen through
        // its notification entry point.
        FragmentActivity dashboard = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RequestsMobileActivity.startWithNotificationScreen(dashboard, "denied");
        RequestsMobileActivity activity = open(shadowOf(dashboard).getNextStartedActivity());

        // The denied notification screen is expected to open the third tab, index 2.
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.tabPager)).getCurrentItem());
    }

    @Test
    public void badgeCountsPendingRequestsAndCapsAThousand() throws Exception {
        // The access permissions sign-in stores; they grant processing app requests.
        new UserPreferences().setAccessPermissions(new Gson().fromJson(server.data().getAsJsonArray("accounts").get(0)
                .getAsJsonObject().getAsJsonObject("info").get("access_permissions"), PermissionSettings.class));
        // Opened after the permissions are stored, so the screen reads them when it builds the
        // badge.
        RequestsMobileActivity activity = open();
        // The badge text is read again inside await, since the count arrives only after the admin
        // list loads.
        TextView badge = activity.findViewById(R.id.badge_text);

        // The visible admin list reports its two pending requests.
        await(() -> "2".contentEquals(badge.getText()) && badge.getVisibility() == View.VISIBLE);

        // As this test uses it, a value of 1000 passed to setSelectedTab is expected to show the
        // limit text in the badge instead of a number.
        activity.setSelectedTab(1000);
        idle();
        // Compared with the string resource, so the test follows whatever limit text the app
        // defines.
        assertEquals(activity.getString(R.string.pending_requests_popup_badge_limit), badge.getText().toString());
    }

    // ---- small helpers for the review form and the information screens ------------------------

    /** As MobileRequestReviewActivity.openReviewForm starts it. */
    private static Intent reviewFormIntent(Activity from, MobileDeniedRowModel row) {
        // Starts the form from the given activity and removes the recorded intent, so the form is
        // built from the extras start() itself puts on it.
        MobileRequestReviewFormActivity.start(from, row);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Returns the first shown EditText, depth-first, or null; the review form tests rely on the
     * reason field being the only one shown.
     */
    private static View findEditText(View view) {
        if (view instanceof EditText && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Empties the app-wide snackbar queue. A snackbar an earlier test left showing makes the next
     * one wait as "next", which the queue holds only weakly: a garbage collection then drops it.
     */
    private static void clearSnackbars(View view) {
        // Each idle runs the callbacks the show and the dismiss post, so both have completed
        // before the caller's own snackbar is shown.
        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_SHORT);
        snackbar.show();
        idle();
        snackbar.dismiss();
        idle();
    }

    /**
     * Matches any shown TextView whose text contains part, for text with more around it, such as a
     * server error code within its message.
     */
    private static boolean containsText(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part) && view.isShown()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), part)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The help tip the screen shows within a while (the balloon's content), or null. */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        // Loads the class named by the intent's component so a started screen can be built without
        // knowing its type; the cast is unchecked because Class.forName returns Class<?>, and a
        // name that does not load fails the test as an AssertionError.
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}

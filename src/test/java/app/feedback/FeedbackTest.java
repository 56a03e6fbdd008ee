package app.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.standin.StandInServer;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.features.dashboard.DashboardActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.cache.StringCache;
import droidninja.filepicker.FilePickerActivity;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private StandInServer server;
    private DashboardActivity activity;

    @Before
    public void setUp() throws Exception {
        // Started first so the calls the dashboard makes while setup() runs below already have a
        // server to answer them.
        server = StandInServer.start();
        // The cache is a process-wide singleton that outlives each test's application, so it is
        // emptied before this test's session values are stored.
        StringCache.INSTANCE.getCache().clear();
        UserPreferences session = new UserPreferences();
        session.setCurrentUser("admin", 1);
        session.setBackendToken("t-admin-standin");
        // setup() takes the activity through create, start and resume, so its startup work has
        // begun when the await below starts polling.
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // the dashboard stores the issue tracker account from the account's registration info
        await(() -> !TextUtils.isEmpty(session.getJiraPassword()));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** The drawer's feedback item: DashboardActivity.openFeedback. */
    private FeedbackFragment openFeedback() {
        activity.openFeedback();
        idle();
        // Looked up by its class name, the tag it is added under; a null here makes callers fail
        // at requireDialog.
        return (FeedbackFragment) activity.getSupportFragmentManager().findFragmentByTag(FeedbackFragment.class.getName());
    }

    private static void idle() {
        // Runs every task already queued on the main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text of the EditText inside the given TextInputLayout, as typing would; a layout
     * without an EditText throws a NullPointerException.
     */
    private static void type(Dialog dialog, int layoutId, String text) {
        ((TextInputLayout) dialog.findViewById(layoutId)).getEditText().setText(text);
    }

    private JsonArray issues() {
        return server.data().getAsJsonObject("jira").getAsJsonArray("issues");
    }

    /** Runs the main looper until the condition holds: the calls run on the io scheduler. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 25 ms sleep, about five seconds, then it returns without failing;
        // a condition that never holds shows up as a failed assertion afterwards.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
    }

    @Test
    public void sentFeedbackBecomesAnIssue() throws Exception {
        FeedbackFragment fragment = openFeedback();
        Dialog dialog = fragment.requireDialog();
        type(dialog, R.id.descriptionFieldLayout, "Alerts do not refresh");
        type(dialog, R.id.summaryFieldLayout, "The alert count stays at 3 after approving.");

        dialog.findViewById(R.id.feedbackSend).performClick();
        // The dialog is closed once the send succeeds, so a null dialog marks the end of the
        // upload.
        await(() -> fragment.getDialog() == null);

        assertEquals(1, issues().size());
        JsonObject fields = issues().get(0).getAsJsonObject().getAsJsonObject("fields");
        // The text typed into descriptionFieldLayout becomes the issue summary behind the "SAA "
        // prefix, while the other field's text ends the description.
        assertEquals("SAA Alerts do not refresh", fields.get("summary").getAsString());
        assertTrue(fields.get("description").getAsString().endsWith("The alert count stays at 3 after approving."));
        assertEquals("SAA_Production", fields.getAsJsonArray("labels").get(0).getAsString());
        assertEquals("Bug", fields.getAsJsonObject("issuetype").get("name").getAsString());
        assertEquals(activity.getString(R.string.dialog_feedback_issue_submitted_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyMessageIsRefused() {
        FeedbackFragment fragment = openFeedback();
        Dialog dialog = fragment.requireDialog();

        // Both fields are still empty; the field errors are expected after only idling the main
        // looper, with no await.
        dialog.findViewById(R.id.feedbackSend).performClick();
        idle();

        // Each layout carries the message named after the other field, matching the field mapping
        // the sent-issue test shows.
        assertEquals(activity.getString(R.string.dialog_feedback_issue_empty_summary),
                ((TextInputLayout) dialog.findViewById(R.id.descriptionFieldLayout)).getError().toString());
        assertEquals(activity.getString(R.string.dialog_feedback_issue_empty_description),
                ((TextInputLayout) dialog.findViewById(R.id.summaryFieldLayout)).getError().toString());
        assertTrue(dialog.isShowing());
        assertEquals(0, issues().size());
    }

    @Test
    public void rejectedCredentialsKeepTheFormAndShowTheServerMessage() throws Exception {
        new UserPreferences().setJiraPassword("outdated-key");
        FeedbackFragment fragment = openFeedback();
        Dialog dialog = fragment.requireDialog();
        type(dialog, R.id.descriptionFieldLayout, "Crash");
        type(dialog, R.id.summaryFieldLayout, "It closes.");

        dialog.findViewById(R.id.feedbackSend).performClick();
        // Waits for any toast at all; the assertion below checks among every toast shown, not only
        // the latest.
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        // ApiErrorMessageResolver puts a space before each of the server's messages
        assertTrue(ShadowToast.showedToast(" Wrong issue tracker credentials"));
        assertTrue(dialog.isShowing());
        assertEquals(0, issues().size());
        // the progress overlay is gone and the form can be cancelled again
        assertEquals(View.GONE, dialog.findViewById(R.id.feedbackProgressIndicator).getVisibility());
        assertTrue(fragment.isCancelable());
    }

    @Test
    public void deniedStorageAccessShowsTheMandatoryPermissionDialog() {
        FeedbackFragment fragment = openFeedback();

        fragment.requireDialog().findViewById(R.id.feedbackAttach).performClick();
        // The attach button asks for storage permission; the request the shadow recorded supplies
        // the code and permissions to answer with a denial.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();

        // Found under MandatoryPermissionExitDialog's class name as its tag.
        MandatoryPermissionDialog shown = (MandatoryPermissionDialog) activity.getSupportFragmentManager()
                .findFragmentByTag(MandatoryPermissionExitDialog.class.getName());
        assertNotNull(shown);
        // Clicking okLink dismisses it, so its dialog is null afterwards.
        shown.requireDialog().findViewById(R.id.okLink).performClick();
        idle();
        assertNull(shown.getDialog());
    }

    @Test
    public void pickedAttachmentsOverTheSizeLimitAreNotSent() throws Exception {
        // With the permission granted up front, the attach button starts the picker at once
        // instead of asking.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        FeedbackFragment fragment = openFeedback();
        Dialog dialog = fragment.requireDialog();

        dialog.findViewById(R.id.feedbackAttach).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(FilePickerActivity.class.getName(), picker.getComponent().getClassName());

        File video = new File(activity.getCacheDir(), "screen.mp4");
        try (RandomAccessFile file = new RandomAccessFile(video, "rw")) {
            // 51 × 1024 × 1024 = 53,477,376 bytes, set by length alone so nothing is written; that
            // is one mebibyte over the 50 passed to the expected message.
            file.setLength(51L * 1024 * 1024);
        }
        ArrayList<Uri> picked = new ArrayList<>();
        picked.add(Uri.fromFile(video));
        // Delivers the picker's result in the shape the file picker returns it: a list of Uris
        // under SELECTED_PHOTOS.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", picked));
        idle();
        // the picked file is listed under the form
        assertTrue(dialog.findViewById(R.id.feedbackAttachments).isShown());
        type(dialog, R.id.descriptionFieldLayout, "Video of the crash");
        type(dialog, R.id.summaryFieldLayout, "See the attachment.");

        dialog.findViewById(R.id.feedbackSend).performClick();
        idle();

        // The expected message is formatted with the same two numbers, 10 and 50; with no issue
        // recorded, the oversized attachment stopped the send before any upload.
        assertEquals(String.format(activity.getString(R.string.dialog_feedback_limit_file_size), 10, 50), ShadowToast.getTextOfLatestToast());
        assertEquals(0, issues().size());
    }

    @Test
    public void pickedGalleryItemWithoutExtensionIsListed() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        FeedbackFragment fragment = openFeedback();
        Dialog dialog = fragment.requireDialog();

        dialog.findViewById(R.id.feedbackAttach).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        ArrayList<Uri> picked = new ArrayList<>();
        // a gallery item's path has no file extension
        picked.add(Uri.parse("content://media/external/images/media/42"));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("SELECTED_PHOTOS", picked));
        idle();

        RecyclerView list = dialog.findViewById(R.id.feedbackAttachments);
        // A RecyclerView creates its item views only during layout, and nothing lays it out here,
        // so the test measures it 1000 pixels wide and at most 1000 high and lays it out by hand.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        idle();
        // One child means the single Uri was bound as a list item although its path has no
        // extension.
        assertEquals(1, list.getChildCount());
    }
}

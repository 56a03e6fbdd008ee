/*
 * Feeds RequestMessages an ApiCallOrigin, a BulkActionRequest holding only its action, and an
 * ActionResultList parsed by Gson, then compares the text produced. The origin's arguments choose
 * the wording: a single website result, a counted batch, a message naming an Association, or
 * nothing for a mobile origin. Per-result errors go through buildErrorMessage, which formats each
 * code with formatApiError.
 */
package com.drararo.streamline3admin.common.utilities;

import static org.junit.Assert.assertEquals;

import com.drararo.streamline3admin.common.models.api.ActionResultList;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.Association;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The result messages the request screens show after an approve, deny or add action. */
@RunWith(RobolectricTestRunner.class)
public class RequestMessagesTest {

    private final ResourceProvider resources = new AppResourceResolver();

    private static ActionResultList results(String json) {
        // Each JSON element has an id and either an action outcome or an error code, which is what
        // the messages read.
        return new Gson().fromJson(json, ActionResultList.class);
    }

    /**
     * Only the action is set; the messages tested here read nothing else from the request.
     */
    private static BulkActionRequest request(String action) {
        BulkActionRequest request = new BulkActionRequest();
        request.setAction(action);
        return request;
    }

    @Test
    public void singleWebResultsByAction() {
        // The third argument "admin" selects single-result wording; "batch" in later tests selects
        // counted wording.
        ApiCallOrigin origin = new ApiCallOrigin("website", "pending", "admin");
        // The same request action gives different text depending on whether the result says
        // "added" or "requested".
        assertEquals("Approved and added to the account allowed list.", RequestMessages.buildOriginMessage(origin,
                request("approve_and_add_to_company_whitelist"), results("[{\"id\":1,\"action\":\"added\"}]"), resources));
        assertEquals("Approved and sent to an administrator for the account allowed list.", RequestMessages.buildOriginMessage(origin,
                request("approve_and_add_to_company_whitelist"), results("[{\"id\":1,\"action\":\"requested\"}]"), resources));
        assertEquals("Request denied. Further requests for it will be prevented.", RequestMessages.buildOriginMessage(origin,
                request("deny_and_prevent_requests"), results("[{\"id\":1,\"action\":\"removed\"}]"), resources));
        // Denying an approved request names the allowed list it came off.
        Association association = new Gson().fromJson("{\"type\":\"devices\",\"name\":\"2 devices\"}", Association.class);
        // With an Association on the origin, its name "2 devices" is inserted into the deny
        // message.
        assertEquals("Denied and removed from the allowed lists of 2 devices.", RequestMessages.buildOriginMessage(
                new ApiCallOrigin("website", "approved", "admin", association),
                request("deny"), results("[{\"id\":1,\"action\":\"removed\"}]"), resources));
    }

    @Test
    public void batchResultsAreCounted() {
        ApiCallOrigin origin = new ApiCallOrigin("website", "pending", "batch");
        // Two "removed" results under deny are counted into "2 requests denied."
        assertEquals("2 requests denied.", RequestMessages.buildOriginMessage(origin, request("deny"),
                results("[{\"id\":1,\"action\":\"removed\"},{\"id\":2,\"action\":\"removed\"}]"), resources));
        // Only results carrying an error are counted, one of two here, followed by one line per
        // code and its text.
        assertEquals("Errors: 1\nAA404: The request no longer exists.", RequestMessages.buildErrorMessage(
                results("[{\"id\":1,\"action\":\"removed\"},{\"id\":2,\"error\":\"AA404\"}]"), resources));
    }

    @Test
    public void rejectedActionShowsTheServerCode() {
        assertEquals("AA405: A review cannot be requested for this request.", RequestMessages.formatApiError("AA405", resources));
        // An unknown code keeps its prefix but gets the generic text.
        assertEquals("ZZ999: Something went wrong.", RequestMessages.formatApiError("ZZ999", resources));
        // Passing true drops the code prefix and returns only the text.
        assertEquals("A review cannot be requested for this request.", RequestMessages.formatApiErrorText("AA405", resources, true));
        // A mobile origin produces an empty string, so callers must be prepared to have no message
        // to show.
        assertEquals("", RequestMessages.buildOriginMessage(new ApiCallOrigin("mobile", "pending"), request("deny"),
                results("[{\"id\":1,\"action\":\"removed\"}]"), resources));
    }

    @Test
    public void batchWhereEveryResultFailedShowsTheErrors() {
        ApiCallOrigin origin = new ApiCallOrigin("website", "pending", "batch");
        // When every result has an error, the message counts the failures instead of reporting
        // approvals.
        assertEquals("2 requests were neither approved nor sent.", RequestMessages.buildOriginMessage(origin,
                request("approve_and_add_to_company_whitelist"),
                results("[{\"id\":1,\"error\":\"AA404\"},{\"id\":2,\"error\":\"AA404\"}]"), resources));
    }
}

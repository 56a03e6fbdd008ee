/*
 * Checks the text that ApiErrorParser builds from a failed Retrofit response. Field messages are
 * joined. When the messages are empty, it gives a generic text, or a detailed text with the HTTP
 * status when the second argument is true.
 */
package com.drararo.streamline3admin.network;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** The messages screens show for a rejected API call. */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorParserTest {

    private static Response<Object> error(int code, String body) {
        // A failed response with this status and a JSON body, as Retrofit gives for a rejected
        // call.
        return Response.error(code, ResponseBody.create(body, MediaType.get("application/json")));
    }

    @Test
    public void fieldErrorsAreJoined() {
        String body = "{\"code\":400,\"errors\":[{\"field\":\"name\",\"message\":\"Name is required.\"},{\"message\":\"Too long.\"}]}";
        // Each message is appended after a space, whether or not it names a field, which is why
        // the result starts with a space.
        assertEquals(" Name is required. Too long.", new ApiErrorParser().parseErrorMessage(error(400, body), false));
    }

    @Test
    public void errorsWithoutMessagesGiveTheGenericTextOrTheDetails() {
        String body = "{\"code\":500,\"errors\":[{\"field\":\"name\",\"message\":\"\"}]}";
        ApiErrorParser parser = new ApiErrorParser();
        assertEquals("An unknown server error occurred", parser.parseErrorMessage(error(500, body), false));
        assertEquals("A server error occurred (HTTP 500: the server sent no error message)",
                parser.parseErrorMessage(error(500, body), true));
        // An empty body parses to nothing: only the status code is left to show.
        assertEquals("A server error occurred (HTTP 404)", parser.parseErrorMessage(error(404, ""), true));
    }
}

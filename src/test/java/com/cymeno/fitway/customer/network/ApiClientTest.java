/*
 * Drives ApiClient.post under Robolectric and watches the outcome in two ways. The callback stores
 * its response or VolleyError in a one-slot array, and the local backend logs every request it
 * receives in its requests table, together with the access header. The first test expects a
 * request queued before logout to still carry the token it was posted with. The second expects a
 * refused connection to give an error with no network response.
 */
package com.cymeno.fitway.customer.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.volley.VolleyError;
import com.cymeno.fitway.backend.BackendServer;
import com.cymeno.fitway.customer.TestSupport;
import com.cymeno.fitway.customer.data.AppInstance;
import com.cymeno.fitway.customer.utils.ApiConstants;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * A single slot, written by the callback and polled by waitFor; a later callback overwrites an
     * earlier one.
     */
    private final Object[] result = new Object[1];

    private void post(String url) {
        ApiClient.post(RuntimeEnvironment.getApplication(), url, new JSONObject(), new ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                result[0] = response;
            }

            @Override
            public void onError(VolleyError error) {
                result[0] = error;
            }
        });
    }

    @Test
    public void sendsTheSessionTokenOfTheCallAsAccessHeader() throws Exception {
        BackendServer server = TestSupport.backend();
        AppInstance.getInstance().sessionManager.setAccessToken("token-1");
        // Port 0 picks a free port. Nothing ever accepts from this socket, so connections to it go
        // unanswered until the try block closes it.
        try (ServerSocket busy = new ServerSocket(0)) {
            // these hold Volley's four network threads until the session is cleared
            for (int i = 0; i < 4; i++)
                post("http://127.0.0.1:" + busy.getLocalPort() + "/");
            post(ApiConstants.LOGOUT_URL);
            // The session is cleared and reset while the logout request still waits behind the
            // blocked threads, so the header can read token-1 only if it was taken at post time.
            AppInstance.getInstance().sessionManager.clearSession(RuntimeEnvironment.getApplication());
            AppInstance.getInstance().sessionManager.reset();
        }
        // Exactly one logged request means only the logout reached the backend; the four posts to
        // the busy port never did.
        TestSupport.waitFor(() -> server.table("requests").length() == 1);
        assertEquals("token-1", server.table("requests").getJSONObject(0).optString("access"));
    }

    @Test
    public void reportsAnErrorWithoutResponseWhenTheServerCannotBeReached() throws Exception {
        int port;
        // Binding a port and closing it at once yields a port with no listener, so the later
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        post("http://127.0.0.1:" + port + "/user/logout");
        TestSupport.waitFor(() -> result[0] != null);
        // The cast fails the test if onSuccess ran instead, and a null networkResponse means no
        // HTTP response ever arrived.
        assertNull(((VolleyError) result[0]).networkResponse);
    }
}

/*
 * Sends JSON POST requests to the API through one shared Volley queue and attaches the session
 * token. post reads the token from AppInstance's session manager, builds a JsonObjectRequest whose
 * listeners forward straight to the ApiCallback, and adds it to the queue from getQueue. The queue
 * lives as long as the process, and nothing here ever replaces it.
 */
package com.cymeno.fitway.customer.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.cymeno.fitway.customer.data.AppInstance;
import com.cymeno.fitway.customer.utils.StringUtils;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class ApiClient {

    private static RequestQueue queue;

    /**
     * The app's one request queue, made on first use. Synchronized because some screens reach it
     * from a background thread.
     */
    public static synchronized RequestQueue getQueue(Context context) {
        if (queue == null)
            queue = Volley.newRequestQueue(context.getApplicationContext());
        return queue;
    }

    /**
     * Posts body as JSON to url with the session token, read at this call, in the "access"
     * header. Volley delivers the callback on the main thread.
     */
    public static void post(Context context, String url, JSONObject body, final ApiCallback callback) {
        String token = AppInstance.getInstance().sessionManager.getAccessToken();
        getQueue(context).add(new JsonObjectRequest(Request.Method.POST, url, body, callback::onSuccess, callback::onError) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // With no token, the header is left off instead of being sent empty.
                if (!StringUtils.isNullOrEmpty(token))
                    headers.put("access", token);
                return headers;
            }
        });
    }
}

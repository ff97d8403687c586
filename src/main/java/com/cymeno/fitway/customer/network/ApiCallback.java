/*
 * Receives the outcome of ApiClient.post: the parsed JSON body on success, or the Volley error
 * otherwise.
 */
package com.cymeno.fitway.customer.network;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface ApiCallback {
    void onSuccess(JSONObject response);

    void onError(VolleyError error);
}

/*
 * Splits a request's outcome three ways, so callers can tell a server refusal from a lost
 * connection; ImageUtils.deleteWeight reports through it.
 */
package com.cymeno.fitway.customer.network.callback;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public interface ServerCallback {
    void onSuccess(JSONObject response);

    /** The server answered, but refused or failed the request. */
    void onServerError();

    /** The server could not be reached. */
    void onNoConnection(VolleyError error);
}

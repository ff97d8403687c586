/*
 * Wraps three server tasks. Updating the profile and deleting a weight entry go through
 * ApiClient.post and report back through their callbacks on the main thread, while load fetches an
 * image directly over a blocking stream. The two posting methods turn the JSON "status" flag into
 * success or refusal before the caller sees it.
 */
package com.cymeno.fitway.customer.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.android.volley.VolleyError;
import com.cymeno.fitway.customer.activities.WorkoutImageCallback;
import com.cymeno.fitway.customer.models.UserProfile;
import com.cymeno.fitway.customer.network.ApiCallback;
import com.cymeno.fitway.customer.network.ApiClient;
import com.cymeno.fitway.customer.network.callback.ServerCallback;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;

public class ImageUtils {

    /** Sends the profile to the server, which stores it and answers with the stored copy. */
    public static void updateProfile(Context context, UserProfile profile, final ProfileUpdateCallback callback) {
        ApiClient.post(context, ApiConstants.UPDATE_PROFILE_URL, profile.toJson(), new ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response.optBoolean(ApiConstants.STATUS))
                    callback.onProfileUpdated(UserProfile.fromJson(response.optJSONObject("data")));
                else
                    callback.onProfileUpdated(null);
            }

            @Override
            public void onError(VolleyError error) {
                // Any Volley error, including an HTTP error status, counts as a network error
                // here, unlike in deleteWeight.
                callback.onNetworkError();
            }
        });
    }

    /**
     * Deletes a synced weight on the server. A refusal or an error answer is a server error; no
     * answer at all means no connection.
     */
    public static void deleteWeight(Context context, long serverId, final ServerCallback callback) {
        // Builds {"id": serverId} as the request body.
        JSONObject body = new JSONObject(Collections.singletonMap("id", serverId));
        ApiClient.post(context, ApiConstants.DELETE_WEIGHT_URL, body, new ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (response.optBoolean(ApiConstants.STATUS))
                    callback.onSuccess(response);
                else
                    callback.onServerError();
            }

            @Override
            public void onError(VolleyError error) {
                // An HTTP error status such as 500 arrives with a networkResponse, while a timeout
                // or refused connection has none.
                if (error.networkResponse != null)
                    callback.onServerError();
                else
                    callback.onNoConnection(error);
            }
        });
    }

    /** Downloads and decodes the callback's image on the calling thread; a failed download is only printed. */
    public static void load(Context context, WorkoutImageCallback callback) {
        // try-with-resources closes the stream even if decoding throws; decodeStream returns null
        // for data it cannot decode, and that null still goes to the callback.
        try (InputStream in = new URL(callback.getUrl()).openStream()) {
            callback.onImageLoaded(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

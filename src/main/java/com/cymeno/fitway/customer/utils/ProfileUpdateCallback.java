/*
 * Receives the result of ImageUtils.updateProfile, on the main thread where Volley delivers it.
 */
package com.cymeno.fitway.customer.utils;

import com.cymeno.fitway.customer.models.UserProfile;

public interface ProfileUpdateCallback {
    void onNetworkError();

    /** Gets the profile the server stored, or null when it refused the update. */
    void onProfileUpdated(UserProfile profile);
}

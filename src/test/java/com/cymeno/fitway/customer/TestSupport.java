/*
 * Gives every Robolectric test the same fixtures: one BackendServer shared across the JVM, a
 * main-looper wait loop, and a stored signed-in user that matches the server's user 1. backend
 * must be called before ApiConstants first loads, because it picks the port that becomes the API
 * base URL.
 */
package com.cymeno.fitway.customer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cymeno.fitway.backend.BackendServer;
import com.cymeno.fitway.customer.data.database.AppDatabase;
import com.cymeno.fitway.customer.models.BirthDate;
import com.cymeno.fitway.customer.models.UserProfile;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.net.URI;
import java.util.concurrent.Callable;

/** Shared by the Robolectric tests: the backend stand-in, waiting on the main looper, the stored user. */
public final class TestSupport {

    private static BackendServer server;

    /**
     * The backend stand-in at ApiConstants' base URL, started once per JVM (all test classes share one Robolectric
     * sandbox, so this static survives between tests) and reseeded on every call.
     */
    public static synchronized BackendServer backend() {
        try {
            // When the property is unset, a free port is found by binding port 0 and closing the
            // socket at once; a URL given from outside is kept as it is.
            if (System.getProperty("fitway.api.url") == null) {
                try (ServerSocket socket = new ServerSocket(0)) {
                    System.setProperty("fitway.api.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
                }
            }
            if (server == null) server = new BackendServer();
            // The port is read back from the property in either case, so a URL given on the
            // command line also decides where the server listens.
            server.start(URI.create(System.getProperty("fitway.api.url")).getPort());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Reseeding on every call gives each test the same starting data, even though the server
        // is shared.
        server.reset();
        return server;
    }

    /** Runs the main looper until the condition holds; fails after about 10 s. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // 200 rounds with a 50 ms sleep give the 10 s bound; the looper is idled before each check
        // so that posted callbacks, such as Volley's responses, get to run.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("condition not met within 10 s");
    }

    /** Stores the backend's user 1 as the signed-in user. */
    public static UserProfile storeUser() {
        UserProfile user = new UserProfile();
        user.setId(1);
        user.setName("Asha Rao");
        user.setEmail("asha@example.com");
        user.setPhone("9876543210");
        user.setGender(1);
        user.setHeight(165);
        user.setWeight(60);
        user.setBirthDate(new BirthDate(1994, 3, 21));
        AppDatabase.getInstance(RuntimeEnvironment.getApplication()).save(user);
        return user;
    }
}

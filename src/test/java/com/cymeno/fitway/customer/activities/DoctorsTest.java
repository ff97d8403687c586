/*
 * Drives the consultation and doctors-list screens against the shared BackendServer, and the
 * assertions rely on its seeded data. Each test reseeds the server, stores user 1, builds an
 * activity and waits on the main looper until its requests finish. It then checks the views, the
 * intent the screen starts or the request the server logged. Volley runs requests on its own
 * threads, so every check goes through TestSupport.waitFor instead of a single looper idle.
 */
package com.cymeno.fitway.customer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;

import com.cymeno.fitway.backend.BackendServer;
import com.cymeno.fitway.customer.TestSupport;
import com.cymeno.fitway.customer.models.WorkoutClass;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The consultation screen and the doctors list. */
@RunWith(RobolectricTestRunner.class)
public class DoctorsTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestSupport.backend();
        // The trainers request carries the stored user's id, which one test asserts is 1.
        TestSupport.storeUser();
    }

    private DoctorCunsultationActivity consultation(String type) throws Exception {
        DoctorCunsultationActivity activity = Robolectric.buildActivity(DoctorCunsultationActivity.class,
                new Intent().putExtra("type", type)).setup().get();
        // Both lists fill from separate requests that can finish in either order, so the wait
        // covers both.
        TestSupport.waitFor(() -> !activity.classes.isEmpty() && !activity.bannerUrls.isEmpty());
        return activity;
    }

    private DoctorsListActivity doctors(Intent intent) throws Exception {
        DoctorsListActivity activity = Robolectric.buildActivity(DoctorsListActivity.class, intent).setup().get();
        // The list screen shows its progress dialog during the trainers request, and a closed
        // dialog marks the end of loading, even when the server is unreachable.
        TestSupport.waitFor(() -> !activity.progressDialog.isShowing());
        return activity;
    }

    @Test
    public void doctorConsultationShowsTurningBannersAndClassesInTwoColumns() throws Exception {
        DoctorCunsultationActivity activity = consultation("Doctor Consultation");

        assertEquals("Doctor Consultation", activity.binding.toolbarName.getText().toString());
        // The seeded server holds two banners and two classes for this type.
        assertEquals(2, activity.binding.bannerPager.getAdapter().getCount());
        assertTrue(activity.binding.bannerPager.isShown());
        assertEquals(2, activity.binding.classesRecycler.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) activity.binding.classesRecycler.getLayoutManager()).getSpanCount());
        assertEquals(5, activity.classes.get(0).getCoachType());

        // Idling 3 s of looper time triggers the pager's timed advance, and after the last of the
        // two banners it wraps back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, activity.binding.bannerPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, activity.binding.bannerPager.getCurrentItem());
    }

    @Test
    public void otherTypeLoadsBannerType13AndCoachType6() throws Exception {
        // Any other type loads banner type 13 and coach type 6, for which the seed holds one
        // banner and one class.
        DoctorCunsultationActivity activity = consultation("Therapy Session");

        assertEquals(1, activity.bannerUrls.size());
        assertEquals(1, activity.classes.size());
        assertEquals("Physiotherapy", activity.classes.get(0).getWorkoutType());
        assertEquals(6, activity.classes.get(0).getCoachType());
    }

    @Test
    public void tappingAClassOpensItsDoctors() throws Exception {
        DoctorCunsultationActivity activity = consultation("Doctor Consultation");

        // Position 1 is the second class, which in the seed is the dietitian one.
        activity.binding.classesRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoctorsListActivity.class.getName(), next.getComponent().getClassName());
        // The class travels as a Serializable extra named "trainer".
        WorkoutClass workout = (WorkoutClass) next.getSerializableExtra("trainer");
        assertEquals("Dietitian", workout.getWorkoutType());
        assertEquals(5, workout.getCoachType());
    }

    @Test
    public void classWithoutTypeListsTrainersOfItsCoachTypeAndSpeciality() throws Exception {
        WorkoutClass workout = new WorkoutClass();
        workout.setCoachType(5);
        workout.setCoachSpeciality("Dietitian");

        DoctorsListActivity activity = doctors(new Intent().putExtra("trainer", workout));
        // Waits for the adapter to hold the one matching trainer, separately from the dialog wait
        // done in doctors.
        TestSupport.waitFor(() -> activity.trainersRecycler.getAdapter().getItemCount() == 1);

        assertEquals("Doctor Consultation", activity.toolbarName.getText().toString());
        assertEquals("Dr. Kabir Shah", activity.trainers.get(0).getName());
        // The server logs each request body, and the screen's parameters sit under "params".
        JSONObject sent = lastRequest().getJSONObject("params");
        assertEquals(1, sent.getLong("userId"));
        assertEquals("Dietitian", sent.getString("coachSpeciality"));
    }

    @Test
    public void nutritionTypeWithNoTrainersSaysNoDataFound() throws Exception {
        DoctorsListActivity activity = doctors(new Intent().putExtra("type", 2));

        assertEquals("Nutrition Consultation", activity.toolbarName.getText().toString());
        // An empty trainer list is reported by a toast instead of an empty screen.
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.trainers.size());
        JSONObject sent = lastRequest().getJSONObject("params");
        assertEquals(2, sent.getInt("coachType"));
        // Without a class, the request carries only the type from the extra and no speciality.
        assertFalse(sent.has("coachSpeciality"));
    }

    @Test
    public void unreachableServerStillClosesTheDialog() throws Exception {
        // With the server stopped the request fails, and the test needs only the dialog wait to
        // finish and the title to come from coach type 6.
        server.stop();
        WorkoutClass workout = new WorkoutClass();
        workout.setCoachType(6);

        DoctorsListActivity activity = doctors(new Intent().putExtra("trainer", workout));

        assertEquals("Therapy Session", activity.toolbarName.getText().toString());
        assertEquals(0, activity.trainers.size());
    }

    @Test
    public void backButtonsCloseBothScreens() throws Exception {
        DoctorCunsultationActivity consultation = consultation("Doctor Consultation");
        // Each screen's back control finishes its activity, which isFinishing shows right away.
        consultation.binding.back.performClick();
        assertTrue(consultation.isFinishing());

        DoctorsListActivity list = doctors(new Intent().putExtra("type", 2));
        list.backButton.performClick();
        assertTrue(list.isFinishing());
    }

    /** The last trainers request (the server also logs the pictures the screen loads from it). */
    private JSONObject lastRequest() throws Exception {
        JSONArray requests = server.table("requests");
        // Scans from the newest entry; if no trainers request was logged, the index reaches -1,
        // getJSONObject throws and the test fails.
        for (int i = requests.length() - 1; ; i--)
            if (requests.getJSONObject(i).getString("path").equals("coach/getTrainers")) return requests.getJSONObject(i);
    }
}

package com.cymeno.fitway.customer.activities;

import static com.cymeno.fitway.customer.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.fitway.backend.BackendServer;
import com.cymeno.fitway.customer.TestSupport;
import com.cymeno.fitway.customer.data.AppInstance;
import com.cymeno.fitway.customer.data.database.AppDatabase;
import com.cymeno.fitway.customer.models.UserProfile;
import com.cymeno.fitway.customer.utils.ApiConstants;
import com.cymeno.fitway.customer.utils.PrefsUtils;
import com.cymeno.fitway.welcare.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private UserProfile user;

    @Before
    public void setUp() {
        server = TestSupport.backend();
        user = TestSupport.storeUser();
    }

    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private void storeGymId(long gymId) throws Exception {
        PrefsUtils.saveCustomerData(app, new JSONObject().put("gymId", gymId));
    }

    private boolean requested(String path) {
        JSONArray requests = server.table("requests");
        for (int i = 0; i < requests.length(); i++)
            if (requests.optJSONObject(i).optString("path").equals(path)) return true;
        return false;
    }

    @Test
    public void showsTheUserWithCapitalisedNameAvatarAndVersion() throws Exception {
        user.setName("asha rao");
        AppDatabase.getInstance(app).save(user);
        SettingActivity activity = open();
        TextView name = activity.findViewById(R.id.user_name);
        waitFor(() -> name.getText().toString().equals("Asha rao"));
        assertEquals("Asha rao", ((TextView) activity.findViewById(R.id.name_toolbar)).getText().toString());
        assertEquals("asha@example.com", ((TextView) activity.findViewById(R.id.user_email)).getText().toString());
        assertEquals("version 1.0", ((TextView) activity.findViewById(R.id.version)).getText().toString());
        BitmapDrawable man = (BitmapDrawable) ContextCompat.getDrawable(app, R.drawable.ic_man_filled);
        for (int id : new int[]{R.id.profile_img, R.id.profile_toolbar})
            assertTrue(((BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable()).getBitmap().sameAs(man.getBitmap()));
    }

    @Test
    public void eachRowOpensItsScreen() {
        SettingActivity activity = open();
        Object[][] rows = {{R.id.profile_option, ProfileActivity.class}, {R.id.change_password_option, ChangePasswordActivity.class},
                {R.id.change_goal_option, ChangeGoalActivity.class}, {R.id.manage_device_option, ManageDevicesActivity.class},
                {R.id.face_recognition, FaceRecognitionActivity.class}, {R.id.hr_zone_option, HeartRateZoneActivity.class},
                {R.id.qr_option, QRCodeActivity.class}, {R.id.wallet_option, WalletActivity.class},
                {R.id.referal_option, ReferralActivity.class}, {R.id.booking_option, BookingDetailsActivity.class},
                {R.id.address_option, AddressListActivity.class}, {R.id.attendance_option, AttendanceActivity.class},
                {R.id.invoice_option, InvoiceActivity.class}, {R.id.kyc_option, KycActivity.class},
                {R.id.fitcoin_option, FitCoinActivity.class}, {R.id.store_option, StoreCategoriesActivity.class},
                {R.id.notification_option, NotificationActivity.class}, {R.id.club_option, ClubsListActivity.class},
                {R.id.fitness_test_option, FitnessTestHistoryActivity.class}, {R.id.calendar_option, MeetingsActivity.class}};
        for (Object[] row : rows) {
            activity.findViewById((int) row[0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            assertEquals(row[1] == AddressListActivity.class, intent.getBooleanExtra("from_settings", false));
        }
    }

    @Test
    public void togglesShowAndHideTheirSections() {
        SettingActivity activity = open();
        for (int[] pair : new int[][]{{R.id.account_option, R.id.account_section}, {R.id.records_option, R.id.records_section}}) {
            View section = activity.findViewById(pair[1]);
            activity.findViewById(pair[0]).performClick();
            assertEquals(View.GONE, section.getVisibility());
            activity.findViewById(pair[0]).performClick();
            assertEquals(View.VISIBLE, section.getVisibility());
        }
    }

    @Test
    public void choosingRussianStoresItSwitchesLocaleAndRestartsMain() {
        SettingActivity activity = open();
        activity.findViewById(R.id.language_option).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("English", list.getAdapter().getItem(0));
        assertEquals("Russian", list.getAdapter().getItem(1));
        list.performItemClick(null, 1, 1);
        assertEquals("ru", app.getSharedPreferences(ApiConstants.SETTINGS_PREFS, 0).getString("language", null));
        assertEquals("ru", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
    }

    @Test
    public void withAGymIdTheClubsRowHidesAndTheGymsLinksShow() throws Exception {
        storeGymId(7);
        SettingActivity activity = open();
        RecyclerView links = activity.findViewById(R.id.rvSocialMedia);
        waitFor(() -> links.getChildCount() == 2);
        assertEquals(View.GONE, activity.findViewById(R.id.club_option).getVisibility());
        assertEquals(View.VISIBLE, links.getVisibility());
        links.getChildAt(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://instagram.com/fitwaygym7", intent.getDataString());
    }

    @Test
    public void withoutAGymIdTheClubsRowShowsWithNoRequestAndTheWalletHides() throws Exception {
        SettingActivity activity = open();
        View wallet = activity.findViewById(R.id.wallet_option);
        waitFor(() -> wallet.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.club_option).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvSocialMedia).getVisibility());
        assertFalse(requested("gym/getSocialMedia"));
    }

    @Test
    public void walletListedAfterOtherSectionsShows() throws Exception {
        storeGymId(7);
        // the seed lists Home before Wallet: Home hides the row, Wallet shows it again
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).create();
        View wallet = controller.get().findViewById(R.id.wallet_option);
        wallet.setVisibility(View.GONE);
        controller.start().postCreate(null).resume().visible();
        waitFor(() -> wallet.getVisibility() == View.VISIBLE);
    }

    @Test
    public void logoutOfflineOnlyToasts() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        SettingActivity activity = open();
        activity.findViewById(R.id.logout_option).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No internet connection!", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void logoutConfirmedLogsOutOnServerClearsLocalDataAndStartsAuth() throws Exception {
        // Robolectric does not create the manifest's providers, so the Firebase stand-in is set up here
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        storeGymId(7);
        AppInstance.getInstance().sessionManager.setAccessToken("token-1");
        app.getSharedPreferences(ApiConstants.USER_PREFS, 0).edit().putString("login", "asha").commit();
        SettingActivity activity = open();
        View logout = activity.findViewById(R.id.logout_option);
        logout.performClick();
        logout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        waitFor(() -> server.table("logouts").length() == 1 && AppDatabase.getInstance(app).getUser() == null);
        JSONObject sent = server.table("logouts").getJSONObject(0);
        assertEquals(1, sent.getLong("userId"));
        assertEquals(FirebaseInstanceId.getInstance().getToken(), sent.getString("deviceId"));
        assertEquals(1, sent.getInt("userType"));
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return shadowOf(activity).peekNextStartedActivity() != null;
        });
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNull(AppInstance.getInstance().sessionManager.getAccessToken());
        assertFalse(PrefsUtils.getCustomerData(app).has("gymId"));
        assertTrue(app.getSharedPreferences(ApiConstants.USER_PREFS, 0).getAll().isEmpty());
    }

    @Test
    public void toolbarTitleShowsOnlyWhenCollapsedAndScrimTakesThemeColour() throws Exception {
        app.getSharedPreferences(ApiConstants.SETTINGS_PREFS, 0).edit().putInt("theme_color", R.color.colorAccent).commit();
        SettingActivity activity = open();
        int accent = ContextCompat.getColor(app, R.color.colorAccent);
        CollapsingToolbarLayout collapsing = activity.findViewById(R.id.collapsing_toolbar);
        // the scrims' alpha follows the collapse, so only the colour is compared
        assertEquals(accent, ((ColorDrawable) collapsing.getContentScrim()).getColor() | 0xFF000000);
        assertEquals(accent, ((ColorDrawable) collapsing.getStatusBarScrim()).getColor() | 0xFF000000);
        AppBarLayout appBar = activity.findViewById(R.id.app_bar_layout);
        View title = activity.findViewById(R.id.toolbar_content);
        appBar.setExpanded(false, false);
        waitFor(() -> title.getVisibility() == View.VISIBLE);
        appBar.setExpanded(true, false);
        waitFor(() -> title.getVisibility() == View.INVISIBLE);
    }
}

/*
 * Builds the settings screen: a collapsing profile header, rows that each open another activity, a
 * gym's social media links, a wallet row whose visibility comes from a server-sent layout list, a
 * language picker and logout. onCreate wires the listeners, creates the main and background
 * handlers and the reusable logout dialog, then starts two server requests whose callbacks fill
 * socialMediaList and set the wallet row's visibility. onStart reads the stored user on the
 * background handler and hands the finished values to the main handler for display. Logout posts
 * the server call and then the local data wipe to the background handler, and returns to
 * AuthActivity after a delay.
 */
package com.cymeno.fitway.customer.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cymeno.fitway.customer.adapters.SocialMediaAdapter;
import com.cymeno.fitway.customer.data.AppInstance;
import com.cymeno.fitway.customer.data.WeightPrefs;
import com.cymeno.fitway.customer.data.database.AppDatabase;
import com.cymeno.fitway.customer.data.database.CacheManager;
import com.cymeno.fitway.customer.databinding.ProfileBinding;
import com.cymeno.fitway.customer.models.SocialMediaItem;
import com.cymeno.fitway.customer.models.UserProfile;
import com.cymeno.fitway.customer.network.ApiCallback;
import com.cymeno.fitway.customer.network.ApiClient;
import com.cymeno.fitway.customer.utils.ApiConstants;
import com.cymeno.fitway.customer.utils.BackgroundHandlers;
import com.cymeno.fitway.customer.utils.DialogUtils;
import com.cymeno.fitway.customer.utils.FormatUtils;
import com.cymeno.fitway.customer.utils.PrefsUtils;
import com.cymeno.fitway.customer.utils.ui.StatusBarUtils;
import com.cymeno.fitway.welcare.R;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Whether a gymId can be read from the stored customer data decides several rows. With one, clubs
 * are hidden and the social links and wallet may show. Without one, clubs show and the social row
 * stays hidden.
 */
public class SettingActivity extends AppCompatActivity {

    /**
     * Assigned first in onCreate; every listener, request callback and handler task reaches views
     * through it.
     */
    private ProfileBinding binding;

    /**
     * Opened once in onCreate on SETTINGS_PREFS; the language dialog writes the chosen code
     * through it.
     */
    SharedPreferences.Editor prefsEditor;
    SocialMediaAdapter socialMediaAdapter;
    /**
     * Handed to SocialMediaAdapter in onCreate, so loadSocialMedia must clear and refill this same
     * instance rather than replace it, or the adapter would keep showing the old list.
     */
    ArrayList<SocialMediaItem> socialMediaList = new ArrayList<>();

    /**
     * Reused by logout, which sets its message and buttons again on each call before creating a
     * fresh dialog from it.
     */
    private AlertDialog.Builder dialogBuilder;
    /**
     * Created empty in onCreate so logout can call isShowing before any real dialog exists; logout
     * replaces it with each dialog it builds.
     */
    private AlertDialog dialog;

    // Define a handler for running tasks on the main thread or a background thread respectively.
    Handler mainHandler;
    Handler backgroundHandler;

    /**
     * Offers two languages. The chosen label maps to a locale code, which is saved and applied to
     * both resource sets, and then the app restarts at MainActivity.
     */
    private void showLanguageDialog() {

        ArrayList<String> languages = new ArrayList<>();
        languages.add("English");
        languages.add("Russian");

        ArrayAdapter<String> languageAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, languages);

        DialogUtils.showListDialog(this, getString(R.string.choose_language), languageAdapter, new DialogUtils.DialogItemListener<String>() {


            @Override
            public void onItemSelected(String val) {
                String localLanguage = "";
                // Only "english", in any case, gives "en"; every other pick, here just "Russian",
                // gives "ru".
                if (val.equalsIgnoreCase("english"))
                    localLanguage = "en";
                else
                    localLanguage = "ru";

                // Saved under "language" before the restart; commit writes synchronously, so the
                // code is on disk by the time MainActivity starts.
                prefsEditor.putString("language", localLanguage);
                prefsEditor.commit();
                prefsEditor.apply();
                // Changes the resources of the running process; the restart below rebuilds the
                // screens so their text is loaded again in the new language.
                setLocale(localLanguage);

                Intent intent = new Intent(SettingActivity.this.getApplicationContext(), MainActivity.class);
                // NEW_TASK together with CLEAR_TASK removes the activities of the task, so no
                // screen inflated in the old language stays on the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

    }

    /**
     * Requests the social media links for the customer's gym and refills socialMediaList; onCreate
     * calls it only when a gymId could be read.
     */
    private void loadSocialMedia() {
        // Cleared before the request so a repeat call does not append duplicates to the old
        // entries.
        socialMediaList.clear();
        JSONObject obj = new JSONObject();
        try {
            // A failed read is only printed, so the request still goes out, with an empty body.
            obj.put("gymId", PrefsUtils.getCustomerData(this).getLong("gymId"));
        } catch (Exception e) {
            e.printStackTrace();
        }


        ApiClient.post(this, ApiConstants.SOCIAL_MEDIA_URL, obj, new ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    Log.i("getSocialmedia", response.toString());
                    // Only a response whose status is true is read; a missing or false status, or
                    // onError, leaves the list empty after the clear above.
                    if (response.has(ApiConstants.STATUS) && response.getBoolean(ApiConstants.STATUS)) {
                        JSONArray dataArray = response.getJSONArray("data");
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject resp = dataArray.getJSONObject(i);


                            // Each entry in "data" becomes one item. All five keys are required: a
                            // missing one throws JSONException, which ends the loop, and the catch
                            // prints it without the notify below.
                            SocialMediaItem socialMedia = new SocialMediaItem();
                            socialMedia.setId(resp.getInt("id"));
                            socialMedia.setType(resp.getInt("type"));
                            socialMedia.setIcon(resp.getString("social_media_platform_icon"));
                            socialMedia.setHandleLink(resp.getString("handle_link"));
                            socialMedia.setPlatform(resp.getString("social_media_platform"));

                            socialMediaList.add(socialMedia);

                        }
                        // One refresh after the whole loop rather than one per item.
                        socialMediaAdapter.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(VolleyError error) {
            }
        });
    }

    /**
     * Asks the server for the section list of the "Customer App Dashboard Layout" screen and uses
     * it only to decide whether the wallet row shows.
     */
    private void loadAppUiOrder() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("appName", getString(R.string.app_name));
            obj.put("appScreenName", "Customer App Dashboard Layout");
        } catch (Exception e) {
            e.printStackTrace();
        }


        ApiClient.post(this, ApiConstants.APP_UI_ORDER_URL, obj, new ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    Log.i("getAppUiOrder", response.toString());
                    if (response.has(ApiConstants.STATUS) && response.getBoolean(ApiConstants.STATUS)) {
                        JSONArray dataArray = response.getJSONArray("data");
                        // Sections are scanned in order: each non-Wallet section hides the wallet,
                        // and reaching "Wallet" sets the final state. For example, with
                        // ["Home","Wallet","Store"], Home hides the row, Wallet shows it when a
                        // gymId is stored, and Store is never read. With no Wallet entry the row
                        // ends hidden; an empty array leaves it as it was.
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject resp = dataArray.getJSONObject(i);

                            String section_name = resp.getString("section_name");

                            if (section_name.equals("Wallet")) {
                                try {
                                    // the wallet is only shown when a gym id is stored
                                    Long gym_id = PrefsUtils.getCustomerData(getApplicationContext()).getLong("gymId");
                                    if (gym_id != null)
                                        binding.walletLayout.setVisibility(View.VISIBLE);
                                } catch (JSONException e) {
                                    binding.walletLayout.setVisibility(View.GONE);

                                }
                                // Stops the scan so a later non-Wallet section cannot hide the row
                                // again.
                                break;
                            } else {
                                binding.walletLayout.setVisibility(View.GONE);

                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();


                }

            }

            @Override
            public void onError(VolleyError error) {
            }
        });
    }


    /**
     * Confirms and then performs logout; without a network connection it only shows a toast and
     * keeps the session.
     */
    private void logout() {
        if (!FormatUtils.isNetworkAvailable(getApplicationContext())) {
            // The toast and the dialog are posted through a view so they run on the UI thread.
            binding.heartRateZoneLayout.post(() -> Toast.makeText(getApplicationContext(), "No internet connection!", Toast.LENGTH_SHORT).show());
        } else {
            binding.heartRateZoneLayout.post(() -> {
                // Skips building a second dialog while one is already up, as on a double tap.
                if (!dialog.isShowing()) {
                    dialogBuilder.setMessage(getResources().getString(R.string.are_you_sure_logout));
                    dialogBuilder.setCancelable(false);
                    // The positive button carries the cancel label and only dismisses; the
                    // negative button carries the OK label and runs the logout.
                    dialogBuilder.setPositiveButton(getString(R.string.cancel_text), (dialog, which) -> dialog.dismiss());
                    dialogBuilder.setNegativeButton(getString(R.string.ok_text), (dialog, which) -> {
                        dialog.dismiss();
                        // Both tasks go to the same handler, so they run in posting order:
                        // logoutFromServer reads the user id from AppDatabase before clearTables
                        // wipes it in the next task.
                        backgroundHandler.post(() -> logoutFromServer());
                        backgroundHandler.post(() -> {
                            // Clears customer, weight and login preferences, the session, caches,
                            // database tables, in-memory managers and the two user preference
                            // files before AuthActivity opens.
                            PrefsUtils.clearCustomerData(getApplicationContext());
                            WeightPrefs.clear(getApplicationContext());
                            PrefsUtils.clearLoginData(getApplicationContext());
                            AppInstance.getInstance().sessionManager.clearSession(getApplicationContext());
                            CacheManager.getInstance().clear();
                            AppDatabase.getInstance(getApplicationContext()).clearTables();
                            AppDatabase.getInstance(getApplicationContext()).clearCaches();
                            AppInstance.getInstance().dataManager.clear();
                            AppInstance.getInstance().sessionManager.reset();
                            AppInstance.getInstance().storageManager.clearAll();
                            clearUserPrefs();
                            Intent intent = new Intent(this, AuthActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            // Posted to mainHandler with a one-second delay rather than started
                            // from this background task; the clear flags drop the logged-out
                            // screens from the back stack.
                            mainHandler.postDelayed(() -> {
                                startActivity(intent);
                                finish();
                            }, 1000);
                        });
                    });
                    dialog = dialogBuilder.create();
                    dialog.setTitle(getResources().getString(R.string.are_you_sure_logout));
                    dialog.show();
                }
            });

        }
    }

    /**
     * Sends the user id and Firebase device token to the logout endpoint with userType 1. Both
     * callbacks are empty, so the result never affects the local logout.
     */
    private void logoutFromServer() {
        JSONObject logoutRequestBody = new JSONObject();
        try {
            // Needs the user row, so this must run before AppDatabase tables are cleared; logout
            // orders it that way.
            logoutRequestBody.put("userId", AppDatabase.getInstance(this).getUser().getId());
            logoutRequestBody.put("deviceId", FirebaseInstanceId.getInstance().getToken());
            logoutRequestBody.put("userType", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.post(this, ApiConstants.LOGOUT_URL, logoutRequestBody, new ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {

            }

            @Override
            public void onError(VolleyError error) {

            }
        });
    }

    /**
     * Empties the USER_PREFS and USER_DATA_PREFS files; apply clears the in-memory values at once
     * and writes to disk asynchronously.
     */
    private void clearUserPrefs() {
        SharedPreferences prefs = getSharedPreferences(ApiConstants.USER_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();

        SharedPreferences dataPrefs = getSharedPreferences(ApiConstants.USER_DATA_PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor dataEditor = dataPrefs.edit();
        dataEditor.clear();
        dataEditor.apply();
    }

    /**
     * Sets the locale on this activity's resources and on the application's, so strings read
     * through either context use the new language. lang is a bare language code such as "en" or
     * "ru".
     */
    public void setLocale(String lang) {
        //set application local language
        Resources res = getResources();
        Configuration conf = res.getConfiguration();
        Locale myLocale = new Locale(lang);
        conf.setLocale(myLocale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
        Resources resources = getApplicationContext().getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(myLocale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated first, since every line below reaches views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        prefsEditor = getSharedPreferences(ApiConstants.SETTINGS_PREFS, Context.MODE_PRIVATE).edit();


        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        StatusBarUtils.setStatusBarColor(getWindow(), ContextCompat.getColor(getApplicationContext(), R.color.transparent));
        StatusBarUtils.setDrawBehindStatusBar(getWindow());
        try {
            // Shows "version " followed by the package versionName; a failed lookup is only
            // printed and leaves the text as laid out.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String curVersion = pInfo.versionName;
            binding.versionText.setText("version " + curVersion);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Horizontal row; the adapter shares socialMediaList, so changes from loadSocialMedia
        // appear after its notify call.
        binding.socialMediaRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        socialMediaAdapter = new SocialMediaAdapter(this, socialMediaList);
        binding.socialMediaRecycler.setAdapter(socialMediaAdapter);


        binding.getRoot().setFitsSystemWindows(true);


        // Each row below opens its own screen; only the address screen gets an extra,
        // from_settings set to true.
        binding.profileLayout.setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, ProfileActivity.class)));
        binding.changePasswordLayout.setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, ChangePasswordActivity.class)));
        binding.changeGoalLayout.setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, ChangeGoalActivity.class)));
        binding.manageDevicesLayout.setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, ManageDevicesActivity.class)));
        binding.faceRecognitionLayout.setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, FaceRecognitionActivity.class)));
        binding.heartRateZoneLayout.setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, HeartRateZoneActivity.class)));
        binding.logoutLayout.setOnClickListener(view -> logout());
        binding.languageLayout.setOnClickListener(view -> showLanguageDialog());
        binding.qrCodeLayout.setOnClickListener(view -> startActivity(new Intent(SettingActivity.this, QRCodeActivity.class)));

        binding.walletLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, WalletActivity.class));
            }
        });

        binding.referralLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, ReferralActivity.class));
            }
        });
        binding.bookingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, BookingDetailsActivity.class));
            }
        });

        binding.addressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, AddressListActivity.class).putExtra("from_settings",true));
            }
        });
        binding.attendanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, AttendanceActivity.class));
            }
        });
        binding.invoiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, InvoiceActivity.class));
            }
        });
        binding.kycLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, KycActivity.class));
            }
        });
        binding.fitCoinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, FitCoinActivity.class));
            }
        });

        binding.storeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, StoreCategoriesActivity.class));
            }
        });

        binding.notificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, NotificationActivity.class));
            }
        });

        binding.clubsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, ClubsListActivity.class));
            }
        });
        // The title shows only when the app bar is fully collapsed: with a scroll range of 300, an
        // offset of -300 shows it, and any offset from -299 to 0 hides it.
        binding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
                binding.toolbarTitle.setVisibility(View.VISIBLE);
            } else {
                binding.toolbarTitle.setVisibility(View.INVISIBLE);
            }
        });
        // Each toggle flips its section between VISIBLE and GONE; GONE also frees the section's
        // space in the layout.
        binding.optionsToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //show options
                if (binding.optionsLayout.getVisibility() == View.VISIBLE) {
                    binding.optionsLayout.setVisibility(View.GONE);
                } else {
                    binding.optionsLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.moreOptionsToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //show options
                if (binding.moreOptionsLayout.getVisibility() == View.VISIBLE) {
                    binding.moreOptionsLayout.setVisibility(View.GONE);
                } else {
                    binding.moreOptionsLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.fitnessTestHistoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, FitnessTestHistoryActivity.class));
            }
        });

        binding.meetingsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(SettingActivity.this, MeetingsActivity.class));
            }
        });
        // Created here, before onStart and any click posts to them.
        backgroundHandler = BackgroundHandlers.createBackgroundHandler("bg_thread_profile_Activity");
        mainHandler = BackgroundHandlers.createMainHandler(this);

        dialogBuilder = new AlertDialog.Builder(this);
        dialog = dialogBuilder.create();

        // A successful gymId read hides clubs, shows the social row and loads it; a JSONException
        // instead shows clubs and hides the social row, and loadSocialMedia is not called.
        try {
            // throws when no gym id is stored
            Long gym_id = PrefsUtils.getCustomerData(this).getLong("gymId");
            if (gym_id != null) {
                binding.clubsLayout.setVisibility(View.GONE);
                binding.socialMediaRecycler.setVisibility(View.VISIBLE);
                loadSocialMedia();
            }

        } catch (JSONException e) {
            binding.clubsLayout.setVisibility(View.VISIBLE);
            binding.socialMediaRecycler.setVisibility(View.GONE);

        }

        // Requested with or without a gymId; the wallet check in its callback reads gymId again.
        loadAppUiOrder();

    }


    @Override
    public void onResume() {
        super.onResume();
        // Recomputed on each resume so a theme color chosen on another screen applies on return;
        // it colors both the collapsed toolbar and the status bar scrim.
        final int color = ContextCompat.getColor(this, ApiConstants.getThemeColor(this));
        binding.collapsingToolbar.setContentScrimColor(color);

        //for statusbar color
        binding.collapsingToolbar.setStatusBarScrimColor(color);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The user is read from AppDatabase on the background handler, and the view updates are
        // posted back to the main handler.
        backgroundHandler.post(() -> {
            UserProfile user = AppDatabase.getInstance(getApplicationContext()).getUser();
            // Upper-cases the first letter, so "anna" gives "Anna". The name must be non-empty, or
            // substring(0, 1) throws.
            String name = user.getName().substring(0, 1).toUpperCase() + user.getName().substring(1);
            // Gender 1 gets the man icon and any other value gets the woman icon; the same
            // drawable serves as both placeholder and error image.
            Drawable placeholder = ContextCompat.getDrawable(getApplicationContext(), user.getGender() == 1 ? R.drawable.ic_man_filled : R.drawable.ic_woman_filled);
            mainHandler.post(() -> {
                binding.toolbarName.setText(name);
                binding.profileName.setText(name);
                binding.userInfoText.setText(user.getEmail());
                // Both header images load the same URL, center-cropped with 30-pixel rounded
                // corners.
                Glide.with(binding.getRoot().getContext())
                        .load(user.getImageUrl())
                        .apply(new RequestOptions().placeholder(placeholder).error(placeholder).transform(new CenterCrop(), new RoundedCorners(30)))
                        .into(binding.toolbarProfileImage);

                Glide.with(binding.getRoot().getContext())
                        .load(user.getImageUrl())
                        .apply(new RequestOptions().placeholder(placeholder).error(placeholder).transform(new CenterCrop(), new RoundedCorners(30)))
                        .into(binding.profileImage);
            });
        });
    }
}

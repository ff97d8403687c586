/*
 * Shows a banner carousel and a grid of consultation classes for one of two kinds, chosen by the
 * "type" intent extra. onCreate first builds a two-column grid bound to the classes list and a
 * looping, auto-scrolling pager bound to bannerUrls, then calls loadBanners and loadClasses with
 * request codes picked by type. Each loader clears its list, posts a request through ApiClient
 * and, on a true status, refills that same list object and notifies its adapter. The adapters must
 * therefore exist before the loaders run. Network errors are ignored, so the lists stay empty.
 */
package com.cymeno.fitway.customer.activities;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cymeno.fitway.customer.adapters.BannerSliderAdapter;
import com.cymeno.fitway.customer.adapters.TrainerGridAdapter;
import com.cymeno.fitway.customer.databinding.DoctorConsultationBinding;
import com.cymeno.fitway.customer.models.WorkoutClass;
import com.cymeno.fitway.customer.network.ApiCallback;
import com.cymeno.fitway.customer.network.ApiClient;
import com.cymeno.fitway.customer.utils.ApiConstants;
import com.cymeno.fitway.customer.utils.ui.StatusBarUtils;
import com.cymeno.fitway.welcare.R;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorCunsultationActivity extends AppCompatActivity {

    DoctorConsultationBinding binding;
    private BannerSliderAdapter bannerAdapter;
    /**
     * The banner adapter holds this list reference, so it is refilled in place and must not be
     * reassigned.
     */
    ArrayList<String> bannerUrls = new ArrayList<>();
    ArrayList<WorkoutClass> classes = new ArrayList<>();
    TrainerGridAdapter coachAdapter;
    String type = "";

    private void loadBanners(int bannerType){

        bannerUrls.clear();
        // A failed put is only logged and the request is still sent with whatever keys were set.
        JSONObject params = new JSONObject();
        try {
            params.put("appName", getString(R.string.app_name));
            params.put("bannerType", bannerType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiClient.post(this, ApiConstants.GET_APP_BANNER, params, new ApiCallback() {
            @Override
            public void onSuccess(JSONObject result) {

                try {
                    Log.i("getAppbanner", result.toString());
                    // A missing or false status leaves the list empty and the adapter untouched.
                    if (result.has(ApiConstants.STATUS) && result.getBoolean(ApiConstants.STATUS)) {

                        JSONArray array = result.getJSONArray("data");

                        // The pager is only made visible when at least one banner arrives; nothing
                        // here hides it.
                        if(array.length() > 0){
                            binding.bannerPager.setVisibility(View.VISIBLE);
                        }

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            // An item without "image_url" throws, ending the loop; banners already
                            // added stay in the list, but notifyDataSetChanged is skipped.
                            bannerUrls.add(jsonObject.getString("image_url"));
                        }

                        bannerAdapter.notifyDataSetChanged();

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
     * The int parameter type shadows the String field of the same name.
     */
    private void loadClasses(int type) {

        classes.clear();
        JSONObject params = new JSONObject();
        try {
            params.put("appName", getString(R.string.app_name));
            params.put("coachType",type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiClient.post(this, ApiConstants.GET_CLASSES, params, new ApiCallback() {
            @Override
            public void onSuccess(JSONObject result) {

                try {

                    Log.i("getClassesDr", result.toString());
                    if (result.has(ApiConstants.STATUS) && result.getBoolean(ApiConstants.STATUS)) {

                        JSONArray array = result.getJSONArray("data");

                        for (int i = 0; i < array.length(); i++) {
                            JSONObject jsonObject = array.getJSONObject(i);
                            WorkoutClass workoutClass = new WorkoutClass();
                            // Each key here is required: a missing one throws, so classes added
                            // before it remain in the list but the grid is not notified.
                            workoutClass.setId(jsonObject.getInt("id"));
                            workoutClass.setTrainerId(jsonObject.getInt("trainer_id"));
                            workoutClass.setPreferenceNum(jsonObject.getInt("preference_num"));
                            workoutClass.setIncludeCadence(jsonObject.getInt("include_cadence"));
                            workoutClass.setIncludeVideo(jsonObject.getInt("include_video"));
                            workoutClass.setWorkoutType(jsonObject.getString("workout_type"));
                            workoutClass.setWorkoutIcon(jsonObject.getString("workout_icon"));
                            // The response fields read here carry no coach type, so the requested
                            // type is stamped on every class.
                            workoutClass.setCoachType(type);
                            classes.add(workoutClass);
                        }

                        coachAdapter.notifyDataSetChanged();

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_cunsultation);

        StatusBarUtils.setStatusBarColor(getWindow(),
                ContextCompat.getColor(DoctorCunsultationActivity.this, R.color.white));

        binding.classesRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter gets the same classes list that loadClasses fills.
        coachAdapter = new TrainerGridAdapter(this, classes);
        binding.classesRecycler.setAdapter(coachAdapter);

        binding.bannerPager.startAutoScroll();
        binding.bannerPager.setInterval(3000);
        binding.bannerPager.setCycle(true);
        binding.bannerPager.setStopScrollWhenTouch(true);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        // Makes the pager almost square, in raw pixels: a 1080-pixel-wide screen gives a
        // 1060-pixel-tall pager.
        binding.bannerPager.getLayoutParams().height = screenWidth - 20;

        // The adapter gets the same bannerUrls list that loadBanners fills.
        bannerAdapter = new BannerSliderAdapter(this,bannerUrls);
        binding.bannerPager.setAdapter(bannerAdapter);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The extra must be present; a null here would make type.equals below throw.
        type = getIntent().getStringExtra("type");
        binding.toolbarName.setText(type);

        // Only the exact text "Doctor Consultation" selects banner type 11 and coach type 5; any
        // other text selects 13 and 6.
        if(type.equals("Doctor Consultation")){
            loadBanners(11);
            loadClasses(5);
        } else {
            loadBanners(13);
            loadClasses(6);
        }

    }
}

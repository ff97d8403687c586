/*
 * Lists the trainers for a consultation kind. onCreate reads a WorkoutClass under "trainer" and an
 * int "type", sets the toolbar title, shows a progress dialog and calls loadTrainers. loadTrainers
 * posts the user id, the app name and a coach type, plus a speciality when "type" is 0, to the
 * trainers endpoint. On success it rebuilds the trainers list, which the adapter holds, and posts
 * the adapter refresh through handler. It posts progressDialog.dismiss() from the success path,
 * the JSONException handler and onError.
 */
package com.cymeno.fitway.customer.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.fitway.customer.adapters.TrainerListAdapter;
import com.cymeno.fitway.customer.models.TrainerDetails;
import com.cymeno.fitway.customer.models.WorkoutClass;
import com.cymeno.fitway.customer.network.ApiCallback;
import com.cymeno.fitway.customer.network.ApiClient;
import com.cymeno.fitway.customer.data.database.AppDatabase;
import com.cymeno.fitway.customer.utils.BackgroundHandlers;
import com.cymeno.fitway.customer.utils.ApiConstants;
import com.cymeno.fitway.customer.utils.ui.StatusBarUtils;
import com.cymeno.fitway.welcare.R;

import com.android.volley.VolleyError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoctorsListActivity extends AppCompatActivity {

    ImageView backButton;
    RecyclerView trainersRecycler;
    /**
     * The adapter keeps this list reference; loadTrainers refills it in place.
     */
    ArrayList<TrainerDetails> trainers = new ArrayList<>();
    TrainerListAdapter adapter;
    WorkoutClass workout;
    Handler handler;
    ProgressDialog progressDialog;
    TextView toolbarName;
    int coachType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctors_list);

        BackgroundHandlers.createBackgroundHandler("trainer_details_activity_bg_thread");
        handler = BackgroundHandlers.createMainHandler(this);

        backButton = findViewById(R.id.back);
        toolbarName = findViewById(R.id.toolbarName);
        trainersRecycler = findViewById(R.id.trainers_recycler);
        trainersRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TrainerListAdapter(this,trainers);
        trainersRecycler.setAdapter(adapter);
        StatusBarUtils.setStatusBarColor(getWindow(),
                ContextCompat.getColor(getApplicationContext(), R.color.white));

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading");
        // Shown before the request and dismissed only from the callbacks in loadTrainers.
        progressDialog.show();

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        // getExtras() must not be null. workout may be null only when "type" is 2, since every
        // other path reads workout.getCoachType().
        workout = (WorkoutClass) intent.getExtras().getSerializable("trainer");
        coachType = intent.getIntExtra("type", 0);

        // A type extra of 2 wins. Otherwise the class's coach type 5 or 6 picks the title, and any
        // other value keeps the layout's own text.
        if(coachType == 2){
            toolbarName.setText("Nutrition Consultation");
        } else if(workout.getCoachType() == 5){
            toolbarName.setText("Doctor Consultation");
        } else if(workout.getCoachType() == 6){
            toolbarName.setText("Therapy Session");
        }

        loadTrainers();

    }

    private void loadTrainers(){

        JSONObject params = new JSONObject();
        try {
            params.put("userId", AppDatabase.getInstance(this).getUser().getId());
            params.put("appName", getString(R.string.app_name));
            // A nonzero type is sent alone. A zero falls back to the class's coach type and
            // speciality, and that type is copied into coachType so each TrainerDetails built
            // below gets the effective value.
            if (coachType != 0) {
                params.put("coachType", coachType);
            } else {
                coachType = workout.getCoachType();
                params.put("coachType", workout.getCoachType());
                params.put("coachSpeciality", workout.getCoachSpeciality());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ApiClient.post(this, ApiConstants.GET_TRAINERS, params, new ApiCallback() {
            @Override
            public void onSuccess(JSONObject result) {

                try {

                    // Cleared at the start of every successful response, so a new response
                    // replaces earlier results instead of appending to them.
                    trainers.clear();
                    Log.d("getTrainers",result.toString());
                    if (result.has(ApiConstants.STATUS) && result.getBoolean(ApiConstants.STATUS)) {

                        if (result.has("data")) {
                            // Assumes "data" is an object holding a "trainerList" array; any other
                            // shape fails here.
                            JSONObject dataObject = (JSONObject) result.get("data");
                            JSONArray array = dataObject.getJSONArray("trainerList");

                            // An empty list only shows a toast; the adapter is not notified.
                            if (array.length() == 0) {
                                Toast.makeText(DoctorsListActivity.this, "No data found", Toast.LENGTH_LONG).show();
                            } else {

                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject jsonObject = array.getJSONObject(i);
                                    TrainerDetails trainerDetails = new TrainerDetails();
                                    trainerDetails.setCoachType(coachType);
                                    trainerDetails.setId(jsonObject.getInt("id"));
                                    trainerDetails.setName(jsonObject.getString("name"));
                                    trainerDetails.setProfilePic(jsonObject.getString("profile_pic"));
                                    trainerDetails.setDescription(jsonObject.getString("description"));
                                    trainerDetails.setTrainerBioLink(jsonObject.getString("trainer_bio_link"));
                                    trainerDetails.setFitnessLevel(jsonObject.getInt("fitness_level"));
                                    trainerDetails.setRoleId(jsonObject.getInt("role_id"));
                                    trainerDetails.setTrainerDesignation(jsonObject.getString("trainer_designation"));
                                    // Only these two fields are optional: a missing
                                    // "offline_wallet_session_flag" becomes 0, and a missing
                                    // "trainer_schedule" array becomes "", stored otherwise as
                                    // JSON text. Any other missing key throws, ending the loop,
                                    // and the refresh is skipped even though earlier entries were
                                    // added.
                                    try {
                                        trainerDetails.setOfflineWalletSessionFlag(jsonObject.getInt("offline_wallet_session_flag"));
                                    } catch (Exception e){
                                        trainerDetails.setOfflineWalletSessionFlag(0);
                                    }
                                    try {
                                        trainerDetails.setTrainerSchedule(jsonObject.getJSONArray("trainer_schedule").toString());
                                    } catch (Exception e){
                                        trainerDetails.setTrainerSchedule("");
                                    }
                                    trainers.add(trainerDetails);
                                }
                                handler.post(() -> {
                                    adapter.notifyDataSetChanged();
                                });
                            }
                        }

                    }

                    // Dismissed whatever the status was, including when the list came back empty.
                    handler.post(() -> {
                        progressDialog.dismiss();
                    });

                } catch (JSONException e) {
                    e.printStackTrace();

                    handler.post(() -> {
                        progressDialog.dismiss();
                    });

                }
            }

            @Override
            public void onError(VolleyError error) {

                handler.post(() -> {
                    progressDialog.dismiss();
                });

            }

        });

    }
}

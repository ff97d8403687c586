/*
 * Shows the signed-in user's stored profile and lets them edit name, birth date, weight, height
 * and gender, change their email, and upload a cropped profile picture. onStart loads the profile
 * from AppDatabase, fills the fields, wires every listener and then calls enableEditing. Picker
 * and text callbacks write weight, height and name straight into the profile, while the birth date
 * and gender wait in the birthDate and male fields until applyFormToProfile copies them over.
 * Saving and image upload start on backgroundHandler and return to uiHandler for any view work. A
 * finished crop comes back through onActivityResult, which scales and encodes it before
 * uploadProfileImage sends it.
 */
package com.cymeno.fitway.customer.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cymeno.fitway.customer.databinding.ActivityEditProfileBinding;
import com.cymeno.fitway.customer.data.AppInstance;
import com.cymeno.fitway.customer.data.database.AppDatabase;
import com.cymeno.fitway.customer.dialogs.BirthDatePickerDialog;
import com.cymeno.fitway.customer.dialogs.NumberPickerDialog;
import com.cymeno.fitway.customer.listeners.BirthDateListener;
import com.cymeno.fitway.customer.models.NumberSelectListener;
import com.cymeno.fitway.customer.models.NumberPickerConfig;
import com.cymeno.fitway.customer.models.UserProfile;
import com.cymeno.fitway.customer.models.BirthDate;
import com.cymeno.fitway.customer.network.ApiClient;
import com.cymeno.fitway.customer.network.ApiCallback;
import com.cymeno.fitway.customer.utils.BackgroundHandlers;
import com.cymeno.fitway.customer.utils.StringUtils;
import com.cymeno.fitway.customer.utils.ApiConstants;
import com.cymeno.fitway.customer.utils.ui.StatusBarUtils;
import com.cymeno.fitway.customer.utils.ProfileUpdateCallback;
import com.cymeno.fitway.customer.utils.ImageUtils;
import com.cymeno.fitway.welcare.R;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileActivity extends AppCompatActivity implements BirthDateListener {
    /**
     * Placeholder until onStart replaces it with the stored birth date; later the date picker
     * replaces it, and applyFormToProfile copies it into the profile.
     */
    BirthDate birthDate = new BirthDate(1990, 1, 1);
    /**
     * Created in onCreate and shown only while an email change request is in flight.
     */
    ProgressDialog progressDialog;
    Handler uiHandler;
    Handler backgroundHandler;
    /**
     * Views of the inflated edit-profile layout, bound in onCreate before any listener can use
     * them.
     */
    private ActivityEditProfileBinding binding;

    private BirthDatePickerDialog datePickerDialog;
    private NumberPickerDialog numberPickerDialog;

    /**
     * Loaded from AppDatabase in onStart; the name, weight and height listeners mutate it in
     * place, so unsaved edits live here until saveProfile sends it.
     */
    private UserProfile profile;
    /**
     * Checked by the image, birth date, weight, height and gender click handlers, which ignore
     * clicks while it is false.
     */
    private boolean editable;
    /**
     * Written by selectGender and turned into gender 1 (male) or 0 by applyFormToProfile.
     */
    private boolean male = true;

    /**
     * Update email
     *
     * @param email new email address
     */
    private void updateEmail(final String email) {
        // Every path through the callback below dismisses this again, whether the server reports
        // success, failure or malformed JSON, or the request errors.
        progressDialog.show();
        JSONObject jsonEmail = new JSONObject();
        try {
            jsonEmail.put("userId", AppDatabase.getInstance(this).getUser().getId());
            jsonEmail.put("newEmail", email);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.post(this, ApiConstants.CHANGE_EMAIL_URL, jsonEmail, new ApiCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    Log.d("getTrainers", response.toString());
                    // Only an explicit true success flag changes anything; a missing or false flag
                    // just closes the progress dialog without a message.
                    if (response.has(ApiConstants.SUCCESS) && response.getBoolean(ApiConstants.SUCCESS)) {
                        Toast.makeText(ProfileActivity.this, getString(R.string.email_changed_successfully), Toast.LENGTH_LONG).show();
                        // The new address is written to the profile and stored locally only after
                        // the server has confirmed it.
                        profile.setEmail(email);
                        AppDatabase.getInstance(ProfileActivity.this).save(profile);
                    }
                    progressDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onError(VolleyError error) {
                progressDialog.dismiss();
            }
        });


    }

    /**
     * remove focus from edittext
     *
     * @param view current view instance
     */
    private void clearEditFocus(View view) {
        hideKeyboard(view);
        // The name field is the only typed input, so it is the only one whose focus is cleared;
        // the other fields open pickers.
        binding.nameField.clearFocus();
    }

    private void setFieldsEnabled() {
        // Gender buttons are not disabled here; their click listeners check editable instead.
        binding.nameField.setEnabled(editable);
        binding.birthDateField.setEnabled(editable);
        binding.weightField.setEnabled(editable);
        binding.heightField.setEnabled(editable);
    }

    private void enableEditing() {
        // Must be set before setFieldsEnabled, which reads it.
        editable = true;
        binding.editImageButton.setVisibility(View.VISIBLE);
        binding.saveButton.setVisibility(View.VISIBLE);

        binding.saveButton.setText(R.string.save);
        // Runs after onStart has attached the save listener, which would otherwise leave the
        // button clickable; it stays grey and unclickable until updateSaveButtonState sees a
        // non-blank name after a change.
        binding.saveButton.setClickable(false);
        binding.saveButton.setTextColor(ContextCompat.getColor(binding.saveButton.getContext(), R.color.theme_light_grey_bdbfc2));

        setFieldsEnabled();
    }

    /**
     * Save Profile to network
     *
     * @param view current view instance
     */
    private void saveProfile(final View view) {
        // Outcomes of the server update: a network error shows a snackbar, a returned profile is
        // stored and closes the screen, and a null profile shows a server error.
        ProfileUpdateCallback callback = new ProfileUpdateCallback() {
            @Override
            public void onNetworkError() {
                // The snackbar duration is given in milliseconds, here two seconds.
                uiHandler.post(() -> Snackbar.make(view, "Network error", 2000).show());
            }

            @Override
            public void onProfileUpdated(UserProfile updatedProfile) {
                if (updatedProfile != null) {
                    // The profile returned by the server, not the local copy, is what gets stored.
                    AppDatabase.getInstance(ProfileActivity.this).save(updatedProfile);
                    Toast.makeText(ProfileActivity.this, getResources().getString(R.string.successfully_changed), Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    uiHandler.post(() -> Snackbar.make(view, "Server error", 2 * 1000).show());
                }
            }
        };
        // The save button runs this method on backgroundHandler, so copying the form, which reads
        // views, is handed to uiHandler, and the profile is sent from there once it is copied.
        uiHandler.post(() -> {
            applyFormToProfile();
            ImageUtils.updateProfile(this, profile, callback);
        });
    }

    private void applyFormToProfile() {
        // Re-reads the name even though the text watcher already copies it; weight and height are
        // not touched because their picker callbacks already set them on the profile.
        profile.setName(binding.nameField.getText().toString());
        profile.setBirthDate(birthDate);
        profile.setGender(male ? 1 : 0);
    }

    private void showBirthDatePicker() {
        // Closing the previous dialog keeps at most one picker open at a time.
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }

        // Opens on the current birthDate and reports the choice to onBirthDateSelected, since this
        // activity is passed as the listener.
        datePickerDialog = new BirthDatePickerDialog(this, this, birthDate);
        datePickerDialog.show();
    }

    /**
     * open image cropper
     */
    private void openImageCropper() {
        // Result size is held between 1000 and 4000 pixels with a fixed aspect ratio; the crop
        // comes back to onActivityResult under the cropper's request code.
        CropImage.ActivityBuilder builder = CropImage.activity();
        builder.setGuidelines(CropImageView.Guidelines.ON);
        builder.setMinCropResultSize(1000, 1000);
        builder.setMaxCropResultSize(4000, 4000);
        builder.setCropShape(CropImageView.CropShape.RECTANGLE);
        builder.setFixAspectRatio(true);
        builder.start(this);
    }

    private void updateSaveButtonState() {
        // Only the trimmed name decides the state; for example "  " trims to "" and disables
        // saving.
        if (!binding.nameField.getText().toString().trim().equals("")) {
            binding.saveButton.setTextColor(ContextCompat.getColor(binding.saveButton.getContext(), R.color.colorPrimary));
            binding.saveButton.setEnabled(true);
            // Clickable must be restored here because enableEditing switched it off; the disabled
            // branch leaves it alone, since a disabled view ignores clicks anyway.
            binding.saveButton.setClickable(true);
        } else {
            binding.saveButton.setTextColor(ContextCompat.getColor(binding.saveButton.getContext(), R.color.theme_light_grey_bdbfc2));
            binding.saveButton.setEnabled(false);
        }
    }

    /**
     * upload profile image to server
     *
     * @param image base64 representation of new profile image
     */
    private void uploadProfileImage(final String image) {
        // Called from backgroundHandler, so showing the spinner is posted to the main thread.
        uiHandler.post(() -> binding.uploadProgress.setVisibility(View.VISIBLE));
        StringRequest request = new StringRequest(Request.Method.POST,
                ApiConstants.UPLOAD_IMAGE_URL,
                response -> {
                    try {
                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // A server-side error is only logged; the spinner is still hidden
                            // further down.
                            if (jsonObject.has("error")) {
                                Log.d("tag", jsonObject.getString("error"));
                            } else if (jsonObject.has("url")) {
                                final String url = jsonObject.getString("url");
                                uiHandler.post(() -> {
                                    // The new URL is written onto the stored user and saved, so
                                    // onStart shows it the next time the screen opens.
                                    AppDatabase.getInstance(getApplicationContext()).getUser().setImageUrl(url);
                                    AppDatabase.getInstance(getApplicationContext()).save(AppDatabase.getInstance(getApplicationContext()).getUser());
                                    if (url != null && !url.equals("")) {

                                        // Memory and disk caching are both switched off, so the
                                        // image at this URL is always downloaded again rather than
                                        // taken from an earlier cached copy.
                                        Glide.with(this)
                                                .applyDefaultRequestOptions(
                                                        RequestOptions.skipMemoryCacheOf(true)
                                                ).applyDefaultRequestOptions(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).load(url).into(binding.profileImage);
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Reached whether or not the JSON could be parsed, so the spinner is
                        // hidden after any successful response; the error listener below hides it
                        // on failure.
                        uiHandler.post(() -> binding.uploadProgress.setVisibility(View.GONE));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> uiHandler.post(() -> binding.uploadProgress.setVisibility(View.GONE))) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("content-type", "application/json");
                // The access header is added only when a non-empty token is present.
                if (!StringUtils.isNullOrEmpty(AppInstance.getInstance().sessionManager.getAccessToken())) {
                    headers.put("access", AppInstance.getInstance().sessionManager.getAccessToken());
                }
                return headers;
            }

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The base64 image is sent together with the stored user's email and id.
                params.put("image", image);
                params.put("email", AppDatabase.getInstance(getApplicationContext()).getUser().getEmail());
                params.put("id", String.valueOf(AppDatabase.getInstance(getApplicationContext()).getUser().getId()));
                return params;
            }

        };
        // Uploads share the app's one request queue.
        ApiClient.getQueue(getApplicationContext()).add(request);
    }

    /**
     * show email new input dialog
     */
    public void showEmailDialog() {

        // The dialog holds one plain EditText inside a vertical layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LinearLayout topLayout = new LinearLayout(this);
        topLayout.setOrientation(LinearLayout.VERTICAL);
        EditText emailField = new EditText(this);
        topLayout.addView(emailField);
        builder.setTitle(getString(R.string.enter_new_email));
        builder.setView(topLayout);
        // The cancel button has no action of its own; the dialog simply closes.
        builder.setNegativeButton(getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The text is passed on unchecked, so an empty entry is still sent to the server.
                String email = emailField.getText().toString();
                updateEmail(email);
            }
        });

        builder.show();
    }

    @Override
    public void onBirthDateSelected(BirthDate selected) {
        // For example day 5, month 3, year 1992 is stored and displayed as "5 Mar 1992".
        birthDate = selected;
        binding.birthDateField.setText(selected.getDay() + " " + monthName(selected.getMonth()) + " " + selected.getYear());
        updateSaveButtonState();
    }

    /**
     * encode bitmap image to base64 string
     *
     * @param image input bitmap image
     * @return string representation of bitmap image
     */
    public String encodeBitmap(Bitmap image) {
        ByteArrayOutputStream byteArrayBitmapStream = new ByteArrayOutputStream();
        // JPEG at quality 100, then Base64.DEFAULT, which inserts line breaks into the encoded
        // text.
        image.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayBitmapStream);
        byte[] b = byteArrayBitmapStream.toByteArray();
        return Base64.encodeToString(b, Base64.DEFAULT);
    }

    /**
     * hide keyboard
     *
     * @param view current view instance
     */
    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the window token of the given view; flag 0 means no special hide conditions.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void tintDrawables(TextView textView, int colorId) {
        // getCompoundDrawables returns the start, top, end and bottom slots, and any empty slot is
        // null and skipped.
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                // SRC_IN keeps each icon's shape but replaces its colour with the given resource
                // colour.
                drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), colorId), PorterDuff.Mode.SRC_IN));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(intent);
            if (resultCode == RESULT_OK) {
                Uri resultUri = result.getUri();
                try {
                    Bitmap bm = MediaStore.Images.Media.getBitmap(getContentResolver(), resultUri);
                    // Scaled to exactly 500 by 500 pixels before encoding, whatever size the
                    // cropper returned.
                    bm = Bitmap.createScaledBitmap(bm, 500, 500, true);
                    final String encodeBitmap = encodeBitmap(bm);
                    // Decoding and encoding happen here on the main thread; only the upload is
                    // moved to backgroundHandler.
                    backgroundHandler.post(() -> uploadProfileImage(encodeBitmap));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // Shows the cropper's own error text.
                Toast.makeText(this, result.getError().toString(), Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                Uri imageUri = intent.getData();

                if (imageUri != null) {
                    // A picked image is handed to the cropper, whose result returns through the
                    // crop branch above.
                    CropImage.activity(imageUri)
                            .start(this);
                } else {
                    Toast.makeText(this, getResources().getString(R.string.image_is_not_selected), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);

        // Both handlers are created here, before onStart registers the listeners that post to
        // them.
        backgroundHandler = BackgroundHandlers.createBackgroundHandler("profile_activity_bg_thread");
        uiHandler = BackgroundHandlers.createMainHandler(this);

        binding.loadingView.setVisibility(View.GONE);
        binding.toolbar.setTitle(getResources().getString(R.string.profile_text));
        progressDialog = new ProgressDialog(this);
        // The ProgressDialog is only configured here; updateEmail shows it.
        progressDialog.setMessage("loading");
    }


    @Override
    protected void onStart() {
        super.onStart();
        StatusBarUtils.setStatusBarColor(getWindow(), ContextCompat.getColor(this, R.color.white));
        // Tapping the picture or the edit badge opens the cropper, but only while editing is
        // enabled.
        binding.profileImage.setOnClickListener(view -> {
            if (editable) {
                openImageCropper();
            }
        });

        binding.editImageButton.setOnClickListener(view -> {
            if (editable) {
                openImageCropper();
            }
        });
        binding.nameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Copies every keystroke into the profile and refreshes the save button.
                profile.setName(binding.nameField.getText().toString());
                updateSaveButtonState();
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        binding.phoneField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(ProfileActivity.this, EditPhoneNumberActivity.class);
                startActivity(in);
            }
        });
        binding.birthDateField.setOnClickListener(v -> {
            if (editable) {
                clearEditFocus(v);
                showBirthDatePicker();
            }
        });
        binding.weightField.setOnClickListener(v -> {
            if (editable) {
                clearEditFocus(v);
                // Offers 30 to 200, starting at the profile's current weight; for example choosing
                // 72 stores 72 and shows it with the kg label.
                showNumberPicker(new NumberPickerConfig(30, 200, getString(R.string.weight_text),
                                " " + getString(R.string.text_kg), profile.getWeight(), 1),
                        value -> {
                            profile.setWeight(value);
                            binding.weightField.setText(value + " " + getString(R.string.text_kg));
                            updateSaveButtonState();
                        });
            }
        });

        binding.heightField.setOnClickListener(v -> {
            // Unlike the weight field, focus is cleared before the editable check, so this also
            // happens while editing is off.
            clearEditFocus(v);
            if (editable) {
                // Range 10 to 300, starting at the profile's current height.
                showNumberPicker(new NumberPickerConfig(10, 300, getString(R.string.height_text),
                                getString(R.string.cm), profile.getHeight(), 1),
                        value -> {
                            profile.setHeight(value);
                            binding.heightField.setText(value + getString(R.string.cm));
                            updateSaveButtonState();
                        });
            }
        });
        binding.maleButton.setOnClickListener(v -> {
            if (editable) {
                // Gender is restyled first and the save button is refreshed afterwards.
                selectGender(v, true);
                clearEditFocus(v);
                updateSaveButtonState();
            }
        });
        binding.femaleButton.setOnClickListener(v -> {
            if (editable) {
                selectGender(v, false);
                clearEditFocus(v);
                updateSaveButtonState();
            }
        });
        binding.saveButton.setOnClickListener(v -> {
            hideKeyboard(v);
            clearEditFocus(v);
            // Saving starts on backgroundHandler; saveProfile then hands the form copy back to
            // uiHandler.
            backgroundHandler.post(() -> saveProfile(v));
            Log.e("PROFILE DETAILS", "BUTTON CLICKED");
        });
        binding.changeEmailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEmailDialog();
            }
        });
        // Must be loaded before the setText below, because that call fires the name watcher, which
        // writes into profile.
        profile = AppDatabase.getInstance(this).getUser();
        binding.nameField.setText(profile.getName());
        if (profile.getPhone() != null) {
            binding.phoneField.setText(profile.getPhone());
        }
        // These two labels use literal " cm" and " kg", while the pickers use string resources.
        binding.heightField.setText(profile.getHeight() + " cm");
        binding.weightField.setText(profile.getWeight() + " kg");
        birthDate = profile.getBirthDate();
        binding.birthDateField.setText(profile.getBirthDate().getDay() + " " + monthName(profile.getBirthDate().getMonth()) +
                " " + profile.getBirthDate().getYear());

        // A picture is loaded only when the stored URL is non-empty, center-cropped with corners
        // rounded at radius 20.
        if (AppDatabase.getInstance(getApplicationContext()).getUser() != null && !AppDatabase.getInstance(getApplicationContext()).getUser().getImageUrl().equals("")) {
            Glide.with(getApplicationContext())
                    .load(AppDatabase.getInstance(getApplicationContext()).getUser().getImageUrl())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(20)))
                    .into(binding.profileImage);
        }

        // The back-arrow action is posted onto the toolbar's message queue instead of running
        // inside the click.
        binding.toolbar.setNavigationOnClickListener(view -> binding.toolbar.post(new FinishActivityRunnable(ProfileActivity.this)));
        // Posted to the button's queue and run later; stored gender 1 selects male, any other
        // value selects female.
        binding.maleButton.post(() -> selectGender(binding.maleButton, profile.getGender() == 1));
        // Called last, so it also resets the save button that the name setText above may have
        // enabled.
        enableEditing();
    }


    void showNumberPicker(NumberPickerConfig config, NumberSelectListener numberSelectListener) {
        // Same single-dialog rule as the birth date picker.
        if (numberPickerDialog != null) {
            numberPickerDialog.dismiss();
        }

        numberPickerDialog = new NumberPickerDialog(this, config, numberSelectListener);
        numberPickerDialog.show();
    }

    void selectGender(View view, boolean isMale) {
        // Records the choice, then gives the selected button a blue background with white text and
        // icons, and the other a transparent background in grey.
        male = isMale;
        if (isMale) {
            binding.maleButton.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.background_rounded_blue));
            binding.maleButton.setTextColor(Color.WHITE);
            tintDrawables(binding.maleButton, R.color.white);

            binding.femaleButton.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.transparent));
            binding.femaleButton.setTextColor(ContextCompat.getColor(view.getContext(), R.color.theme_light_grey_bdbfc2));
            tintDrawables(binding.femaleButton, R.color.theme_light_grey_bdbfc2);
        } else {
            binding.femaleButton.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.background_rounded_blue));
            binding.femaleButton.setTextColor(Color.WHITE);
            tintDrawables(binding.femaleButton, R.color.white);

            binding.maleButton.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.transparent));
            binding.maleButton.setTextColor(ContextCompat.getColor(view.getContext(), R.color.theme_light_grey_bdbfc2));
            tintDrawables(binding.maleButton, R.color.theme_light_grey_bdbfc2);
        }
    }

    /**
     * return month name by number
     *
     * @param month input month number from 1 to 12
     * @return string appropriate text of month
     */
    private String monthName(int month) {
        // Maps 1 to 12 to short month names; any other value returns null, which string
        // concatenation prints as "null", for example "5 null 1992".
        switch (month) {
            case 1:
                return "Jan";
            case 2:
                return "Feb";
            case 3:
                return "Mar";
            case 4:
                return "Apr";
            case 5:
                return "May";
            case 6:
                return "Jun";
            case 7:
                return "Jul";
            case 8:
                return "Aug";
            case 9:
                return "Sept";
            case 10:
                return "Oct";
            case 11:
                return "Nov";
            case 12:
                return "Dec";
        }
        return null;
    }
}

package com.cymeno.fitway.customer.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.cymeno.fitway.backend.BackendServer;
import com.cymeno.fitway.customer.TestSupport;
import com.cymeno.fitway.customer.data.database.AppDatabase;
import com.cymeno.fitway.customer.databinding.ActivityEditProfileBinding;
import com.cymeno.fitway.customer.models.UserProfile;
import com.cymeno.fitway.welcare.R;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileActivityTest {
    private BackendServer server;
    private ProfileActivity activity;
    private ActivityEditProfileBinding b;

    @Before
    public void setUp() {
        server = TestSupport.backend();
        TestSupport.storeUser();
    }

    private void open() {
        activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        b = DataBindingUtil.findBinding(activity.findViewById(R.id.toolbar));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UserProfile stored() {
        return AppDatabase.getInstance(RuntimeEnvironment.getApplication()).getUser();
    }

    private JSONObject serverUser() {
        JSONArray users = server.table("users");
        for (int i = 0; i < users.length(); i++) {
            if (users.optJSONObject(i).optLong("id") == 1) {
                return users.optJSONObject(i);
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Sets the latest number picker to index and presses OK; returns the index it opened at. */
    private static int pickNumber(int index) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker picker = find(dialog.getWindow().getDecorView(), NumberPicker.class);
        int opened = picker.getValue();
        picker.setValue(index);
        pressOk(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        return opened;
    }

    /** Dialog buttons hand their clicks to the main looper. */
    private static void pressOk(View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void saveAndWaitFor(String snackbar) throws Exception {
        b.saveButton.performClick();
        TestSupport.waitFor(() -> {
            TextView shown = activity.findViewById(R.id.snackbar_text);
            return snackbar == null ? activity.isFinishing() : shown != null && snackbar.equals(shown.getText().toString());
        });
    }

    private static byte[] jpeg(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** Taps view, lets the cropper pick a width x height image and hands its answer to the screen. */
    private void cropPicture(View view, int width, int height) throws Exception {
        view.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(203, started.requestCode);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, started.intent).setup().get();
        Intent pick = shadowOf(cropper).getNextStartedActivity();
        assertEquals("image/*", pick.getType());
        File image = new File(cropper.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(jpeg(width, height));
        }
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        activity.onActivityResult(203, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void opensWithStoredProfileInEditingMode() throws Exception {
        stored().setImageUrl(server.addImage(jpeg(40, 40)));
        open();
        assertEquals("Asha Rao", b.nameField.getText().toString());
        assertEquals("9876543210", b.phoneField.getText().toString());
        assertEquals("165 cm", b.heightField.getText().toString());
        assertEquals("60 kg", b.weightField.getText().toString());
        assertEquals("21 Mar 1994", b.birthDateField.getText().toString());
        assertEquals(Color.WHITE, b.maleButton.getCurrentTextColor());
        assertEquals(View.VISIBLE, b.saveButton.getVisibility());
        assertTrue(b.nameField.isEnabled());
        TestSupport.waitFor(() -> b.profileImage.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void saveIsEnabledOnlyWhileNameIsNotBlank() {
        open();
        b.nameField.setText("  ");
        assertFalse(b.saveButton.isEnabled());
        b.nameField.setText("Asha");
        assertTrue(b.saveButton.isEnabled());
    }

    @Test
    public void pickedBirthDateIsShownAndSaved() throws Exception {
        open();
        b.birthDateField.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(1994, dialog.getDatePicker().getYear());
        assertEquals(2, dialog.getDatePicker().getMonth());
        assertEquals(21, dialog.getDatePicker().getDayOfMonth());
        dialog.updateDate(2001, 6, 15);
        pressOk(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("15 Jul 2001", b.birthDateField.getText().toString());
        saveAndWaitFor(null);
        assertEquals(7, stored().getBirthDate().getMonth());
        assertEquals(2001, UserProfile.fromJson(serverUser()).getBirthDate().getYear());
    }

    @Test
    public void pickedWeightAndHeightAreShownAndKept() {
        open();
        b.weightField.performClick();
        assertEquals(60 - 30, pickNumber(72 - 30));
        assertEquals("72 kg", b.weightField.getText().toString());
        b.heightField.performClick();
        assertEquals(165 - 10, pickNumber(180 - 10));
        assertEquals("180cm", b.heightField.getText().toString());
        assertEquals(72, stored().getWeight());
        assertEquals(180, stored().getHeight());
    }

    @Test
    public void genderButtonsRestyleAndSetSavedGender() throws Exception {
        open();
        b.femaleButton.performClick();
        assertEquals(Color.WHITE, b.femaleButton.getCurrentTextColor());
        assertFalse(Color.WHITE == b.maleButton.getCurrentTextColor());
        saveAndWaitFor(null);
        assertEquals(0, stored().getGender());
        assertEquals(0, UserProfile.fromJson(serverUser()).getGender());
    }

    @Test
    public void savedProfileReplacesStoredUserAndCloses() throws Exception {
        open();
        b.nameField.setText("Asha R");
        saveAndWaitFor(null);
        assertEquals("Successfully changed", ShadowToast.getTextOfLatestToast());
        assertEquals("Asha R", stored().getName());
        assertEquals("Asha R", serverUser().getString("name"));
    }

    @Test
    public void refusedSaveShowsSnackbarAndStays() throws Exception {
        server.table("users").remove(0);
        open();
        saveAndWaitFor("Server error");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unreachableServerShowsNetworkError() throws Exception {
        server.stop();
        open();
        saveAndWaitFor("Network error");
    }

    @Test
    public void changedEmailIsSentAndStored() throws Exception {
        open();
        assertEquals("new@example.com", changeEmail("new@example.com"));
        assertEquals("Email changed successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("new@example.com", serverUser().getString("email"));
    }

    @Test
    public void refusedEmailOnlyClosesProgress() throws Exception {
        open();
        assertEquals("asha@example.com", changeEmail("not an address"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    private String changeEmail(String email) throws Exception {
        b.changeEmailButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView(), EditText.class).setText(email);
        pressOk(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        TestSupport.waitFor(() -> !activity.progressDialog.isShowing());
        return stored().getEmail();
    }

    @Test
    public void croppedPictureIsUploadedStoredAndShown() throws Exception {
        open();
        cropPicture(b.profileImage, 1200, 1000);
        TestSupport.waitFor(() -> !stored().getImageUrl().isEmpty() && b.uploadProgress.getVisibility() == View.GONE);
        String url = stored().getImageUrl();
        assertEquals(url, serverUser().getString("imageUrl"));
        byte[] sent = server.image(url);
        assertEquals(500, BitmapFactory.decodeByteArray(sent, 0, sent.length).getWidth());
        TestSupport.waitFor(() -> b.profileImage.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void uploadAnsweredWithErrorIsOnlyLogged() throws Exception {
        server.table("users").remove(0);
        open();
        cropPicture(b.profileImage, 1000, 1000);
        TestSupport.waitFor(() -> !ShadowLog.getLogsForTag("tag").isEmpty());
        assertEquals("", stored().getImageUrl());
    }

    @Test
    public void cropErrorShowsToast() throws Exception {
        open();
        cropPicture(b.editImageButton, 800, 600);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("1000x1000"));
    }

    @Test
    public void pickedImageOpensCropperAndNoImageShowsToast() {
        open();
        Uri picked = Uri.parse("content://media/external/images/1");
        activity.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, shadowOf(activity).getNextStartedActivityForResult().intent.getData());
        activity.onActivityResult(101, Activity.RESULT_OK, new Intent());
        assertEquals("image is not selected", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void phoneOpensEditorAndNavigationCloses() {
        open();
        b.phoneField.performClick();
        assertEquals(EditPhoneNumberActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        find(b.toolbar, ImageButton.class).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}

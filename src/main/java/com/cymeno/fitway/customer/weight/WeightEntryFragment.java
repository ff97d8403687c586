/*
 * Collects a manual weight entry: the user picks a date in a dialog and types weight and body fat,
 * and the save button turns these into a WeightRecord stored through the weight DAO. The selected
 * date starts at today and is replaced by onBirthDateSelected, which this fragment receives as the
 * dialog's listener. BMI is derived at save time from the typed weight and the user's stored
 * height. The code relies on onAttach storing the host WeightActivity before onCreate and the
 * click handlers use it, and on onCreateView creating the binding before onActivityCreated wires
 * the views.
 */
package com.cymeno.fitway.customer.weight;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.cymeno.fitway.customer.activities.WeightActivity;
import com.cymeno.fitway.customer.data.AppInstance;
import com.cymeno.fitway.customer.data.database.AppDatabase;
import com.cymeno.fitway.customer.databinding.FragmentWeightEntryBinding;
import com.cymeno.fitway.customer.dialogs.BirthDatePickerDialog;
import com.cymeno.fitway.customer.listeners.BirthDateListener;
import com.cymeno.fitway.customer.models.BirthDate;
import com.cymeno.fitway.customer.model.WeightRecord;
import com.cymeno.fitway.customer.utils.FormatUtils;
import com.cymeno.fitway.customer.utils.ui.StatusBarUtils;
import com.cymeno.fitway.welcare.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeightEntryFragment extends Fragment implements BirthDateListener {

    /**
     * View binding created in onCreateView; every view access after that goes through it.
     */
    private FragmentWeightEntryBinding binding;
    private float weight;
    private float bmi;
    /**
     * Date the entry is saved under, with month 1 to 12; set to today by the constructor and
     * replaced by each date the picker returns.
     */
    private BirthDate selectedDate;
    private float bodyFatRate;
    /**
     * Host activity cast in onAttach; used for system services, the database context and back
     * navigation.
     */
    private WeightActivity activity;
    /**
     * The last dialog shown, kept so that opening the picker again can dismiss it first.
     */
    private BirthDatePickerDialog datePickerDialog;

    public WeightEntryFragment() {
        // The default date is today. BirthDate's month runs 1 to 12; Calendar.MONTH is zero-based.
        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        this.selectedDate = new BirthDate(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
        );

        this.bodyFatRate = 0;
        this.weight = 0;
        this.bmi = 0;
    }

    /**
     * Asks the input method manager to hide the soft keyboard for the window that the given view
     * belongs to.
     */
    private void hideKeyboard(View view) {
        InputMethodManager inputManager =
                (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Parses both inputs, computes BMI, builds the record, inserts it and goes back. Any failure,
     * such as empty or non-numeric text making Float.valueOf throw NumberFormatException, lands in
     * the catch block, so nothing is inserted and a snackbar asks for valid data.
     */
    private void saveWeightEntry() {
        try {
            this.weight = Float.valueOf(binding.weightInput.getText().toString());
            this.bodyFatRate = Float.valueOf(binding.bodyFatInput.getText().toString());
            double cm = AppDatabase
                    .getInstance(activity.getApplicationContext())
                    .getUser()
                    .getHeight();
            // BMI is kilograms over height in metres squared: with 70 kg and 175 cm, 1.75 squared
            // is 3.0625 and the BMI is about 22.86.
            this.bmi = this.weight / (float)Math.pow(cm / 100, 2);

            // Only the date fields are set, so the timestamp keeps the current time of day on the
            // chosen date; the month goes back to Calendar's zero-based form.
            Calendar calendar = Calendar.getInstance(Locale.getDefault());
            calendar.set(Calendar.YEAR, selectedDate.getYear());
            calendar.set(Calendar.MONTH, selectedDate.getMonth() - 1);
            calendar.set(Calendar.DAY_OF_MONTH, selectedDate.getDay());

            // The details array holds one name/value object per measure, in the order WEIGHT, BMI,
            // BODYFATRATE, with the same rounded values that go into the record's own fields.
            JSONArray details = new JSONArray();
            JSONObject weightItem = new JSONObject();
            weightItem.put("name", "WEIGHT");
            weightItem.put("value", FormatUtils.round(this.weight, 2));
            Log.i("roundBmi", "" +
                    FormatUtils.round(this.weight, 2));
            details.put(weightItem);

            JSONObject bmiItem = new JSONObject();
            bmiItem.put("name", "BMI");
            Log.i("roundBmi", "" +
                    FormatUtils.round(this.bmi, 2));
            bmiItem.put("value", FormatUtils.round(this.bmi, 2));
            details.put(bmiItem);

            JSONObject bodyFatItem = new JSONObject();
            bodyFatItem.put("name", "BODYFATRATE");
            bodyFatItem.put("value", FormatUtils.round(this.bodyFatRate, 2));
            Log.i("roundBmi", "" +
                    FormatUtils.round(this.bodyFatRate, 2));
            details.put(bodyFatItem);

            WeightRecord record = new WeightRecord(0, 0,
                    FormatUtils.round(this.weight, 2),
                    FormatUtils.round(this.bodyFatRate, 2),
                    FormatUtils.round(this.bmi, 2),
                    details,
                    calendar.getTimeInMillis()
            );

            // The insert runs on the thread handling the save click, and the toast and navigation
            // happen only after it returns without throwing.
            AppInstance.getInstance().weightDao.insert(record);
            Toast.makeText(this.activity.getApplicationContext(),
                    "2131953065",
                    Toast.LENGTH_SHORT).show();
            // Leaving through the activity's back handling closes this entry screen once the
            // record is stored.
            this.activity.onBackPressed();
        } catch (Exception e) {
            e.printStackTrace();
            // 2000 is the snackbar's display time in milliseconds.
            Snackbar.make(this.binding.getRoot(),
                    this.getString(R.string.enter_valid_data),
                    2000
            ).show();
        }
    }

    /**
     * Dismisses any dialog still held before opening a new one seeded with the current selection,
     * so the picker starts at the last chosen date.
     */
    private void showDatePicker() {
        if (this.datePickerDialog != null)
            this.datePickerDialog.dismiss();

        this.datePickerDialog = new BirthDatePickerDialog(this.activity,
                this,
                this.selectedDate);
        this.datePickerDialog.show();
    }

    /**
     * Called before the date picker opens so neither text field keeps focus and the keyboard is
     * not left over the dialog.
     */
    private void clearFieldFocus(View view) {
        this.hideKeyboard(view);
        this.binding.weightInput.clearFocus();
        this.binding.bodyFatInput.clearFocus();
    }

    @Override
    public void onBirthDateSelected(BirthDate date) {
        this.selectedDate = date;
        this.binding.dateText.setText(date.getDay() + " " + monthName(date.getMonth()) + " " +
                date.getYear());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.binding.dateText.setText(this.selectedDate.getDay() +
                " " + monthName(this.selectedDate.getMonth()) + " " +
                this.selectedDate.getYear()
        );
        this.binding.dateText.setOnClickListener(v -> {
            this.clearFieldFocus(v);
            this.showDatePicker();
        });

        this.binding.toolbar.setNavigationOnClickListener(v -> this.activity.onBackPressed());
        this.binding.saveButton.setOnClickListener(v -> this.saveWeightEntry());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (WeightActivity)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.activity.getWindow();
        StatusBarUtils.setStatusBarColor(window,
                ContextCompat.getColor(this.activity.getApplicationContext(), R.color.weight_dark));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentWeightEntryBinding.inflate(inflater, container, false);
        return this.binding.getRoot();
    }

    /**
     * Maps 1 to 12 to short month names and returns null for anything else.
     */
    private String monthName(int month) {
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
            default:
                return null;
        }
    }
}

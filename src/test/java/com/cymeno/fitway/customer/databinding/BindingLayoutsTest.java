/*
 * Inflates each listed layout through DataBindingUtil under Robolectric and checks the generated
 * binding in two ways. First, the binding's class must be exactly the one paired with the layout.
 * Second, every field declared on that class's superclass must hold a non-null view that matches
 * the field's name. The rootLayout field must be the binding's root. Any other field must be named
 * after its view's resource id, converted from snake_case to lowerCamelCase.
 */
package com.cymeno.fitway.customer.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cymeno.fitway.welcare.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void eachLayoutInflatesToItsBindingWithEveryFieldSetToItsView() throws Exception {
        // Wraps the application in AppTheme, so inflation resolves the layouts' theme attributes
        // against that theme.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Object[][] cases = {
                {R.layout.home, HomeBinding.class},
                {R.layout.bluetooth_device_list, BluetoothDeviceListBinding.class},
                {R.layout.calorie_heart_rate, CalorieHeartRateBinding.class},
                {R.layout.freestyle_workout, FreestyleWorkoutBinding.class},
                {R.layout.group_class, GroupClassBinding.class},
                {R.layout.plan_list, PlanListBinding.class},
                {R.layout.price_card, PriceCardBinding.class},
                {R.layout.trainer_feed, TrainerFeedBinding.class},
                {R.layout.user_name, UserNameBinding.class},
                {R.layout.video_call, VideoCallBinding.class},
        };
        for (Object[] c : cases) {
            // A null parent with attachToRoot false gives a detached root, so getRoot is the
            // inflated layout itself.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), (int) c[0], null, false);
            // This compares classes exactly, so a subclass or another layout's binding fails here.
            assertEquals(c[1], binding.getClass());
            // the fields are the base class's: each is the view whose id it is named after
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                // There is no setAccessible call, so a field that is not visible from this package
                // throws IllegalAccessException and fails the test.
                View view = (View) field.get(binding);
                assertNotNull(field.getName(), view);
                if (field.getName().equals("rootLayout")) {
                    assertSame(binding.getRoot(), view);
                } else {
                    // For example, an id entry weight_diff_text splits into weight, diff and text,
                    // and the loop builds weightDiffText.
                    String[] parts = context.getResources().getResourceEntryName(view.getId()).split("_");
                    StringBuilder name = new StringBuilder(parts[0]);
                    for (int i = 1; i < parts.length; i++)
                        name.append(Character.toUpperCase(parts[i].charAt(0))).append(parts[i].substring(1));
                    assertEquals(name.toString(), field.getName());
                }
            }
        }
    }
}

/*
 * Looks up, for a layout resource id, the constructor of the binding class that wraps it, and for
 * a root tag, the layout id that tag belongs to. The static block fills three tables through map,
 * so every registered layout has a factory, an expected tag and a reverse entry. getDataBinder
 * checks the inflated root's tag against its table before building, and getLayoutId reverses that
 * lookup. Unknown layouts and tags come back as null or 0 rather than throwing.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import com.cymeno.fitway.customer.databinding.*;
import com.cymeno.fitway.welcare.R;

import java.util.HashMap;
import java.util.Map;

/**
 * DataBindingUtil's static initializer runs "new androidx.databinding.DataBinderMapperImpl()"; the data binding
 * compiler normally generates this class. It maps each bound layout to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each binding constructor reference in the static block fits this shape, taking the component
     * and the inflated root view.
     */
    private interface Factory {
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * The three tables are filled once by the static block and only read afterwards; registering
     * the same layout twice would overwrite its earlier entries.
     */
    private static final SparseArray<Factory> FACTORIES = new SparseArray<>();
    private static final SparseArray<String> TAGS = new SparseArray<>();
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();

    private static void map(int layoutId, String name, Factory factory) {
        FACTORIES.put(layoutId, factory);
        // The expected root tag is "layout/", then the layout name, then "_0", so home gives
        // "layout/home_0"; getDataBinder compares the root's tag against this exact string.
        TAGS.put(layoutId, "layout/" + name + "_0");
        LAYOUTS.put("layout/" + name + "_0", layoutId);
    }

    static {
        map(R.layout.home, "home", HomeBinding::new);
        map(R.layout.bluetooth_device_list, "bluetooth_device_list", BluetoothDeviceListBinding::new);
        map(R.layout.calorie_heart_rate, "calorie_heart_rate", CalorieHeartRateBinding::new);
        map(R.layout.freestyle_workout, "freestyle_workout", FreestyleWorkoutBinding::new);
        map(R.layout.group_class, "group_class", GroupClassBinding::new);
        map(R.layout.plan_list, "plan_list", PlanListBinding::new);
        map(R.layout.price_card, "price_card", PriceCardBinding::new);
        map(R.layout.trainer_feed, "trainer_feed", TrainerFeedBinding::new);
        map(R.layout.user_name, "user_name", UserNameBinding::new);
        map(R.layout.video_call, "video_call", VideoCallBinding::new);
        map(R.layout.activity_profile, "activity_profile", ProfileSettingsBinding::new);
        map(R.layout.activity_edit_profile, "activity_edit_profile", ActivityEditProfileBinding::new);
        map(R.layout.activity_doctor_cunsultation, "activity_doctor_cunsultation", DoctorConsultationBinding::new);
        map(R.layout.activity_share_workout_summary, "activity_share_workout_summary", WorkoutSummaryBinding::new);
        map(R.layout.fragment_weight_entry, "fragment_weight_entry", FragmentWeightEntryBinding::new);
        map(R.layout.fragment_weight_history, "fragment_weight_history", FragmentWeightHistoryBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) {
            return null;
        }
        // A root with no tag, or with a tag from another layout, throws here instead of getting a
        // binding built over the wrong view tree.
        if (!TAGS.get(layoutId).equals(view.getTag())) {
            throw new IllegalArgumentException("The tag for " + TAGS.get(layoutId) + " is invalid. Received: " + view.getTag());
        }
        return factory.create(component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null; // only for <merge> roots
    }

    @Override
    public int getLayoutId(String tag) {
        // Reverse of the TAGS table: the same "layout/..._0" string leads back to the layout id it
        // was built from.
        Integer layoutId = LAYOUTS.get(tag);
        // An unknown tag gives 0, which is never a valid Android resource id.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 has a name here; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}

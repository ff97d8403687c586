/*
 * Binds the home screen's view hierarchy, with a CoordinatorLayout root and 86 views, and no data
 * variables. The public constructor runs mapBindings once to fill an 87-slot array from the
 * id-to-slot table. The private constructor casts every slot to the type the base constructor
 * expects, in that constructor's argument order, and keeps slot 0 as the root. Binding only tracks
 * a pending-rebind flag, so view contents come from whatever code uses the base class's view
 * references.
 */
package com.cymeno.fitway.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cymeno.fitway.customer.fragments.home.auto_scroll.AutoScrollViewPager;
import com.cymeno.fitway.welcare.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeBinding extends HomeBindingBase {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 1 to 14 cover the app bar, collapsing toolbar, swipe refresh, scroll content, main
     * linear layout, toolbar, header constraint layout, profile image, greeting, name, pager card
     * and pager, today's option and its RecyclerView.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar_layout, 1);
        viewsWithIds.put(R.id.collapsing_toolbar, 2);
        viewsWithIds.put(R.id.swipe_refresh_exercise_history, 3);
        viewsWithIds.put(R.id.scrollable_content, 4);
        viewsWithIds.put(R.id.mainLinear, 5);
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.test, 7);
        viewsWithIds.put(R.id.profile_img, 8);
        viewsWithIds.put(R.id.user_greeting, 9);
        viewsWithIds.put(R.id.user_name, 10);
        viewsWithIds.put(R.id.viewPagerCardView, 11);
        viewsWithIds.put(R.id.viewPager2, 12);
        viewsWithIds.put(R.id.todaysActivityOption, 13);
        viewsWithIds.put(R.id.meetingRecyclr, 14);
        // Slots 15 to 26 form four triples of a LinearLayout tile followed by two TextViews; for
        // example slot 18 is a LinearLayout and slots 19 and 20 are TextViews.
        viewsWithIds.put(R.id.exerciseTile, 15);
        viewsWithIds.put(R.id.exercise_goal, 16);
        viewsWithIds.put(R.id.exercise_current, 17);
        viewsWithIds.put(R.id.stepsTile, 18);
        viewsWithIds.put(R.id.steps_goal, 19);
        viewsWithIds.put(R.id.steps_current, 20);
        viewsWithIds.put(R.id.bodyMeasurementTile, 21);
        viewsWithIds.put(R.id.body_measurement_goal, 22);
        viewsWithIds.put(R.id.body_measurement_current, 23);
        viewsWithIds.put(R.id.waterTile, 24);
        viewsWithIds.put(R.id.water_goal, 25);
        viewsWithIds.put(R.id.water_current, 26);
        // Slots 27 to 38: a header layout and TextView, a store LinearLayout, then three CardView,
        // ImageView and TextView groups such as 30, 31 and 32.
        viewsWithIds.put(R.id.at_home_store_header_layout, 27);
        viewsWithIds.put(R.id.all_category, 28);
        viewsWithIds.put(R.id.storeLayout, 29);
        viewsWithIds.put(R.id.accessories, 30);
        viewsWithIds.put(R.id.img1, 31);
        viewsWithIds.put(R.id.txt1, 32);
        viewsWithIds.put(R.id.clothing, 33);
        viewsWithIds.put(R.id.img2, 34);
        viewsWithIds.put(R.id.txt2, 35);
        viewsWithIds.put(R.id.shoes, 36);
        viewsWithIds.put(R.id.img3, 37);
        viewsWithIds.put(R.id.txt3, 38);
        // Slots 39 to 42 are two header LinearLayouts, each followed by its RecyclerView.
        viewsWithIds.put(R.id.package_header_layout, 39);
        viewsWithIds.put(R.id.packageRecyclr, 40);
        viewsWithIds.put(R.id.at_home_header_layout, 41);
        viewsWithIds.put(R.id.athomeRecyclr, 42);
        // Slots 43 to 51: two LinearLayouts and three CardViews, then a header LinearLayout with a
        // CardView, an ImageView and a TextView.
        viewsWithIds.put(R.id.track_workout_header_layout, 43);
        viewsWithIds.put(R.id.track_workout_layout, 44);
        viewsWithIds.put(R.id.start_treadmill_workout, 45);
        viewsWithIds.put(R.id.start_outdoor_workout, 46);
        viewsWithIds.put(R.id.start_hr_workout, 47);
        viewsWithIds.put(R.id.book_slots_header_layout, 48);
        viewsWithIds.put(R.id.bookGymSlot, 49);
        viewsWithIds.put(R.id.imageViewb, 50);
        viewsWithIds.put(R.id.gx_txtb, 51);
        // Slots 52 to 62: the nutrition option has two CardViews, an ImageView, a RecyclerView and
        // a TextView; nutritionMoreBtn (58) and workPlanMoreBtn (62) are both cast to TextView,
        // not Button.
        viewsWithIds.put(R.id.nutrition_plan_option, 52);
        viewsWithIds.put(R.id.nutrition_no_plan_card, 53);
        viewsWithIds.put(R.id.nutrionImage, 54);
        viewsWithIds.put(R.id.food_intake_txt, 55);
        viewsWithIds.put(R.id.nutrition_plan_card, 56);
        viewsWithIds.put(R.id.nutritionPlanRecyclr, 57);
        viewsWithIds.put(R.id.nutritionMoreBtn, 58);
        viewsWithIds.put(R.id.workout_plan_option, 59);
        viewsWithIds.put(R.id.workout_pkan_card, 60);
        viewsWithIds.put(R.id.workoutPlanRecyclr, 61);
        viewsWithIds.put(R.id.workPlanMoreBtn, 62);
        // Slots 63 to 69 hold the blog option and RecyclerView, then the group class LinearLayout,
        // RecyclerView, CardView, ImageView and TextView.
        viewsWithIds.put(R.id.blogOption, 63);
        viewsWithIds.put(R.id.blogRecyclr, 64);
        viewsWithIds.put(R.id.group_class_option, 65);
        viewsWithIds.put(R.id.recyclerViewClass, 66);
        viewsWithIds.put(R.id.group_class_card, 67);
        viewsWithIds.put(R.id.imageView2, 68);
        viewsWithIds.put(R.id.gx_txt, 69);
        // Slots 70 to 75 are the wallet LinearLayout, a CardView and four TextViews.
        viewsWithIds.put(R.id.wallet_option, 70);
        viewsWithIds.put(R.id.topcard, 71);
        viewsWithIds.put(R.id.currency, 72);
        viewsWithIds.put(R.id.txt_total_balance, 73);
        viewsWithIds.put(R.id.status, 74);
        viewsWithIds.put(R.id.balance, 75);
        // Slots 76 to 86 hold the trainer and gyms LinearLayouts with their RecyclerViews, then
        // the gym tile: MaterialCardView 80, ConstraintLayout 81, LinearLayout 82, TextView 83,
        // ImageView 84, TextViews 85 and 86.
        viewsWithIds.put(R.id.trainerOption, 76);
        viewsWithIds.put(R.id.trainer_recycler, 77);
        viewsWithIds.put(R.id.gyms_option, 78);
        viewsWithIds.put(R.id.gyms_recycler, 79);
        viewsWithIds.put(R.id.gym_tile, 80);
        viewsWithIds.put(R.id.gym_not_member, 81);
        viewsWithIds.put(R.id.distLayout, 82);
        viewsWithIds.put(R.id.distance, 83);
        viewsWithIds.put(R.id.logo_img, 84);
        viewsWithIds.put(R.id.name, 85);
        viewsWithIds.put(R.id.center_type, 86);
    }
    private final CoordinatorLayout rootLayout;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        // The length 87 is the root plus 86 mapped ids. It must exceed the highest slot, 86, so a
        // new view needs slot 87, a length of 88 and a cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 87, includes, viewsWithIds));
    }
    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, which is why onFieldChange returns false. Arguments go
        // in the base constructor's order, not slot order: the first is slot 30 and the last is
        // slot 61, so every slot number and cast must match that order exactly, or a view lands in
        // the wrong reference or throws ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[30]
            , (TextView) bindings[28]
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[27]
            , (RecyclerView) bindings[42]
            , (TextView) bindings[75]
            , (LinearLayout) bindings[63]
            , (RecyclerView) bindings[64]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[21]
            , (CardView) bindings[49]
            , (LinearLayout) bindings[48]
            , (TextView) bindings[86]
            , (CardView) bindings[33]
            , (CollapsingToolbarLayout) bindings[2]
            , (TextView) bindings[72]
            , (LinearLayout) bindings[82]
            , (TextView) bindings[83]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[55]
            , (CardView) bindings[67]
            , (LinearLayout) bindings[65]
            , (TextView) bindings[69]
            , (TextView) bindings[51]
            , (ConstraintLayout) bindings[81]
            , (MaterialCardView) bindings[80]
            , (LinearLayout) bindings[78]
            , (RecyclerView) bindings[79]
            , (ImageView) bindings[68]
            , (ImageView) bindings[50]
            , (ImageView) bindings[31]
            , (ImageView) bindings[34]
            , (ImageView) bindings[37]
            , (ImageView) bindings[84]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[85]
            , (ImageView) bindings[54]
            , (TextView) bindings[58]
            , (CardView) bindings[53]
            , (CardView) bindings[56]
            , (LinearLayout) bindings[52]
            , (RecyclerView) bindings[57]
            , (LinearLayout) bindings[39]
            , (RecyclerView) bindings[40]
            , (CircleImageView) bindings[8]
            , (RecyclerView) bindings[66]
            , (NestedScrollView) bindings[4]
            , (CardView) bindings[36]
            , (CardView) bindings[47]
            , (CardView) bindings[46]
            , (CardView) bindings[45]
            , (TextView) bindings[74]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[29]
            , (SwipeRefreshLayout) bindings[3]
            , (ConstraintLayout) bindings[7]
            , (LinearLayout) bindings[13]
            , (Toolbar) bindings[6]
            , (CardView) bindings[71]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[76]
            , (RecyclerView) bindings[77]
            , (TextView) bindings[32]
            , (TextView) bindings[35]
            , (TextView) bindings[38]
            , (TextView) bindings[73]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (AutoScrollViewPager) bindings[12]
            , (CardView) bindings[11]
            , (LinearLayout) bindings[70]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[62]
            , (CardView) bindings[60]
            , (LinearLayout) bindings[59]
            , (RecyclerView) bindings[61]
            );
        // Slot 0 is filled by mapBindings with the root and is cast to CoordinatorLayout, the only
        // slot not taken from viewsWithIds.
        this.rootLayout = (CoordinatorLayout) bindings[0];
        // Clearing the tag and then calling setRootTag leaves root tagged with this binding for
        // later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * All bits are set before invalidateAll in the constructor changes this to 1; either nonzero
     * value means pending.
     */
    private long dirtyFlags = -1;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variables or expressions exist, so a rebind only clears the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 inside the lock keeps hasPendingBindings consistent across threads
                // before requestRebind schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}

/*
 * Holds eighty-six views of the home layout as public final fields, set once by a constructor that
 * a subclass calls with the views it passes in. The binding only stores them: it sets no adapters,
 * listeners or text, and because the layout declares no variables, setVariable rejects every id.
 * Fields, parameters and assignments share one order, sorted by name with capitals first, so
 * atHomeStoreHeaderLayout comes before athomeRecyclr.
 */
package com.cymeno.fitway.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cymeno.fitway.customer.fragments.home.auto_scroll.AutoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views of layout home that {@link HomeBinding} binds.
 */
public abstract class HomeBindingBase extends ViewDataBinding {

    /**
     * Cards are plain CardView except gymTile, which is a MaterialCardView. Changing a card's view
     * type in the layout means changing its field and parameter type to match.
     */
    public final CardView accessories;
    public final TextView allCategory;
    public final AppBarLayout appBarLayout;
    public final LinearLayout atHomeHeaderLayout;
    public final LinearLayout atHomeStoreHeaderLayout;
    /**
     * Nine RecyclerView fields, from athomeRecyclr to workoutPlanRecyclr, get no adapter or layout
     * manager here, so each list stays empty until a caller sets one.
     */
    public final RecyclerView athomeRecyclr;
    public final TextView balance;
    public final LinearLayout blogOption;
    public final RecyclerView blogRecyclr;
    /**
     * The Current and Goal text views come in adjacent same-type pairs, such as
     * bodyMeasurementCurrent then bodyMeasurementGoal. A subclass that swaps a pair still compiles
     * but shows each value in the other's view.
     */
    public final TextView bodyMeasurementCurrent;
    public final TextView bodyMeasurementGoal;
    public final LinearLayout bodyMeasurementTile;
    public final CardView bookGymSlot;
    public final LinearLayout bookSlotsHeaderLayout;
    public final TextView centerType;
    public final CardView clothing;
    /**
     * appBarLayout, collapsingToolbar and toolbar are three independent references; the binding
     * does not link the toolbar to the app bar or to any activity.
     */
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView currency;
    public final LinearLayout distLayout;
    public final TextView distance;
    public final TextView exerciseCurrent;
    public final TextView exerciseGoal;
    /**
     * The tile fields bodyMeasurementTile, exerciseTile, stepsTile and waterTile are
     * LinearLayouts, while gymTile is a MaterialCardView.
     */
    public final LinearLayout exerciseTile;
    public final TextView foodIntakeTxt;
    public final CardView groupClassCard;
    public final LinearLayout groupClassOption;
    public final TextView gxTxt;
    public final TextView gxTxtb;
    /**
     * gymNotMember and test are both ConstraintLayout, so the compiler cannot catch one being
     * passed in the other's place.
     */
    public final ConstraintLayout gymNotMember;
    public final MaterialCardView gymTile;
    public final LinearLayout gymsOption;
    public final RecyclerView gymsRecycler;
    /**
     * Five image views in a row, imageView2 to img3, share the ImageView type, so only their order
     * decides which field gets which view.
     */
    public final ImageView imageView2;
    public final ImageView imageViewb;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView logoImg;
    public final LinearLayout mainLinear;
    public final RecyclerView meetingRecyclr;
    public final TextView name;
    public final ImageView nutrionImage;
    public final TextView nutritionMoreBtn;
    /**
     * nutritionNoPlanCard and nutritionPlanCard are adjacent CardView parameters, another pair the
     * compiler cannot tell apart.
     */
    public final CardView nutritionNoPlanCard;
    public final CardView nutritionPlanCard;
    public final LinearLayout nutritionPlanOption;
    public final RecyclerView nutritionPlanRecyclr;
    public final LinearLayout packageHeaderLayout;
    public final RecyclerView packageRecyclr;
    /**
     * profileImg is typed as the circleimageview library's CircleImageView, so the constructor
     * accepts only that type in that position.
     */
    public final CircleImageView profileImg;
    public final RecyclerView recyclerViewClass;
    /**
     * scrollableContent is the NestedScrollView; the binding adds no scroll handling.
     */
    public final NestedScrollView scrollableContent;
    /**
     * shoes, startHrWorkout, startOutdoorWorkout and startTreadmillWorkout are four CardView
     * parameters in a row, so their argument order must follow the sorted names exactly.
     */
    public final CardView shoes;
    public final CardView startHrWorkout;
    public final CardView startOutdoorWorkout;
    public final CardView startTreadmillWorkout;
    public final TextView status;
    public final TextView stepsCurrent;
    public final TextView stepsGoal;
    public final LinearLayout stepsTile;
    public final LinearLayout storeLayout;
    /**
     * The SwipeRefreshLayout gets no refresh listener here, so a caller must add one and stop the
     * spinner itself.
     */
    public final SwipeRefreshLayout swipeRefreshExerciseHistory;
    public final ConstraintLayout test;
    /**
     * todaysActivityOption, trackWorkoutHeaderLayout, trackWorkoutLayout and trainerOption are
     * LinearLayouts like the other Option and HeaderLayout fields, so these can also be swapped
     * without a compile error.
     */
    public final LinearLayout todaysActivityOption;
    public final Toolbar toolbar;
    public final CardView topcard;
    public final LinearLayout trackWorkoutHeaderLayout;
    public final LinearLayout trackWorkoutLayout;
    public final LinearLayout trainerOption;
    public final RecyclerView trainerRecycler;
    /**
     * txt1, txt2 and txt3 are consecutive TextView fields, so only their order in the call decides
     * which view each holds.
     */
    public final TextView txt1;
    public final TextView txt2;
    public final TextView txt3;
    public final TextView txtTotalBalance;
    public final TextView userGreeting;
    public final TextView userName;
    /**
     * viewPager2 holds an AutoScrollViewPager; the binding stores it and starts nothing.
     */
    public final AutoScrollViewPager viewPager2;
    public final CardView viewPagerCardView;
    public final LinearLayout walletOption;
    /**
     * waterCurrent and waterGoal are one more Current and Goal pair, sorted so that Current comes
     * first.
     */
    public final TextView waterCurrent;
    public final TextView waterGoal;
    public final LinearLayout waterTile;
    public final TextView workPlanMoreBtn;
    /**
     * Renaming workoutPkanCard means changing the field, the parameter, the assignment and every
     * caller together.
     */
    public final CardView workoutPkanCard;
    public final LinearLayout workoutPlanOption;
    public final RecyclerView workoutPlanRecyclr;

    /**
     * The parameter list mirrors the field list exactly, so adding a view means adding a field, a
     * parameter, an assignment and a subclass argument at the same sorted position.
     */
    protected HomeBindingBase(DataBindingComponent bindingComponent, View root,
            int localFieldCount
            , CardView accessories
            , TextView allCategory
            , AppBarLayout appBarLayout
            , LinearLayout atHomeHeaderLayout
            , LinearLayout atHomeStoreHeaderLayout
            , RecyclerView athomeRecyclr
            , TextView balance
            , LinearLayout blogOption
            , RecyclerView blogRecyclr
            , TextView bodyMeasurementCurrent
            , TextView bodyMeasurementGoal
            , LinearLayout bodyMeasurementTile
            , CardView bookGymSlot
            , LinearLayout bookSlotsHeaderLayout
            , TextView centerType
            , CardView clothing
            , CollapsingToolbarLayout collapsingToolbar
            , TextView currency
            , LinearLayout distLayout
            , TextView distance
            , TextView exerciseCurrent
            , TextView exerciseGoal
            , LinearLayout exerciseTile
            , TextView foodIntakeTxt
            , CardView groupClassCard
            , LinearLayout groupClassOption
            , TextView gxTxt
            , TextView gxTxtb
            , ConstraintLayout gymNotMember
            , MaterialCardView gymTile
            , LinearLayout gymsOption
            , RecyclerView gymsRecycler
            , ImageView imageView2
            , ImageView imageViewb
            , ImageView img1
            , ImageView img2
            , ImageView img3
            , ImageView logoImg
            , LinearLayout mainLinear
            , RecyclerView meetingRecyclr
            , TextView name
            , ImageView nutrionImage
            , TextView nutritionMoreBtn
            , CardView nutritionNoPlanCard
            , CardView nutritionPlanCard
            , LinearLayout nutritionPlanOption
            , RecyclerView nutritionPlanRecyclr
            , LinearLayout packageHeaderLayout
            , RecyclerView packageRecyclr
            , CircleImageView profileImg
            , RecyclerView recyclerViewClass
            , NestedScrollView scrollableContent
            , CardView shoes
            , CardView startHrWorkout
            , CardView startOutdoorWorkout
            , CardView startTreadmillWorkout
            , TextView status
            , TextView stepsCurrent
            , TextView stepsGoal
            , LinearLayout stepsTile
            , LinearLayout storeLayout
            , SwipeRefreshLayout swipeRefreshExerciseHistory
            , ConstraintLayout test
            , LinearLayout todaysActivityOption
            , Toolbar toolbar
            , CardView topcard
            , LinearLayout trackWorkoutHeaderLayout
            , LinearLayout trackWorkoutLayout
            , LinearLayout trainerOption
            , RecyclerView trainerRecycler
            , TextView txt1
            , TextView txt2
            , TextView txt3
            , TextView txtTotalBalance
            , TextView userGreeting
            , TextView userName
            , AutoScrollViewPager viewPager2
            , CardView viewPagerCardView
            , LinearLayout walletOption
            , TextView waterCurrent
            , TextView waterGoal
            , LinearLayout waterTile
            , TextView workPlanMoreBtn
            , CardView workoutPkanCard
            , LinearLayout workoutPlanOption
            , RecyclerView workoutPlanRecyclr) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it; this class itself observes nothing.
        super(bindingComponent, root, localFieldCount);
        // Each field is assigned once with no null check, so a null argument from the subclass
        // stays null here.
        this.accessories = accessories;
        this.allCategory = allCategory;
        this.appBarLayout = appBarLayout;
        this.atHomeHeaderLayout = atHomeHeaderLayout;
        this.atHomeStoreHeaderLayout = atHomeStoreHeaderLayout;
        this.athomeRecyclr = athomeRecyclr;
        this.balance = balance;
        this.blogOption = blogOption;
        this.blogRecyclr = blogRecyclr;
        this.bodyMeasurementCurrent = bodyMeasurementCurrent;
        this.bodyMeasurementGoal = bodyMeasurementGoal;
        this.bodyMeasurementTile = bodyMeasurementTile;
        this.bookGymSlot = bookGymSlot;
        this.bookSlotsHeaderLayout = bookSlotsHeaderLayout;
        this.centerType = centerType;
        this.clothing = clothing;
        this.collapsingToolbar = collapsingToolbar;
        this.currency = currency;
        this.distLayout = distLayout;
        this.distance = distance;
        this.exerciseCurrent = exerciseCurrent;
        this.exerciseGoal = exerciseGoal;
        this.exerciseTile = exerciseTile;
        this.foodIntakeTxt = foodIntakeTxt;
        this.groupClassCard = groupClassCard;
        this.groupClassOption = groupClassOption;
        this.gxTxt = gxTxt;
        this.gxTxtb = gxTxtb;
        this.gymNotMember = gymNotMember;
        this.gymTile = gymTile;
        this.gymsOption = gymsOption;
        this.gymsRecycler = gymsRecycler;
        this.imageView2 = imageView2;
        this.imageViewb = imageViewb;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.logoImg = logoImg;
        this.mainLinear = mainLinear;
        this.meetingRecyclr = meetingRecyclr;
        this.name = name;
        this.nutrionImage = nutrionImage;
        this.nutritionMoreBtn = nutritionMoreBtn;
        this.nutritionNoPlanCard = nutritionNoPlanCard;
        this.nutritionPlanCard = nutritionPlanCard;
        this.nutritionPlanOption = nutritionPlanOption;
        this.nutritionPlanRecyclr = nutritionPlanRecyclr;
        this.packageHeaderLayout = packageHeaderLayout;
        this.packageRecyclr = packageRecyclr;
        this.profileImg = profileImg;
        this.recyclerViewClass = recyclerViewClass;
        this.scrollableContent = scrollableContent;
        this.shoes = shoes;
        this.startHrWorkout = startHrWorkout;
        this.startOutdoorWorkout = startOutdoorWorkout;
        this.startTreadmillWorkout = startTreadmillWorkout;
        this.status = status;
        this.stepsCurrent = stepsCurrent;
        this.stepsGoal = stepsGoal;
        this.stepsTile = stepsTile;
        this.storeLayout = storeLayout;
        this.swipeRefreshExerciseHistory = swipeRefreshExerciseHistory;
        // test is kept under that name; nothing in this class gives it any role beyond holding the
        // view.
        this.test = test;
        this.todaysActivityOption = todaysActivityOption;
        this.toolbar = toolbar;
        this.topcard = topcard;
        this.trackWorkoutHeaderLayout = trackWorkoutHeaderLayout;
        this.trackWorkoutLayout = trackWorkoutLayout;
        this.trainerOption = trainerOption;
        this.trainerRecycler = trainerRecycler;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
        this.txtTotalBalance = txtTotalBalance;
        this.userGreeting = userGreeting;
        this.userName = userName;
        this.viewPager2 = viewPager2;
        this.viewPagerCardView = viewPagerCardView;
        this.walletOption = walletOption;
        this.waterCurrent = waterCurrent;
        this.waterGoal = waterGoal;
        this.waterTile = waterTile;
        this.workPlanMoreBtn = workPlanMoreBtn;
        this.workoutPkanCard = workoutPkanCard;
        this.workoutPlanOption = workoutPlanOption;
        // A final field left out of this block would not compile, which keeps the assignment list
        // complete.
        this.workoutPlanRecyclr = workoutPlanRecyclr;
    }

    /**
     * false tells data binding that this layout does not use the id, whatever the id is.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }
}

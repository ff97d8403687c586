/*
 * Binds a profile settings screen rooted in a CoordinatorLayout: a collapsing app bar with a
 * CurveView, a circular profile image and name and email texts, a toolbar, and a long run of
 * ConstraintLayout option rows, plus a RecyclerView and a version TextView. mapBindings walks the
 * view tree and fills a 121-slot array using the id map, and the private constructor casts the 120
 * mapped slots into the base class. The root is kept in its own field. A single dirty-flag long,
 * guarded by the instance lock, marks pending work: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.cymeno.fitway.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cymeno.fitway.welcare.R;

public class ProfileSettingsBinding extends ProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets a distinct slot from 1 to 120, and slot 0 stays free for the root. Adding
        // an id means giving it the next free slot and raising the size passed to mapBindings to
        // match.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the AppBarLayout, the CollapsingToolbarLayout and a ConstraintLayout,
        // going by the casts in the constructor.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.test, 3);
        // The constructor casts profile_banner to CurveView, the two guideline ids to Guideline,
        // profile_img to CircleImageView, and user_name and user_email to TextView.
        sViewsWithIds.put(R.id.profile_banner, 4);
        sViewsWithIds.put(R.id.guideline_for_profile_base, 5);
        sViewsWithIds.put(R.id.guideline_half_profile_view, 6);
        sViewsWithIds.put(R.id.profile_img, 7);
        sViewsWithIds.put(R.id.user_name, 8);
        sViewsWithIds.put(R.id.user_email, 9);
        // Slots 10 to 13 form the toolbar group: the Toolbar, its ConstraintLayout content, a
        // second CircleImageView and the title TextView.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbar_content, 11);
        sViewsWithIds.put(R.id.profile_toolbar, 12);
        sViewsWithIds.put(R.id.name_toolbar, 13);
        // Calendar, wallet and account rows take three slots each: an option container, an icon
        // and a text, cast to ConstraintLayout, ImageView and TextView.
        sViewsWithIds.put(R.id.calendar_option, 14);
        sViewsWithIds.put(R.id.calendar_icon, 15);
        sViewsWithIds.put(R.id.calendar_text, 16);
        sViewsWithIds.put(R.id.wallet_option, 17);
        sViewsWithIds.put(R.id.wallet_icon, 18);
        sViewsWithIds.put(R.id.wallet_text, 19);
        sViewsWithIds.put(R.id.account_option, 20);
        sViewsWithIds.put(R.id.account_icon, 21);
        sViewsWithIds.put(R.id.account_text, 22);
        // account_section is a LinearLayout in its own slot, separate from the three views of the
        // account row.
        sViewsWithIds.put(R.id.account_section, 23);
        // From qr onward, most rows add a next ImageView and a divider View, giving five slots per
        // row; qr takes slots 24 to 28.
        sViewsWithIds.put(R.id.qr_option, 24);
        sViewsWithIds.put(R.id.qr_icon, 25);
        sViewsWithIds.put(R.id.qr_text, 26);
        sViewsWithIds.put(R.id.qr_next, 27);
        sViewsWithIds.put(R.id.qr_divider, 28);
        sViewsWithIds.put(R.id.referal_option, 29);
        sViewsWithIds.put(R.id.referal_icon, 30);
        sViewsWithIds.put(R.id.referal_text, 31);
        sViewsWithIds.put(R.id.referal_next, 32);
        sViewsWithIds.put(R.id.referal_divider, 33);
        // The profile row takes slots 34 to 38. Its profile_icon is separate from profile_img in
        // slot 7.
        sViewsWithIds.put(R.id.profile_option, 34);
        sViewsWithIds.put(R.id.profile_icon, 35);
        sViewsWithIds.put(R.id.profile_text, 36);
        sViewsWithIds.put(R.id.profile_next, 37);
        sViewsWithIds.put(R.id.profile_divider, 38);
        sViewsWithIds.put(R.id.address_option, 39);
        sViewsWithIds.put(R.id.address_icon, 40);
        sViewsWithIds.put(R.id.address_text, 41);
        sViewsWithIds.put(R.id.address_next, 42);
        sViewsWithIds.put(R.id.address_divider, 43);
        sViewsWithIds.put(R.id.fitcoin_option, 44);
        sViewsWithIds.put(R.id.fitcoin_icon, 45);
        sViewsWithIds.put(R.id.fitcoin_text, 46);
        sViewsWithIds.put(R.id.fitcoin_next, 47);
        sViewsWithIds.put(R.id.fitcoin_divider, 48);
        sViewsWithIds.put(R.id.kyc_option, 49);
        sViewsWithIds.put(R.id.kyc_icon, 50);
        sViewsWithIds.put(R.id.kyc_text, 51);
        sViewsWithIds.put(R.id.kyc_next, 52);
        sViewsWithIds.put(R.id.kyc_divider, 53);
        // This row's container id has no _option suffix, so face_recognition itself is the
        // ConstraintLayout in slot 54.
        sViewsWithIds.put(R.id.face_recognition, 54);
        sViewsWithIds.put(R.id.face_recognition_icon, 55);
        sViewsWithIds.put(R.id.face_recognition_text, 56);
        sViewsWithIds.put(R.id.face_recognition_next, 57);
        sViewsWithIds.put(R.id.face_recognition_divider, 58);
        // change_password and change_goal are five-slot rows, taking 59 to 63 and 64 to 68, and
        // logout follows at 69 to 73.
        sViewsWithIds.put(R.id.change_password_option, 59);
        sViewsWithIds.put(R.id.change_password_icon, 60);
        sViewsWithIds.put(R.id.change_password_text, 61);
        sViewsWithIds.put(R.id.change_password_next, 62);
        sViewsWithIds.put(R.id.change_password_divider, 63);
        sViewsWithIds.put(R.id.change_goal_option, 64);
        sViewsWithIds.put(R.id.change_goal_icon, 65);
        sViewsWithIds.put(R.id.change_goal_text, 66);
        sViewsWithIds.put(R.id.change_goal_next, 67);
        sViewsWithIds.put(R.id.change_goal_divider, 68);
        sViewsWithIds.put(R.id.logout_option, 69);
        sViewsWithIds.put(R.id.logout_icon, 70);
        sViewsWithIds.put(R.id.logout_text, 71);
        sViewsWithIds.put(R.id.logout_next, 72);
        sViewsWithIds.put(R.id.logout_divider, 73);
        // Club, store, hr_zone, manage_device, language, notification and records take three slots
        // each, with no next arrow or divider.
        sViewsWithIds.put(R.id.club_option, 74);
        sViewsWithIds.put(R.id.club_icon, 75);
        sViewsWithIds.put(R.id.club_text, 76);
        sViewsWithIds.put(R.id.store_option, 77);
        sViewsWithIds.put(R.id.store_icon, 78);
        sViewsWithIds.put(R.id.store_text, 79);
        sViewsWithIds.put(R.id.hr_zone_option, 80);
        sViewsWithIds.put(R.id.hr_zone_icon, 81);
        sViewsWithIds.put(R.id.hr_zone_text, 82);
        sViewsWithIds.put(R.id.manage_device_option, 83);
        sViewsWithIds.put(R.id.manage_device_icon, 84);
        sViewsWithIds.put(R.id.manage_device_text, 85);
        // In the language row the container is language_option, but the icon and text use
        // lang_icon and lang_text, so the three ids don't share one prefix.
        sViewsWithIds.put(R.id.language_option, 86);
        sViewsWithIds.put(R.id.lang_icon, 87);
        sViewsWithIds.put(R.id.lang_text, 88);
        sViewsWithIds.put(R.id.notification_option, 89);
        sViewsWithIds.put(R.id.notification_icon, 90);
        sViewsWithIds.put(R.id.notification_text, 91);
        sViewsWithIds.put(R.id.records_option, 92);
        sViewsWithIds.put(R.id.records_icon, 93);
        sViewsWithIds.put(R.id.records_text, 94);
        // change_workout_preference takes five slots, 95 to 99, although it sits among three-slot
        // rows.
        sViewsWithIds.put(R.id.change_workout_preference_option, 95);
        sViewsWithIds.put(R.id.change_workout_preference_icon, 96);
        sViewsWithIds.put(R.id.change_workout_preference_text, 97);
        sViewsWithIds.put(R.id.change_workout_preference_next, 98);
        sViewsWithIds.put(R.id.change_workout_preference_divider, 99);
        // records_section, like account_section, is a LinearLayout in its own slot.
        sViewsWithIds.put(R.id.records_section, 100);
        // attendance, booking and invoice are five-slot rows filling 101 to 115.
        sViewsWithIds.put(R.id.attendance_option, 101);
        sViewsWithIds.put(R.id.attendance_icon, 102);
        sViewsWithIds.put(R.id.attendance_text, 103);
        sViewsWithIds.put(R.id.attendance_next, 104);
        sViewsWithIds.put(R.id.attendance_divider, 105);
        sViewsWithIds.put(R.id.booking_option, 106);
        sViewsWithIds.put(R.id.booking_icon, 107);
        sViewsWithIds.put(R.id.booking_text, 108);
        sViewsWithIds.put(R.id.booking_next, 109);
        sViewsWithIds.put(R.id.booking_divider, 110);
        sViewsWithIds.put(R.id.invoice_option, 111);
        sViewsWithIds.put(R.id.invoice_icon, 112);
        sViewsWithIds.put(R.id.invoice_text, 113);
        sViewsWithIds.put(R.id.invoice_next, 114);
        sViewsWithIds.put(R.id.invoice_divider, 115);
        // fitness_test has three slots, 116 to 118.
        sViewsWithIds.put(R.id.fitness_test_option, 116);
        sViewsWithIds.put(R.id.fitness_test_icon, 117);
        sViewsWithIds.put(R.id.fitness_test_text, 118);
        // The last two slots hold the RecyclerView and the version TextView. 120 is the highest
        // index in the map.
        sViewsWithIds.put(R.id.rvSocialMedia, 119);
        sViewsWithIds.put(R.id.version, 120);
    }

    /**
     * Set once in the constructor from slot 0 and kept here rather than in the base class.
     */
    @NonNull
    private final CoordinatorLayout mRoot;

    public ProfileSettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 121 is one more than the highest slot in the map, so every index from 0 to 120 fits in
        // the array mapBindings returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 121, sIncludes, sViewsWithIds));
    }

    private ProfileSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which tracks the id names
        // rather than slot numbers: slot 21, account_icon, comes first, and slot 20, its row
        // container, second. Adding or moving a view means editing both the map and this list. A
        // view of the wrong type at an id makes its cast throw ClassCastException when the binding
        // is built.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.view.View) bindings[43]
                , (android.widget.ImageView) bindings[40]
                , (android.widget.ImageView) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (android.widget.TextView) bindings[41]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.view.View) bindings[105]
                , (android.widget.ImageView) bindings[102]
                , (android.widget.ImageView) bindings[104]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[101]
                , (android.widget.TextView) bindings[103]
                , (android.view.View) bindings[110]
                , (android.widget.ImageView) bindings[107]
                , (android.widget.ImageView) bindings[109]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[106]
                , (android.widget.TextView) bindings[108]
                , (android.widget.ImageView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[68]
                , (android.widget.ImageView) bindings[65]
                , (android.widget.ImageView) bindings[67]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
                , (android.widget.TextView) bindings[66]
                , (android.view.View) bindings[63]
                , (android.widget.ImageView) bindings[60]
                , (android.widget.ImageView) bindings[62]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
                , (android.widget.TextView) bindings[61]
                , (android.view.View) bindings[99]
                , (android.widget.ImageView) bindings[96]
                , (android.widget.ImageView) bindings[98]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
                , (android.widget.TextView) bindings[97]
                , (android.widget.ImageView) bindings[75]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
                , (android.widget.TextView) bindings[76]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (android.view.View) bindings[58]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.ImageView) bindings[57]
                , (android.widget.TextView) bindings[56]
                , (android.view.View) bindings[48]
                , (android.widget.ImageView) bindings[45]
                , (android.widget.ImageView) bindings[47]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
                , (android.widget.TextView) bindings[46]
                , (android.widget.ImageView) bindings[117]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[116]
                , (android.widget.TextView) bindings[118]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.ImageView) bindings[81]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[80]
                , (android.widget.TextView) bindings[82]
                , (android.view.View) bindings[115]
                , (android.widget.ImageView) bindings[112]
                , (android.widget.ImageView) bindings[114]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[111]
                , (android.widget.TextView) bindings[113]
                , (android.view.View) bindings[53]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[52]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (android.widget.TextView) bindings[51]
                , (android.widget.ImageView) bindings[87]
                , (android.widget.TextView) bindings[88]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[86]
                , (android.view.View) bindings[73]
                , (android.widget.ImageView) bindings[70]
                , (android.widget.ImageView) bindings[72]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
                , (android.widget.TextView) bindings[71]
                , (android.widget.ImageView) bindings[84]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[83]
                , (android.widget.TextView) bindings[85]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[90]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[89]
                , (android.widget.TextView) bindings[91]
                , (com.cymeno.fitway.customer.utils.CurveView) bindings[4]
                , (android.view.View) bindings[38]
                , (android.widget.ImageView) bindings[35]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
                , (android.widget.ImageView) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (android.widget.TextView) bindings[36]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
                , (android.view.View) bindings[28]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[27]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.ImageView) bindings[93]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
                , (android.widget.LinearLayout) bindings[100]
                , (android.widget.TextView) bindings[94]
                , (android.view.View) bindings[33]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[32]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (android.widget.TextView) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[119]
                , (android.widget.ImageView) bindings[78]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
                , (android.widget.TextView) bindings[79]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[120]
                , (android.widget.ImageView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.TextView) bindings[19]
        );
        // Slot 0 holds the root, which no id entry claims. It is cast to CoordinatorLayout, and
        // its tag is cleared before setRootTag links this binding to the root view.
        this.mRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so it replaces the all-ones start value with 1
        // and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value is enough, since hasPendingBindings only tests for zero and
                // executeBindings clears the whole flag.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so scheduling a rebind doesn't hold
        // this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs this read with the writes in invalidateAll and executeBindings, so a flag
        // set on another thread is seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted, and nothing is stored, since this binding has
        // no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing else is bound, so the pass only resets the flag. After it,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

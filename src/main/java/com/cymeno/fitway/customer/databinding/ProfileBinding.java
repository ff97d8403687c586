/*
 * Exposes the profile screen's views under the names the settings code uses, copying each kept
 * constructor argument into a renamed public final field. The constructor accepts every view of
 * the layout, but it keeps only the header views, the toolbar parts, the section toggles and
 * containers, the option rows and the version text. Icons, dividers, chevrons, labels, guidelines,
 * the banner and the test view are dropped once construction ends. Fields are never reassigned, so
 * click handlers and texts must be wired through these references.
 */
package com.cymeno.fitway.customer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.fitway.customer.utils.CurveView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The views of layout activity_profile that SettingActivity uses, under its names. The constructor
 * takes every view {@link ProfileSettingsBinding} binds; the others are not kept.
 */
public abstract class ProfileBinding extends ViewDataBinding {

    public final Toolbar toolbar;
    public final TextView versionText;
    public final RecyclerView socialMediaRecycler;
    public final AppBarLayout appBar;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout toolbarTitle;
    public final TextView toolbarName;
    public final CircleImageView toolbarProfileImage;
    public final CircleImageView profileImage;
    public final TextView profileName;
    public final TextView userInfoText;
    public final ConstraintLayout optionsToggle;
    public final LinearLayout optionsLayout;
    public final ConstraintLayout moreOptionsToggle;
    public final LinearLayout moreOptionsLayout;
    public final ConstraintLayout meetingsLayout;
    public final ConstraintLayout walletLayout;
    public final ConstraintLayout qrCodeLayout;
    public final ConstraintLayout referralLayout;
    public final ConstraintLayout profileLayout;
    public final ConstraintLayout addressLayout;
    public final ConstraintLayout fitCoinLayout;
    public final ConstraintLayout kycLayout;
    public final ConstraintLayout faceRecognitionLayout;
    public final ConstraintLayout changePasswordLayout;
    public final ConstraintLayout changeGoalLayout;
    public final ConstraintLayout logoutLayout;
    public final ConstraintLayout clubsLayout;
    public final ConstraintLayout storeLayout;
    public final ConstraintLayout heartRateZoneLayout;
    public final ConstraintLayout manageDevicesLayout;
    public final ConstraintLayout languageLayout;
    public final ConstraintLayout notificationLayout;
    public final ConstraintLayout attendanceLayout;
    public final ConstraintLayout bookingsLayout;
    public final ConstraintLayout invoiceLayout;
    public final ConstraintLayout fitnessTestHistoryLayout;

    /**
     * Takes one argument per view, sorted by name with uppercase before lowercase, so callers must
     * keep this exact order; neighbours of the same type, such as the many ImageViews, can be
     * swapped and still compile, binding the wrong view.
     */
    protected ProfileBinding(DataBindingComponent bindingComponent, View root,
            int localFieldCount
            , ImageView accountIcon
            , ConstraintLayout accountOption
            , LinearLayout accountSection
            , TextView accountText
            , View addressDivider
            , ImageView addressIcon
            , ImageView addressNext
            , ConstraintLayout addressOption
            , TextView addressText
            , AppBarLayout appBarLayout
            , View attendanceDivider
            , ImageView attendanceIcon
            , ImageView attendanceNext
            , ConstraintLayout attendanceOption
            , TextView attendanceText
            , View bookingDivider
            , ImageView bookingIcon
            , ImageView bookingNext
            , ConstraintLayout bookingOption
            , TextView bookingText
            , ImageView calendarIcon
            , ConstraintLayout calendarOption
            , TextView calendarText
            , View changeGoalDivider
            , ImageView changeGoalIcon
            , ImageView changeGoalNext
            , ConstraintLayout changeGoalOption
            , TextView changeGoalText
            , View changePasswordDivider
            , ImageView changePasswordIcon
            , ImageView changePasswordNext
            , ConstraintLayout changePasswordOption
            , TextView changePasswordText
            , View changeWorkoutPreferenceDivider
            , ImageView changeWorkoutPreferenceIcon
            , ImageView changeWorkoutPreferenceNext
            , ConstraintLayout changeWorkoutPreferenceOption
            , TextView changeWorkoutPreferenceText
            , ImageView clubIcon
            , ConstraintLayout clubOption
            , TextView clubText
            , CollapsingToolbarLayout collapsingToolbar
            , ConstraintLayout faceRecognition
            , View faceRecognitionDivider
            , ImageView faceRecognitionIcon
            , ImageView faceRecognitionNext
            , TextView faceRecognitionText
            , View fitcoinDivider
            , ImageView fitcoinIcon
            , ImageView fitcoinNext
            , ConstraintLayout fitcoinOption
            , TextView fitcoinText
            , ImageView fitnessTestIcon
            , ConstraintLayout fitnessTestOption
            , TextView fitnessTestText
            , Guideline guidelineForProfileBase
            , Guideline guidelineHalfProfileView
            , ImageView hrZoneIcon
            , ConstraintLayout hrZoneOption
            , TextView hrZoneText
            , View invoiceDivider
            , ImageView invoiceIcon
            , ImageView invoiceNext
            , ConstraintLayout invoiceOption
            , TextView invoiceText
            , View kycDivider
            , ImageView kycIcon
            , ImageView kycNext
            , ConstraintLayout kycOption
            , TextView kycText
            , ImageView langIcon
            , TextView langText
            , ConstraintLayout languageOption
            , View logoutDivider
            , ImageView logoutIcon
            , ImageView logoutNext
            , ConstraintLayout logoutOption
            , TextView logoutText
            , ImageView manageDeviceIcon
            , ConstraintLayout manageDeviceOption
            , TextView manageDeviceText
            , TextView nameToolbar
            , ImageView notificationIcon
            , ConstraintLayout notificationOption
            , TextView notificationText
            , CurveView profileBanner
            , View profileDivider
            , ImageView profileIcon
            , CircleImageView profileImg
            , ImageView profileNext
            , ConstraintLayout profileOption
            , TextView profileText
            , CircleImageView profileToolbar
            , View qrDivider
            , ImageView qrIcon
            , ImageView qrNext
            , ConstraintLayout qrOption
            , TextView qrText
            , ImageView recordsIcon
            , ConstraintLayout recordsOption
            , LinearLayout recordsSection
            , TextView recordsText
            , View referalDivider
            , ImageView referalIcon
            , ImageView referalNext
            , ConstraintLayout referalOption
            , TextView referalText
            , RecyclerView rvSocialMedia
            , ImageView storeIcon
            , ConstraintLayout storeOption
            , TextView storeText
            , ConstraintLayout test
            , Toolbar toolbar
            , ConstraintLayout toolbarContent
            , TextView userEmail
            , TextView userName
            , TextView version
            , ImageView walletIcon
            , ConstraintLayout walletOption
            , TextView walletText) {
        // localFieldCount goes straight to ViewDataBinding; this class adds no observables of its
        // own.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // From here on the field names differ from the argument names: version becomes versionText
        // and rvSocialMedia becomes socialMediaRecycler, so a search by the argument name finds
        // only this constructor.
        this.versionText = version;
        this.socialMediaRecycler = rvSocialMedia;
        // appBarLayout is kept as appBar.
        this.appBar = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        // toolbarContent is exposed as toolbarTitle, and nameToolbar and profileToolbar as
        // toolbarName and toolbarProfileImage; profileImg and userName below become profileImage
        // and profileName.
        this.toolbarTitle = toolbarContent;
        this.toolbarName = nameToolbar;
        // toolbarProfileImage and profileImage are both CircleImageView, so mixing up
        // profileToolbar and profileImg compiles silently.
        this.toolbarProfileImage = profileToolbar;
        this.profileImage = profileImg;
        this.profileName = userName;
        // userInfoText receives the userEmail view.
        this.userInfoText = userEmail;
        // The account row and its section become optionsToggle and optionsLayout, and the records
        // row and section become moreOptionsToggle and moreOptionsLayout; only these containers
        // are kept, not their icons or texts.
        this.optionsToggle = accountOption;
        this.optionsLayout = accountSection;
        this.moreOptionsToggle = recordsOption;
        this.moreOptionsLayout = recordsSection;
        // calendarOption is exposed as meetingsLayout.
        this.meetingsLayout = calendarOption;
        this.walletLayout = walletOption;
        this.qrCodeLayout = qrOption;
        // The argument is referalOption; the field spells referral in full.
        this.referralLayout = referalOption;
        this.profileLayout = profileOption;
        this.addressLayout = addressOption;
        this.fitCoinLayout = fitcoinOption;
        this.kycLayout = kycOption;
        // Unlike the other rows, this argument has no Option suffix; it is the faceRecognition
        // view itself.
        this.faceRecognitionLayout = faceRecognition;
        // No changeWorkoutPreference view is kept, though its row, icon, text, chevron and divider
        // are all accepted.
        this.changePasswordLayout = changePasswordOption;
        this.changeGoalLayout = changeGoalOption;
        this.logoutLayout = logoutOption;
        this.clubsLayout = clubOption;
        this.storeLayout = storeOption;
        // hrZoneOption becomes heartRateZoneLayout, and manageDeviceOption below becomes
        // manageDevicesLayout.
        this.heartRateZoneLayout = hrZoneOption;
        this.manageDevicesLayout = manageDeviceOption;
        this.languageLayout = languageOption;
        this.notificationLayout = notificationOption;
        this.attendanceLayout = attendanceOption;
        // bookingOption takes the plural name bookingsLayout, and fitnessTestOption below becomes
        // fitnessTestHistoryLayout.
        this.bookingsLayout = bookingOption;
        this.invoiceLayout = invoiceOption;
        this.fitnessTestHistoryLayout = fitnessTestOption;
    }
}

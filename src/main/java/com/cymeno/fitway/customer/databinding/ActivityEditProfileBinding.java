/*
 * Finds the fourteen views of the edit-profile layout in one pass over the view tree and keeps
 * them as typed final fields. The public constructor runs mapBindings with the id-to-slot table.
 * The private constructor casts each slot to its view type, clears the root's tag and then
 * registers the binding on the root.
 */
package com.cymeno.fitway.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.cymeno.fitway.welcare.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of the edit-profile layout, looked up once by id. The layout declares no
 * variables, so a binding pass has nothing to evaluate.
 */
public class ActivityEditProfileBinding extends NoVariablesBinding {

    /**
     * Maps a view id to its slot in the array that mapBindings fills; ids not listed here are not
     * captured.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its tag "layout/activity_edit_profile_0".
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 must line up with the indexes the private constructor reads, or a view
        // lands in the wrong field or fails its cast.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.edit_image_button, 3);
        sViewsWithIds.put(R.id.upload_progress, 4);
        sViewsWithIds.put(R.id.name_field, 5);
        sViewsWithIds.put(R.id.phone_field, 6);
        sViewsWithIds.put(R.id.change_email_button, 7);
        sViewsWithIds.put(R.id.birth_date_field, 8);
        sViewsWithIds.put(R.id.male_button, 9);
        sViewsWithIds.put(R.id.female_button, 10);
        sViewsWithIds.put(R.id.weight_field, 11);
        sViewsWithIds.put(R.id.height_field, 12);
        sViewsWithIds.put(R.id.save_button, 13);
        sViewsWithIds.put(R.id.loading_view, 14);
    }

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CircleImageView profileImage;
    @NonNull
    public final ImageView editImageButton;
    @NonNull
    public final ProgressBar uploadProgress;
    @NonNull
    public final EditText nameField;
    @NonNull
    public final TextView phoneField;
    @NonNull
    public final TextView changeEmailButton;
    @NonNull
    public final TextView birthDateField;
    @NonNull
    public final TextView maleButton;
    @NonNull
    public final TextView femaleButton;
    @NonNull
    public final TextView weightField;
    @NonNull
    public final TextView heightField;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final ProgressBar loadingView;

    public ActivityEditProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 for the root plus the 14 listed views. The null means no
        // included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ActivityEditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast throws ClassCastException if the layout's view at that id has another type,
        // and a slot stays null when the layout lacks the id. For example, the view with id
        // name_field is stored at index 5 and must be an EditText.
        toolbar = (Toolbar) bindings[1];
        profileImage = (CircleImageView) bindings[2];
        editImageButton = (ImageView) bindings[3];
        uploadProgress = (ProgressBar) bindings[4];
        nameField = (EditText) bindings[5];
        phoneField = (TextView) bindings[6];
        changeEmailButton = (TextView) bindings[7];
        birthDateField = (TextView) bindings[8];
        maleButton = (TextView) bindings[9];
        femaleButton = (TextView) bindings[10];
        weightField = (TextView) bindings[11];
        heightField = (TextView) bindings[12];
        saveButton = (TextView) bindings[13];
        loadingView = (ProgressBar) bindings[14];
        // The tag was only needed to find the root while mapping.
        root.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
    }
}

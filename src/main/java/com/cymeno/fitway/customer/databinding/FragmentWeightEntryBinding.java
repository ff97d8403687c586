/*
 * Binds fragment_weight_entry: mapBindings finds five views by id in one pass, and the private
 * constructor casts them into final fields. inflate lets callers create the layout and the binding
 * together.
 */
package com.cymeno.fitway.customer.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.cymeno.fitway.welcare.R;

/**
 * Binds fragment_weight_entry. No variables are declared, so it holds view references only.
 */
public class FragmentWeightEntryBinding extends NoVariablesBinding {

    /**
     * Created at declaration so the static block can fill it; slot 1 is toolbar and slots 2 to 5
     * follow below.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, found by its tag.
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.date_text, 2);
        viewsWithIds.put(R.id.weight_input, 3);
        viewsWithIds.put(R.id.body_fat_input, 4);
        viewsWithIds.put(R.id.save_button, 5);
    }

    public final Toolbar toolbar;
    public final TextView dateText;
    public final EditText weightInput;
    public final EditText bodyFatInput;
    public final Button saveButton;

    public FragmentWeightEntryBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 plus five views, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private FragmentWeightEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Casts fail with ClassCastException if the layout's view type differs; for example,
        // save_button must be a Button, not just a TextView.
        toolbar = (Toolbar) bindings[1];
        dateText = (TextView) bindings[2];
        weightInput = (EditText) bindings[3];
        bodyFatInput = (EditText) bindings[4];
        saveButton = (Button) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root only after the root's plain tag has been cleared.
        setRootTag(root);
    }

    /**
     * root only supplies layout parameters unless attachToRoot is true, in which case the view is
     * also added to it. The result is cast to this class by type inference.
     */
    public static FragmentWeightEntryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_weight_entry, root, attachToRoot);
    }
}

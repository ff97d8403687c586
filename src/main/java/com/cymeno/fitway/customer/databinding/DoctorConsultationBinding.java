/*
 * Finds the four views of activity_doctor_cunsultation in one mapBindings pass and keeps them as
 * final fields. The private constructor casts each slot, clears the root's tag and registers the
 * binding on the root.
 */
package com.cymeno.fitway.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeno.fitway.customer.fragments.home.auto_scroll.AutoScrollViewPager;
import com.cymeno.fitway.welcare.R;

/**
 * Binds activity_doctor_cunsultation. No variables are declared, so it holds view references only.
 */
public class DoctorConsultationBinding extends NoVariablesBinding {

    /**
     * Maps view id to array slot; slots 1 to 4 must match the indexes the private constructor
     * reads.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root, found by its tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.back, 1);
        viewsWithIds.put(R.id.toolbarName, 2);
        viewsWithIds.put(R.id.bannerPager, 3);
        viewsWithIds.put(R.id.classesRecycler, 4);
    }

    public final ImageView back;
    public final TextView toolbarName;
    public final AutoScrollViewPager bannerPager;
    public final RecyclerView classesRecycler;

    public DoctorConsultationBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root at 0 and the four listed views. The null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }

    private DoctorConsultationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        back = (ImageView) bindings[1];
        toolbarName = (TextView) bindings[2];
        // A view of another type at that id throws ClassCastException, and a missing id leaves the
        // field null.
        bannerPager = (AutoScrollViewPager) bindings[3];
        classesRecycler = (RecyclerView) bindings[4];
        // The tag was only needed by mapBindings to find the root.
        root.setTag(null);
        setRootTag(root);
    }
}

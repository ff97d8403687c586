/*
 * Binds fragment_weight_history, a layout holding a line chart, a refreshable list and several
 * buttons and text views. mapBindings finds thirteen views by id in one pass, and the private
 * constructor casts them into final fields. inflate creates the layout and the binding together.
 */
package com.cymeno.fitway.customer.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cymeno.fitway.welcare.R;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Binds fragment_weight_history. No variables are declared, so it holds view references only.
 */
public class FragmentWeightHistoryBinding extends NoVariablesBinding {

    /**
     * Maps view id to slot; header_layout is slot 1, and the numbers below run to 13 in the order
     * the constructor reads them.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, found by its tag.
        viewsWithIds.put(R.id.header_layout, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.weight_chart, 3);
        viewsWithIds.put(R.id.compare_layout, 4);
        viewsWithIds.put(R.id.compare_date_text, 5);
        viewsWithIds.put(R.id.weight_diff_text, 6);
        viewsWithIds.put(R.id.body_fat_diff_text, 7);
        // Every slot number must be unique: two ids mapped to the same number would leave one of
        // the views unbound.
        viewsWithIds.put(R.id.swipe_refresh, 8);
        viewsWithIds.put(R.id.weight_list, 9);
        viewsWithIds.put(R.id.loading_view, 10);
        viewsWithIds.put(R.id.bottom_actions_layout, 11);
        viewsWithIds.put(R.id.measure_button, 12);
        viewsWithIds.put(R.id.add_weight_button, 13);
    }

    public final LinearLayout headerLayout;
    public final Toolbar toolbar;
    public final LineChart weightChart;
    public final LinearLayout compareLayout;
    public final TextView compareDateText;
    public final TextView weightDiffText;
    public final TextView bodyFatDiffText;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView weightList;
    public final ProgressBar loadingView;
    public final LinearLayout bottomActionsLayout;
    public final Button measureButton;
    public final Button addWeightButton;

    public FragmentWeightHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0 and the thirteen listed views, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewsWithIds));
    }

    private FragmentWeightHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        headerLayout = (LinearLayout) bindings[1];
        toolbar = (Toolbar) bindings[2];
        // weightChart must be the charting library's LineChart; any other view type at that id
        // throws ClassCastException here.
        weightChart = (LineChart) bindings[3];
        compareLayout = (LinearLayout) bindings[4];
        compareDateText = (TextView) bindings[5];
        weightDiffText = (TextView) bindings[6];
        bodyFatDiffText = (TextView) bindings[7];
        // A missing id leaves its field null even though the field is final, since mapBindings
        // only fills the slots whose views it finds.
        swipeRefresh = (SwipeRefreshLayout) bindings[8];
        weightList = (RecyclerView) bindings[9];
        loadingView = (ProgressBar) bindings[10];
        bottomActionsLayout = (LinearLayout) bindings[11];
        measureButton = (Button) bindings[12];
        addWeightButton = (Button) bindings[13];
        ((View) bindings[0]).setTag(null);
        // Registers the binding on the root after the tag used to find slot 0 has been cleared.
        setRootTag(root);
    }

    /**
     * root only supplies layout parameters unless attachToRoot is true, in which case the view is
     * also added to it.
     */
    public static FragmentWeightHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_weight_history, root, attachToRoot);
    }
}

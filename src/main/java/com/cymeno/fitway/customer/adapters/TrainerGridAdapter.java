/*
 * Lists WorkoutClass items in a RecyclerView, each row showing the class icon loaded by Glide and
 * its workout type. Tapping a row starts DoctorsListActivity with the whole WorkoutClass under the
 * extra key "trainer".
 */
package com.cymeno.fitway.customer.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymeno.fitway.customer.activities.DoctorsListActivity;
import com.cymeno.fitway.customer.models.WorkoutClass;
import com.cymeno.fitway.welcare.R;

import java.util.ArrayList;

/** A class's icon and workout type; a tap opens the trainers of that class. */
public class TrainerGridAdapter extends RecyclerView.Adapter<TrainerGridAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<WorkoutClass> classes;

    public TrainerGridAdapter(Context context, ArrayList<WorkoutClass> classes) {
        this.context = context;
        // The caller's list is kept, not copied, so changes to it show once the caller notifies
        // the adapter.
        this.classes = classes;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_trainer_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WorkoutClass workoutClass = classes.get(position);
        holder.workoutType.setText(workoutClass.getWorkoutType());
        Glide.with(context).load(workoutClass.getWorkoutIcon()).into(holder.icon);
        // putExtra accepts the object only because WorkoutClass is Serializable or Parcelable, and
        // the receiving activity must read the "trainer" key with that same type. The listener is
        // set on each bind, so a recycled row opens the class it now shows.
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, DoctorsListActivity.class).putExtra("trainer", workoutClass)));
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView workoutType;

        ViewHolder(View itemView) {
            super(itemView);
            // Both views are looked up once per holder; row_trainer_grid must contain classIcon
            // and workoutType, or these fields are null and binding fails.
            icon = itemView.findViewById(R.id.classIcon);
            workoutType = itemView.findViewById(R.id.workoutType);
        }
    }
}

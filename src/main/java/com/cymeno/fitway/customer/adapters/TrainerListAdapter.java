/*
 * Lists TrainerDetails in a RecyclerView using row_trainer_list; each bind fills the name and
 * designation text and starts a Glide load of the profile picture into the row's image. Rows have
 * no click handling.
 */
package com.cymeno.fitway.customer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymeno.fitway.customer.models.TrainerDetails;
import com.cymeno.fitway.welcare.R;

import java.util.ArrayList;

/** A trainer's picture, name and designation. */
public class TrainerListAdapter extends RecyclerView.Adapter<TrainerListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<TrainerDetails> trainers;

    public TrainerListAdapter(Context context, ArrayList<TrainerDetails> trainers) {
        this.context = context;
        // The caller's list is kept, not copied, so changes to it show once the caller notifies
        // the adapter.
        this.trainers = trainers;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_trainer_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TrainerDetails trainer = trainers.get(position);
        holder.name.setText(trainer.getName());
        holder.designation.setText(trainer.getTrainerDesignation());
        // Glide ties the request to the ImageView, so a new load on a recycled row replaces the
        // one started for its previous trainer.
        Glide.with(context).load(trainer.getProfilePic()).into(holder.picture);
    }

    @Override
    public int getItemCount() {
        return trainers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView picture;
        final TextView name;
        final TextView designation;

        ViewHolder(View itemView) {
            super(itemView);
            // Views are found once when the holder is made and reused for every trainer bound to
            // it; all three ids must exist in row_trainer_list.
            picture = itemView.findViewById(R.id.trainerPicture);
            name = itemView.findViewById(R.id.trainerName);
            designation = itemView.findViewById(R.id.trainerDesignation);
        }
    }
}

/*
 * Shows each SocialMediaItem as an icon in a RecyclerView; binding loads the icon with Glide and
 * sets a tap that opens the item's handle link through an ACTION_VIEW intent.
 */
package com.cymeno.fitway.customer.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cymeno.fitway.customer.models.SocialMediaItem;
import com.cymeno.fitway.welcare.R;

import java.util.List;

/**
 * The gym's social-media links as icons; a tap opens the link.
 */
public class SocialMediaAdapter extends RecyclerView.Adapter<SocialMediaAdapter.ViewHolder> {

    private final Context context;
    private final List<SocialMediaItem> items;

    public SocialMediaAdapter(Context context, List<SocialMediaItem> items) {
        this.context = context;
        // The caller's list is kept, not copied, so changes to it show once the caller notifies
        // the adapter.
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_social_media, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SocialMediaItem item = items.get(position);
        Glide.with(context).load(item.getIcon()).into(holder.icon);
        // The listener is replaced on every bind, so a recycled row opens the link of the item it
        // now shows, not the one it showed before.
        holder.icon.setOnClickListener(view ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.getHandleLink()))));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;

        ViewHolder(View view) {
            super(view);
            // The row's root view itself is cast, so row_social_media must have an ImageView as
            // its root or this cast throws.
            icon = (ImageView) view;
        }
    }
}

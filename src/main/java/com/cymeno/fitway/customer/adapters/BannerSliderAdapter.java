/*
 * Feeds a ViewPager one centre-cropped ImageView per URL, with Glide loading each image.
 */
package com.cymeno.fitway.customer.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/** One page per banner image URL. */
public class BannerSliderAdapter extends PagerAdapter {

    private final Context context;
    private final ArrayList<String> urls;

    public BannerSliderAdapter(Context context, ArrayList<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The ImageView is both the page added to the container and the key returned to the pager,
        // so isViewFromObject can compare by identity and destroyItem can cast the key back to a
        // View.
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide loads in the background, so a page stays empty until its image arrives.
        Glide.with(context).load(urls.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}

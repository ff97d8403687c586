/*
 * Supports paged lists: a subclass reports its loading and last-page state and performs the load
 * of the next page.
 */
package com.cymeno.fitway.customer.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls loadMore() once the last visible row is within THRESHOLD rows of the end, unless a load
 * is running or everything is loaded.
 */
public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private static final int THRESHOLD = 5;

    private final LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // This runs on every scroll callback, so isLoading must be true by the time loadMore
        // returns, or the next scroll asks for the same page again. With 20 items, loading starts
        // once row 15 is visible. Even an empty list qualifies, since its last visible position of
        // -1 is above -5.
        if (!isLoading() && !isLastPage()
                && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - THRESHOLD)
            loadMore();
    }

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

    protected abstract void loadMore();
}

/*
 * An adapter with no items. getItemCount always returns 0, so RecyclerView never creates or binds
 * a holder through it, and its empty bodies are never reached.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ZhenRenDingAdapter extends RecyclerView.Adapter<ZhenRenDingAdapter.ZhenRenDingViewHolder> {

    @Override
    public void onBindViewHolder (@NonNull ZhenRenDingViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public ZhenRenDingViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemCount () {
        return 0;
    }

    static class ZhenRenDingViewHolder extends RecyclerView.ViewHolder {

        protected ZhenRenDingViewHolder () {
            super (null);
        }
    }
}

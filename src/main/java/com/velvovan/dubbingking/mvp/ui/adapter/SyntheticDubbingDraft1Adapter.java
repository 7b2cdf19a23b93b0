/*
 * An adapter with no items. getItemCount always returns 0, so RecyclerView never asks it to create
 * or bind a holder, and the empty bodies are never reached.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SyntheticDubbingDraft1Adapter extends RecyclerView.Adapter<SyntheticDubbingDraft1Adapter.SyntheticDubbingDraft1ViewHolder> {

    @Override
    public void onBindViewHolder (@NonNull SyntheticDubbingDraft1ViewHolder holder, int position) {

    }

    @NonNull
    @Override
    public SyntheticDubbingDraft1ViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public int getItemCount () {
        return 0;
    }

    static class SyntheticDubbingDraft1ViewHolder extends RecyclerView.ViewHolder {

        protected SyntheticDubbingDraft1ViewHolder () {
            super (null);
        }
    }
}

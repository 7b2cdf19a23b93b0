/*
 * Lists text cases by name and voice text. Tapping a row shows the full text in a TextPopup
 * through an XPopup builder; one popup instance is created on the first tap, and later taps only
 * update its texts. Tapping a row's select area returns the name and text to the caller with
 * RESULT_OK and finishes the activity.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.mvp.model.entity.AdInfoResp;
import com.velvovan.dubbingking.mvp.ui.popup.TextPopup;

import java.util.List;

public class TextCaseAdapter extends RecyclerView.Adapter<TextCaseAdapter.TextCaseViewHolder> {
    private List<AdInfoResp> items;
    private Activity activity;
    TextPopup popup;

    public TextCaseAdapter (List<AdInfoResp> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder (@NonNull TextCaseViewHolder holder, int position) {
        holder.nameText.setText (items.get (position).getCompleteName ());
        holder.valueText.setText (items.get (position).getVoiceValues ());
        // The whole row opens the preview, while only selectLayout returns the selection.
        holder.itemView.setOnClickListener (v -> onItemClick (position, holder, v));
        holder.selectLayout.setOnClickListener (v -> returnSelection (position, v));

    }

    private void onItemClick (int position, TextCaseViewHolder holder, View v) {
        showPopup (position, holder.itemView);
    }

    /**
     * The caller reads the result under the keys "textcasename" and "textcasetext".
     */
    private void returnSelection (int position, View v) {
        Intent intent = new Intent ();
        intent.putExtra ("textcasename", items.get (position).getCompleteName ());
        intent.putExtra ("textcasetext", items.get (position).getVoiceValues ());
        activity.setResult (Activity.RESULT_OK, intent);
        activity.finish ();
    }

    private void showPopup (int position, View anchorView) {
        String title = items.get (position).getCompleteName ();
        String contents = items.get (position).getVoiceValues ();
        // The popup is built once and reused. Later taps only swap its title and contents before
        // it is shown again.
        if (popup == null) {
            popup = new TextPopup (activity, title, contents);
        } else {
            popup.updateTexts (title, contents);
        }
        XPopup.Builder builder = new XPopup.Builder (activity)
                .b (false)
                .c (false)
                .d (false);

        builder.a (popup).F ();
    }

    @NonNull
    @Override
    public TextCaseViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from (parent.getContext ()).inflate (R.layout.item_text_case, parent, false);
        return new TextCaseViewHolder (view);
    }

    @Override
    public int getItemCount () {
        // A null list is shown as empty.
        return items == null ? 0 : items.size ();
    }

    static class TextCaseViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView valueText;
        ImageView avatarImage;
        RelativeLayout selectLayout;

        public TextCaseViewHolder (@NonNull View itemView) {
            super (itemView);
            nameText = itemView.findViewById(R.id.name_text_case);
            valueText = itemView.findViewById(R.id.value_text_case);
            avatarImage = itemView.findViewById(R.id.avatar_text_case);
            selectLayout = itemView.findViewById(R.id.select_layout_text_case);
        }
    }
}

/*
 * Lists saved drafts with name, data, default voice and a round avatar, and lets the user reopen
 * one. Tapping a row builds a centred CustomDialog with the draft's name and text and dims the
 * host window to half alpha, which is restored when the dialog is dismissed. The dialog's use
 * button opens MainActivity with the draft text and finishes the current activity. The popup field
 * holds the most recently built dialog, and onUseDraft dismisses that one.
 */
package com.velvovan.dubbingking.mvp.ui.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.velvovan.dubbingking.R;
import com.velvovan.dubbingking.app.util.ListStringUtils;
import com.velvovan.dubbingking.app.util.WindowUtils;
import com.velvovan.dubbingking.mvp.model.entity.yuyinhechen.caogao;
import com.velvovan.dubbingking.mvp.ui.activity.MainActivity;
import com.velvovan.dubbingking.mvp.ui.widget.CustomDialog;

import java.util.List;

public class SyntheticDubbingDraftAdapter extends RecyclerView.Adapter<SyntheticDubbingDraftAdapter.DraftViewHolder> {

    Activity activity;
    List<caogao> drafts;
    boolean enabled;
    /**
     * Replaced on each showPopup call, so onUseDraft dismisses whichever dialog was built last.
     */
    CustomDialog popup;

    public SyntheticDubbingDraftAdapter (Activity activity, List<caogao> drafts, boolean enabled) {
        this.activity = activity;
        this.drafts = drafts;
        this.enabled = enabled;

    }

    @Override
    public void onBindViewHolder (@NonNull DraftViewHolder holder, int position) {
        caogao draft = drafts.get (position);
        holder.nameText.setText (draft.getName ());
        holder.dataText.setText (draft.getData ());
        // The checkbox is hidden for every row.
        holder.checkBox.setVisibility (View.GONE);
        holder.itemView.setOnClickListener (v -> onItemClick (position, v));
        // getDefVoice and getBkVolume must not be null, since contains and trim are called on them
        // directly.
        String voices = draft.getDefVoice ();
        // If the value holds the "@^" separator, it is split by ListStringUtils.stringToList and
        // only its first entry is shown.
        if (voices.contains ("@^")) {
            List<String> defVoice = ListStringUtils.stringToList (voices);
            voices = defVoice.get (0);
        }
        holder.defVoiceText.setText (voices);
        String anchorUrl = draft.getBkVolume().trim();
        // older drafts may hold several "@^"-joined values; the first one is used
        if (anchorUrl.contains("@^")){
            Log.e ("TAG",": 不含有");
             List<String> countList=ListStringUtils.stringToList(anchorUrl);
             anchorUrl=countList.get(0);

            for (String s1 : ListStringUtils.stringToList(anchorUrl)) {
                Log.e ("TAG", "String s1: "+s1 );
            }
        }
        Log.e ("TAG",  "onBindViewHolder: " + draft.getBkVolume () +"___");
        // The first bkVolume entry is loaded as the round avatar image.
        Glide.with (activity).load (anchorUrl)
                .apply (RequestOptions.bitmapTransform (new CircleCrop ()))
                .into (holder.avatarImage);
    }

    private void onItemClick (int position, View v) {
        showPopup (position);
    }

    @NonNull
    @Override
    public DraftViewHolder onCreateViewHolder (@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from (parent.getContext ()).inflate (R.layout.item_synthetic_dubbing_draft, parent, false);
        return new DraftViewHolder (view);
    }


    @Override
    public int getItemCount () {
        return drafts == null ? 0 : drafts.size ();
    }

    static class DraftViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        TextView dataText;
        TextView defVoiceText;
        ImageView avatarImage;
        CheckBox checkBox;

        public DraftViewHolder (@NonNull View itemView) {
            super (itemView);
            defVoiceText = itemView.findViewById(R.id.def_voice_item_synthetic_dubbing_draft);
            dataText = itemView.findViewById(R.id.data_item_synthetic_dubbing_draft);
            nameText = itemView.findViewById(R.id.name_item_synthetic_dubbing_draft);
            avatarImage = itemView.findViewById(R.id.avatar_item_synthetic_dubbing_draft);
            checkBox = itemView.findViewById(R.id.checkbox_item_synthetic_dubbing_draft);
        }


    }


    public void showPopup (int position) {
        // The dialog view is inflated before build so its text fields can be filled afterwards.
        View view = CustomDialog.inflateView (activity, R.layout.dialog_use_draft);
        popup = CustomDialog.builder ()
                .setView (view)
                .setOnCancelListener (dialog -> {

                })
                .setContext (activity)
                .setCancelable (true)
                .setCanceledOnTouchOutside (true)
                .setGravity (Gravity.CENTER)
                .setAnimationStyle (R.style.CENTER_STYLE)
                .build ();
        // The dialog is shown at full alpha while the host window is dimmed to 0.5. The dismiss
        // listener below sets the window back to 1.
        popup.showWithAlpha (1f);
        WindowUtils.setWindowAlpha (activity, 0.5f);
        TextView name = view.findViewById (R.id.name_dialog_use_draft);
        TextView text = view.findViewById (R.id.text_dialog_use_draft);
        TextView use = view.findViewById (R.id.use_dialog_use_draft);
        name.setText (drafts.get (position).getName ());
        text.setText (drafts.get (position).getText ());
        use.setText (activity.getResources ().getString (R.string.NoteUsDraft));
        popup.setOnDismissListener (new PopupWindow.OnDismissListener () {
            @Override
            public void onDismiss () {
                WindowUtils.setWindowAlpha (activity, 1f);
            }
        });
        // The position is captured here so the use button acts on the draft this dialog was opened
        // for.
        use.setOnClickListener (v -> onUseDraft (position, v));
    }

    private void onUseDraft (int position, View v) {
        // Dismisses the dialog, starts MainActivity with the draft text, sets the window alpha
        // back to 1 directly, and finishes this activity.
        popup.dismiss ();

        MainActivity.start (activity, drafts.get (position).getText ());
        WindowUtils.setWindowAlpha (activity, 1f);
        activity.finish ();
    }


}

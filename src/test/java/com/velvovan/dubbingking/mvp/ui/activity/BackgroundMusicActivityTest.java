/*
 * Opens the background-music screen and selects its third tab. It then searches the window until a
 * shown track list with items appears, and clicks the first track. The result must be a finished
 * activity with RESULT_OK and an intent that carries a non-empty path and a false local-music
 * flag.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Background music: the chosen class lists the server's tracks and choosing one hands back its path and name. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundMusicActivityTest extends AppFlow {
    @Test
    public void choosingATrackReturnsItsPath() throws Exception {
        BackgroundMusicActivity activity = Robolectric.buildActivity(BackgroundMusicActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tablayout_bk_music);
        // Index 2 is the third tab; the assertion after the wait pins which title that is.
        tabs.getTabAt(2).select();
        RecyclerView[] list = new RecyclerView[1];
        // The one-element array carries the found list out of the lambda, because a local variable
        // captured by a lambda must be effectively final.
        waitFor(100, () -> (list[0] = listedTracks(activity.getWindow().getDecorView())) != null);
        assertEquals("喜庆祝福", tabs.getTabAt(tabs.getSelectedTabPosition()).getText());
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so the list goes through layout before the first holder is looked up.
        layout(list[0], 4000).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.music_item_container).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertTrue(result.getStringExtra("musicepath").length() > 0);
        // The default of true means this passes only if the extra is present and set to false.
        assertEquals(false, result.getBooleanExtra("islocalmusice", true));
    }

    /** The music list on screen that has tracks in it. */
    private static RecyclerView listedTracks(View view) {
        // Matching the id alone is not enough: the view must also be shown and its adapter must
        // hold at least one item. Hidden or still-empty lists with that id are passed over, and
        // the depth-first search goes on to the next child.
        if (view instanceof RecyclerView && view.getId() == R.id.rv_music_one && view.isShown()
                && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listedTracks(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

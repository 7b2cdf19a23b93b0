/*
 * Drives a full launch under Robolectric and prints what each screen shows. It builds the launcher
 * activity, prints its visible text and accepts the consent dialog if one is showing. It then
 * builds the main screen from the intent that was started, and clicks four tab buttons in turn,
 * printing whichever screen each click brings up. Output goes only to standard out and nothing is
 * asserted, so a tab whose screen fails to start is reported as a line instead of failing the run.
 */
package com.velvovan.dubbingking;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.velvovan.dubbingking.mvp.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: launches the launcher activity with the backend stand-in running, agrees to
 * the privacy dialog and walks the four tabs, printing what each screen shows.
 * Run with: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends AppFlow {

    /**
     * Walks the tree depth first and appends one "  | " line per non-empty TextView. A view that
     * is not VISIBLE is skipped along with its whole subtree. Newlines in the text become spaces,
     * so each view stays on one line.
     */
    private static void texts(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("  | ").append(((TextView) v).getText().toString().replace('\n', ' ')).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private static void print(String title, View root) {
        StringBuilder out = new StringBuilder();
        texts(root, out);
        System.out.println("== " + title + "\n" + out);
    }

    /**
     * Builds and sets up an activity of the class named in the next started intent's component.
     * With no pending intent it returns the activity it was given, so the caller prints that
     * screen again. An unknown class name becomes an IllegalStateException.
     */
    private static Activity next(Activity from) {
        Intent intent = nextStarted();
        if (intent == null) return from;
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(splash.getClass().getName(), splash.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog is only up on a first start; otherwise the flow goes straight on to idle and
        // follow the started intent.
        if (dialog != null && dialog.isShowing()) {
            print("PrivacyDialog", dialog.getWindow().getDecorView());
            ((CheckBox) dialog.findViewById(R.id.cb_agree)).setChecked(true);
            dialog.findViewById(R.id.tv_agree).performClick();
            System.out.println("-> agreed");
        }
        idle(2000);
        Activity main = next(splash);
        idle(1000);
        print(main.getClass().getName(), main.getWindow().getDecorView());
        int[] tabs = {R.id.rb_real_person, R.id.rb_works, R.id.rb_mine, R.id.rb_home};
        for (int tab : tabs) {
            TextView button = main.findViewById(tab);
            button.performClick();
            idle(1000);
            // A tab that starts nothing prints the main screen under that tab's label. A screen
            // that throws while starting is caught here, so the remaining tabs are still walked.
            try {
                Activity shown = next(main);
                idle(500);
                print(shown.getClass().getName() + " (tab " + button.getText() + ")", shown.getWindow().getDecorView());
            } catch (RuntimeException e) {
                System.out.println("== (tab " + button.getText() + ") the next screen failed to start: " + e);
            }
        }
    }
}

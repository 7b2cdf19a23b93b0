/*
 * Checks the pages reached through links. The sign-in screen's policy links and the recharge
 * screen's agreement link each open an activity whose title and loaded asset URL are asserted. The
 * mine tab leads to an about page, whose version text and share chooser are checked. The report
 * screen is tested both for refusing empty text and for thanking the user and finishing. Each test
 * builds its first screen with open and builds the next one from the intent the app started.
 */
package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.velvovan.dubbingking.AppFlow;
import com.velvovan.dubbingking.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * the privacy policy, recharge agreement and user agreement pages, the about page's
 * version and share, and the report form, each opened from the screen that links it.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest extends AppFlow {

    /** The next activity the app started of the given class, skipping any others. */
    private static Intent started(Class<?> screen) {
        // Drains started intents in order, dropping those with no component or for another class,
        // so an unrelated start before the wanted one does not fail the test. Dropped intents are
        // consumed and later calls do not see them. If the queue runs dry first, an AssertionError
        // naming the screen is thrown.
        Intent next;
        while ((next = nextStarted()) != null) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** Taps the link and checks the page it opens: its title and the asset it shows. */
    private static void assertLinkOpens(Activity from, int link, Class<? extends Activity> screen, String title, String asset) {
        from.findViewById(link).performClick();
        // The page is built from the captured intent, so it receives whatever extras the link put
        // in it.
        Activity page = open(screen, started(screen));
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title_text)).getText().toString());
        assertEquals("file:///android_asset/" + asset + ".html?app=配音王",
                shadowOf((WebView) page.findViewById(R.id.wv_agreement)).getLastLoadedUrl());
    }

    @Test
    public void privacyPolicyAndRechargeAgreement() {
        // The same PrivacyActivity shows two documents; only the title and asset change, depending
        // on which screen linked to it.
        assertLinkOpens(open(SignActivity.class, null), R.id.tv_sign_privacy, PrivacyActivity.class, "隐私政策", "privacy");
        assertLinkOpens(open(NewChongZhiActivity.class, null), R.id.tv_vip_xieyi, PrivacyActivity.class, "充值协议", "recharge_agreement");
    }

    @Test
    public void userAgreement() {
        assertLinkOpens(open(SignActivity.class, null), R.id.tv_sign_agreenment, AgreementActivity.class, "用户协议", "user_agreement");
    }

    @Test
    public void aboutUsShowsVersionAndShares() {
        MainActivity main = open(MainActivity.class, null);
        // The about entry sits in the mine tab, so that tab is selected and the looper idled
        // before the entry is clicked.
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        main.findViewById(R.id.ll_guanyuwom).performClick();
        AboutUsActivity about = open(AboutUsActivity.class, started(AboutUsActivity.class));
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());

        about.findViewById(R.id.tv_about_share).performClick();
        idle();
        // Sharing starts an ACTION_CHOOSER intent. The real ACTION_SEND intent is wrapped inside
        // it and is unpacked from EXTRA_INTENT to check its text.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("配音王\nhttp://www.share-site.example/", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reportNeedsTextThenThanksAndCloses() {
        MainActivity main = open(MainActivity.class, null);
        main.findViewById(R.id.tv_report).performClick();
        ReportActivity report = open(ReportActivity.class, started(ReportActivity.class));

        // The first submit leaves the content field empty, so only a toast asking for text appears
        // and the screen stays open.
        report.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写您要举报的问题", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());

        ((EditText) report.findViewById(R.id.report_content)).setText("广告内容");
        report.findViewById(R.id.tv_submit).performClick();
        assertEquals("感谢，我们已经收到您所举报的问题！", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }
}

package com.velvovan.dubbingking.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.mob.MobProvider;
import com.velvovan.dubbingking.R;
import com.velvovan.stub.StubServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * J13/J14/J19: the privacy policy, recharge agreement and user agreement pages, the about page's
 * version and share, and the report form, each opened from the screen that links it.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {
    private Application app;

    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.start();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers at process start; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(MobProvider.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started of the given class, skipping any others. */
    private Intent started(Class<?> screen) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title_text)).getText().toString();
    }

    private static String page(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.wv_agreement)).getLastLoadedUrl();
    }

    @Test
    public void privacyPolicyAndRechargeAgreement() {
        SignActivity sign = open(SignActivity.class, new Intent(app, SignActivity.class));
        sign.findViewById(R.id.tv_sign_privacy).performClick();
        PrivacyActivity privacy = open(PrivacyActivity.class, started(PrivacyActivity.class));
        assertEquals("隐私政策", title(privacy));
        assertEquals("file:///android_asset/privacy.html?app=配音王", page(privacy));

        NewChongZhiActivity recharge = open(NewChongZhiActivity.class, new Intent(app, NewChongZhiActivity.class));
        recharge.findViewById(R.id.tv_vip_xieyi).performClick();
        PrivacyActivity agreement = open(PrivacyActivity.class, started(PrivacyActivity.class));
        assertEquals("充值协议", title(agreement));
        assertEquals("file:///android_asset/recharge_agreement.html?app=配音王", page(agreement));
    }

    @Test
    public void userAgreement() {
        SignActivity sign = open(SignActivity.class, new Intent(app, SignActivity.class));
        sign.findViewById(R.id.tv_sign_agreenment).performClick();
        AgreementActivity agreement = open(AgreementActivity.class, started(AgreementActivity.class));
        assertEquals("用户协议", title(agreement));
        assertEquals("file:///android_asset/user_agreement.html?app=配音王", page(agreement));
    }

    @Test
    public void aboutUsShowsVersionAndShares() {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        main.findViewById(R.id.ll_guanyuwom).performClick();
        AboutUsActivity about = open(AboutUsActivity.class, started(AboutUsActivity.class));
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());

        about.findViewById(R.id.tv_about_share).performClick();
        idle();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(send);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("配音王\nhttp://www.share-site.example/", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void reportNeedsTextThenThanksAndCloses() {
        MainActivity main = open(MainActivity.class, new Intent(app, MainActivity.class));
        main.findViewById(R.id.tv_report).performClick();
        ReportActivity report = open(ReportActivity.class, started(ReportActivity.class));

        report.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写您要举报的问题", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());

        ((EditText) report.findViewById(R.id.report_content)).setText("广告内容");
        report.findViewById(R.id.tv_submit).performClick();
        assertEquals("感谢，我们已经收到您所举报的问题！", ShadowToast.getTextOfLatestToast());
        assertTrue(report.isFinishing());
    }
}

/*
 * Robolectric tests that drive the TtsCaller and TtsCaller2 singletons through file synthesis,
 * empty text, a missing token and audition, on the engines named ali, tx and hs. Every TtsCallBack
 * event is recorded as a string in one shared list. The tests run the main looper until the
 * expected event appears and fail after AppFlow's 60 s limit. Audio lengths come from
 * AppFlow.seconds on the written files.
 */
package com.quadalio.ttslibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.quadalio.ttslibrary.callback.TtsCallBack;
import com.quadalio.ttslibrary.tx.TencentConstant;
import com.velvovan.dubbingking.AppFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Synthesis through TtsCaller / TtsCaller2 on each engine, against the stand-in TTS services. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TtsCallerTest extends AppFlow {
    /**
     * The two texts differ in length so that the LONG file must play more than a second longer
     * than the SHORT one.
     */
    private static final String SHORT = "你好";
    private static final String LONG = "你好，欢迎使用配音服务，今天天气很好，我们一起去公园散步吧。";

    private Application app;
    private final List<String> events = new ArrayList<>();
    /**
     * Errors are recorded as error: plus the message, so awaitEvent can match them by prefix.
     */
    private final TtsCallBack recorder = new TtsCallBack() {
        public void load() { events.add("load"); }
        public void start() { events.add("start"); }
        public void pause() { events.add("pause"); }
        public void end() { events.add("end"); }
        public void startMake() { events.add("startMake"); }
        public void endMake() { events.add("endMake"); }
        public void error(String msg) { events.add("error:" + msg); }
    };

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        BaseUtils.init(app);
        // The audio files are real; Robolectric's MediaPlayer only needs to be told how long they play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        // The account constants are set before any test method creates or uses a caller.
        TencentConstant.Tencent_Appid = 1250000000;
        TencentConstant.Tencent_SecretId = "test-secret-id";
        TencentConstant.Tencent_SecretKey = "test-secret-key";
    }

    @After
    public void tearDown() {
        // Both callers are singletons shared by all tests, so each test ends by releasing them.
        TtsCaller.getInstance().onRelease();
        TtsCaller2.getInstance().onRelease();
    }

    @Test
    public void eachEngineSynthesizesTheTextIntoASpeechFile() throws Exception {
        // Each row is {engine type, voice}, and setSelectVoice below takes them voice first.
        String[][] engines = {{"ali", "xiaoyun"}, {"tx", "1001"}, {"hs", "BV001_streaming"}};
        TtsCaller caller = TtsCaller.getInstance();
        caller.initTts();
        caller.setCallBack(recorder);
        caller.setToken("ali-token");
        for (String[] engine : engines) {
            caller.setSelectVoice(engine[1], engine[0], "");
            double shortSec = seconds(synthesize(caller, engine[0], SHORT));
            double longSec = seconds(synthesize(caller, engine[0], LONG));
            assertTrue(engine[0] + ": " + shortSec + "s", shortSec > 0.2);
            // Example: a 0.8 s short file requires the long one to exceed 1.8 s.
            assertTrue(engine[0] + ": " + longSec + "s vs " + shortSec + "s", longSec > shortSec + 1);
        }
    }

    @Test
    public void ttsCaller2SynthesizesASegment() throws Exception {
        TtsCaller2 caller = TtsCaller2.getInstance();
        caller.initTts();
        caller.setCallBack(recorder);
        caller.setSelectVoice("1001", "tx", "");
        File out = new File(app.getFilesDir(), "segment.mp3");
        caller.setSaveFile(out.getPath());
        caller.synthesis(LONG);
        awaitEvent("endMake");
        assertTrue(seconds(out) > 1);
    }

    @Test
    public void emptyTextReportsAnError() throws Exception {
        TtsCaller caller = TtsCaller.getInstance();
        caller.initTts();
        caller.setCallBack(recorder);
        for (String type : new String[]{"ali", "tx", "hs"}) {
            events.clear();
            caller.setSelectVoice("1001", type, "");
            caller.synthesis("");
            awaitEvent("error");
            // The error must arrive without a finished file being reported.
            assertTrue(type + ": " + events, events.stream().noneMatch("endMake"::equals));
        }
    }

    @Test
    public void aliWithoutTokenReportsTheServiceError() throws Exception {
        TtsCaller caller = TtsCaller.getInstance();
        caller.initTts();
        caller.setCallBack(recorder);
        // This test makes no setToken call, and the error must carry exactly the message asserted
        // below.
        caller.setSelectVoice("xiaoyun", "ali", "");
        caller.setSaveFile(new File(app.getFilesDir(), "no-token.mp3").getPath());
        caller.synthesis(SHORT);
        assertEquals("error:token is invalid or missing", awaitEvent("error"));
    }

    @Test
    public void auditionPlaysAndEnds() throws Exception {
        TtsCaller caller = TtsCaller.getInstance();
        caller.initTts();
        caller.setCallBack(recorder);
        caller.setToken("ali-token");
        for (String[] engine : new String[][]{{"ali", "xiaoyun"}, {"tx", "1001"}, {"hs", "BV001_streaming"}}) {
            events.clear();
            caller.setSelectVoice(engine[1], engine[0], "");
            // Prefixing the engine type makes each run's text differ from the previous engine's.
            caller.audition(engine[0] + SHORT);
            awaitEvent("start");
            // Waits, in 100 ms looper steps, until an end follows the first start.
            waitFor(100, () -> events.lastIndexOf("end") > events.indexOf("start"));
            // hs reports cancelling the earlier text as an end before this run's load
            List<String> run = events.subList(events.indexOf("load"), events.size());
            // The sublist starts at the first load, and the LinkedHashSet drops repeats in
            // first-seen order; for example, load, start, start, end becomes load, start, end.
            assertEquals(engine[0], List.of("load", "start", "end"), new ArrayList<>(new java.util.LinkedHashSet<>(run)));
        }
    }

    private File synthesize(TtsCaller caller, String type, String text) throws Exception {
        events.clear();
        // The file name carries the type and text length, such as tx-2.mp3 for SHORT, so the two
        // texts per engine never share a file.
        File out = new File(app.getFilesDir(), type + "-" + text.length() + ".mp3");
        caller.setSaveFile(out.getPath());
        caller.synthesis(text);
        awaitEvent("endMake");
        // indexOf gives -1 for a missing event, so without the contains check a run lacking
        // startMake would still pass the order test.
        assertTrue(type + ": " + events, events.indexOf("startMake") < events.indexOf("endMake") && events.contains("startMake"));
        return out;
    }

    /** Runs the main looper until an event starting with the prefix arrives; returns it. */
    private String awaitEvent(String prefix) throws Exception {
        // After a first 100 ms of looper time, findFirst returns the earliest matching event. get
        // cannot fail here because waitFor returns only once a match exists.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        waitFor(100, () -> events.stream().anyMatch(e -> e.startsWith(prefix)));
        return events.stream().filter(e -> e.startsWith(prefix)).findFirst().get();
    }
}

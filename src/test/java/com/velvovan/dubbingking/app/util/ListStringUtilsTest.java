package com.velvovan.dubbingking.app.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A multi-voice work keeps its lines and voices as one string each; the showcase splits them back. */
@RunWith(RobolectricTestRunner.class)
public class ListStringUtilsTest {
    @Test
    public void linesSurviveTheRoundTrip() {
        List<String> lines = Arrays.asList("你好", "欢迎光临", "再见");
        String stored = ListStringUtils.listToString(lines);
        assertEquals(lines, ListStringUtils.stringToList(stored));
        assertEquals("你好欢迎光临再见", ListStringUtils.removeSeparators(stored));
        assertEquals(0, ListStringUtils.stringToList("").size());
    }
}

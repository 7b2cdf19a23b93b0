/*
 * Hands out the lines of a list one at a time, in order, using a single position counter.
 */
package com.tencent.qcloudtts.request;

import android.util.Log;

import java.util.List;

public class LineCursor {

    private List<String> lines;
    private String text = null;
    private int position = 0;

    public LineCursor(List<String> lineList) {
        lines = lineList;
    }

    public boolean isFinished() {
        return position == lines.size();
    }

    /**
     * Returns null instead of throwing once every line has been handed out; the position only
     * moves forward when a line is returned.
     */
    public String next() {
        String text = null;
        Log.d("tts","nextLine --pos :" + position);
        if (lines.size() > position) {
            text = lines.get(position++);
        }

        return text;
    }

    /**
     * Moving back one lets the next call return the same line again.
     */
    public void stepBack(){
        Log.d("tts","nextLine --pos :" + position);
        position--;
        Log.d("tts","nextLine --pos-1== :" + position);
    }
}

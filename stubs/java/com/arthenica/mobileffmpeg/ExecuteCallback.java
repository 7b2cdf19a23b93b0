// Stand-in for mobile-ffmpeg's ExecuteCallback (native library, not served).
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    /** Called on the main thread when the command ends, with ffmpeg's exit code. */
    void apply(long executionId, int returnCode);
}

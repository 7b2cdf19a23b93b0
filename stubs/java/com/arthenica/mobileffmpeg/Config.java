// Stand-in for mobile-ffmpeg's Config (native library, not served): the return codes the callers compare.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;
}

// Stand-in for Share2 (gdut.bsx.share2): a content uri for a file, through the app's FileProvider.
package gdut.bsx.share2;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileUtil {

    private FileUtil() {
    }

    /**
     * The provider's authority is the package name plus ".fileprovider", so the manifest must declare it
     * with a path that covers the file. The content type is not part of the uri.
     */
    public static Uri getFileUri(Context context, String contentType, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }
}

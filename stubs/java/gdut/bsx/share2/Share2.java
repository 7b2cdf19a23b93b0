// Stand-in for Share2 (gdut.bsx.share2): shares text or a file through the system's ACTION_SEND chooser.
package gdut.bsx.share2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class Share2 {
    private final Activity activity;
    private final String contentType;
    private final String title;
    private final String textContent;
    private final Uri shareFileUri;

    private Share2(Builder builder) {
        this.activity = builder.activity;
        this.contentType = builder.contentType;
        this.title = builder.title;
        this.textContent = builder.textContent;
        this.shareFileUri = builder.shareFileUri;
    }

    public void shareBySystem() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(contentType);
        if (textContent != null) {
            send.putExtra(Intent.EXTRA_TEXT, textContent);
        }
        if (shareFileUri != null) {
            send.putExtra(Intent.EXTRA_STREAM, shareFileUri);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        activity.startActivity(Intent.createChooser(send, title));
    }

    /** Same as {@link #shareBySystem()}. */
    public void c() {
        shareBySystem();
    }

    public static class Builder {
        private final Activity activity;
        private String contentType = "text/plain";
        private String title;
        private String textContent;
        private Uri shareFileUri;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        /** Same as {@link #setContentType(String)}. */
        public Builder k(String contentType) {
            return setContentType(contentType);
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public Builder setShareFileUri(Uri shareFileUri) {
            this.shareFileUri = shareFileUri;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}

// Stand-in for Android-Image-Cropper (not served here): starts CropImageActivity and reads back the result uri.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {}

    /** No source: the activity lets the user pick an image first. */
    public static ActivityBuilder activity() {
        return new ActivityBuilder(null);
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        return new ActivityResult(data == null ? null : (Uri) data.getParcelableExtra(EXTRA_RESULT));
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** A file:// uri of the result image in the app's cache dir. */
        public Uri getUri() {
            return uri;
        }
    }

    /** The crop options are accepted; the stand-in hands the whole image back. */
    public static final class ActivityBuilder {
        private final Uri source;
        private final Intent intent = new Intent();

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public Intent getIntent(Context context) {
            intent.setClass(context, CropImageActivity.class);
            if (source != null) intent.putExtra(EXTRA_SOURCE, source);
            return intent;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) { return this; }
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) { return this; }
        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) { return this; }
        public ActivityBuilder setAspectRatio(int x, int y) { return this; }
        public ActivityBuilder setAutoZoomEnabled(boolean enabled) { return this; }
        public ActivityBuilder setRequestedSize(int width, int height) { return this; }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}

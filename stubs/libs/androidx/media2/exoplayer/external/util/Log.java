// Stand-in for media2-exoplayer's Log (not served here): forwards to android.util.Log.
package androidx.media2.exoplayer.external.util;

public final class Log {
    private Log() {}

    public static void d(String tag, String message) {
        android.util.Log.d(tag, message);
    }
}

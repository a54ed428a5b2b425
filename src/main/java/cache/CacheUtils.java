package cache;

import android.content.Context;

import java.io.File;

/** The app's cache on this device. */
public final class CacheUtils {

    private CacheUtils() {
    }

    /** Deletes everything in the app's cache folders (internal and external). */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}

// Stand-in for the video cache proxy library, which no registry serves: it keeps only the
// cache folder its builder is given, and caches nothing.
package unnamed;

import android.content.Context;

import java.io.File;

public class p30 {
    public final File cacheRoot;

    public p30(File cacheRoot) {
        this.cacheRoot = cacheRoot;
    }

    public static class b {
        public File cacheRoot;

        public b(Context context) {
            this.cacheRoot = new File(context.getCacheDir(), "video-cache");
        }

        /** Sets the cache folder. */
        public b c(File cacheRoot) {
            this.cacheRoot = cacheRoot;
            return this;
        }

        /** Builds the proxy. */
        public p30 a() {
            return new p30(cacheRoot);
        }
    }
}

// Stand-in for Luban (top.zibin.luban.Luban): compresses images before upload. launch() works on a
// background thread: an http(s) address is first fetched into the cache directory; each loaded image
// bigger than ignoreBy KB (default 100) that the filter accepts is scaled down (longer side at most
// 1280 px, by powers of two) and written as JPEG (quality 60) into the cache directory; the smaller of
// that file and the original is reported to onSuccess.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreKb = 100;
        private CompressionPredicate filter;
        private OnCompressListener listener;
        private String targetDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            if (file != null) {
                paths.add(file.getAbsolutePath());
            }
            return this;
        }

        public Builder load(String path) {
            if (path != null) {
                paths.add(path);
            }
            return this;
        }

        public Builder ignoreBy(int sizeKb) {
            ignoreKb = sizeKb;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            filter = predicate;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        /** Compresses the loaded images in the background; results come through the listener. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            final List<String> todo = new ArrayList<>(paths);
            if (listener != null) {
                main.post(listener::onStart);
            }
            Thread worker = new Thread(() -> {
                for (String path : todo) {
                    try {
                        final File result = compress(path);
                        if (listener != null) {
                            main.post(() -> listener.onSuccess(result));
                        }
                    } catch (final Exception e) {
                        if (listener != null) {
                            main.post(() -> listener.onError(e));
                        }
                    }
                }
            }, "luban");
            worker.start();
        }

        /** Compresses one image now, on the calling thread. */
        public File get(String path) throws IOException {
            return compress(path);
        }

        private File cacheDir() throws IOException {
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            return dir;
        }

        /** Fetches an http(s) address into the cache directory and gives the file's path. */
        private String fetch(String url) throws IOException {
            File target = new File(cacheDir(), System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + "_fetched");
            try (InputStream in = new URL(url).openStream()) {
                Files.copy(in, target.toPath());
            }
            return target.getPath();
        }

        private File compress(String path) throws IOException {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                path = fetch(path);
            }
            File source = new File(path);
            if (!source.isFile()) {
                throw new IOException("no such image: " + path);
            }
            if ((filter != null && !filter.apply(path)) || source.length() <= ignoreKb * 1024L) {
                return source;
            }
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                return source;
            }
            // The sample size doubles until the longer side is at most 1280 px: a 4000×3000 image
            // goes 1→2→4 and is decoded at 1000×750. The real Luban instead picks the sample size
            // from the image's aspect ratio and the length of its longer side.
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                return source;
            }
            File target = new File(cacheDir(), System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
            try (OutputStream out = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            } finally {
                bitmap.recycle();
            }
            if (target.length() == 0 || target.length() >= source.length()) {
                target.delete();
                return source;
            }
            return target;
        }
    }
}

// Stand-in for Luban (top.zibin.luban.OnCompressListener): progress of Luban.launch(), on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    /** Called once per loaded image with the compressed file (or the original when kept). */
    void onSuccess(File file);

    void onError(Throwable e);
}

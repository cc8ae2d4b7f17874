package com.lorviza.psychological.update;

/**
 * Callback for a finished download; it receives the saved file's full path.
 */
public interface WDownloadListener {
    /**
     * 下载成功后回调
     *
     * @param completeFilePath 下载成功后保存的完整的文件路径
     */
    void onDownSucess(String completeFilePath);
}

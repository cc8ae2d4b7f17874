// Stand-in for AndroidVideoCache (com.danikula.videocache.file.Md5FileNameGenerator): the default
// cache file name, the url's MD5.
package com.danikula.videocache.file;

import com.danikula.videocache.ProxyCacheUtils;

public class Md5FileNameGenerator implements FileNameGenerator {

    @Override
    public String generate(String url) {
        return ProxyCacheUtils.computeMD5(url);
    }
}

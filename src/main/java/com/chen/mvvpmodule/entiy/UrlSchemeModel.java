/*
 * Public fields holding a parsed link: the scheme, host, port, path, query string and a map of
 * query parameters; port defaults to 0.
 */
package com.chen.mvvpmodule.entiy;

import java.io.Serializable;
import java.util.Map;

/**
 * 外部链接（scheme）解析结果
 */
public class UrlSchemeModel implements Serializable {

    public String url;
    public String schemes;
    public String host;
    public int port;
    public String path;
    public String path1;
    public String queryString;
    public Map<String, String> paramMap;
}

/*
 * Turns an incoming intent's data URI into a UrlSchemeModel that holds its parts and query
 * parameters. It also opens a link through an android.intent.action.VIEW intent, but only after
 * checking that some activity can handle it.
 */
package com.chen.mvvpmodule.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.chen.mvvpmodule.entiy.UrlSchemeModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UrlSchemeUtils {
    public UrlSchemeUtils() {
    }
    public static synchronized UrlSchemeModel getJumpIntentParams(Intent intent) {
        Uri uri = intent.getData();
        // Returns null when the intent carries no data URI, so callers must check the result.
        if (uri != null) {
            UrlSchemeModel model = new UrlSchemeModel();
            model.url = uri.toString();
            model.schemes = uri.getScheme();
            model.host = uri.getHost();
            // Uri.getPort returns -1 when the URI has no explicit port.
            model.port = uri.getPort();
            model.path = uri.getPath();
            // path holds the decoded path; path1 holds it still percent-encoded.
            model.path1 = uri.getEncodedPath();
            model.queryString = uri.getQuery();
            Set<String> params = uri.getQueryParameterNames();
            if (params != null && !params.isEmpty()) {
                Map<String, String> paramMap = new HashMap<>(8);
                Iterator<String> iterator = params.iterator();

                while(iterator.hasNext()) {
                    String paramName = iterator.next();
                    // getQueryParameter returns the first value for a name, so a repeated key
                    // keeps only its first value. With no query parameters, paramMap is not
                    // assigned.
                    paramMap.put(paramName, uri.getQueryParameter(paramName));
                }

                model.paramMap = paramMap;
            }

            return model;
        } else {
            return null;
        }
    }

    public static boolean schemeValid(Context context, String link) {
        PackageManager manager = context.getPackageManager();
        Intent action = new Intent("android.intent.action.VIEW");
        action.setData(Uri.parse(link));

        List<ResolveInfo> infos = manager.queryIntentActivities(action, 64);
        // True when at least one activity resolves the VIEW intent for this link.
        return infos != null && infos.size() > 0;
    }

    public static void jumpScheme(Context context, String link) {
        boolean isSchemeValid = schemeValid(context, link);
        // When nothing can handle the link, this returns without starting anything, which avoids
        // the ActivityNotFoundException that startActivity would throw.
        if (isSchemeValid) {
            Intent action = new Intent("android.intent.action.VIEW");
            action.setData(Uri.parse(link + ""));

            context.startActivity(action);
        }
    }
}

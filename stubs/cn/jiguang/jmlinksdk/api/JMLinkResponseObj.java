/*
 * Stand-in for the JMLink SDK (cn.jiguang.jmlinksdk), which no registry serves.
 */
package cn.jiguang.jmlinksdk.api;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A routed link: its uri and its query parameters.
 */
public class JMLinkResponseObj {

    private final String uri;
    private final Map<String, String> paramMap = new LinkedHashMap<>();

    public JMLinkResponseObj(Uri uri) {
        this.uri = uri.toString();
        for (String name : uri.getQueryParameterNames()) {
            paramMap.put(name, uri.getQueryParameter(name));
        }
    }

    public String getUri() {
        return uri;
    }

    public Map<String, String> getParamMap() {
        return paramMap;
    }
}

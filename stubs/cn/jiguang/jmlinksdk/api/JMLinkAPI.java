/*
 * Stand-in for the JMLink SDK (cn.jiguang.jmlinksdk), which no registry serves: it routes a link
 * to the registered response, with no server behind it.
 */
package cn.jiguang.jmlinksdk.api;

import android.content.Context;
import android.net.Uri;

public class JMLinkAPI {

    private static final JMLinkAPI INSTANCE = new JMLinkAPI();

    private JMLinkResponse response;

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }

    public void register(JMLinkResponse response) {
        this.response = response;
    }

    /**
     * Hands the registered response the link; a null uri routes nothing.
     */
    public void routerV2(Uri uri) {
        if (uri != null && response != null) {
            response.response(new JMLinkResponseObj(uri));
        }
    }
}

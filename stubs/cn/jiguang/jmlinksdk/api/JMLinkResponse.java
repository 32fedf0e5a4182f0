/*
 * Stand-in for the JMLink SDK (cn.jiguang.jmlinksdk), which no registry serves.
 */
package cn.jiguang.jmlinksdk.api;

/**
 * Receives each link that JMLinkAPI routes.
 */
public interface JMLinkResponse {
    void response(JMLinkResponseObj jmLinkResponseObj);
}

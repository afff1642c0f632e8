/*
 * Soap.login returns this; its sessionId has the same String type as SessionHeader.sessionId.
 */
package com.sforce.soap.partner;

public class LoginResult {

    public String serverUrl;
    public String sessionId;
    public String userId;

}

/*
 * Holds a session id string; every Soap call but login takes one.
 */
package com.sforce.soap.partner;

public class SessionHeader {

    public String sessionId;

}

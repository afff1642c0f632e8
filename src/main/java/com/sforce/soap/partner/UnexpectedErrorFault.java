/*
 * A checked exception for the UnexpectedErrorFault SOAP fault that carries the ApiFault detail
 * alongside its message and, in the second constructor, a cause.
 */
package com.sforce.soap.partner;

import com.ellefen.sforce.externals.javax.xml.ws.WebFault;

@WebFault(name = "UnexpectedErrorFault", targetNamespace = "urn:fault.partner.soap.sforce.com")
public class UnexpectedErrorFault extends Exception {

    /**
     * Stored exactly as given, and getFaultInfo returns it unchanged.
     */
    private ApiFault faultInfo;

    public UnexpectedErrorFault(String message, ApiFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public UnexpectedErrorFault(String message, ApiFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ApiFault getFaultInfo() {
        return faultInfo;
    }
}

/*
 * Checked exception holding a message and an ApiFault, declared by Soap calls such as create,
 * update, query and retrieve; getFaultInfo returns whatever ApiFault the constructor got, null
 * included.
 */
package com.sforce.soap.partner;

import com.ellefen.sforce.externals.javax.xml.ws.WebFault;

@WebFault(name = "InvalidFieldFault", targetNamespace = "urn:fault.partner.soap.sforce.com")
public class InvalidFieldFault extends Exception {

    private ApiFault faultInfo;

    public InvalidFieldFault(String message, ApiFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidFieldFault(String message, ApiFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ApiFault getFaultInfo() {
        return faultInfo;
    }
}

/*
 * Checked exception that Soap's setPassword and changeOwnPassword declare; it keeps the ApiFault
 * passed to either constructor as is, null included, and getFaultInfo hands back that same
 * reference.
 */
package com.sforce.soap.partner;

import com.ellefen.sforce.externals.javax.xml.ws.WebFault;

@WebFault(name = "InvalidNewPasswordFault", targetNamespace = "urn:fault.partner.soap.sforce.com")
public class InvalidNewPasswordFault extends Exception {

    private ApiFault faultInfo;

    public InvalidNewPasswordFault(String message, ApiFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidNewPasswordFault(String message, ApiFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ApiFault getFaultInfo() {
        return faultInfo;
    }
}

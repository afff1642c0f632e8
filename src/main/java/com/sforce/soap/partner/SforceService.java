/*
 * Builds Soap port objects from a WSDL URL and a service QName; getSoap asks the Service base
 * class for the port named Soap in the partner namespace.
 */
package com.sforce.soap.partner;

import com.ellefen.sforce.externals.javax.xml.ws.Service;
import com.ellefen.sforce.externals.javax.xml.ws.WebEndpoint;
import com.ellefen.sforce.externals.javax.xml.ws.WebServiceClient;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;

/**
 * The partner service. Without a WSDL argument, the file partner.wsdl in the working directory
 * describes it.
 */
@WebServiceClient(name = "SforceService", wsdlLocation = "partner.wsdl",
        targetNamespace = "urn:partner.soap.sforce.com")
public class SforceService extends Service {

    public static final URL WSDL_LOCATION;

    static {
        URL url = null;
        try {
            // File resolves the relative name against the working directory, so running from /app
            // yields file:/app/partner.wsdl; toURI does not require the file to exist.
            url = new File("partner.wsdl").toURI().toURL();
        } catch (MalformedURLException e) {
            // If this is reached, WSDL_LOCATION stays null instead of class loading failing.
            e.printStackTrace();
        }
        WSDL_LOCATION = url;
    }

    public SforceService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "Soap")
    public Soap getSoap() {
        return super.getPort(new QName("urn:partner.soap.sforce.com", "Soap"), Soap.class);
    }
}

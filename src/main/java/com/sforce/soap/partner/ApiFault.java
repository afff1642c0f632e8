package com.sforce.soap.partner;

/**
 * The fault detail that every fault of the port carries.
 */
public class ApiFault {

    public String exceptionCode;
    public String exceptionMessage;

}

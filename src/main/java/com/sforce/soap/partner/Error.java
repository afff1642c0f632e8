/*
 * Element type of the errors lists in SaveResult and DeleteResult.
 */
package com.sforce.soap.partner;

import java.util.List;

public class Error {

    public String statusCode;
    public String message;
    public List<String> fields;

}

/*
 * Soap.delete returns a list of these; errors holds Error entries.
 */
package com.sforce.soap.partner;

import java.util.List;

public class DeleteResult {

    public String id;
    public boolean success;
    public List<Error> errors;

}

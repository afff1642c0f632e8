/*
 * Holds the outcome of one record's upsert in public fields.
 */
package com.sforce.soap.partner;

import java.util.List;

public class UpsertResult {

    public String id;
    public boolean success;
    public boolean created;
    public List<Error> errors;

}

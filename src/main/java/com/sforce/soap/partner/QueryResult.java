/*
 * Returned by query, queryAll and queryMore; records holds SObject instances.
 */
package com.sforce.soap.partner;

import java.util.List;

public class QueryResult {

    public boolean done;
    public String queryLocator;
    public List<SObject> records;
    public int size;

}

/*
 * batchSize is a boxed Integer and can stay null; query, queryAll, queryMore and retrieve take
 * this type.
 */
package com.sforce.soap.partner;

public class QueryOptions {

    public Integer batchSize;

}

/*
 * Element of DescribeSObjectResult.fields: name and type strings plus five boolean flags.
 */
package com.sforce.soap.partner;

public class Field {

    public String name;
    public String type;
    public boolean nillable;
    public boolean createable;
    public boolean updateable;
    public boolean defaultedOnCreate;
    public boolean externalId;

}

/*
 * Soap.describeSObject returns this: three boolean flags and a Field list.
 */
package com.sforce.soap.partner;

import java.util.List;

public class DescribeSObjectResult {

    public String name;
    public boolean createable;
    public boolean updateable;
    public boolean deletable;
    public List<Field> fields;

}

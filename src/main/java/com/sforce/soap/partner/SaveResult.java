/*
 * create and update return lists of this; errors holds Error entries.
 */
package com.sforce.soap.partner;

import java.util.List;

public class SaveResult {

    public String id;
    public boolean success;
    public List<Error> errors;

}

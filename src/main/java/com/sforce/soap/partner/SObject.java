/*
 * Record with String-keyed, String-valued fields; create, update and upsert take lists of these.
 */
package com.sforce.soap.partner;

import java.util.List;
import java.util.Map;

public class SObject {

    public String type;
    public String id;
    public List<String> fieldsToNull;
    public Map<String, String> fields;

}

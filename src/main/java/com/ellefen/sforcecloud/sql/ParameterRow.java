package com.ellefen.sforcecloud.sql;

/**
 * One row of values in a request or a reply; rows are linked in order.
 */
public class ParameterRow
  {

  public final Object[] values;
  public ParameterRow next;

  public ParameterRow(Object[] values)
    {
    this.values = values;
    }

  }

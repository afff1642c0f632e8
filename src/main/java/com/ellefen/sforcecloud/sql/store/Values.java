/*
 * Boxes int and boolean values through the standard valueOf factories.
 */
package com.ellefen.sforcecloud.sql.store;

public final class Values
  {

  private Values()
    {
    }

  public static Integer ofInt(int value)
    {
    return Integer.valueOf(value);
    }

  public static Boolean ofBoolean(boolean value)
    {
    return Boolean.valueOf(value);
    }

  }

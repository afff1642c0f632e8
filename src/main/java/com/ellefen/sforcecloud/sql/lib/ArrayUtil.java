package com.ellefen.sforcecloud.sql.lib;

import java.util.Arrays;

public final class ArrayUtil
  {

  private ArrayUtil()
    {
    }

  /**
   * The count elements from start on, in a new array.
   */
  public static int[] subArray(int[] source, int start, int count)
    {
    return Arrays.copyOfRange(source, start, start + count);
    }

  }

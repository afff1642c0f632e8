package com.ellefen.sforcecloud.sql.lib;

import java.util.ArrayList;

/**
 * An ordered queue of objects; entries are read by index and dropped from the end.
 */
public class ObjectDeque extends ArrayList<Object>
  {

  /**
   * growable: the deque takes any number of entries.
   */
  public ObjectDeque(boolean growable)
    {
    }

  /**
   * Drops the entries from index size on.
   */
  public void truncate(int size)
    {
    removeRange(size, size());
    }

  }

package com.ellefen.sforcecloud.sql.lib;

import java.util.ArrayList;

/**
 * Names with a value each, in the order they were added.
 */
public class NamedList
  {

  private final ArrayList<String> names;
  private final ArrayList<Object> values;

  public NamedList(int capacity)
    {
    names = new ArrayList<String>(capacity);
    values = new ArrayList<Object>(capacity);
    }

  public void add(String name, Object value)
    {
    names.add(name);
    values.add(value);
    }

  /**
   * The position of the name, or -1 when it is not in the list.
   */
  public int getIndex(String name)
    {
    return names.indexOf(name);
    }

  public Object get(int index)
    {
    return values.get(index);
    }

  public void remove(String name)
    {
    int index = getIndex(name);
    if (index >= 0)
      {
      removeAt(index);
      }
    }

  public void removeAt(int index)
    {
    names.remove(index);
    values.remove(index);
    }

  public int size()
    {
    return names.size();
    }

  public void clear()
    {
    names.clear();
    values.clear();
    }

  }

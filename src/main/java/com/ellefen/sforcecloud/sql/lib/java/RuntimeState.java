package com.ellefen.sforcecloud.sql.lib.java;

import java.util.HashMap;

/**
 * State that lives for one request on the thread that runs it, such as the values of the
 * subqueries the request has already evaluated.
 */
public final class RuntimeState
  {

  private static final ThreadLocal<HashMap<Object, Object>> state =
      ThreadLocal.withInitial(HashMap::new);

  private RuntimeState()
    {
    }

  public static HashMap<Object, Object> values()
    {
    return state.get();
    }

  public static void reset()
    {
    state.get().clear();
    }

  }

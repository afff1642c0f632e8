package com.ellefen.sforcecloud.sql;

import java.util.ArrayList;

import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.error.Errors;

/**
 * Work that a session runs at its next commit and drops at rollback.
 */
public class DeferredAction
  {

  static ArrayList<DeferredAction> snapshot(ArrayList<DeferredAction> actions)
    {
    return new ArrayList<DeferredAction>(actions);
    }

  /**
   * The error of each row that did not go through, null for those that did.
   */
  DriverException[] run(Session session) throws DriverException
    {
    throw Errors.error(300);
    }

  }

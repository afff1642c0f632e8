package com.ellefen.sforcecloud.sql;

import java.util.ArrayList;

import com.ellefen.sforcecloud.error.DriverException;

/**
 * Work that a session runs at its next commit and drops at rollback: the rows of a bulk load
 * ended under manual commit.
 */
public class DeferredAction
  {

  private final CompiledStatement statement;
  private final ArrayList<Object[]> rows;

  DeferredAction(CompiledStatement statement, ArrayList<Object[]> rows)
    {
    this.statement = statement;
    this.rows = rows;
    }

  static ArrayList<DeferredAction> snapshot(ArrayList<DeferredAction> actions)
    {
    return new ArrayList<DeferredAction>(actions);
    }

  /**
   * The error of each row that did not go through, null for those that did.
   */
  DriverException[] run(Session session) throws DriverException
    {
    Result[] nodes = session.requestProcessor.send(statement, rows);
    DriverException[] errors = new DriverException[nodes.length];
    for (int ii = 0; ii < nodes.length; ii++)
      {
      errors[ii] = nodes[ii].exception;
      }
    return errors;
    }

  }

package com.ellefen.sforcecloud.sql;

/**
 * Receives the reply of a task, whether it runs at once or at the commit.
 */
public class ExecutionTarget
  {

  Result result;

  final void receive(Result reply)
    {
    result = reply;
    }

  }

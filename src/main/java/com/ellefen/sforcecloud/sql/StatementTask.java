package com.ellefen.sforcecloud.sql;

import com.ellefen.sforcecloud.error.DriverException;

/**
 * Work of one request that the session runs now or queues for the commit; the reply goes to the
 * target.
 */
public interface StatementTask
  {

  void executeQuery(ExecutionTarget target) throws DriverException;

  void executeUpdate(ExecutionTarget target) throws DriverException;

  }

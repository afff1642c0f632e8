package com.ellefen.sforcecloud.sql;

/**
 * A task in a session's request queue, with the stamp of the request that queued it.
 */
public class QueuedCommand
  {

  final boolean isQuery;
  final StatementTask task;
  final ExecutionTarget target;
  final long stamp;

  QueuedCommand(boolean isQuery, StatementTask task, ExecutionTarget target, long stamp)
    {
    this.isQuery = isQuery;
    this.task = task;
    this.target = target;
    this.stamp = stamp;
    }

  }

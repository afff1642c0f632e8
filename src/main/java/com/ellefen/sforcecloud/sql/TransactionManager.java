package com.ellefen.sforcecloud.sql;

import java.util.concurrent.atomic.AtomicLong;

import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.error.Errors;
import com.ellefen.sforcecloud.error.TransactionException;

/**
 * Salesforce has no transactions, so a session's writes wait in its request queue until the
 * commit sends them in order; a rollback drops them. Queries run at once.
 */
public class TransactionManager
  {

  private final AtomicLong timestamp = new AtomicLong();

  final long nextActionTimestamp()
    {
    return timestamp.incrementAndGet();
    }

  /**
   * A query runs now and leaves the queue; a write stays there.
   */
  final void addCommand(Session session, QueuedCommand command) throws DriverException
    {
    if (command.isQuery)
      {
      session.requestQueue.remove(command);
      command.task.executeQuery(command.target);
      }
    }

  /**
   * Sends the queued writes in order. The queue and the savepoints are cleared even when one
   * fails; the first failure stops the commit.
   */
  final void commit(Session session) throws TransactionException
    {
    Object[] commands = session.requestQueue.toArray();
    session.requestQueue.clear();
    session.savepoints.clear();
    for (Object item : commands)
      {
      QueuedCommand command = (QueuedCommand)item;
      DriverException error;
      try
        {
        command.task.executeUpdate(command.target);
        Result reply = command.target.result;
        error = reply != null && reply.isError() ? reply.exception : null;
        }
      catch (DriverException e)
        {
        error = e;
        }
      if (error != null)
        {
        TransactionException failed = new TransactionException(error.getMessage(),
            error.getSQLState(), error.getErrorCode());
        failed.initCause(error);
        throw failed;
        }
      }
    }

  final void rollback(Session session)
    {
    session.requestQueue.clear();
    session.savepoints.clear();
    }

  /**
   * Drops the writes queued after the savepoint was set, and the later savepoints.
   */
  final void rollbackToSavepoint(Session session, String name) throws DriverException
    {
    int index = session.savepoints.getIndex(name);
    Errors.check(index >= 0, 44, name);
    session.requestQueue.truncate(((Integer)session.savepoints.get(index)).intValue());
    while (session.savepoints.size() > index + 1)
      {
      session.savepoints.removeAt(session.savepoints.size() - 1);
      }
    }

  /**
   * A nested unit that does not commit drops the writes it queued from start on.
   */
  final void completeNested(Session session, int start, boolean commit)
    {
    if (!commit)
      {
      session.requestQueue.truncate(start);
      }
    }

  }

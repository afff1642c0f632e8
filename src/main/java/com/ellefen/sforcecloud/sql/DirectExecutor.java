package com.ellefen.sforcecloud.sql;

/**
 * Runs SQL text at once. A query with rows left stays in the statement cache, fetchable by the
 * id in its reply.
 */
public class DirectExecutor
  {

  private static final Object[] NO_VALUES = new Object[0];

  private final Session session;

  DirectExecutor(Session session)
    {
    this.session = session;
    }

  Result execute(String sql)
    {
    try
      {
      CompiledStatement ps = StatementCache.compile(session, sql);
      Result reply = session.requestProcessor.execute(ps, NO_VALUES);
      if (reply.intParam == 1)
        {
        session.statementCache.register(session, ps, true);
        reply.statementId = ps.id;
        }
      return reply;
      }
    catch (Throwable t)
      {
      return new Result(t, sql);
      }
    }

  }

package com.ellefen.sforcecloud.sql;

import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.error.Errors;

public class StatementCache
  {

  CompiledStatement prepare(Session session, String sql) throws DriverException
    {
    throw Errors.error(300);
    }

  CompiledStatement getStatement(Session session, int id, boolean forFetch)
    {
    return null;
    }

  void freeStatement(int id, int sessionId, boolean force)
    {
    }

  void freeSessionStatements(int sessionId)
    {
    }

  }

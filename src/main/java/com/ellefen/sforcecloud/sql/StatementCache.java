package com.ellefen.sforcecloud.sql;

import java.util.HashMap;

import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.error.Errors;

/**
 * The statements of a database's sessions by id: prepared ones, and direct ones with rows left
 * to fetch.
 */
public class StatementCache
  {

  private final HashMap<Integer, CompiledStatement> statements =
      new HashMap<Integer, CompiledStatement>();
  private int lastId;

  /**
   * Parses the SQL; a statement that starts with no known keyword is error 11 naming that word.
   */
  static CompiledStatement compile(Session session, String sql) throws DriverException
    {
    CompiledStatement ps = session.parseStatement(sql);
    if (ps.type == 0)
      {
      Tokenizer tokenizer = new Tokenizer();
      tokenizer.reset(sql);
      throw Errors.errorWithToken(11, tokenizer.nextToken());
      }
    return ps;
    }

  CompiledStatement prepare(Session session, String sql) throws DriverException
    {
    return register(session, compile(session, sql), false);
    }

  final CompiledStatement register(Session session, CompiledStatement ps, boolean direct)
    {
    ps.id = ++lastId;
    ps.sessionId = session.getSessionId();
    ps.direct = direct;
    statements.put(ps.id, ps);
    return ps;
    }

  /**
   * The session's statement of that id, or null; a direct one only for a fetch.
   */
  CompiledStatement getStatement(Session session, int id, boolean forFetch)
    {
    CompiledStatement ps = statements.get(id);
    if (ps == null || ps.sessionId != session.getSessionId() || (ps.direct && !forFetch))
      {
      return null;
      }
    return ps;
    }

  void freeStatement(int id, int sessionId, boolean force)
    {
    CompiledStatement ps = statements.get(id);
    if (ps != null && ps.sessionId == sessionId)
      {
      statements.remove(id);
      }
    }

  void freeSessionStatements(int sessionId)
    {
    statements.values().removeIf(ps -> ps.sessionId == sessionId);
    }

  }

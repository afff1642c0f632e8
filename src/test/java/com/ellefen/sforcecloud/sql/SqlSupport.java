package com.ellefen.sforcecloud.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Requests of the SQL engine as the front end sends them.
 */
abstract class SqlSupport extends StandInSupport
  {

  static Result prepare(Session session, String sql)
    {
    Result reply = session.execute(request(Result.PREPARE, sql));
    assertEquals(Result.PREPARE_ACK, reply.mode, sql);
    return reply;
    }

  static Result execute(Session session, int id, Object... values)
    {
    Result request = new Result(Result.EXECUTE);
    request.statementId = id;
    request.parameterValues = values;
    return session.execute(request);
    }

  /**
   * Prepares and executes the SQL with the values.
   */
  static Result run(Session session, String sql, Object... values)
    {
    return execute(session, prepare(session, sql).statementId, values);
    }

  static Result fetch(Session session, int id, int chunkSize)
    {
    Result request = new Result(Result.FETCHCHUNK);
    request.statementId = id;
    request.intParam = chunkSize;
    return session.execute(request);
    }

  /**
   * The rows of a data reply and of all the chunks after it.
   */
  static List<List<Object>> rows(Session session, Result reply)
    {
    List<List<Object>> rows = new ArrayList<List<Object>>();
    while (true)
      {
      assertEquals(Result.DATA, reply.mode, String.valueOf(reply.exception));
      for (ParameterRow row = reply.rootRow; row != null; row = row.next)
        {
        rows.add(Arrays.asList(row.values));
        }
      if (reply.intParam != 1)
        {
        return rows;
        }
      reply = fetch(session, reply.statementId, 0);
      }
    }

  /**
   * The names of the accounts of that industry, in the order they were made.
   */
  static List<Object> names(Session session, String industry)
    {
    List<Object> names = new ArrayList<Object>();
    for (List<Object> row : rows(session, run(session,
        "SELECT Name FROM Account WHERE Industry = ?", industry)))
      {
      names.add(row.get(0));
      }
    return names;
    }

  /**
   * A request of that mode for a statement with parameter rows.
   */
  static Result withRows(int mode, int id, Object[]... rows)
    {
    Result request = new Result(mode);
    request.statementId = id;
    for (Object[] row : rows)
      {
      request.addRow(row);
      }
    return request;
    }

  /**
   * SETSESSIONATTR of one attribute: 4 autocommit, 6 read-only.
   */
  static Result setAttribute(Session session, int index, Object value)
    {
    Object[] values = new Object[7];
    values[index] = value;
    return session.execute(withRows(Result.SETSESSIONATTR, 0, values));
    }

  static Result endTransaction(Session session, int op)
    {
    Result request = new Result(Result.ENDTRAN);
    request.updateCount = op;
    return session.execute(request);
    }

  }

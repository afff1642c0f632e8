/*
 * Drives a session directly, with Result objects as its requests and replies. It connects using
 * the connection string, user and password given in the first three arguments, then runs each
 * further argument as one direct execution. For each one it prints column names, rows, a count or
 * an error, and keeps fetching chunks while a data reply says rows remain. The session is closed
 * after the last statement.
 */
package com.ellefen.sforcecloud.sql;

import java.io.File;
import java.util.StringJoiner;
import java.util.logging.Logger;

import com.ellefen.sforcecloud.adapter.ConnectOptions;

/**
 * Plays the driver's front end: RunSql connectionString user password sql...
 * Connects, runs each SQL text directly, fetches every chunk of its rows and prints them, or its
 * count or error.
 */
public final class RunSql
  {

  private RunSql()
    {
    }

  public static void main(String[] args) throws Exception
    {
    Result request = new Result(Result.CONNECT);
    // The database path is a fixed location under the system temporary directory, so repeated runs
    // use the same path.
    request.label = new File(System.getProperty("java.io.tmpdir"), "runsql/db").getPath();
    request.properties = "cloudconnectionstring=" + args[0];
    // The credentials are carried in the sql field.
    request.sql = "User=" + args[1] + ";Password=" + args[2];
    Result reply = Session.connect(Logger.getLogger("runsql"), new ConnectOptions(), request);
    if (reply.isError())
      {
      System.out.println("error " + reply.exception.getErrorCode() + ": "
          + reply.exception.getMessage());
      System.exit(1);
      }
    // The ids in the connect reply are used to find the open session.
    Session session = SessionFactory.getDatabase(reply.databaseId).sessionManager
        .getSession(reply.sessionId);
    for (int ii = 3; ii < args.length; ii++)
      {
      System.out.println("> " + args[ii]);
      request = new Result(Result.EXECDIRECT);
      request.sql = args[ii];
      reply = session.execute(request);
      // The header is printed once, before the first chunk of rows.
      if (reply.mode == Result.DATA)
        {
        System.out.println(String.join("\t", reply.columnNames));
        }
      print(reply);
      int id = reply.statementId;
      // intParam 1 marks rows left to fetch; an error or any other reply ends the loop because its
      // mode is not DATA.
      while (reply.mode == Result.DATA && reply.intParam == 1)
        {
        request = new Result(Result.FETCHCHUNK);
        // Every fetch uses the statement id from the first reply.
        request.statementId = id;
        reply = session.execute(request);
        print(reply);
        }
      }
    session.close();
    }

  private static void print(Result reply)
    {
    if (reply.isError())
      {
      System.out.println("error " + reply.exception.getErrorCode() + ": "
          + reply.exception.getMessage());
      }
    else if (reply.mode == Result.UPDATECOUNT)
      {
      System.out.println("count " + reply.updateCount);
      }
    for (ParameterRow row = reply.rootRow; row != null; row = row.next)
      {
      StringJoiner line = new StringJoiner("\t");
      for (Object value : row.values)
        {
        line.add(String.valueOf(value));
        }
      System.out.println(line);
      }
    }

  }

package com.ellefen.sforcecloud.sql;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.logging.Logger;

import com.ellefen.sforcecloud.adapter.ConnectOptions;
import com.sforce.soap.partner.SforceStandIn;

/**
 * Plays the driver's front end against the Salesforce stand-in, started once for all tests.
 */
abstract class StandInSupport
  {

  static final String USER = "user@example.com";
  static final String PASSWORD = "secret";
  static String serverUrl;

  static synchronized String serverUrl() throws IOException
    {
    if (serverUrl == null)
      {
      int port;
      try (ServerSocket socket = new ServerSocket(0))
        {
        port = socket.getLocalPort();
        }
      new SforceStandIn(USER, PASSWORD).publish(port);
      serverUrl = "http://127.0.0.1:" + port + "/services/Soap/u/" + SforceStandIn.VERSION;
      }
    return serverUrl;
    }

  /**
   * A CONNECT request for the database path, with extra property lines and the password.
   */
  static Result connect(String path, String properties, String password) throws Exception
    {
    Result request = new Result(Result.CONNECT);
    request.label = path;
    request.properties = "cloudconnectionstring=ServerName=" + serverUrl() + "\n" + properties;
    request.sql = "User=" + USER + ";Password=" + password;
    return Session.connect(Logger.getLogger("test"), new ConnectOptions(), request);
    }

  /**
   * The session of a CONNECT reply, found as the front end finds it.
   */
  static Session session(Result reply)
    {
    return SessionFactory.getDatabase(reply.databaseId).sessionManager.getSession(reply.sessionId);
    }

  static Session open(String path) throws Exception
    {
    return session(connect(path, "", PASSWORD));
    }

  static Result request(int mode, String sql)
    {
    Result request = new Result(mode);
    request.sql = sql;
    return request;
    }

  static Result exec(Session session, String sql)
    {
    return session.execute(request(Result.EXECDIRECT, sql));
    }

  }

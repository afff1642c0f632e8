package com.ellefen.sforcecloud.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.logging.LogManager;

import org.junit.jupiter.api.Test;

import com.ellefen.sforcecloud.error.DriverException;
import com.sforce.soap.partner.SforceStandIn;

/**
 * The session jobs: connect, session attributes, transactions without writes, disconnect, the
 * statement log and request errors.
 */
class SessionTest extends StandInSupport
  {

  /**
   * Fetches the single attribute row. The positions used below are 0 for the path, 1 for the user,
   * 2 for the session id, 4 for autocommit and 6 for read-only.
   */
  private static Object[] attributes(Session session)
    {
    Result reply = session.execute(request(Result.GETSESSIONATTR, null));
    assertEquals(Result.DATA, reply.mode);
    return reply.rootRow.values;
    }

  @Test
  void connectAnswersWithTheServerAndTheBuild() throws Exception
    {
    Result reply = connect("target/session/connect", "", PASSWORD);
    assertEquals(Result.CONNECT, reply.mode);
    assertEquals(SforceStandIn.VERSION, reply.serverVersion);
    assertEquals("Salesforce", reply.productName);
    assertEquals("1.0.0.58", reply.label);
    // The session found through the factory by the reply's ids is the same one the reply names.
    assertEquals(reply.sessionId, session(reply).getSessionId());
    assertEquals(0, reply.warnings.length);
    }

  @Test
  void connectFailuresAreErrorReplies() throws Exception
    {
    // A wrong password produces an ERROR reply carrying the server's INVALID_LOGIN text instead of
    // throwing.
    Result reply = connect("target/session/badlogin", "", "wrong");
    assertEquals(Result.ERROR, reply.mode);
    assertTrue(reply.exception.getMessage().contains("INVALID_LOGIN"));

    Session first = open("target/session/workarounds");
    int databaseId = first.getConnection().getDatabaseId();
    // A second connect to a path that is already open, given an invalid workaround value, fails
    // with its own message.
    reply = connect("target/session/workarounds", "cloudappworkarounds=x", PASSWORD);
    assertEquals(Result.ERROR, reply.mode);
    assertEquals("App Workarounds is invalid", reply.exception.getMessage());
    first.close();
    // The failed connect holds no share of the database, so closing the first session is enough
    // for the factory to drop it.
    assertNull(SessionFactory.getDatabase(databaseId));
    }

  @Test
  void unopenablePathIsRetriedUnderTheDataDirectory() throws Exception
    {
    Path home = Files.createDirectories(Path.of("target/session/home")).toAbsolutePath();
    // The fallback location follows user.home, so pointing it here keeps the retried file under
    // target.
    System.setProperty("user.home", home.toString());
    // An empty regular file sits where a directory would be needed, so blocker/db cannot be
    // created.
    Files.write(Path.of("target/session/blocker"), new byte[0]);
    Result reply = connect("target/session/blocker/db", "", PASSWORD);
    assertEquals(Result.CONNECT, reply.mode);
    assertEquals(1, reply.warnings.length);
    // The retry succeeds and reports a single warning, code -274, rather than an error.
    assertEquals(-274, reply.warnings[0].getErrorCode());
    File path = new File(session(reply).getConnection().getPath());
    assertTrue(path.getPath().startsWith(home.toString()));
    assertTrue(path.isFile());

    reply = connect("/proc/no/such/db", "", PASSWORD);
    // This path gives an error reply with -273 instead of a warning.
    assertEquals(-273, reply.exception.getErrorCode());
    }

  @Test
  void sessionAttributesAreReadAndSet() throws Exception
    {
    Session session = open("target/session/attributes");
    Object[] values = attributes(session);
    assertEquals("target/session/attributes", values[0]);
    assertEquals(USER, values[1]);
    assertEquals(session.getSessionId(), values[2]);
    assertEquals(2, values[3]);
    assertEquals(Boolean.TRUE, values[4]);
    assertEquals(Boolean.FALSE, values[5]);
    assertEquals(Boolean.FALSE, values[6]);

    Result set = request(Result.SETSESSIONATTR, null);
    // Null entries leave their attributes as they are; this row turns autocommit off and read-only
    // on.
    set.addRow(new Object[] { null, null, null, null, Boolean.FALSE, null, Boolean.TRUE });
    assertEquals(Result.UPDATECOUNT, session.execute(set).mode);
    values = attributes(session);
    assertEquals(Boolean.FALSE, values[4]);
    assertEquals(Boolean.TRUE, values[6]);
    }

  @Test
  void transactionsAndSavepointsAreLogged() throws Exception
    {
    // The database path doubles as the statement log, so an old file would add stale lines.
    Files.deleteIfExists(Path.of("target/session/log"));
    Session session = open("target/session/log");
    session.setAutoCommit(false);
    Result savepoint = request(Result.SETCONNECTATTR, "sp1");
    // Option 10027 with the name sp1 sets a savepoint, which the log records as SAVEPOINT sp1.
    savepoint.option = 10027;
    assertEquals(Result.UPDATECOUNT, session.execute(savepoint).mode);
    Result endTran = request(Result.ENDTRAN, null);
    // With updateCount 0 the request commits; the same object is then reused for a rollback.
    assertEquals(Result.UPDATECOUNT, session.execute(endTran).mode);
    endTran.updateCount = Result.ROLLBACK;
    assertEquals(Result.UPDATECOUNT, session.execute(endTran).mode);
    session.execute(request(Result.DISCONNECT, null));

    List<String> lines = Files.readAllLines(Path.of("target/session/log"));
    String id = "/*C" + session.getSessionId() + "*/";
    // The commit and rollback leave no log lines because nothing was written. Each line carries
    // the session id in a comment prefix.
    assertEquals(List.of(id + "SET AUTOCOMMIT FALSE", id + "SAVEPOINT sp1", id + "DISCONNECT"),
        lines);
    }

  @Test
  void disconnectLogsOutAndClosesTheSession() throws Exception
    {
    Session session = open("target/session/disconnect");
    assertEquals(Result.UPDATECOUNT, session.execute(request(Result.DISCONNECT, null)).mode);
    assertTrue(session.isClosed());
    // After disconnect the server-side login is gone, so closing the adapter's connection is
    // refused with INVALID_SESSION_ID.
    DriverException refused = assertThrows(DriverException.class,
        () -> session.getAdapter().getConnection(0).close());
    assertTrue(refused.getMessage().contains("INVALID_SESSION_ID"));

    Result reply = session.execute(request(Result.GETSESSIONATTR, null));
    // A closed session still answers, with an error reply of -33 rather than an exception.
    assertEquals(-33, reply.exception.getErrorCode());
    assertTrue(reply.exception.getMessage().contains("the session has been closed"));
    }

  @Test
  void unknownRequestModeIsAGeneralError() throws Exception
    {
    Session session = open("target/session/mode");
    // Mode 99 matches no request kind and gives -201.
    assertEquals(-201, session.execute(request(99, null)).exception.getErrorCode());
    }

  @Test
  void initLoggingTriesTheGivenFileThenTheServiceFileThenTheDefault() throws Exception
    {
    Field initialized = Session.class.getDeclaredField("loggingInitialized");
    // Clearing this private static flag before each run makes initLogging read its configuration
    // again.
    initialized.setAccessible(true);
    Path given = Files.write(Path.of("target/session/given.properties"),
        List.of("sessiontest.level=FINE"));
    Path service = Files.write(Path.of("sessiontest.logging.properties"),
        List.of("sessiontest.level=INFO"));
    Path fallback = Files.write(Path.of(Session.DEFAULT_LOG_CONFIG),
        List.of("sessiontest.level=WARNING"));
    try
      {
      // Each run gives a config file, a logger name and the level it should load. The given file
      // wins; with null, name.logging.properties in the working directory is used; with an empty
      // path and no such service file, Session.DEFAULT_LOG_CONFIG applies.
      String[][] runs = { { given.toString(), "sessiontest", "FINE" },
          { null, "sessiontest", "INFO" }, { "", "nosuch", "WARNING" } };
      for (String[] run : runs)
        {
        initialized.set(null, false);
        Session.initLogging(run[0], run[1]);
        assertEquals(run[2], LogManager.getLogManager().getProperty("sessiontest.level"));
        }
      }
    finally
      {
      // The service and default files sit in the working directory, so they are removed and
      // logging is reset for later tests.
      Files.deleteIfExists(service);
      Files.deleteIfExists(fallback);
      LogManager.getLogManager().reset();
      }
    }

  }

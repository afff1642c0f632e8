package com.ellefen.sforcecloud.sql;

import java.util.HashMap;

import com.ellefen.sforcecloud.adapter.CloudAdapter;
import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.sql.persist.DatabaseProperties;
import com.ellefen.sforceutil.FileUtil;

/**
 * Opens sessions. A database is found or made by protocol and name: under "file:" its log is the
 * file at that path, under "jdbc:" the log goes to the application log.
 */
public final class SessionFactory
  {

  private static final HashMap<String, Database> databases = new HashMap<String, Database>();
  private static int lastDatabaseId;
  private static int lastSessionId;

  private SessionFactory()
    {
    }

  static synchronized Session newSession(String protocol, String name,
      DatabaseProperties settings) throws DriverException
    {
    String connectionString = settings.getString("cloudconnectionstring");
    Database database = databases.get(protocol + name);
    boolean opened = database == null;
    if (opened)
      {
      Log log = new Log("file:".equals(protocol) ? FileUtil.toFile(name) : null);
      database = new Database(++lastDatabaseId, name, log);
      }
    Session session;
    try
      {
      CloudAdapter adapter = new CloudAdapter(connectionString);
      User user = new User(connectionString, database.schemaManager);
      session = new Session(database, user, true, false, ++lastSessionId, adapter);
      }
    catch (DriverException e)
      {
      if (opened)
        {
        database.log.close();
        }
      throw e;
      }
    databases.put(protocol + name, database);
    database.sessionManager.addSession(session);
    return session;
    }

  /**
   * The open database with that id, or null; the front end finds sessions through it.
   */
  public static synchronized Database getDatabase(int databaseId)
    {
    for (Database database : databases.values())
      {
      if (database.getDatabaseId() == databaseId)
        {
        return database;
        }
      }
    return null;
    }

  static synchronized void removeDatabase(Database database)
    {
    databases.values().remove(database);
    }

  }

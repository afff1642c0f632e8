package com.ellefen.sforcecloud.sql;

import java.util.logging.Logger;

/**
 * One database of the engine: the sessions opened on one path, with their statement log, their
 * transactions, prepared statements and schemas.
 */
public class Database
  {

  final Logger logger;
  private final String name;
  private final int databaseId;
  volatile boolean readOnly;

  final StatementCache statementCache = new StatementCache();
  public final SessionManager sessionManager = new SessionManager();
  final TransactionManager txManager = new TransactionManager();
  final SchemaManager schemaManager = new SchemaManager();
  final Log log;

  Database(int databaseId, String name, Log log)
    {
    this.databaseId = databaseId;
    this.name = name;
    this.log = log;
    this.logger = Logger.getLogger("com.ellefen.sforcecloud.sql." + databaseId);
    }

  public String getName()
    {
    return name;
    }

  /**
   * The path the database was opened with.
   */
  public String getPath()
    {
    return name;
    }

  public int getDatabaseId()
    {
    return databaseId;
    }

  /**
   * No database here restricts writing to admin users.
   */
  final boolean isRestricted()
    {
    return false;
    }

  /**
   * After the last session has gone, the log is closed and the database forgotten.
   */
  final void sessionClosed()
    {
    if (sessionManager.isEmpty())
      {
      log.close();
      SessionFactory.removeDatabase(this);
      }
    }

  }

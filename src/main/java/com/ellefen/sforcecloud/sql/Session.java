/*
 * Serves one client connection to a database that is reached through a cloud adapter. `execute`
 * takes each request `Result`, picks a branch by its mode while holding the `Database` monitor,
 * and returns a reply `Result` stamped with the database id, the session id and the drained
 * warnings. The branches cover prepare, execute, batch, bulk load, fetch and transaction control.
 * In autocommit outside a nested transaction, statements run at once. Otherwise they are queued as
 * `QueuedCommand`s in `requestQueue` and registered with the database's transaction manager, which
 * `doCommit` and `doRollback` then finish. The static `connect` builds a session from parsed
 * connection properties. `close` nulls most references, so callers must not use a session after it
 * is closed.
 */
package com.ellefen.sforcecloud.sql;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.Properties;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

import com.ellefen.jdbc.sforcecloud.CloudDriver;
import com.ellefen.sforcecloud.adapter.AdapterConnection;
import com.ellefen.sforcecloud.adapter.CloudAdapter;
import com.ellefen.sforcecloud.adapter.ConnectOptions;
import com.ellefen.sforcecloud.adapter.PropertyParser;
import com.ellefen.sforcecloud.adapter.metadata.ServiceMetadata;
import com.ellefen.sforcecloud.adapter.metadata.TableMetadata;
import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.error.Errors;
import com.ellefen.sforcecloud.error.TransactionException;
import com.ellefen.sforcecloud.sql.lib.ArrayUtil;
import com.ellefen.sforcecloud.sql.lib.IntKeyMap;
import com.ellefen.sforcecloud.sql.lib.NamedList;
import com.ellefen.sforcecloud.sql.lib.ObjectDeque;
import com.ellefen.sforcecloud.sql.lib.java.RuntimeState;
import com.ellefen.sforcecloud.sql.persist.DatabaseProperties;
import com.ellefen.sforcecloud.sql.store.Values;
import com.ellefen.sforceutil.FileUtil;
import com.ellefen.sforceutil.LogUtil;
import com.ellefen.sforceutil.ResourceException;
import com.ellefen.sforceutil.ResourceProperties;

/**
 * Most state changes, and each `execute` request, synchronize on the shared `Database` object, so
 * requests from all sessions of one database run one at a time.
 */
public class Session
  {

  static String revision = "$Revision: #17 $";

  /**
   * Starting value of `charBuffer`, so `ensureCharBuffer` always has an array whose length it can
   * compare. Being zero-length, it is never written through.
   */
  public static final char[] EMPTY_CHARS = new char[0];

  /**
   * These flags are volatile so `close` and `applyAutoCommit` can test them before taking the
   * database lock. Both then test `closed` again inside the lock.
   */
  private volatile boolean autoCommit;
  private volatile boolean readOnly;
  private volatile boolean closed;

  Database database;
  private User config;
  /**
   * Holds the commands deferred while not in plain autocommit. Its size also serves as the
   * position marker that savepoints and nested transactions record.
   */
  ObjectDeque requestQueue;

  /**
   * While set, commands are queued even in autocommit. `nestedStartCount` records the queue size
   * at the start of the nested transaction, so the transaction manager knows which commands belong
   * to it.
   */
  private boolean inNestedTx;
  private int nestedStartCount;

  /**
   * Session defaults used by `execute`: a request timeout of 0 or -1 falls back to `timeout`, and
   * a query timeout of 0 falls back to `queryTimeout`.
   */
  int fetchSize = 2;
  int timeout;
  int queryTimeout = 2;

  /**
   * `chunkSize` is reset to 0 at the start of every request and set only by FETCHCHUNK and
   * EXECUTE, from the request's int parameter.
   */
  int chunkSize;
  int executeFlags;

  /**
   * Renewed from the transaction manager for each request. It stamps queued commands and keys the
   * date cache, so all cached date values within one request agree.
   */
  long requestStamp;
  long timeMark;

  /**
   * `resultOffset` is copied from each request's `updateCount` only while `maxRowCount` is 0.
   * `setMaxRowCount` sets both fields together.
   */
  private int resultOffset;
  private int maxRowCount;

  private Number counter = Values.ofInt(0);

  private final int sessionId;

  /**
   * Maps each savepoint name to the `requestQueue` size at the moment it was set.
   */
  NamedList savepoints;

  private boolean forceRollback;

  private Tokenizer tokenizer;
  private Parser sqlParser;

  /**
   * One shared success reply. `execute` overwrites its database id, session id and warnings on
   * every request that returns it.
   */
  final Result okReply = new Result(Result.UPDATECOUNT);

  public static final DriverException[] NO_ERRORS = new DriverException[0];

  /**
   * Bit flags parsed from the `cloudappworkarounds` property in `connect`. Bit 0x1 is tested in
   * the PREPARE branch.
   */
  private int workarounds;

  CloudAdapter adapter;
  /**
   * Run in order by `runPending` during commit, and discarded unrun on rollback.
   */
  ArrayList<DeferredAction> deferredActions;

  /**
   * True only while `runPending` runs the deferred actions, which makes `canFlush` return false.
   */
  private boolean committing;

  public SchemaManager.Schema currentSchema;
  public SchemaManager.Schema defaultSchema;
  private SchemaManager.Schema savedSchema;

  /**
   * When `keepSchema` is set, `pushSchema` switches schema without saving the current one, so a
   * later `popSchema` has nothing new to restore.
   */
  boolean keepSchema;
  boolean schemaPinned;

  /**
   * Both maps are keyed by the schema's hash code and created lazily on the first non-null put. A
   * commit or rollback clears only the non-temporary map; `close` clears both.
   */
  private IntKeyMap metadataCache;
  private IntKeyMap tempMetadataCache;

  final Logger logger;
  final Logger wireLogger;
  /**
   * One reused builder for wire-log lines, cleared before each request and reply are described.
   */
  final StringBuilder logBuffer;

  /**
   * Null until `connect` assigns it, with the client time zone applied when one is configured.
   */
  GregorianCalendar calendar;

  /**
   * Only ever grows. See `ensureCharBuffer`.
   */
  private char[] charBuffer = EMPTY_CHARS;

  /**
   * Set by `markDirty` and cleared by every `checkpointAfter` call.
   */
  private boolean needsCheckpoint;

  public static final String DEFAULT_LOG_CONFIG = "ddlogging.properties";
  /**
   * One-time guard for `initLogging`. It is set even when no configuration file was found or
   * loaded, so there is never a second attempt.
   */
  private static boolean loggingInitialized;
  static String logConfigPath;

  /**
   * Filled by the static initializer, with "????" when the resource cannot be read. `connect`
   * joins it with the service build number into the reply label.
   */
  static String buildId;
  /**
   * Cached by `getDataDir` once a usable directory is found. While it stays null, every call
   * searches again.
   */
  static File dataDir;

  /**
   * Set at the start of `execute` and removed at its end, so `getCurrent` returns a session only
   * on a thread that is inside `execute`.
   */
  static final ThreadLocal<Session> current = new ThreadLocal<Session>();

  public static Session getCurrent()
    {
    return current.get();
    }

  final Session self()
    {
    return this;
    }

  /**
   * Wall-clock creation time in milliseconds, reported by `getStartTime`.
   */
  private final long startTime = System.currentTimeMillis();

  DirectExecutor directExecutor;
  StatementProcessor requestProcessor;

  StatementCache statementCache;

  /**
   * `dateCacheKey` holds the `requestStamp` the cache was filled for. `dateCacheTime` holds the
   * single clock reading that all three cached values derive from.
   */
  long dateCacheKey;
  long dateCacheTime;

  Date cachedDate;
  Time cachedTime;
  Timestamp cachedTimestamp;

  /**
   * Created lazily by `addWarning`. Emptied by `drainWarnings` at the end of each request.
   */
  ObjectDeque warnings;

  /**
   * Fields are assigned before `adapter.attachSession(this)` hands the session out, and
   * `initSchema` runs last because it needs both `config` and `database`.
   */
  Session(Database database, User config, boolean autoCommit, boolean readOnly,
      int sessionId, CloudAdapter adapter)
    {
    logBuffer = new StringBuilder();
    this.logger = database.logger;
    this.wireLogger = Logger.getLogger("datadirect.cloud.drivercommunication."
        + database.getName());

    this.sessionId = sessionId;
    this.database = database;
    this.config = config;
    this.adapter = adapter;
    this.requestQueue = new ObjectDeque(true);
    this.savepoints = new NamedList(4);
    this.autoCommit = autoCommit;
    this.readOnly = readOnly;

    this.directExecutor = new DirectExecutor(this);
    this.requestProcessor = new StatementProcessor(this);

    this.statementCache = database.statementCache;
    this.tokenizer = new Tokenizer();
    this.sqlParser = new Parser(this, this.database, tokenizer);
    this.deferredActions = new ArrayList<DeferredAction>();
    adapter.attachSession(this);
    initSchema();
    }

  /**
   * Uses the user's configured initial schema when there is one, and otherwise the schema
   * manager's default.
   */
  final void initSchema()
    {
    SchemaManager.Schema schema = config.getInitialSchema();
    if (schema == null)
      {
      schema = database.schemaManager.getDefaultSchema();
      }
    this.currentSchema = schema;
    }

  final void markDirty()
    {
    needsCheckpoint = true;
    }

  public int getSessionId()
    {
    return sessionId;
    }

  public GregorianCalendar getCalendar()
    {
    return calendar;
    }

  /**
   * Growing replaces the array without copying the old contents. The result may be longer than
   * requested: asking for 10 on an empty buffer allocates 10, and a later request for 4 returns
   * that same 10-length array.
   */
  public char[] ensureCharBuffer(int size)
    {
    if (charBuffer.length < size)
      {
      charBuffer = new char[size];
      }
    return charBuffer;
    }

  /**
   * The closed test is repeated inside the lock so two threads closing at once tear down only
   * once. Each teardown step swallows its own `DriverException`, so a failure there does not stop
   * the rest.
   */
  public void close()
    {
    if (closed)
      {
      return;
      }
    synchronized (database)
      {
      if (closed)
        {
        return;
        }
      // The adapter's connection 0 is closed first, before the session is removed from the session
      // manager.
      AdapterConnection connAdapter = adapter.getConnection(0);
      try
        {
        connAdapter.close();
        }
      catch (DriverException e)
        {
        }
      database.sessionManager.removeSession(this);
      try
        {
        // This works only because `closed` is still false here. `doRollback` returns at once on a
        // closed session.
        doRollback();
        }
      catch (DriverException e)
        {
        }
      try
        {
        database.log.writeStatement(this, "DISCONNECT");
        }
      catch (DriverException e)
        {
        }
      // Both metadata caches and this session's cached statements are freed before the database is
      // told the session has ended.
      clearMetadataCache();
      clearTempMetadataCache();
      statementCache.freeSessionStatements(sessionId);
      database.sessionClosed();
      // After these fields are nulled, most methods, which do not test `closed`, would fail on the
      // nulled references. `closed` is set last.
      database = null;
      config = null;
      requestQueue = null;
      savepoints = null;
      requestProcessor = null;
      statementCache = null;
      directExecutor = null;
      counter = null;
      closed = true;
      }
    }

  public boolean isClosed()
    {
    return closed;
    }

  public void setFetchSize(int size) throws DriverException
    {
    this.fetchSize = size;
    }

  public int getFetchSize() throws DriverException
    {
    return fetchSize;
    }

  final void setCounter(Number number)
    {
    this.counter = number;
    }

  final Number getCounter()
    {
    return counter;
    }

  public Database getConnection()
    {
    return database;
    }

  public CloudAdapter getAdapter()
    {
    return adapter;
    }

  final AdapterConnection adapterFor(TableMetadata key)
    {
    return adapter.getConnectionFor(key);
    }

  final AdapterConnection adapterForName(String name)
    {
    return adapter.getConnectionByName(name);
    }

  /**
   * Reports the database-wide read-only flag, not this session's own `readOnly`.
   */
  public boolean isLocked()
    {
    return database.readOnly;
    }

  public String getSourceName()
    {
    return config.getName();
    }

  public User getConfig()
    {
    return config;
    }

  final void setConfig(User newConfig)
    {
    config = newConfig;
    }

  final int getResultOffset()
    {
    return resultOffset;
    }

  final int getMaxRowCount()
    {
    return maxRowCount;
    }

  /**
   * Sets `resultOffset` as well. Once `maxRowCount` is non-zero, `execute` stops copying the
   * request's `updateCount` into `resultOffset`.
   */
  final void setMaxRowCount(int maxRows)
    {
    maxRowCount = maxRows;
    resultOffset = maxRows;
    }

  final void resetSettings() throws DriverException
    {
    config.reset();
    }

  final void setSchemaWithLevel(SchemaManager.Schema newSchema, int level)
      throws DriverException
    {
    config.setSchemaLevel(newSchema, level);
    }

  final void setClientOption(String value) throws DriverException
    {
    config.applyOption(value);
    }

  /**
   * Reads only the session flag. `checkWritableTxn` adds the restricted-database rule on top of
   * this.
   */
  final void checkWritable() throws DriverException
    {
    if (readOnly)
      {
      throw Errors.error(31);
      }
    }

  /**
   * A restricted database allows this only for admin users, and the session must also not be
   * read-only.
   */
  final void checkWritableTxn() throws DriverException
    {
    if (database.isRestricted() && (!config.isAdmin()))
      {
      throw Errors.error(31);
      }
    checkWritable();
    }

  /**
   * Returns false when the statement ran immediately, which happens only in autocommit outside a
   * nested transaction, and true when it was queued. A queued command goes both into
   * `requestQueue` and to the transaction manager, stamped with this request's `requestStamp`.
   */
  final boolean enqueueQuery(StatementTask ps, ExecutionTarget futureET)
      throws DriverException
    {
    if (autoCommit && (!inNestedTx))
      {
      ps.executeQuery(futureET);
      return false;
      }

    QueuedCommand command = new QueuedCommand(true, ps, futureET, requestStamp);
    requestQueue.add(command);

    database.txManager.addCommand(this, command);

    return true;
    }

  /**
   * Same decision as `enqueueQuery`, but runs `executeUpdate` directly, and the queued command is
   * flagged false instead of true.
   */
  final boolean enqueueUpdate(StatementTask ps, ExecutionTarget futureET)
      throws DriverException
    {
    if (autoCommit && (!inNestedTx))
      {
      ps.executeUpdate(futureET);
      return false;
      }

    QueuedCommand command = new QueuedCommand(false, ps, futureET, requestStamp);
    requestQueue.add(command);
    database.txManager.addCommand(this, command);
    return true;
    }

  /**
   * False while deferred actions are running and whenever autocommit is on.
   */
  final boolean canFlush()
    {
    return (!committing) && (!autoCommit);
    }

  public void setAutoCommit(boolean auto)
      throws TransactionException, DriverException
    {
    LogUtil.log(Level.FINER, logger, "TX SETAUTOCOMMIT: " + auto);
    applyAutoCommit(auto);
    }

  /**
   * Does nothing when the mode is unchanged. Otherwise it commits pending work first, so turning
   * autocommit on runs the deferred actions and commits the queue. The new mode is logged after
   * assignment, because `getAutoCommitStatement` reads the field.
   */
  public void applyAutoCommit(boolean auto) throws TransactionException, DriverException
    {
    if (closed)
      {
      return;
      }
    synchronized (database)
      {
      if (auto == autoCommit)
        {
        return;
        }
      doCommit();
      autoCommit = auto;
      try
        {
        database.log.writeStatement(
          this, getAutoCommitStatement());
        }
      catch (DriverException ignore)
        {
        }
      }
    }

  /**
   * No body here. It does nothing and throws nothing.
   */
  public void flush() throws DriverException
    {

    }

  public void sync() throws DriverException
    {

    }

  public void commit() throws TransactionException, DriverException
    {
    LogUtil.log(Level.FINER, logger, "TX COMMIT");
    doCommit();
    }

  /**
   * Deferred-action errors are collected first and thrown as one combined error only after the
   * transaction manager has committed and the metadata cache has been cleared. The commit is
   * written to the log only when commands are queued.
   */
  public void doCommit()
      throws TransactionException, DriverException
    {
    if (closed)
      {
      return;
      }
    synchronized (database)
      {
      ArrayList<DriverException> errors;

      errors = runPending();

      if (!requestQueue.isEmpty())
        {
        try
          {
          database.log.writeCommit(this);
          }
        catch (DriverException ignore)
          {
          }
        }

      database.txManager.commit(this);

      clearMetadataCache();
      if (errors != null)
        {
        DriverException[] errArray = new DriverException[errors.size()];
        errors.toArray(errArray);
        throw Errors.errorWithCauses(92, null, errArray);
        }
      }
    }

  /**
   * Iterates a snapshot of `deferredActions`. The `finally` block resets `committing` and empties
   * the list even when an action throws. Null entries in an action's error array are skipped. For
   * example, returns of [null, e1] and [e2] give [e1, e2]. It returns null when there are no
   * errors.
   */
  private final ArrayList<DriverException> runPending()
      throws DriverException
    {
    committing = true;

    ArrayList<DeferredAction> list = DeferredAction.snapshot(deferredActions);
    ArrayList<DriverException> errors = null;
    try
      {
      DriverException[] actionErrs;
      int size = list.size();

      for (int ii = 0; ii < size; ii++)
        {
        actionErrs = list.get(ii).run(this);

        if (actionErrs != null)
          {
          for (int jj = 0; jj < actionErrs.length; jj++)
            {
            if (actionErrs[jj] != null)
              {
              if (errors == null)
                {
                errors = new ArrayList<DriverException>();
                }
              errors.add(actionErrs[jj]);
              }
            }
          }
        }
      }
    finally
      {
      committing = false;
      deferredActions.clear();
      }

    return errors;
    }

  public void rollback()
      throws DriverException
    {
    LogUtil.log(Level.FINER, logger, "TX ROLLBACK");
    doRollback();
    }

  /**
   * Discards the deferred actions without running them. ROLLBACK is logged only when commands are
   * queued, and the transaction manager performs the actual undo.
   */
  public void doRollback() throws DriverException
    {
    if (closed)
      {
      return;
      }
    synchronized (database)
      {
      deferredActions.clear();
      if (requestQueue.size() != 0)
        {
        try
          {
          database.log.writeStatement(this, "ROLLBACK");
          }
        catch (DriverException ignore)
          {
          }
        }

      database.txManager.rollback(this);
      clearMetadataCache();
      }
    }

  /**
   * Always throws, with empty message and state and code 0.
   */
  public void throwUnsupported() throws DriverException
    {
    throw new DriverException("", "", 0);
    }

  /**
   * Removing the name first means a reused name moves to the end of the list with the current
   * queue position. With 3 queued commands, savepoint "a" records 3.
   */
  final void setSavepoint(String name)
      throws DriverException
    {
    savepoints.remove(name);
    savepoints.add(name, Values.ofInt(requestQueue.size()));

    try
      {
      database.log.writeStatement(this, "SAVEPOINT " + name);
      }
    catch (DriverException ignore)
      {
      }
    }

  /**
   * Logs the statement and delegates to the transaction manager. The `savepoints` list itself is
   * not trimmed here.
   */
  final void rollbackToSavepoint(String name) throws DriverException
    {
    if (closed)
      {
      return;
      }
    try
      {
      database.log.writeStatement(this, "ROLLBACK TO SAVEPOINT " + name);
      }
    catch (DriverException ignore)
      {
      }

    database.txManager.rollbackToSavepoint(this, name);
    }

  /**
   * Removes the named savepoint and every savepoint set after it. With [a, b, c], releasing b
   * gives index 1, removes c then b, and leaves [a]. An unknown name fails the index check with
   * error 44.
   */
  final void releaseSavepoint(String name)
      throws DriverException
    {
    int jj = savepoints.getIndex(name);
    Errors.check((jj >= 0), 44, name);

    while (savepoints.size() > jj)
      {
      savepoints.removeAt(savepoints.size() - 1);
      }
    }

  /**
   * Nesting is single-level: starting a second nested transaction fails the state check. The
   * marker is logged only in autocommit, since that is the only mode where queueing begins here.
   */
  final void beginNestedTransaction() throws DriverException
    {
    if (inNestedTx)
      {
      Errors.checkState(false, "beginNestedTransaction");
      }
    nestedStartCount = requestQueue.size();
    inNestedTx = true;
    if (autoCommit)
      {
      try
        {
        database.log.writeStatement(this, "SET AUTOCOMMIT FALSE");
        }
      catch (DriverException ignore)
        {
        }
      }
    }

  /**
   * Only a commit passes the recorded start count to `completeNested`. In autocommit the
   * transaction manager's `commit` runs whether `commit` is true or false, and the return to
   * autocommit is then logged.
   */
  final void endNestedTransaction(boolean commit)
      throws DriverException
    {
    if (!inNestedTx)
      {
      Errors.checkState(false, "endNestedTransaction");
      }
    if (commit)
      {
      database.txManager.completeNested(this, nestedStartCount, true);
      }
    inNestedTx = false;
    if (autoCommit)
      {

      database.txManager.commit(this);
      try
        {
        database.log.writeStatement(this, "SET AUTOCOMMIT TRUE");
        }
      catch (DriverException ignore)
        {
        }
      }
    }

  /**
   * Clearing read-only is refused while the database itself is read-only. Setting it is always
   * allowed.
   */
  public void setReadOnly(boolean value) throws DriverException
    {
    if ((!value) && database.readOnly)
      {
      throw Errors.error(31);
      }
    this.readOnly = value;
    }

  public boolean isReadOnly()
    {
    return readOnly;
    }

  final boolean isInNestedTx()
    {
    return inNestedTx;
    }

  public boolean isAutoCommit()
    {
    return autoCommit;
    }

  final void setForceRollback(boolean flag)
    {
    forceRollback = flag;
    }

  final boolean isForceRollback()
    {
    return forceRollback;
    }

  /**
   * Returns the text for the current value of `autoCommit`. It is used as the log entry after the
   * mode changes.
   */
  public String getAutoCommitStatement()
    {
    String value;
    if (autoCommit)
      {
      value = "SET AUTOCOMMIT TRUE";
      }
    else
      {
      value = "SET AUTOCOMMIT FALSE";
      }
    return value;
    }

  final boolean isConfigured()
    {
    return config.isConfigured();
    }

  final long getStartTime()
    {
    return startTime;
    }

  final int getRequestCount()
    {
    return requestQueue.size();
    }

  final boolean isOptionSet(String key) throws DriverException
    {
    return config.hasOption(key);
    }

  final boolean isSchemaValid(SchemaManager.Schema schema) throws DriverException
    {
    return config.canAccess(schema);
    }

  /**
   * Resets the parser with the query, then looks up the first token's keyword code to choose the
   * compile method. Two codes lead to `compileSelectStatement`: one passes the parser's
   * open-parenthesis count plus one, the other passes 0. An unrecognized first keyword yields an
   * empty `CompiledStatement` bound to the current schema.
   */
  final CompiledStatement parseStatement(String query)
      throws DriverException
    {
    CompiledStatement sql;

    sqlParser.reset(query);
    // the first keyword of the statement selects the parser entry point
    switch (Keywords.lookup(tokenizer.nextToken()))
      {
      case 23:
        sql = sqlParser.compileCallStatement();
        break;

      case 62:
        sql = sqlParser.compileDeleteStatement();
        break;

      case 79:
        sql = sqlParser.compileExplainStatement();
        break;

      case 112:
        sql = sqlParser.compileInsertStatement();
        break;

      case 313:
        sql = sqlParser.compileSelectStatement(sqlParser.countOpenParens() + 1);
        break;

      case 193:
        sql = sqlParser.compileSelectStatement(0);
        break;

      case 222:
        sql = sqlParser.compileUpdateStatement();
        break;

      case 393:
        sql = sqlParser.compileMergeStatement();
        break;

      default:
        sql = new CompiledStatement(this.currentSchema);
        break;
      }

    // Except for statements of type 9, any leftover tokens must be empty or ";". A trailing ";" is
    // therefore accepted, and any other leftover token raises error 11 naming it.
    if (sql.type != 9)
      {
      while (tokenizer.getPosition() < tokenizer.getLength())
        {
        String token = tokenizer.nextToken();
        if (token.length() != 0 && !token.equals(";"))
          {
          throw Errors.errorWithToken(11, token);
          }
        }
      }

    // The original text is kept on the compiled statement. Error replies in the batch paths report
    // it.
    sql.sql = query;

    return sql;
    }

  /**
   * Publishes the session as the thread's current session for the whole request, then checks
   * `closed`. The dispatch runs under the database lock.
   */
  public Result execute(Result request)
    {
    Result result = null;

    current.set(this);

    if (wireLogger.isLoggable(Level.FINER))
      {
      logBuffer.setLength(0);
      logBuffer.append("REQUEST = ");
      request.describe(logBuffer, wireLogger.isLoggable(Level.FINEST));
      LogUtil.log(Level.FINER, wireLogger, logBuffer.toString());
      }

    try
      {
      // The failed check throws, and the exception is caught and turned into the error reply, so a
      // closed session answers every request with an error instead of throwing.
      if (closed)
        {
        Errors.check(false, 33,
            Errors.message(222));
        }
      }
    catch (Throwable t)
      {
      result = new Result(t, null);
      }

    if (result == null)
      {
      synchronized (database)
        {
        int mode = request.mode;
        // With `maxRowCount` at 0, a request whose `updateCount` is 50 sets `resultOffset` to 50.
        if (maxRowCount == 0)
          {
          resultOffset = request.updateCount;
          }

        // Example: a request timeout of -1 with a session timeout of 30 sends 30 to the adapter.
        // Both timeouts are pushed to the adapter before every request.
        int val = request.getTimeout();
        if (val == 0 || val == -1)
          {
          val = timeout;
          }
        adapter.setTimeout(val);
        val = request.getQueryTimeout();
        if (val == 0)
          {
          val = queryTimeout;
          }
        adapter.setQueryTimeout(val);
        chunkSize = 0;
        // A fresh stamp per request makes the `getCached*` methods read the clock again on the
        // next request.
        requestStamp = database.txManager.nextActionTimestamp();
        RuntimeState.reset();

        // The modes that change data (batch, bulk load, bulk end, direct and bound execution) pass
        // their reply through `checkpointAfter`. The others return directly.
        switch (mode)
          {
          case Result.BATCHEXECDIRECT:
            result = batchCheck(request);
            result = checkpointAfter(result);
            break;

          case Result.SETSESSIONATTR:
            result = applySetOptions(request);

            break;

          case Result.GETSESSIONATTR:
            result = getConnectionInfo();
            break;

          case Result.BATCHEXECUTE:
            {
            LogUtil.log(Level.FINER, logger,
                "BATCHEXECUTE - ID: " + request.getStatementId() + " PARAM SET SIZE: " + request.getSize());
            result = batchExecute(request);
            result = checkpointAfter(result);
            break;
            }

          case Result.FETCHCHUNK:
            chunkSize = request.getIntParam();
            LogUtil.log(Level.FINER, logger,
                "FETCHCHUNK - ID: " + request.getStatementId() + " CHUNK SIZE: " + chunkSize);
            result = fetchChunk(request);
            break;

          // If preparing fails, the reply carries the SQL text. If the bulk-load setup fails, the
          // branch exits immediately. On success, the setup reply is wrapped with the parameter
          // metadata and the statement id.
          case Result.BULKPREPARE:
            CompiledStatement ps = null;
            LogUtil.log(Level.FINE, logger, "BULKPREPARE: " + request.getSql());
            try
              {
              ps = statementCache.prepare(this, request.getSql());
              }
            catch (Throwable t)
              {
              result = new Result(t, request.getSql());
              }
            if (result == null)
              {
              try
                {
                result = requestProcessor.prepareBulkLoad(ps);
                }
              catch (Throwable t)
                {
                result = new Result(t, request.getSql());
                break;
                }
              Result meta = ps.getParameterMetadata();
              result = Result.newPrepareResponse(ps.id, result, meta);
              LogUtil.log(Level.FINER, logger, "PREPARED - ID: " + ps.id);
              }
            break;

          case Result.BULKLOAD:
            LogUtil.log(Level.FINER, logger,
                "BULKLOAD - ID: " + request.getStatementId() + " ROW COUNT: " + request.getSize());
            result = bulkLoad(request);
            result = checkpointAfter(result);
            break;

          case Result.BULKEND:
            LogUtil.log(Level.FINER, logger, "BULKEND - ID: " + request.getStatementId());
            result = bulkEnd(request);
            result = checkpointAfter(result);
            break;

          // The third argument to `freeStatement` is false here, unlike in `close`, which calls
          // `freeSessionStatements`.
          case Result.FREESTMT:
            LogUtil.log(Level.FINER, logger, "FREESTMT - ID: " + request.getStatementId());
            statementCache.freeStatement(request.getStatementId(), sessionId, false);
            result = okReply;
            break;

          // The operation code travels in `updateCount`. Any code other than ROLLBACK commits.
          case Result.ENDTRAN:
            int op = request.updateCount;
            try
              {
              if (op == Result.ROLLBACK)
                {
                doRollback();
                }
              else
                {
                doCommit();
                }
              }
            catch (Throwable t)
              {
              result = new Result(t, null);
              break;
              }

            result = okReply;
            break;

          case Result.SETCONNECTATTR:
            // Only one option code is handled: it sets a savepoint named by the request's SQL
            // text. Every other option gets the plain success reply.
            switch (request.getOption())
              {
              case 10027:
                try
                  {
                  setSavepoint(request.getSql());
                  }
                catch (Throwable t)
                  {
                  result = new Result(t, null);
                  }
                break;
              }
            if (result == null)
              {
              result = okReply;
              }
            break;

          // `close` nulls `database`. The monitor this block holds was taken on the object read
          // before that, and the code after the switch does not use the field.
          case Result.DISCONNECT:
            close();
            result = okReply;
            break;

          // When preparing fails, `ps` stays null, which also makes the workaround check below
          // skip.
          case Result.PREPARE:
            ps = null;
            LogUtil.log(Level.FINE, logger, "PREPARE: " + request.getSql());

            try
              {
              ps = statementCache.prepare(this, request.getSql());
              }
            catch (Throwable t)
              {
              result = new Result(t, request.getSql());
              }

            // workaround flag 1: a single-expression subquery without a limit gets a default limit expression
            if (
                ((workarounds & 0x1) == 1)
                &&
                (ps != null)
                &&
                (ps.select != null)
                &&
                (ps.select.columns.length == 1)
                &&
                (ps.subqueries.length == 1)
                )
              {
              // The workaround applies only when the sole column is a scalar expression whose
              // argument is a subquery. The first subquery then gets a limit built from the
              // constant values 0 and 1, and only if it has no limit of its own.
              Expression column = ps.select.columns[0];
              if (
                  (column.exprType == Expression.SCALAR)
                  &&
                  (column.argument != null)
                  &&
                  (column.argument.exprType == Expression.SUBQUERY)
                  )
                {
                SubQuery subquery = ps.subqueries[0];
                if ((subquery.select != null)
                    &&
                    (subquery.select.limitCondition == null))
                  {
                  subquery.select.limitCondition = new Expression(Expression.LIMIT,
                      new Expression(Expression.VALUE, Values.ofInt(0)),
                      new Expression(Expression.VALUE, Values.ofInt(1)));
                  }
                }
              }

            // The reply joins the result-set metadata, the parameter metadata and the statement id
            // the client uses in later EXECUTE, FETCHCHUNK and FREESTMT requests.
            if (result == null)
              {
              result = ps.getResultMetadata(this);
              Result meta = ps.getParameterMetadata();
              result = Result.newPrepareResponse(ps.id, result, meta);
              LogUtil.log(Level.FINER, logger, "PREPARED - ID: " + ps.id);
              }
            break;

          case Result.EXECDIRECT:
            LogUtil.log(Level.FINE, logger, "EXECDIRECT: " + request.getSql());
            // The flags are kept in the session for the duration of the execution rather than
            // passed along as arguments.
            executeFlags = request.getFlags();
            result = executeDirect(request.getSql());
            result = checkpointAfter(result);
            break;

          case Result.EXECUTE:
            chunkSize = request.getIntParam();
            executeFlags = request.getFlags();
            LogUtil.log(Level.FINER, logger,
                "EXECUTE - ID: " + request.getStatementId() + " CHUNK SIZE: " + chunkSize);
            result = bindAndExecute(request);
            result = checkpointAfter(result);
            break;

          default:
            // An unknown mode produces error 201 naming this method, not an exception.
            result = new Result(Errors.errorWithText(201, "Session.execute()"), null);
          }
        }
      }
    // Every branch above assigns `result`, so it is non-null here. The warnings are drained so
    // each reply carries only the warnings raised since the previous reply.
    result.databaseId = request.databaseId;
    result.sessionId = sessionId;
    result.warnings = drainWarnings();

    if (wireLogger.isLoggable(Level.FINER))
      {
      logBuffer.setLength(0);
      logBuffer.append("REPLY = ");
      result.describe(logBuffer, wireLogger.isLoggable(Level.FINEST));
      LogUtil.log(Level.FINER, wireLogger, logBuffer.toString());
      }

    // Cleared so that `getCurrent` on this thread no longer returns the session after the request.
    current.remove();
    return result;
    }

  /**
   * Writes any schema changes to the database log. In autocommit, unless the reply's int parameter
   * is 1, it also clears the metadata cache and syncs the log. Any exception from these steps
   * replaces the reply with an error reply.
   */
  private final Result checkpointAfter(Result response)
    {
    try
      {
      try
        {
        if (database != null)
          {
          database.schemaManager.logChanges(this, database.log);
          if (autoCommit && response.getIntParam() != 1)
            {
            clearMetadataCache();
            database.log.sync();
            }
          }

        return response;
        }
      catch (Exception e)
        {
        return new Result(e, null);
        }
      }
    finally
      {
      // Runs even when the step above failed. database is null once the session is closed, hence
      // the guards. A failed checkpoint is only noted in the app log and never changes the reply.
      if (database != null)
        {
        needsCheckpoint = false;

        if (database.log.needsCheckpoint())
          {
          try
            {
            database.log.checkpoint(false);
            }
          catch (DriverException ignore)
            {
            database.log.appLog.logContext(1, "checkpoint did not complete");
            }
          }
        }
      }
    }

  /**
   * Takes the database lock again. Java monitors are reentrant, so this also works when called
   * from inside `execute`, which already holds it.
   */
  public Result executeDirect(String sql)
    {
    Result response;

    synchronized (database)
      {
      response = directExecutor.execute(sql);
      }

    return response;
    }

  final Result executeWithParams(CompiledStatement ps, Object[] values)
    {
    return requestProcessor.execute(ps, values);
    }

  /**
   * Looks up the prepared statement by the client's statement id. A missing id yields error 203.
   * Anything thrown during the load becomes an error reply.
   */
  private final Result bulkLoad(Result request)
    {
    CompiledStatement ps;
    int key;

    key = request.getStatementId();

    ps = database.statementCache.getStatement(this, key, false);
    if (ps == null)
      {
      return new Result(Errors.errorWithText(203,
          null), null);
      }

    try
      {
      return requestProcessor.bulkLoad(ps, request);
      }
    catch (Throwable t)
      {
      return new Result(t, null);
      }
    }

  /**
   * Same lookup and error handling as `bulkLoad`, ending the bulk operation for that statement.
   */
  private final Result bulkEnd(Result request)
    {
    CompiledStatement ps;
    int key;

    key = request.getStatementId();

    ps = database.statementCache.getStatement(this, key, false);
    if (ps == null)
      {
      return new Result(Errors.errorWithText(203,
          null), null);
      }

    try
      {
      return requestProcessor.bulkEnd(ps, request);
      }
    catch (Throwable t)
      {
      return new Result(t, null);
      }
    }

  /**
   * Chooses a native batch path when the target table supports batching. INSERT needs nothing
   * more; UPDATE and DELETE also need exactly one key column. Any other statement is run once per
   * parameter row.
   */
  private final Result batchExecute(Result request)
    {
    Result response;
    CompiledStatement ps;
    int key;

    key = request.getStatementId();

    ps = database.statementCache.getStatement(this, key, false);
    if (ps == null)
      {
      return new Result(Errors.errorWithText(203,
          null), null);
      }

    if ((ps.type == CompiledStatement.INSERT) && ps.targetTable.supportsBatch())
      {
      try
        {
        response = requestProcessor.batchInsert(ps, request);
        }
      catch (Throwable t)
        {
        return new Result(t, ps.sql);
        }
      }
    else if ((ps.type == CompiledStatement.UPDATE) && ps.targetTable.supportsBatch()
        &&
        (ps.targetTable.keyColumns.length == 1))
      {
      try
        {
        response = requestProcessor.batchUpdate(ps, request);
        }
      catch (Throwable t)
        {
        return new Result(t, ps.sql);
        }
      }
    else if ((ps.type == CompiledStatement.DELETE) && ps.targetTable.supportsBatch()
        &&
        (ps.targetTable.keyColumns.length == 1))
      {
      try
        {
        response = requestProcessor.batchDelete(ps, request);
        }
      catch (Throwable t)
        {
        return new Result(t, ps.sql);
        }
      }
    else
      {
      // The fallback walks the linked parameter rows and does not stop at an error. For 3 rows
      // that update 1 row, fail, and return a result set, the reply holds [count 1, the error,
      // -2]. The array is sized from `getSize`.
      Result[] nodes = new Result[request.getSize()];
      ParameterRow row = request.rootRow;
      int ii = 0;
      while (row != null)
        {
        Result reply;
        Result result;

        reply = executeWithParams(ps, row.values);
        if (reply.hasUpdateCount())
          {
          result = new Result(Result.UPDATECOUNT);
          result.updateCount = reply.getUpdateCount();
          }
        else if (reply.isError())
          {
          result = reply;
          }
        else
          {
          result = new Result(Result.UPDATECOUNT);
          result.updateCount = -2;
          }
        nodes[ii++] = result;
        row = row.next;
        }
      response = Result.newBatchResponse(nodes);
      }

    return response;
    }

  /**
   * Stops at the first failing statement and truncates the counts to the statements before it.
   * With 5 statements and the third failing, 2 counts are returned. A thrown error is replaced by
   * an ERROR reply and then judged like any other reply.
   */
  private final Result batchCheck(Result request)
    {
    Result response;
    int[] counts;
    int ii = 0;

    counts = new int[request.getSize()];

    ParameterRow row = request.rootRow;
    while (row != null)
      {
      // Each row's first value is the SQL text to run directly.
      String sql = (String)row.values[0];
      try
        {
        response = directExecutor.execute(sql);
        }
      catch (Throwable t)
        {
        response = new Result(Result.ERROR);
        }
      if (response.mode == Result.UPDATECOUNT)
        {
        counts[ii++] = response.updateCount;
        }
      else if (response.isSuccess())
        {
        // A success without an update count is recorded as -2.
        counts[ii++] = -2;
        }
      else
        {
        counts = ArrayUtil.subArray(counts, 0, ii);
        break;
        }
      row = row.next;
      }

    response = new Result(Result.BATCHCOUNTS, counts, 0);

    return response;
    }

  private final Result bindAndExecute(Result request)
    {
    CompiledStatement ps;
    int key;

    key = request.getStatementId();

    // The lookup passes false, unlike `fetchChunk`, which passes true.
    ps = statementCache.getStatement(this, key, false);
    if (ps == null)
      {
      return new Result(Errors.errorWithText(203,
          null), null);
      }

    return executeBound(ps, request.getParameterValues());
    }

  private final Result fetchChunk(Result request)
    {
    CompiledStatement ps;
    int key;

    key = request.getStatementId();

    ps = statementCache.getStatement(this, key, true);
    if (ps == null)
      {
      return new Result(Errors.errorWithText(203,
          null), null);
      }

    return requestProcessor.fetchChunk(ps);
    }

  private final Result executeBound(CompiledStatement ps, Object[] parameters)
    {
    return executeWithParams(ps, parameters);
    }

  /**
   * All three cached getters share one clock reading per request stamp, so a date, time and
   * timestamp taken in the same request agree. When the stamp changes, the other two cached values
   * are dropped so they get rebuilt from the new reading.
   */
  final java.sql.Date getCachedDate()
    {
    if (dateCacheKey != requestStamp)
      {
      dateCacheKey = requestStamp;
      dateCacheTime = System.currentTimeMillis();
      cachedDate = DateTimeUtil.toDate(dateCacheTime);
      cachedTime = null;
      cachedTimestamp = null;
      }
    else if (cachedDate == null)
      {
      cachedDate = DateTimeUtil.toDate(dateCacheTime);
      }

    return cachedDate;
    }

  /**
   * Keeps only the time-of-day part of the shared reading, using the same stamp check as
   * `getCachedDate`.
   */
  final java.sql.Time getCachedTime()
    {
    if (dateCacheKey != requestStamp)
      {
      dateCacheKey = requestStamp;
      dateCacheTime = System.currentTimeMillis();
      cachedDate = null;
      cachedTime = new java.sql.Time(DateTimeUtil.timeOfDayMillis(dateCacheTime));
      cachedTimestamp = null;
      }
    else if (cachedTime == null)
      {
      cachedTime = new java.sql.Time(DateTimeUtil.timeOfDayMillis(dateCacheTime));
      }

    return cachedTime;
    }

  final java.sql.Timestamp getCachedTimestamp()
    {
    if (dateCacheKey != requestStamp)
      {
      dateCacheKey = requestStamp;
      dateCacheTime = System.currentTimeMillis();
      cachedDate = null;
      cachedTime = null;
      cachedTimestamp = DateTimeUtil.toTimestamp(dateCacheTime);
      }
    else if (cachedTimestamp == null)
      {
      cachedTimestamp = DateTimeUtil.toTimestamp(dateCacheTime);
      }
    // Zeroing nanos on each call also drops the milliseconds, since `Timestamp` keeps them there:
    // a reading of 12:00:00.750 is returned as 12:00:00.000. It also undoes any change a caller
    // made to the shared object.
    cachedTimestamp.setNanos(0);
    return cachedTimestamp;
    }

  /**
   * The position of each value matters: `applySetOptions` reads index 4 as autocommit and index 6
   * as the session's read-only flag, matching this row's order.
   */
  final Result getConnectionInfo()
    {
    Result response;

    response = Result.newSettingsResult();

    Object[] values = new Object[] {
        database.getPath(),
        getSourceName(),
        Values.ofInt(sessionId),
        Values.ofInt(fetchSize),
        Values.ofBoolean(autoCommit),
        Values.ofBoolean(database.readOnly),
        Values.ofBoolean(readOnly)
    };

    response.addRow(values);

    return response;
    }

  /**
   * Null entries are skipped, and only indexes 4 and 6 have any effect. The first failure returns
   * an error reply, and changes applied before it stay in place.
   */
  final Result applySetOptions(Result request)
    {
    Object[] values = request.rootRow.values;

    for (int ii = 0; ii < values.length; ii++)
      {
      Object value = values[ii];
      if (value != null)
        {
        try
          {
          switch (ii)
            {
            case 4:
              applyAutoCommit(((Boolean)value));
              break;

            case 6:
              setReadOnly(((Boolean)value));
              break;
            }
          }
        catch (DriverException e)
          {
          return new Result(e, null);
          }
        }
      }

    return okReply;
    }

  public String getJdbcUrl()
    {
    return "jdbc:hsqldb:" + database.getPath();
    }

  final boolean isKeepSchema()
    {
    return keepSchema;
    }

  final boolean isSchemaPinned()
    {
    return schemaPinned;
    }

  final boolean hasSavedSchema()
    {
    return savedSchema != null;
    }

  /**
   * The saved schema is a single slot. Going from A to B to C without a pop leaves B saved, so the
   * pop returns to B, not A. Unlike `popSchema`, switching here writes nothing to the log.
   */
  final void pushSchema(String name)
      throws DriverException
    {
    if (keepSchema)
      {
      setSchemaByName(name);
      }
    else
      {
      savedSchema = currentSchema;
      setSchemaByName(name);
      }
    }

  /**
   * Does nothing when nothing was saved. The restore is logged using the schema's statement name,
   * and a log failure propagates from here, unlike the ignored log failures elsewhere.
   */
  final void popSchema()
      throws DriverException
    {
    if (savedSchema == null)
      {
      return;
      }
    this.currentSchema = savedSchema;
    savedSchema = null;

    database.log.writeStatement(this, "SET SCHEMA " + currentSchema.statementName);
    }

  public void setSchemaByName(String name)
      throws DriverException
    {
    currentSchema = database.schemaManager.getSchema(name);
    }

  /**
   * A null name means the current schema. `resolveCatalog` follows the same rule but returns a
   * name.
   */
  final SchemaManager.Schema resolveSchema(String name)
      throws DriverException
    {
    if (name == null)
      {
      return currentSchema;
      }
    return database.schemaManager.getSchema(name);
    }

  public String resolveCatalog(String name)
      throws DriverException
    {
    if (name == null)
      {
      return currentSchema.name;
      }
    return database.schemaManager.getSchemaName(name);
    }

  /**
   * Resolves as `resolveSchema` does, then rejects system schemas with error 227.
   */
  final SchemaManager.Schema resolveWritableSchema(String name)
      throws DriverException
    {
    SchemaManager.Schema schema = resolveSchema(name);
    if (database.schemaManager.isSystemSchema(schema))
      {
      throw Errors.error(227);
      }
    return schema;
    }

  public String resolveCatalogName(String name)
      throws DriverException
    {
    return resolveWritableSchema(name).name;
    }

  /**
   * Returns null when the requested map has never been created, as well as when it has no entry
   * for the schema.
   */
  final MetadataSet getMetadataCacheEntry(SchemaManager.Schema schema,
      boolean temporary)
    {
    if (temporary)
      {
      if (tempMetadataCache == null)
        {
        return null;
        }
      return (MetadataSet)tempMetadataCache
          .get(schema.hashCode());
      }
    if (metadataCache == null)
      {
      return null;
      }
    return (MetadataSet)metadataCache.get(schema
        .hashCode());
    }

  /**
   * A null set arriving before the map exists does nothing, so an empty map is never created. Once
   * the map exists, a null set is stored as given.
   */
  final void putMetadataCacheEntry(SchemaManager.Schema schema,
      boolean temporary,
      MetadataSet set)
    {
    if (temporary)
      {
      if (tempMetadataCache == null)
        {
        if (set == null)
          {
          return;
          }
        tempMetadataCache = new IntKeyMap();
        }
      tempMetadataCache.put(schema.hashCode(), set);
      }
    else
      {
      if (metadataCache == null)
        {
        if (set == null)
          {
          return;
          }
        metadataCache = new IntKeyMap();
        }
      metadataCache.put(schema.hashCode(), set);
      }
    }

  final void removeMetadataCacheEntry(SchemaManager.Schema schema,
      boolean temporary)
    {
    if (temporary)
      {
      if (tempMetadataCache != null)
        {
        tempMetadataCache.remove(schema.hashCode());
        }
      }
    else if (metadataCache != null)
      {
      metadataCache.remove(schema.hashCode());
      }
    }

  /**
   * Runs after every commit, every rollback and every autocommit checkpoint. The temporary cache
   * is cleared only in `close`.
   */
  final void clearMetadataCache()
    {
    if (metadataCache != null)
      {
      metadataCache.clear();
      }
    }

  final void clearTempMetadataCache()
    {
    if (tempMetadataCache != null)
      {
      tempMetadataCache.clear();
      }
    }

  public void addWarning(DriverException warning)
    {
    if (warnings == null)
      {
      warnings = new ObjectDeque(true);
      }

    warnings.add(warning);
    }

  /**
   * Returns the shared `NO_ERRORS` array when there is nothing to drain. Otherwise it copies the
   * warnings out and empties the queue, so each warning is delivered once.
   */
  public DriverException[] drainWarnings()
    {
    DriverException[] errors;
    if ((warnings == null) || (warnings.size() == 0))
      {
      errors = NO_ERRORS;
      }
    else
      {
      errors = new DriverException[warnings.size()];
      warnings.toArray(errors);
      warnings.clear();
      }

    return errors;
    }

  public int getTimeout() throws DriverException
    {
    return timeout;
    }

  /**
   * Stores whatever value the adapter's validation returns, not necessarily `value`.
   * `setQueryTimeout` stores its argument without validation.
   */
  public void setTimeout(int value)
      throws DriverException
    {
    synchronized (database)
      {
      timeout = getAdapter().validateTimeout(value);
      }
    }

  public int getQueryTimeout() throws DriverException
    {
    return queryTimeout;
    }

  public void setQueryTimeout(int timeout) throws DriverException
    {
    this.queryTimeout = timeout;
    }

  /**
   * Reads the version through adapter connection 0, as `getDatabaseMetadata` does.
   */
  public String getServerVersion() throws DriverException
    {
    return adapter.getConnection(0).getClient().getService().getMetadata().getServerVersion();
    }

  /**
   * Search order: the given path, otherwise `serviceName` plus ".logging.properties` (for example
   * "svc.logging.properties"), then `DEFAULT_LOG_CONFIG` in the working directory. If no file
   * exists, nothing is loaded, yet the guard is still set.
   */
  public static synchronized void initLogging(String configFilePath,
      String serviceName)
    {

    if (loggingInitialized == true)
      {
      return;
      }

    String propertiesFilePath = configFilePath;

    if (propertiesFilePath == null || propertiesFilePath.length() == 0)
      {
      propertiesFilePath = serviceName + ".logging.properties";
      }

    File propertiesFile = new File(propertiesFilePath);
    boolean exists = propertiesFile.exists();

    if (exists == false)
      {
      propertiesFile = new File(DEFAULT_LOG_CONFIG);
      exists = propertiesFile.exists();
      }

    if (exists)
      {
      logConfigPath = propertiesFile.getAbsolutePath();
      LogManager lm = LogManager.getLogManager();

      // Load failures go to `logInitError` at CONFIG level instead of propagating, so a bad
      // configuration file never stops the caller.
      try (FileInputStream fis = new FileInputStream(propertiesFile))
        {
        lm.readConfiguration(fis);
        }
      catch (FileNotFoundException fnfe)
        {

        logInitError(propertiesFile, fnfe);

        }
      catch (SecurityException se)
        {

        logInitError(propertiesFile, se);
        }
      catch (IOException ioe)
        {

        logInitError(propertiesFile, ioe);

        }
      }

    loggingInitialized = true;
    }

  private static void logInitError(File propertiesFile, Exception exception)
    {
    Logger logger = Logger.getLogger("datadirect.cloud.sql");
    logger.config("Failed to initialize logging from file: "
        + propertiesFile.getAbsolutePath() + " Exception message: " + exception.getMessage());
    }

  public static String getFileName(String filePath)
    {
    File file = FileUtil.toFile(filePath);
    return file.getName();
    }

  /**
   * Appends the request's SQL text as extra attributes to the cloud connection string. A non-empty
   * persistence id selects the "jdbc:" protocol, otherwise "file:". Every later step's failure
   * becomes an error reply.
   */
  static Result connect(Logger logger, ConnectOptions options, Result request)
      throws DriverException
    {
    Result response;
    Session session = null;
    String fileName;
    String connectionString;
    Properties props;

    if (logger.isLoggable(Level.FINER))
      {
      StringBuilder sb = new StringBuilder();
      sb.append("REQUEST = ");
      request.describe(sb, logger.isLoggable(Level.FINEST));
      LogUtil.log(Level.FINER, logger, sb.toString());
      }

    try
      {
      String attrs = request.getSql();
      String requestProperties = request.getProperties();
      fileName = request.label;
      props = PropertyParser.parse(requestProperties, options);
      DatabaseProperties settings = new DatabaseProperties(props);

      connectionString = settings.getString("cloudconnectionstring");
      connectionString =
          connectionString + ";" + attrs;
      settings.setString("cloudconnectionstring", connectionString);
      String id = settings.getStringOrDefault("cloudpersistenceid", null);
      String protocol;
      if (id != null && id.length() > 0)
        {
        protocol = "jdbc:";
        }
      else
        {
        protocol = "file:";
        }

      String clientTimeZone = settings.getString("cloudclienttimezone");
      String appWorkarounds = settings.getString("cloudappworkarounds");

      try
        {
        session = SessionFactory.newSession(protocol, fileName, settings);
        }
      catch (DriverException ex)
        {
        // Only error -273 on a relative file name triggers the retry. For example, "db1" is
        // retried as "file:" under the data directory, and warning 274 names the resolved path. If
        // the retry fails, the original exception is rethrown.
        if ((ex.getErrorCode() != -273) || (FileUtil.toFile(fileName).isAbsolute()))
          {
          throw ex;
          }
        File userDirPath = getDataDir();
        if (userDirPath != null)
          {
          String userDirPathName = FileUtil.resolve(userDirPath, fileName).getPath();
          try
            {
            session = SessionFactory.newSession("file:", userDirPathName, settings);
            }
          catch (Throwable t)
            {

            throw ex;
            }
          session.addWarning(Errors.errorWithArgs(274, new Object[] { userDirPathName }));
          }
        // Reached with no session when `getDataDir` finds no usable directory. The original error
        // is then rethrown.
        if (session == null)
          {
          throw ex;
          }
        }

      session.calendar = new GregorianCalendar();
      if (clientTimeZone != null)
        {
        // Java's `TimeZone.getTimeZone` returns GMT for an unrecognized ID, so a misspelled zone
        // silently becomes GMT.
        java.util.TimeZone tz = TimeZone.getTimeZone(clientTimeZone);
        session.calendar.setTimeZone(tz);
        }
      if (appWorkarounds != null)
        {

        try
          {
          // Parsed as a decimal int. For example, "1" sets the 0x1 bit tested in PREPARE, and a
          // non-numeric value fails the connection.
          session.workarounds = Integer.parseInt(appWorkarounds);
          }
        catch (NumberFormatException ex)
          {
          throw new DriverException("App Workarounds is invalid", "HY000", 0);
          }
        }
      else
        session.workarounds = 0;

      // Only a flag value of exactly 1 opens the session read-only. Timeouts follow, and
      // `setTimeout` runs through the adapter's validation.
      session.setReadOnly(request.getFlags() == 1);

      session.setQueryTimeout(request.getQueryTimeout());
      session.setTimeout(request.getTimeout());

      response = new Result(Result.CONNECT);
      response.databaseId = session.database.getDatabaseId();
      response.sessionId = session.getSessionId();
      response.warnings = session.drainWarnings();
      response.updateCount = Result.CONNECT_STATUS;
      response.serverVersion = session.getServerVersion();
      ServiceMetadata databaseMetaData = session.getDatabaseMetadata();
      response.productName = databaseMetaData.getProductName();

      // For example, buildId "????" with build number 42 gives the label "????.42".
      response.label = buildId + "." + databaseMetaData.getBuildNumber();
      response.setReadOnlyFlag(session.isReadOnly() ? 1 : 0);
      }
    catch (Throwable t)
      {
      // Every failure, including those from the session factory, becomes an error reply rather
      // than an exception. A session already made is closed.
      if (session != null)
        {
        session.close();
        }
      response = new Result(t, null);
      }

    if (logger.isLoggable(Level.FINER))
      {
      StringBuilder sb = new StringBuilder();
      sb.append("REPLY = ");
      response.describe(sb, logger.isLoggable(Level.FINEST));
      LogUtil.log(Level.FINER, logger, sb.toString());
      }
    return response;
    }

  /**
   * Looks under the APPDATA environment variable first, then under the user.home property. Each
   * must name an existing directory. A fixed subdirectory path is appended and created if missing.
   * The result is null, and not cached, when no usable directory results.
   */
  static synchronized File getDataDir()
    {
    if (dataDir == null)
      {
      File appDataDir = null;

      String dir = System.getenv("APPDATA");
      if (dir != null && dir.length() > 0)
        {
        appDataDir = FileUtil.toFile(dir);
        if (!appDataDir.isDirectory())
          {
          appDataDir = null;
          }
        }

      if (appDataDir == null)
        {
        dir = System.getProperty("user.home");
        if (dir != null && dir.length() > 0)
          {
          appDataDir = FileUtil.toFile(dir);
          if (!appDataDir.isDirectory())
            {
            appDataDir = null;
            }
          }
        }
      if (appDataDir != null)
        {

        dataDir = new File(appDataDir, "Progress/Connect DataDirect/1");

        if (!dataDir.exists())
          {

          try
            {
            // `mkdirs` reports failure by returning false rather than throwing, so the directory
            // test below is what actually rejects a failed creation.
            dataDir.mkdirs();
            }
          catch (Exception ignored)
            {
            }
          }

        if (dataDir.isDirectory() == false)
          {
          dataDir = null;
          }

        }
      }
    return dataDir;
    }

  final ServiceMetadata getDatabaseMetadata()
    {
    return adapter.getConnection(0).getClient().getService().getMetadata();
    }

  /**
   * Reads "buildid" from the driver's "cloud.properties" resource, with "????" when the key is
   * missing or the resource cannot be loaded. A `CloudDriver` instance is created only to obtain
   * its class.
   */
  static
    {
    try
      {
      ResourceProperties reader = new ResourceProperties(
          new CloudDriver().getClass(), "cloud.properties");
      Properties props = reader.load();
      buildId = props.getProperty("buildid", "????");
      }
    catch (ResourceException e)
      {
      buildId = "????";
      }
    }

  }

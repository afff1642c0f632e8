package com.ellefen.sforcecloud.sql;

import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.error.Errors;

/**
 * A message between the driver's front end and a session: a request that the session executes,
 * or its reply.
 */
public class Result
  {

  // request modes
  public static final int SETSESSIONATTR = 6;
  public static final int GETSESSIONATTR = 7;
  public static final int BATCHEXECDIRECT = 8;
  public static final int BATCHEXECUTE = 9;
  public static final int FETCHCHUNK = 12;
  public static final int BULKPREPARE = 13;
  public static final int BULKLOAD = 14;
  public static final int BULKEND = 15;
  public static final int DISCONNECT = 18;
  public static final int ENDTRAN = 19;
  public static final int EXECDIRECT = 20;
  public static final int EXECUTE = 21;
  public static final int FREESTMT = 22;
  public static final int PREPARE = 23;
  public static final int SETCONNECTATTR = 24;

  // reply modes; a BATCHEXECDIRECT reply carries its counts under mode 21
  public static final int SUCCESS = 0;
  public static final int UPDATECOUNT = 1;
  public static final int ERROR = 2;
  public static final int DATA = 3;
  public static final int PREPARE_ACK = 4;
  public static final int BATCHRESULT = 10;
  public static final int CONNECT = 16;
  public static final int BATCHCOUNTS = 21;

  public static final int CONNECT_STATUS = 1;

  /**
   * ENDTRAN: 1 rolls back, any other value commits.
   */
  public static final int ROLLBACK = 1;

  public int mode;
  public int databaseId;
  public int sessionId;
  public int updateCount;

  /**
   * CONNECT request: the database path; CONNECT reply: the build label.
   */
  public String label;
  public String serverVersion;
  public String productName;
  public DriverException[] warnings = Session.NO_ERRORS;

  public String sql;
  public String properties;
  public int flags;
  public int option;
  public int statementId;
  public int timeout;
  public int queryTimeout;

  /**
   * The chunk size of FETCHCHUNK and EXECUTE requests. In a data reply, 1 when rows are left to
   * fetch.
   */
  public int intParam;

  /**
   * EXECUTE: the values of the parameters.
   */
  public Object[] parameterValues;

  /**
   * Parameter rows of a request, rows of a data reply.
   */
  public ParameterRow rootRow;
  private ParameterRow lastRow;
  private int size;

  public DriverException exception;
  public String[] columnNames;
  public int[] columnTypes;
  public int[] counts;
  public Result[] nodes;
  public Result metaData;
  public Result parameterMetaData;
  private int readOnlyFlag;

  public Result(int mode)
    {
    this.mode = mode;
    }

  /**
   * An error reply. Anything but a DriverException is reported as a general error.
   */
  public Result(Throwable t, String sql)
    {
    this.mode = ERROR;
    this.sql = sql;
    if (t instanceof DriverException)
      {
      exception = (DriverException)t;
      }
    else
      {
      exception = Errors.errorWithText(201, t.toString());
      exception.initCause(t);
      }
    }

  public Result(int mode, int[] counts, int statementId)
    {
    this.mode = mode;
    this.counts = counts;
    this.statementId = statementId;
    }

  public static Result newPrepareResponse(int statementId, Result metaData,
      Result parameterMetaData)
    {
    Result result = new Result(PREPARE_ACK);
    result.statementId = statementId;
    result.metaData = metaData;
    result.parameterMetaData = parameterMetaData;
    return result;
    }

  public static Result newBatchResponse(Result[] nodes)
    {
    Result result = new Result(BATCHRESULT);
    result.nodes = nodes;
    return result;
    }

  /**
   * The columns of the session attributes; applySetOptions reads the same positions.
   */
  public static Result newSettingsResult()
    {
    return newDataResult(new String[] { "PATH", "USER", "SESSION_ID", "FETCH_SIZE",
        "AUTOCOMMIT", "DATABASE_READONLY", "READONLY" }, new int[] { java.sql.Types.VARCHAR,
        java.sql.Types.VARCHAR, java.sql.Types.INTEGER, java.sql.Types.INTEGER,
        java.sql.Types.BOOLEAN, java.sql.Types.BOOLEAN, java.sql.Types.BOOLEAN });
    }

  public static Result newDataResult(String[] columnNames, int[] columnTypes)
    {
    Result result = new Result(DATA);
    result.columnNames = columnNames;
    result.columnTypes = columnTypes;
    return result;
    }

  public void addRow(Object[] values)
    {
    ParameterRow row = new ParameterRow(values);
    if (rootRow == null)
      {
      rootRow = row;
      }
    else
      {
      lastRow.next = row;
      }
    lastRow = row;
    size++;
    }

  /**
   * The number of rows added.
   */
  public int getSize()
    {
    return size;
    }

  public String getSql()
    {
    return sql;
    }

  public String getProperties()
    {
    return properties;
    }

  public int getFlags()
    {
    return flags;
    }

  public int getOption()
    {
    return option;
    }

  public int getStatementId()
    {
    return statementId;
    }

  public int getTimeout()
    {
    return timeout;
    }

  public int getQueryTimeout()
    {
    return queryTimeout;
    }

  public int getIntParam()
    {
    return intParam;
    }

  public Object[] getParameterValues()
    {
    return parameterValues;
    }

  public int getUpdateCount()
    {
    return updateCount;
    }

  public boolean hasUpdateCount()
    {
    return mode == UPDATECOUNT;
    }

  public boolean isError()
    {
    return mode == ERROR;
    }

  public boolean isSuccess()
    {
    return mode != ERROR;
    }

  public void setReadOnlyFlag(int flag)
    {
    readOnlyFlag = flag;
    }

  public int getReadOnlyFlag()
    {
    return readOnlyFlag;
    }

  /**
   * Appends the mode and its main values; full adds the rows and parameter values.
   */
  public void describe(StringBuilder sb, boolean full)
    {
    sb.append("mode=").append(mode);
    if (sql != null)
      {
      sb.append(" sql=").append(sql);
      }
    if (statementId != 0)
      {
      sb.append(" id=").append(statementId);
      }
    if (mode == UPDATECOUNT)
      {
      sb.append(" count=").append(updateCount);
      }
    if (exception != null)
      {
      sb.append(" error=").append(exception.getErrorCode()).append(' ')
          .append(exception.getMessage());
      }
    if (size > 0)
      {
      sb.append(" rows=").append(size);
      }
    if (full)
      {
      if (parameterValues != null)
        {
        sb.append(" values=").append(java.util.Arrays.toString(parameterValues));
        }
      for (ParameterRow row = rootRow; row != null; row = row.next)
        {
        sb.append(' ').append(java.util.Arrays.toString(row.values));
        }
      }
    }

  }

package com.ellefen.sforcecloud.error;

/**
 * An error of the driver's back end, with its SQL state and error code. Causes collected by
 * Errors.errorWithCauses are carried as suppressed exceptions.
 */
public class DriverException extends Exception
  {

  private final String sqlState;
  private final int errorCode;

  public DriverException(String message, String sqlState, int errorCode)
    {
    super(message);
    this.sqlState = sqlState;
    this.errorCode = errorCode;
    }

  public String getSQLState()
    {
    return sqlState;
    }

  public int getErrorCode()
    {
    return errorCode;
    }

  }

package com.ellefen.sforcecloud.error;

/**
 * A commit that could not send all of its queued writes.
 */
public class TransactionException extends DriverException
  {

  public TransactionException(String message, String sqlState, int errorCode)
    {
    super(message, sqlState, errorCode);
    }

  }

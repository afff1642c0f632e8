/*
 * Builds every DriverException of the back end from a message number: messageEntry gives the SQL
 * state and text of that number, and each error method ends in errorWithText, which adds the text
 * after a colon and sets the error code to the negated number. check and checkState throw such an
 * error when their condition is false.
 */
package com.ellefen.sforcecloud.error;

/**
 * The driver's numbered messages. The error code of message n is -n; a text, token or arguments
 * follow the message after a colon.
 */
public final class Errors
  {

  private Errors()
    {
    }

  /**
   * Returns the SQL state at index 0 and the message at index 1; a number without an entry gets
   * state HY000 and the text "error " followed by the number, so no number fails here.
   */
  private static String[] messageEntry(int number)
    {
    switch (number)
      {
      case 11:
        return new String[] { "42581", "unexpected token" };
      case 31:
        return new String[] { "25006", "the session is read-only" };
      case 33:
        return new String[] { "08003", "connection is closed" };
      case 44:
        return new String[] { "3B001", "savepoint not found" };
      case 92:
        return new String[] { "40001", "the commit did not complete" };
      case 201:
        return new String[] { "HY000", "general error" };
      case 203:
        return new String[] { "26000", "statement not found" };
      case 222:
        return new String[] { "08003", "the session has been closed" };
      case 227:
        return new String[] { "42513", "the system schema cannot be written" };
      case 241:
        return new String[] { "3F000", "invalid schema name" };
      case 273:
        return new String[] { "08001", "the database path cannot be opened" };
      case 274:
        return new String[] { "01000", "the database was opened under the data directory" };
      case 290:
        return new String[] { "HY000", "Salesforce refused the request" };
      case 301:
        return new String[] { "22018", "the value does not fit the column type" };
      case 302:
        return new String[] { "42703", "column not found" };
      case 303:
        return new String[] { "21000", "the scalar subquery returned more than one row" };
      case 304:
        return new String[] { "0A000", "a bulk load needs an INSERT statement" };
      default:
        return new String[] { "HY000", "error " + number };
      }
    }

  public static String message(int number)
    {
    return messageEntry(number)[1];
    }

  public static DriverException error(int number)
    {
    return errorWithText(number, null);
    }

  /**
   * For example, number 290 with text "timeout" gives the message "Salesforce refused the request:
   * timeout", state HY000 and error code -290; a null text leaves the message bare.
   */
  public static DriverException errorWithText(int number, String text)
    {
    String[] entry = messageEntry(number);
    String message = entry[1];
    if (text != null)
      {
      message = message + ": " + text;
      }
    return new DriverException(message, entry[0], -number);
    }

  /**
   * String.valueOf turns a null token into the text "null", so the message still gets a suffix.
   */
  public static DriverException errorWithToken(int number, Object token)
    {
    return errorWithText(number, String.valueOf(token));
    }

  public static DriverException errorWithArgs(int number, Object[] args)
    {
    StringBuilder text = new StringBuilder();
    // Joins the arguments with ", ", so { "a", 3 } becomes "a, 3"; an empty array gives an empty
    // text after the colon.
    for (int ii = 0; ii < args.length; ii++)
      {
      text.append(ii == 0 ? "" : ", ").append(args[ii]);
      }
    return errorWithText(number, text.toString());
    }

  public static DriverException errorWithCauses(int number, String text,
      DriverException[] causes)
    {
    DriverException error = errorWithText(number, text);
    // Each cause becomes a suppressed exception of the returned error, in array order.
    for (int ii = 0; ii < causes.length; ii++)
      {
      error.addSuppressed(causes[ii]);
      }
    return error;
    }

  public static void check(boolean condition, int number, Object arg) throws DriverException
    {
    if (!condition)
      {
      throw errorWithToken(number, arg);
      }
    }

  public static void checkState(boolean condition, String where) throws DriverException
    {
    if (!condition)
      {
      throw errorWithText(201, "invalid state in " + where);
      }
    }

  }

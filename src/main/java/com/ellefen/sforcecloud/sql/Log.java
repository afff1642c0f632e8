package com.ellefen.sforcecloud.sql;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.error.Errors;

/**
 * The statement log of a database: one line per statement, each marked with its session. Without
 * a file the lines go to the application log. A checkpoint starts the file anew once it has grown
 * past MAX_SIZE.
 */
public class Log
  {

  static final long MAX_SIZE = 1 << 20;

  final AppLog appLog = new AppLog();
  private final File file;
  private Writer writer;

  /**
   * Opens the file, making missing folders; error 273 when that fails.
   */
  Log(File file) throws DriverException
    {
    this.file = file;
    if (file != null)
      {
      open(true);
      }
    }

  private void open(boolean append) throws DriverException
    {
    File dir = file.getAbsoluteFile().getParentFile();
    try
      {
      if (dir != null)
        {
        dir.mkdirs();
        }
      writer = new FileWriter(file, append);
      }
    catch (IOException e)
      {
      throw Errors.errorWithArgs(273, new Object[] { file.getPath() });
      }
    }

  final synchronized void writeStatement(Session session, String sql) throws DriverException
    {
    String line = "/*C" + session.getSessionId() + "*/" + sql;
    if (writer == null)
      {
      appLog.logContext(3, line);
      return;
      }
    try
      {
      writer.write(line);
      writer.write(System.lineSeparator());
      }
    catch (IOException e)
      {
      throw Errors.errorWithText(201, e.getMessage());
      }
    }

  final void writeCommit(Session session) throws DriverException
    {
    writeStatement(session, "COMMIT");
    }

  final synchronized void sync() throws DriverException
    {
    try
      {
      if (writer != null)
        {
        writer.flush();
        }
      }
    catch (IOException e)
      {
      throw Errors.errorWithText(201, e.getMessage());
      }
    }

  final synchronized boolean needsCheckpoint()
    {
    return writer != null && file.length() > MAX_SIZE;
    }

  /**
   * Starts the file anew with a CHECKPOINT line.
   */
  final synchronized void checkpoint(boolean force) throws DriverException
    {
    if (writer == null || !(force || needsCheckpoint()))
      {
      return;
      }
    close();
    open(false);
    try
      {
      writer.write("CHECKPOINT" + System.lineSeparator());
      writer.flush();
      }
    catch (IOException e)
      {
      throw Errors.errorWithText(201, e.getMessage());
      }
    }

  final synchronized void close()
    {
    if (writer != null)
      {
      try
        {
        writer.close();
        }
      catch (IOException e)
        {
        appLog.logContext(1, "log not closed: " + e.getMessage());
        }
      }
    writer = null;
    }

  }

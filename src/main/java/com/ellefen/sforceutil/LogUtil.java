/*
 * Writes a message to a logger only when the logger accepts its level.
 */
package com.ellefen.sforceutil;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class LogUtil
  {

  private LogUtil()
    {
    }

  public static void log(Level level, Logger logger, String message)
    {
    if (logger.isLoggable(level))
      {
      logger.log(level, message);
      }
    }

  }

package com.ellefen.sforcecloud.sql;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The application log of the engine.
 */
public class AppLog
  {

  private static final Level[] LEVELS = { Level.SEVERE, Level.WARNING, Level.INFO, Level.FINE };

  private final Logger logger = Logger.getLogger("com.ellefen.sforcecloud.sql.app");

  /**
   * Level 0 is severe, 1 a warning, 2 information, and any higher level detail.
   */
  public void logContext(int level, String text)
    {
    logger.log(LEVELS[Math.min(level, LEVELS.length - 1)], text);
    }

  }

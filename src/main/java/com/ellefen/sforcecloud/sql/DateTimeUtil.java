package com.ellefen.sforcecloud.sql;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.ZoneId;

/**
 * Date and time values of an instant in the default time zone.
 */
public final class DateTimeUtil
  {

  private DateTimeUtil()
    {
    }

  public static Date toDate(long millis)
    {
    return Date.valueOf(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate());
    }

  /**
   * The millisecond value of a java.sql.Time that shows the time of day of the instant.
   */
  public static long timeOfDayMillis(long millis)
    {
    return Time.valueOf(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault())
        .toLocalTime()).getTime();
    }

  public static Timestamp toTimestamp(long millis)
    {
    return new Timestamp(millis);
    }

  }

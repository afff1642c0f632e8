package com.ellefen.sforcecloud.sql.persist;

import java.util.Properties;

/**
 * The settings a database is opened with.
 */
public class DatabaseProperties
  {

  private final Properties properties;

  public DatabaseProperties(Properties properties)
    {
    this.properties = properties;
    }

  /**
   * Null when the setting is absent.
   */
  public String getString(String key)
    {
    return properties.getProperty(key);
    }

  public String getStringOrDefault(String key, String defaultValue)
    {
    return properties.getProperty(key, defaultValue);
    }

  public void setString(String key, String value)
    {
    properties.setProperty(key, value);
    }

  }

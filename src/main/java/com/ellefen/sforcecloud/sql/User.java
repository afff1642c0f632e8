package com.ellefen.sforcecloud.sql;

import java.util.Locale;
import java.util.Properties;

import com.ellefen.sforcecloud.adapter.PropertyParser;
import com.ellefen.sforcecloud.error.DriverException;

/**
 * The user of a connection and the options of its connection string; the Schema option names the
 * initial schema.
 */
public class User
  {

  private final String connectionString;
  private final SchemaManager schemaManager;
  private Properties options;
  private SchemaManager.Schema initialSchema;
  private int schemaLevel;

  User(String connectionString, SchemaManager schemaManager) throws DriverException
    {
    this.connectionString = connectionString;
    this.schemaManager = schemaManager;
    reset();
    }

  public String getName()
    {
    return options.getProperty("user");
    }

  final SchemaManager.Schema getInitialSchema()
    {
    return initialSchema;
    }

  /**
   * Back to the options of the connection string.
   */
  final void reset() throws DriverException
    {
    options = PropertyParser.parseConnectionString(connectionString);
    String schema = options.getProperty("schema");
    initialSchema = schema == null ? null : schemaManager.getSchema(schema);
    schemaLevel = 0;
    }

  /**
   * A schema set at a level at least as high as the last one becomes the initial schema.
   */
  final void setSchemaLevel(SchemaManager.Schema schema, int level)
    {
    if (level >= schemaLevel)
      {
      initialSchema = schema;
      schemaLevel = level;
      }
    }

  /**
   * Applies one key=value option, as in the connection string.
   */
  final void applyOption(String option)
    {
    options.putAll(PropertyParser.parseConnectionString(option));
    }

  final boolean hasOption(String key)
    {
    return options.containsKey(key.toLowerCase(Locale.ROOT));
    }

  /**
   * A Salesforce user administers no database of the engine.
   */
  final boolean isAdmin()
    {
    return false;
    }

  final boolean isConfigured()
    {
    return getName() != null;
    }

  /**
   * Every schema of the database is open to the user; Salesforce checks the records.
   */
  final boolean canAccess(SchemaManager.Schema schema)
    {
    return schema != null;
    }

  }

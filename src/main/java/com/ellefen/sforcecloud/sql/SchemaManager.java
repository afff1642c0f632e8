package com.ellefen.sforcecloud.sql;

import java.util.ArrayList;
import java.util.Locale;

import com.ellefen.sforcecloud.adapter.metadata.TableMetadata;
import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.error.Errors;

/**
 * The schemas of a database: the Salesforce objects, which is the default, and the system schema.
 * Tables are described on first use and kept in the session's metadata cache.
 */
public class SchemaManager
  {

  public static class Schema
    {

    public final String name;
    public final String statementName;

    Schema(String name)
      {
      this.name = name;
      this.statementName = "\"" + name + "\"";
      }

    }

  private final Schema defaultSchema = new Schema("SFORCE");
  private final Schema systemSchema = new Schema("INFORMATION_SCHEMA");
  private final ArrayList<String> described = new ArrayList<String>();

  final Schema getDefaultSchema()
    {
    return defaultSchema;
    }

  /**
   * The schema of that name, in any case; error 241 for any other name.
   */
  final Schema getSchema(String name) throws DriverException
    {
    String upper = name.toUpperCase(Locale.ROOT);
    if (upper.equals(defaultSchema.name))
      {
      return defaultSchema;
      }
    if (upper.equals(systemSchema.name))
      {
      return systemSchema;
      }
    throw Errors.errorWithToken(241, name);
    }

  final String getSchemaName(String name) throws DriverException
    {
    return getSchema(name).name;
    }

  final boolean isSystemSchema(Schema schema)
    {
    return schema == systemSchema;
    }

  /**
   * The table of that name, from the session's metadata cache or described by Salesforce.
   */
  final TableMetadata getTable(Session session, Schema schema, String name)
      throws DriverException
    {
    String key = name.toUpperCase(Locale.ROOT);
    MetadataSet set = session.getMetadataCacheEntry(schema, false);
    if (set == null)
      {
      set = new MetadataSet();
      session.putMetadataCacheEntry(schema, false, set);
      }
    TableMetadata table = set.get(key);
    if (table == null)
      {
      table = session.adapterForName(name).describeTable(name);
      set.put(key, table);
      synchronized (described)
        {
        described.add(schema.statementName + ".\"" + table.name + "\"");
        }
      }
    return table;
    }

  /**
   * Writes one line for each table described since the last call.
   */
  final void logChanges(Session session, Log log) throws DriverException
    {
    synchronized (described)
      {
      for (String table : described)
        {
        log.writeStatement(session, "DESCRIBE TABLE " + table);
        }
      described.clear();
      }
    }

  }

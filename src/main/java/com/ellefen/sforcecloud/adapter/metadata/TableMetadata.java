package com.ellefen.sforcecloud.adapter.metadata;

import java.sql.Types;
import java.util.List;

import com.sforce.soap.partner.DescribeSObjectResult;
import com.sforce.soap.partner.Field;

/**
 * One sObject as the engine sees it: its columns with their SQL types, the key column Id, and
 * whether it takes writes of many records in one call.
 */
public class TableMetadata
  {

  public final String name;
  public final String[] columnNames;

  /**
   * The Salesforce field types, such as string, int, date or datetime.
   */
  public final String[] fieldTypes;
  public final int[] columnTypes;

  /**
   * The position of Id among the columns.
   */
  public final int[] keyColumns;
  private final boolean batch;

  public TableMetadata(DescribeSObjectResult describe)
    {
    name = describe.name;
    List<Field> fields = describe.fields;
    int count = fields.size();
    columnNames = new String[count];
    fieldTypes = new String[count];
    columnTypes = new int[count];
    int key = -1;
    for (int ii = 0; ii < count; ii++)
      {
      Field field = fields.get(ii);
      columnNames[ii] = field.name;
      fieldTypes[ii] = field.type;
      columnTypes[ii] = sqlType(field.type);
      if ("Id".equalsIgnoreCase(field.name))
        {
        key = ii;
        }
      }
    keyColumns = key < 0 ? new int[0] : new int[] { key };
    batch = describe.createable && describe.updateable && describe.deletable;
    }

  static int sqlType(String fieldType)
    {
    switch (fieldType)
      {
      case "boolean":
        return Types.BOOLEAN;
      case "int":
        return Types.INTEGER;
      case "double":
      case "currency":
      case "percent":
        return Types.DOUBLE;
      case "date":
        return Types.DATE;
      case "datetime":
        return Types.TIMESTAMP;
      default:
        return Types.VARCHAR;
      }
    }

  /**
   * The position of the column, in any case, or -1.
   */
  public int findColumn(String column)
    {
    for (int ii = 0; ii < columnNames.length; ii++)
      {
      if (columnNames[ii].equalsIgnoreCase(column))
        {
        return ii;
        }
      }
    return -1;
    }

  public boolean supportsBatch()
    {
    return batch;
    }

  }

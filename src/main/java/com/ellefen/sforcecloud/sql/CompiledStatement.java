package com.ellefen.sforcecloud.sql;

import java.sql.Types;
import java.util.ArrayList;

import com.ellefen.sforcecloud.adapter.metadata.TableMetadata;
import com.sforce.soap.partner.QueryResult;

/**
 * A parsed statement, with the cursor of its last execution when it is a query.
 */
public class CompiledStatement
  {

  static final int INSERT = 1;
  static final int UPDATE = 3;
  static final int DELETE = 4;

  /**
   * SELECT, and CALL as a query of one row.
   */
  static final int SELECT = 5;
  static final int MERGE = 6;
  static final int EXPLAIN = 8;

  int type;
  String sql;
  int id;
  int sessionId;

  /**
   * A statement executed directly, kept only while rows are left to fetch.
   */
  boolean direct;
  final SchemaManager.Schema schema;

  /**
   * The query; for UPDATE and DELETE the query of the Ids they change.
   */
  Select select;
  SubQuery[] subqueries = new SubQuery[0];
  TableMetadata targetTable;

  /**
   * INSERT, MERGE, UPDATE: the columns written and their values.
   */
  final ArrayList<Expression> columns = new ArrayList<Expression>();
  final ArrayList<Expression> values = new ArrayList<Expression>();

  /**
   * MERGE: the external-id column.
   */
  Expression keyColumn;

  /**
   * EXPLAIN: the type of the statement explained.
   */
  int explainedType;
  final ArrayList<String> paramNames = new ArrayList<String>();
  final ArrayList<Integer> paramTypes = new ArrayList<Integer>();

  /**
   * The open cursor: the page of records being read, the next position in it, and the values
   * the statement was executed with. page is null when no rows are left.
   */
  QueryResult page;
  int position;
  Object[] params;

  /**
   * Rows loaded by BULKLOAD since the last BULKEND.
   */
  ArrayList<Object[]> bulkRows = new ArrayList<Object[]>();

  CompiledStatement(SchemaManager.Schema schema)
    {
    this.schema = schema;
    }

  Result getResultMetadata(Session session)
    {
    if (type == EXPLAIN)
      {
      return Result.newDataResult(new String[] { "OPERATION", "SOQL" },
          new int[] { Types.VARCHAR, Types.VARCHAR });
      }
    if (type != SELECT)
      {
      return Result.newDataResult(new String[0], new int[0]);
      }
    return describe(select.columns);
    }

  Result getParameterMetadata()
    {
    Result result = Result.newDataResult(paramNames.toArray(new String[0]),
        new int[paramTypes.size()]);
    for (int ii = 0; ii < result.columnTypes.length; ii++)
      {
      result.columnTypes[ii] = paramTypes.get(ii);
      }
    return result;
    }

  static Result describe(Expression[] expressions)
    {
    int count = expressions.length;
    Result result = Result.newDataResult(new String[count], new int[count]);
    for (int ii = 0; ii < count; ii++)
      {
      result.columnNames[ii] = expressions[ii].name;
      result.columnTypes[ii] = expressions[ii].sqlType;
      }
    return result;
    }

  }

/*
 * Executes a session's compiled statements against Salesforce. A SELECT becomes SOQL, and its
 * cursor state (current page, position and parameters) lives on the statement, so execute opens it
 * and fetchChunk keeps reading it. Writes are wrapped in a Write task and handed to the session,
 * which either runs it at once or queues it until the commit. send builds the records of all
 * parameter rows, calls the connection in slices of MAX_RECORDS and maps the results back to the
 * rows. Bulk loads collect rows on the statement until bulkEnd sends or defers them.
 */
package com.ellefen.sforcecloud.sql;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import com.ellefen.sforcecloud.adapter.AdapterConnection;
import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.error.Errors;
import com.ellefen.sforcecloud.sql.lib.java.RuntimeState;
import com.sforce.soap.partner.DeleteResult;
import com.sforce.soap.partner.Error;
import com.sforce.soap.partner.QueryResult;
import com.sforce.soap.partner.SObject;
import com.sforce.soap.partner.SaveResult;
import com.sforce.soap.partner.UpsertResult;

/**
 * Runs compiled statements against Salesforce: queries page by page in chunks, writes as
 * create, update, delete and upsert calls of many records.
 */
public class StatementProcessor
  {

  /**
   * The most records Salesforce takes in one call.
   */
  static final int MAX_RECORDS = 200;

  /**
   * Source of the connections, the fetch and chunk sizes, the clock values and the write queue
   * that the methods here use.
   */
  private final Session session;

  StatementProcessor(Session session)
    {
    this.session = session;
    }

  /**
   * Any Throwable, not only driver errors, comes back as an error reply carrying the SQL instead
   * of being thrown.
   */
  Result execute(CompiledStatement ps, Object[] values)
    {
    try
      {
      switch (ps.type)
        {
        case CompiledStatement.SELECT:
          // Cleared before open, so a query that fails leaves no earlier cursor behind for a later
          // fetch.
          ps.page = null;
          // Kept because later chunks evaluate parameter and subquery columns with these values.
          ps.params = values;
          // The session's result offset goes in as the cap, so a value above 0 adds a LIMIT to the
          // SOQL or lowers the statement's own.
          ps.page = open(ps.select, values, session.getResultOffset());
          ps.position = 0;
          return chunk(ps);

        case CompiledStatement.EXPLAIN:
          return explain(ps, values);

        default:
          ArrayList<Object[]> rows = new ArrayList<Object[]>();
          rows.add(values);
          // One parameter row, not a batch: a refused record makes the write fail instead of being
          // answered in place.
          return enqueue(ps, rows, false);
        }
      }
    catch (Throwable t)
      {
      return new Result(t, ps.sql);
      }
    }

  /**
   * Continues the cursor that execute left in ps.page and ps.position; errors come back as a
   * reply, as in execute.
   */
  Result fetchChunk(CompiledStatement ps)
    {
    try
      {
      return chunk(ps);
      }
    catch (Throwable t)
      {
      return new Result(t, ps.sql);
      }
    }

  /**
   * The three batch forms differ only in the statement's type, which send reads; each parameter
   * row of the request becomes one row of the write.
   */
  Result batchInsert(CompiledStatement ps, Result request) throws DriverException
    {
    return enqueue(ps, rows(request), true);
    }

  Result batchUpdate(CompiledStatement ps, Result request) throws DriverException
    {
    return enqueue(ps, rows(request), true);
    }

  Result batchDelete(CompiledStatement ps, Result request) throws DriverException
    {
    return enqueue(ps, rows(request), true);
    }

  /**
   * The columns of the INSERT that the bulk load fills.
   */
  Result prepareBulkLoad(CompiledStatement ps) throws DriverException
    {
    // Only an INSERT can be bulk loaded; any other type is error 304.
    checkBulk(ps);
    return CompiledStatement.describe(ps.columns.toArray(new Expression[0]));
    }

  Result bulkLoad(CompiledStatement ps, Result request) throws DriverException
    {
    checkBulk(ps);
    // Rows accumulate on the statement over any number of calls until bulkEnd takes them.
    ps.bulkRows.addAll(rows(request));
    return new Result(Result.SUCCESS);
    }

  /**
   * Sends the loaded rows; under manual commit they wait for the commit as a DeferredAction.
   */
  Result bulkEnd(CompiledStatement ps, Result request) throws DriverException
    {
    // Checked before the rows are taken, so a session that cannot write fails with its loaded rows
    // still on the statement.
    session.checkWritable();
    ArrayList<Object[]> rows = ps.bulkRows;
    // The statement gets a fresh list before sending, so rows of a failed load are not sent again
    // with the next one.
    ps.bulkRows = new ArrayList<Object[]>();
    if (session.canFlush())
      {
      // When canFlush is true the rows wait as a DeferredAction and each is answered as succeeded
      // without a count.
      session.deferredActions.add(new DeferredAction(ps, rows));
      return pending(rows.size());
      }
    return Result.newBatchResponse(send(ps, rows));
    }

  private static void checkBulk(CompiledStatement ps) throws DriverException
    {
    if (ps.type != CompiledStatement.INSERT)
      {
      throw Errors.errorWithText(304, ps.sql);
      }
    }

  private static ArrayList<Object[]> rows(Result request)
    {
    ArrayList<Object[]> rows = new ArrayList<Object[]>();
    // Follows the linked parameter rows from rootRow; a request without rows gives an empty list.
    // The value arrays are added as they are, not copied.
    for (ParameterRow row = request.rootRow; row != null; row = row.next)
      {
      rows.add(row.values);
      }
    return rows;
    }

  /**
   * A batch reply of n rows that succeeded without a count.
   */
  private static Result pending(int n)
    {
    Result[] nodes = new Result[n];
    for (int ii = 0; ii < n; ii++)
      {
      // -2 is the JDBC value for success without a known count (Statement.SUCCESS_NO_INFO); an n
      // of 0 gives a reply with no rows.
      nodes[ii] = count(-2);
      }
    return Result.newBatchResponse(nodes);
    }

  private static Result count(int count)
    {
    Result result = new Result(Result.UPDATECOUNT);
    result.updateCount = count;
    return result;
    }

  /**
   * Runs the write now under autocommit, else queues it until the commit and answers success
   * without a count.
   */
  private final Result enqueue(CompiledStatement ps, ArrayList<Object[]> rows, boolean batch)
      throws DriverException
    {
    // Fails before any task is built when the session cannot write.
    session.checkWritable();
    Write task = new Write(ps, rows, batch);
    ExecutionTarget target = new ExecutionTarget();
    // False means the session ran the task at once and its reply is already in the target.
    if (!session.enqueueUpdate(task, target))
      {
      return target.result;
      }
    // Set only after enqueueUpdate returns true, so a task the session ran inside that call still
    // counts as not queued.
    task.queued = true;
    return batch ? pending(rows.size()) : new Result(Result.SUCCESS);
    }

  /**
   * A write of one statement with one or many parameter rows. Run at the commit, it fails on the
   * first row that Salesforce refuses; run at once as a batch, it answers each row's error in
   * its place.
   */
  private final class Write implements StatementTask
    {

    final CompiledStatement ps;
    final ArrayList<Object[]> rows;
    final boolean batch;
    boolean queued;

    Write(CompiledStatement ps, ArrayList<Object[]> rows, boolean batch)
      {
      this.ps = ps;
      this.rows = rows;
      this.batch = batch;
      }

    public void executeQuery(ExecutionTarget target) throws DriverException
      {
      // A write asked for as a query is still sent as a write.
      executeUpdate(target);
      }

    public void executeUpdate(ExecutionTarget target) throws DriverException
      {
      Result[] nodes = send(ps, rows);
      for (Result node : nodes)
        {
        if (node.isError() && (queued || !batch))
          {
          throw node.exception;
          }
        }
      // A single write has one parameter row, so its reply is the first and only node.
      target.receive(batch ? Result.newBatchResponse(nodes) : nodes[0]);
      }

    }

  /**
   * Sends the records of all rows in calls of at most MAX_RECORDS; one count or error per row.
   */
  final Result[] send(CompiledStatement ps, ArrayList<Object[]> rows) throws DriverException
    {
    // Example: an UPDATE with two parameter rows whose queries find 3 ids and none gives counts
    // {3, 0} and three records; the results of records 0 to 2 settle row 0, and row 1 answers 0
    // with no record of its own.
    AdapterConnection conn = session.adapterFor(ps.targetTable);
    ArrayList<SObject> records = new ArrayList<SObject>();
    int[] counts = new int[rows.size()];
    for (int ii = 0; ii < counts.length; ii++)
      {
      Object[] values = rows.get(ii);
      // A statement without a select makes one record without an id per row; otherwise there is
      // one record per id that ids returns, possibly none.
      List<String> ids = ps.select == null ? Collections.singletonList(null)
          : ids(ps, values, conn);
      for (String id : ids)
        {
        records.add(record(ps, id, values, conn));
        }
      counts[ii] = ids.size();
      }
    ArrayList<List<Error>> errors = new ArrayList<List<Error>>();
    // Slices of at most MAX_RECORDS: 450 records go out as calls of 200, 200 and 50.
    for (int from = 0; from < records.size(); from += MAX_RECORDS)
      {
      List<SObject> part = records.subList(from, Math.min(records.size(), from + MAX_RECORDS));
      switch (ps.type)
        {
        case CompiledStatement.INSERT:
          for (SaveResult saved : conn.create(part))
            {
            // A null stands for success; Salesforce answers one result per record in the order
            // sent, so errors keeps one entry per record and its index matches the record's.
            errors.add(saved.success ? null : saved.errors);
            }
          break;

        case CompiledStatement.UPDATE:
          for (SaveResult saved : conn.update(part))
            {
            errors.add(saved.success ? null : saved.errors);
            }
          break;

        case CompiledStatement.MERGE:
          // Upsert matches existing records on the key column, passed by its name.
          for (UpsertResult saved : conn.upsert(ps.keyColumn.name, part))
            {
            errors.add(saved.success ? null : saved.errors);
            }
          break;

        case CompiledStatement.DELETE:
          // A delete call takes only the ids of the records.
          ArrayList<String> ids = new ArrayList<String>();
          for (SObject record : part)
            {
            ids.add(record.id);
            }
          for (DeleteResult deleted : conn.delete(ids))
            {
            errors.add(deleted.success ? null : deleted.errors);
            }
          break;
        }
      }
    Result[] nodes = new Result[counts.length];
    // at runs through errors across all rows; each row consumes the next counts[ii] entries.
    int at = 0;
    for (int ii = 0; ii < nodes.length; ii++)
      {
      nodes[ii] = count(counts[ii]);
      for (int end = at + counts[ii]; at < end; at++)
        {
        // The row's first refused record decides its error; a row with none keeps its count.
        if (errors.get(at) != null && !nodes[ii].isError())
          {
          nodes[ii] = new Result(AdapterConnection.recordError(errors.get(at)), ps.sql);
          }
        }
      }
    return nodes;
    }

  private final SObject record(CompiledStatement ps, String id, Object[] values,
      AdapterConnection conn) throws DriverException
    {
    SObject record = new SObject();
    record.type = ps.targetTable.name;
    record.id = id;
    record.fields = new LinkedHashMap<String, String>();
    record.fieldsToNull = new ArrayList<String>();
    // Each column's value is evaluated without a record, coerced to the field's type and turned to
    // text; a null text puts the field in fieldsToNull so Salesforce clears it instead of leaving
    // it as it was.
    for (int ii = 0; ii < ps.columns.size(); ii++)
      {
      Expression column = ps.columns.get(ii);
      String text = conn.toText(conn.coerce(value(ps.values.get(ii), null, values),
          column.fieldType));
      if (text == null)
        {
        record.fieldsToNull.add(column.name);
        }
      else
        {
        record.fields.put(column.name, text);
        }
      }
    return record;
    }

  /**
   * True when the WHERE of an UPDATE or DELETE is Id = value, so no query is needed.
   */
  private static boolean byId(CompiledStatement ps)
    {
    Expression where = ps.select.condition;
    // Example: WHERE Id = ? matches when Id is the table's first key column; WHERE Id = ? AND Name
    // = ? is a LOGICAL node and goes through a query.
    return where != null && where.exprType == Expression.COMPARE && "=".equals(where.value)
        && where.argument.index == ps.targetTable.keyColumns[0];
    }

  private final List<String> ids(CompiledStatement ps, Object[] values, AdapterConnection conn)
      throws DriverException
    {
    if (byId(ps))
      {
      Expression where = ps.select.condition;
      // The right side of the comparison, coerced to the key column's type, is the one id of this
      // row.
      return Collections.singletonList(conn.toText(conn.coerce(
          value(where.right, null, values), where.argument.fieldType)));
      }
    ArrayList<String> ids = new ArrayList<String>();
    // A cap of 0 adds no LIMIT of its own; every page is read through queryMore until the result
    // is done.
    QueryResult page = open(ps.select, values, 0);
    while (true)
      {
      for (SObject record : page.records)
        {
        ids.add(record.id);
        }
      if (page.done)
        {
        return ids;
        }
      page = more(page, conn);
      }
    }

  /**
   * The first page of the query, of at most cap rows when cap is above 0; without a table, one
   * row of no record.
   */
  private final QueryResult open(Select select, Object[] values, int cap) throws DriverException
    {
    if (select.table == null)
      {
      QueryResult page = new QueryResult();
      page.done = true;
      page.records = new ArrayList<SObject>();
      // One null record makes a SELECT without a table yield exactly one row of evaluated
      // expressions.
      page.records.add(null);
      return page;
      }
    return filled(session.adapterFor(select.table).query(soql(select, values, cap),
        session.fetchSize));
    }

  private final QueryResult more(QueryResult page, AdapterConnection conn) throws DriverException
    {
    // queryMore continues from the page's query locator.
    return filled(conn.queryMore(page.queryLocator, session.fetchSize));
    }

  /**
   * A page without records comes without a list.
   */
  private static QueryResult filled(QueryResult page)
    {
    // Callers can then read records.size() and iterate without a null check.
    if (page.records == null)
      {
      page.records = new ArrayList<SObject>();
      }
    return page;
    }

  /**
   * The next rows of the cursor: at most the request's chunk size, or the fetch size when that
   * is 0. A direct statement is freed once no rows are left.
   */
  private final Result chunk(CompiledStatement ps) throws DriverException
    {
    Result reply = ps.getResultMetadata(session);
    // Example: chunkSize 0 with fetchSize 500 gives at most 500 rows; when both are 0 or less the
    // loop reads until the cursor ends.
    int size = session.chunkSize > 0 ? session.chunkSize : session.fetchSize;
    while (ps.page != null && (size <= 0 || reply.getSize() < size))
      {
      // Rows come from the current page; a used-up page is either the last one, which ends the
      // cursor, or replaced by the next page starting at position 0.
      if (ps.position < ps.page.records.size())
        {
        reply.addRow(row(ps.select, ps.page.records.get(ps.position++), ps.params));
        }
      else if (ps.page.done)
        {
        ps.page = null;
        }
      else
        {
        ps.page = more(ps.page, session.adapterFor(ps.select.table));
        ps.position = 0;
        }
      }
    // The loop stops as soon as the chunk is full, before seeing that the last page is used up.
    // Example: two rows left on the final page and a size of 2 leave position at the end; clearing
    // the page here reports no more rows instead of needing an empty fetch.
    if (ps.page != null && ps.page.done && ps.position == ps.page.records.size())
      {
      ps.page = null;
      }
    // intParam tells the caller whether rows remain: 1 while a page is open, else 0.
    reply.intParam = ps.page == null ? 0 : 1;
    reply.statementId = ps.id;
    // A direct statement exists only to be fetched, so it leaves the cache once its cursor ends.
    if (ps.page == null && ps.direct)
      {
      session.statementCache.freeStatement(ps.id, ps.sessionId, true);
      }
    return reply;
    }

  private final Object[] row(Select select, SObject record, Object[] values)
      throws DriverException
    {
    Object[] row = new Object[select.columns.length];
    for (int ii = 0; ii < row.length; ii++)
      {
      // Each select column is evaluated against this record and the saved parameters.
      row[ii] = value(select.columns[ii], record, values);
      }
    return row;
    }

  /**
   * The value of a column of the record, a literal, a parameter, the clock or a scalar subquery.
   */
  private final Object value(Expression e, SObject record, Object[] values) throws DriverException
    {
    switch (e.exprType)
      {
      case Expression.COLUMN:
        // Text of the record's field, converted by the adapter of the record's own type to the
        // column's field type.
        return session.adapterForName(record.type).toJava(record.fields.get(e.name), e.fieldType);
      case Expression.PARAMETER:
        return values[e.index];
      case Expression.SCALAR:
        return scalar((SubQuery)e.argument.value, values);
      case Expression.CLOCK:
        // The session's cached date, time or timestamp, picked by the expression's SQL type; any
        // other type gets the timestamp.
        return e.sqlType == Types.DATE ? session.getCachedDate()
            : e.sqlType == Types.TIME ? (Object)session.getCachedTime()
            : session.getCachedTimestamp();
      default:
        // Literals carry their value on the expression.
        return e.value;
      }
    }

  /**
   * The value of a scalar subquery, queried once per request and parameter values; error 303
   * when it has more than one row.
   */
  private final Object scalar(SubQuery subquery, Object[] values) throws DriverException
    {
    // The cache is the thread's RuntimeState map, so entries last until RuntimeState.reset clears
    // it.
    HashMap<Object, Object> known = RuntimeState.values();
    // The key list compares the subquery and the parameter array with equals; arrays keep identity
    // equality, so only the same array object finds an earlier value.
    List<Object> key = Arrays.asList(subquery, values);
    if (!known.containsKey(key))
      {
      QueryResult page = open(subquery.select, values, 0);
      // page.size is the query's total row count, not only this page's.
      if (page.size > 1)
        {
        throw Errors.error(303);
        }
      // No rows gives null; otherwise the first column of the first record.
      known.put(key, page.records.isEmpty() ? null
          : value(subquery.select.columns[0], page.records.get(0), values));
      }
    return known.get(key);
    }

  /**
   * The SOQL of a query. Values are written as literals of their column's type.
   */
  private final String soql(Select select, Object[] values, int cap) throws DriverException
    {
    AdapterConnection conn = session.adapterFor(select.table);
    StringBuilder sb = new StringBuilder("SELECT ");
    // Only field columns are queried; parameters, literals, clock values and subqueries are
    // evaluated locally for each row.
    for (Expression column : select.columns)
      {
      if (column.exprType == Expression.COLUMN)
        {
        sb.append(column.name).append(", ");
        }
      }
    // 7 is the length of "SELECT ": no field was added, so Id is queried to have at least one
    // field.
    if (sb.length() == 7)
      {
      sb.append("Id, ");
      }
    // Drops the trailing ", ".
    sb.setLength(sb.length() - 2);
    sb.append(" FROM ").append(select.table.name);
    if (select.condition != null)
      {
      sb.append(" WHERE ");
      condition(sb, select.condition, values, conn);
      }
    // Example: LIMIT 50 with a cap of 10 writes LIMIT 10, with a cap of 0 LIMIT 50; without a
    // LIMIT, a cap of 10 writes LIMIT 10 and a cap of 0 writes none.
    int limit = cap;
    Expression offset = null;
    if (select.limitCondition != null)
      {
      limit = (Integer)conn.coerce(value(select.limitCondition.right, null, values), "int");
      limit = cap > 0 ? Math.min(limit, cap) : limit;
      offset = select.limitCondition.argument;
      }
    if (select.limitCondition != null || cap > 0)
      {
      sb.append(" LIMIT ").append(limit);
      }
    if (offset != null)
      {
      // The OFFSET is the argument of the limit condition, so it is only written when the
      // statement has a LIMIT.
      sb.append(" OFFSET ").append(conn.coerce(value(offset, null, values), "int"));
      }
    return sb.toString();
    }

  private final void condition(StringBuilder sb, Expression e, Object[] values,
      AdapterConnection conn) throws DriverException
    {
    // A LOGICAL node brackets its two sides joined by its operator, so (x AND (y OR z)) keeps the
    // tree's nesting; any other node is written as field, operator and the right side as a literal
    // of the field's type.
    if (e.exprType == Expression.LOGICAL)
      {
      sb.append('(');
      condition(sb, e.argument, values, conn);
      sb.append(' ').append(e.value).append(' ');
      condition(sb, e.right, values, conn);
      sb.append(')');
      }
    else
      {
      sb.append(e.argument.name).append(' ').append(e.value).append(' ')
          .append(conn.literal(value(e.right, null, values), e.argument.fieldType));
      }
    }

  /**
   * One row per Salesforce call the statement would make, with the SOQL of each query.
   */
  private final Result explain(CompiledStatement ps, Object[] values) throws DriverException
    {
    // The second column is the SOQL for query rows and null for writes; a subquery is listed once,
    // however many rows would evaluate it.
    Result reply = ps.getResultMetadata(session);
    switch (ps.explainedType)
      {
      case CompiledStatement.SELECT:
        if (ps.select.table != null)
          {
          reply.addRow(new Object[] { "query",
              soql(ps.select, values, session.getResultOffset()) });
          }
        for (SubQuery subquery : ps.subqueries)
          {
          if (subquery.select.table != null)
            {
            reply.addRow(new Object[] { "query", soql(subquery.select, values, 0) });
            }
          }
        return reply;

      case CompiledStatement.INSERT:
        reply.addRow(new Object[] { "create", null });
        return reply;

      case CompiledStatement.MERGE:
        reply.addRow(new Object[] { "upsert", null });
        return reply;

      default:
        // UPDATE and DELETE list their id query unless byId finds the key in the WHERE, as send
        // does.
        if (!byId(ps))
          {
          reply.addRow(new Object[] { "query", soql(ps.select, values, 0) });
          }
        reply.addRow(new Object[] {
            ps.explainedType == CompiledStatement.UPDATE ? "update" : "delete", null });
        return reply;
      }
    }

  }

/*
 * Compiles one statement at a time into a CompiledStatement by recursive descent over the
 * tokenizer's tokens. A compile method first calls begin, which replaces the shared current
 * statement and clears the subquery list, then reads its clauses through helpers that resolve each
 * name against table metadata once the table is known; end copies the collected subqueries into
 * the result. Parameters are numbered in the order their "?" is read, syntax faults are raised as
 * error 11 with the offending token, and AND binds tighter than OR, both grouping to the left.
 */
package com.ellefen.sforcecloud.sql;

import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.ellefen.sforcecloud.adapter.metadata.TableMetadata;
import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.error.Errors;

/**
 * Compiles the SQL the engine accepts. Session reads the first token; each compile method reads
 * the rest of its statement and stops right after its last token.
 */
public class Parser
  {

  /**
   * Operators are matched exactly, so a form such as "!=" is rejected.
   */
  private static final List<String> OPERATORS = List.of("=", "<>", "<", ">", "<=", ">=");

  private final Session session;
  private final Database database;
  private final Tokenizer tokenizer;

  /**
   * The statement being compiled, and its subqueries.
   */
  private CompiledStatement statement;
  /**
   * Subqueries are added in the order they finish parsing, so a nested subquery comes before the
   * one that encloses it; begin clears this list and end copies it out.
   */
  private final ArrayList<SubQuery> subqueries = new ArrayList<SubQuery>();

  Parser(Session session, Database database, Tokenizer tokenizer)
    {
    this.session = session;
    this.database = database;
    this.tokenizer = tokenizer;
    }

  /**
   * Call this with the new text before any compile method, since they all read from the
   * tokenizer's current position.
   */
  void reset(String sql)
    {
    tokenizer.reset(sql);
    }

  /**
   * Reads the open parentheses that follow and returns their count.
   */
  int countOpenParens() throws DriverException
    {
    // For example "((" followed by SELECT gives 2 and leaves SELECT as the next token.
    int count = 0;
    while (accept("("))
      {
      count++;
      }
    return count;
    }

  /**
   * SELECT after its keyword; with parens above 0, the keyword and then as many closing
   * parentheses are read too.
   */
  CompiledStatement compileSelectStatement(int parens) throws DriverException
    {
    CompiledStatement cs = begin(CompiledStatement.SELECT, session.currentSchema);
    // When parentheses were counted, SELECT is still unread; with 0 the caller has already
    // consumed it.
    if (parens > 0)
      {
      expect("SELECT");
      }
    cs.select = select(false);
    // Each counted parenthesis needs its closing one after the query, so "((SELECT a FROM t))"
    // read with parens 2 ends after both.
    for (int ii = 0; ii < parens; ii++)
      {
      expect(")");
      }
    return end(cs);
    }

  CompiledStatement compileInsertStatement() throws DriverException
    {
    // INTO is read before beginWrite so that the next token is the table name.
    expect("INTO");
    CompiledStatement cs = beginWrite(CompiledStatement.INSERT);
    columns(cs);
    values(cs);
    return end(cs);
    }

  CompiledStatement compileUpdateStatement() throws DriverException
    {
    CompiledStatement cs = beginWrite(CompiledStatement.UPDATE);
    expect("SET");
    do
      {
      // Each assigned column must exist in the target table, and its value is read as an operand
      // of that column's type, so "SET a = ?" adds a parameter named a.
      Expression column = column(cs.targetTable, name());
      expect("=");
      cs.columns.add(column);
      cs.values.add(operand(column));
      }
    while (accept(","));
    where(cs);
    return end(cs);
    }

  CompiledStatement compileDeleteStatement() throws DriverException
    {
    expect("FROM");
    CompiledStatement cs = beginWrite(CompiledStatement.DELETE);
    where(cs);
    return end(cs);
    }

  /**
   * MERGE INTO t (cols) KEY (col) VALUES (...): an upsert on the external-id column col.
   */
  CompiledStatement compileMergeStatement() throws DriverException
    {
    expect("INTO");
    CompiledStatement cs = beginWrite(CompiledStatement.MERGE);
    columns(cs);
    expect("KEY");
    expect("(");
    // The key column is looked up in the target table and need not be one of the listed columns.
    cs.keyColumn = column(cs.targetTable, name());
    expect(")");
    values(cs);
    return end(cs);
    }

  /**
   * CALL of a literal, a parameter or the clock: a query of one row and one column, C1.
   */
  CompiledStatement compileCallStatement() throws DriverException
    {
    CompiledStatement cs = begin(CompiledStatement.SELECT, session.currentSchema);
    // Only this one token is read as the value.
    String token = tokenizer.nextToken();
    Expression value;
    switch (token.toUpperCase(Locale.ROOT))
      {
      case "?":
        // A parameter here has no column to take its type from, so it is typed OTHER and named C1.
        value = parameter("C1", Types.OTHER);
        break;
      case "CURRENT_DATE":
        value = clock(Types.DATE);
        break;
      case "CURRENT_TIME":
        value = clock(Types.TIME);
        break;
      case "CURRENT_TIMESTAMP":
        value = clock(Types.TIMESTAMP);
        break;
      default:
        value = new Expression(Expression.VALUE, literal(token));
        // The type follows the literal's Java class: CALL 42 gives INTEGER, CALL 2.5 gives DOUBLE,
        // and a string or NULL gives VARCHAR.
        value.sqlType = value.value instanceof Integer ? Types.INTEGER
            : value.value instanceof Double ? Types.DOUBLE
            : value.value instanceof Boolean ? Types.BOOLEAN : Types.VARCHAR;
      }
    value.name = "C1";
    cs.select = new Select();
    cs.select.columns = new Expression[] { value };
    return end(cs);
    }

  /**
   * EXPLAIN of a query or a write: the statement itself, marked to answer its plan.
   */
  CompiledStatement compileExplainStatement() throws DriverException
    {
    String token = tokenizer.nextToken();
    CompiledStatement cs;
    // The keyword's code picks the compile method that reads the rest of the statement; any other
    // token is error 11.
    switch (Keywords.lookup(token))
      {
      case 62:
        cs = compileDeleteStatement();
        break;
      case 112:
        cs = compileInsertStatement();
        break;
      case 193:
        cs = compileSelectStatement(0);
        break;
      case 222:
        cs = compileUpdateStatement();
        break;
      case 313:
        // This case counts one more parenthesis than those read after the token, so the query must
        // be followed by one more closing parenthesis.
        cs = compileSelectStatement(countOpenParens() + 1);
        break;
      case 393:
        cs = compileMergeStatement();
        break;
      default:
        throw Errors.errorWithToken(11, token);
      }
    // The compiled type is saved here so it is not lost when type becomes EXPLAIN.
    cs.explainedType = cs.type;
    cs.type = CompiledStatement.EXPLAIN;
    return cs;
    }

  private final CompiledStatement begin(int type, SchemaManager.Schema schema)
    {
    // Helpers such as table and parameter read this shared statement, so begin must run before any
    // of them.
    statement = new CompiledStatement(schema);
    statement.type = type;
    // Clearing the list keeps subqueries from an earlier statement out of this one.
    subqueries.clear();
    return statement;
    }

  /**
   * A write into the table named next, in a schema that can be written.
   */
  private final CompiledStatement beginWrite(int type) throws DriverException
    {
    CompiledStatement cs = begin(type, session.resolveWritableSchema(null));
    // The table is looked up only after begin has set the schema that table() reads.
    cs.targetTable = table(name());
    return cs;
    }

  private final CompiledStatement end(CompiledStatement cs)
    {
    cs.subqueries = subqueries.toArray(new SubQuery[0]);
    return cs;
    }

  private final TableMetadata table(String name) throws DriverException
    {
    // The session's cache is checked first, so a table is described only on its first use in that
    // schema.
    return database.schemaManager.getTable(session, statement.schema, name);
    }

  /**
   * The items, FROM, WHERE and LIMIT of a query after its keyword. A scalar subquery has one
   * item and no "*".
   */
  private final Select select(boolean scalar) throws DriverException
    {
    Select select = new Select();
    ArrayList<Expression> items = new ArrayList<Expression>();
    do
      {
      // Items are only collected here, because their columns cannot be resolved until FROM names
      // the table.
      items.add(item(scalar));
      }
    while (!scalar && accept(","));
    if (accept("FROM"))
      {
      select.table = table(name());
      }
    ArrayList<Expression> columns = new ArrayList<Expression>();
    for (Expression item : items)
      {
      // A star expands to every column of the table in table order; without FROM it falls to the
      // else branch and fails as a column named "*" with error 302.
      if (item.exprType == Expression.ALL && select.table != null)
        {
        for (String name : select.table.columnNames)
          {
          columns.add(column(select.table, name));
          }
        }
      else
        {
        // A scalar subquery item is kept as built; a plain name must be a column of the table, so
        // with no FROM every name is error 302.
        columns.add(item.exprType == Expression.SCALAR ? item : column(select.table, item.name));
        }
      }
    select.columns = columns.toArray(new Expression[0]);
    if (accept("WHERE"))
      {
      select.condition = or(select.table);
      }
    if (accept("LIMIT"))
      {
      Expression count = limitValue("LIMIT");
      // The offset, or null, is the first operand and the count the second, so "LIMIT 10 OFFSET
      // 20" gives operands 20 and 10.
      select.limitCondition = new Expression(Expression.LIMIT,
          accept("OFFSET") ? limitValue("OFFSET") : null, count);
      }
    return select;
    }

  private final Expression item(boolean scalar) throws DriverException
    {
    // A parenthesised item must be a scalar subquery; select(true) reads exactly one item, so
    // "(SELECT a, b FROM t)" fails at the comma where ")" is expected.
    if (accept("("))
      {
      expect("SELECT");
      SubQuery subquery = new SubQuery();
      subquery.select = select(true);
      expect(")");
      subqueries.add(subquery);
      Expression inner = subquery.select.columns[0];
      Expression item = new Expression(Expression.SCALAR,
          new Expression(Expression.SUBQUERY, subquery), null);
      // The item takes the inner column's name and type, so the outer query's column describes
      // itself the same way.
      item.name = inner.name;
      item.sqlType = inner.sqlType;
      return item;
      }
    if (!scalar && accept("*"))
      {
      Expression all = new Expression(Expression.ALL, null);
      all.name = "*";
      return all;
      }
    // The name stays unresolved here; select resolves it once the table is known.
    Expression column = new Expression(Expression.COLUMN, null);
    column.name = name();
    return column;
    }

  /**
   * The table's column of that name; error 302 when there is none or no table.
   */
  private final Expression column(TableMetadata table, String name) throws DriverException
    {
    // A null table, as in a query without FROM, is treated like a missing column.
    int index = table == null ? -1 : table.findColumn(name);
    if (index < 0)
      {
      throw Errors.errorWithToken(302, name);
      }
    Expression column = new Expression(Expression.COLUMN, null);
    column.index = index;
    // The name comes from the table, so the result carries the table's own spelling rather than
    // the spelling that was written.
    column.name = table.columnNames[index];
    column.fieldType = table.fieldTypes[index];
    column.sqlType = table.columnTypes[index];
    return column;
    }

  private final Expression or(TableMetadata table) throws DriverException
    {
    Expression condition = and(table);
    // The loop groups to the left, so "a = 1 OR b = 2 OR c = 3" becomes OR(OR(a, b), c); because
    // each side comes from and, "a = 1 OR b = 2 AND c = 3" becomes OR(a, AND(b, c)).
    while (accept("OR"))
      {
      condition = logical("OR", condition, and(table));
      }
    return condition;
    }

  private final Expression and(TableMetadata table) throws DriverException
    {
    Expression condition = comparison(table);
    while (accept("AND"))
      {
      condition = logical("AND", condition, comparison(table));
      }
    return condition;
    }

  private static Expression logical(String operator, Expression left, Expression right)
    {
    Expression condition = new Expression(Expression.LOGICAL, left, right);
    condition.value = operator;
    return condition;
    }

  /**
   * column op operand, or a condition in parentheses.
   */
  private final Expression comparison(TableMetadata table) throws DriverException
    {
    // A parenthesised condition restarts at or, which lets grouping override the AND-before-OR
    // order.
    if (accept("("))
      {
      Expression condition = or(table);
      expect(")");
      return condition;
      }
    // The left side must be a column of the table, and that column then types the right side.
    Expression column = column(table, name());
    String operator = tokenizer.nextToken();
    if (!OPERATORS.contains(operator))
      {
      throw Errors.errorWithToken(11, operator);
      }
    Expression condition = new Expression(Expression.COMPARE, column, operand(column));
    condition.value = operator;
    return condition;
    }

  /**
   * A literal or a parameter of the column's type.
   */
  private final Expression operand(Expression column) throws DriverException
    {
    String token = tokenizer.nextToken();
    // A "?" becomes a parameter named and typed after the column it is compared with or assigned
    // to.
    if (token.equals("?"))
      {
      return parameter(column.name, column.sqlType);
      }
    return new Expression(Expression.VALUE, literal(token));
    }

  private final Expression limitValue(String name) throws DriverException
    {
    String token = tokenizer.nextToken();
    if (token.equals("?"))
      {
      return parameter(name, Types.INTEGER);
      }
    // A limit of at most nine digits stays within int range, so 999999999 is accepted while
    // 1000000000 and negative numbers are error 11.
    if (!token.matches("\\d{1,9}"))
      {
      throw Errors.errorWithToken(11, token);
      }
    return new Expression(Expression.VALUE, Integer.valueOf(token));
    }

  private final Expression parameter(String name, int sqlType)
    {
    Expression parameter = new Expression(Expression.PARAMETER, null);
    // The index is the number of parameters already read, so the first "?" of a statement is 0 and
    // the next is 1; names and types are appended in the same order.
    parameter.index = statement.paramNames.size();
    parameter.sqlType = sqlType;
    statement.paramNames.add(name);
    statement.paramTypes.add(sqlType);
    return parameter;
    }

  private static Expression clock(int sqlType)
    {
    Expression clock = new Expression(Expression.CLOCK, null);
    clock.sqlType = sqlType;
    return clock;
    }

  /**
   * A string in quotes, NULL, TRUE, FALSE or a number.
   */
  private static Object literal(String token) throws DriverException
    {
    if (token.startsWith("'"))
      {
      // The quotes are stripped and each doubled quote is undone, so 'it''s' yields it's.
      return token.substring(1, token.length() - 1).replace("''", "'");
      }
    switch (token.toUpperCase(Locale.ROOT))
      {
      case "NULL":
        return null;
      case "TRUE":
      case "FALSE":
        // Boolean.valueOf ignores case, so both True and FALSE work.
        return Boolean.valueOf(token);
      }
    try
      {
      // Up to nine digits with an optional minus sign gives an Integer; anything else that parses,
      // such as 1.5 or 12345678901, gives a Double, and text that does not parse is error 11.
      return token.matches("-?\\d{1,9}") ? (Object)Integer.valueOf(token) : Double.valueOf(token);
      }
    catch (NumberFormatException e)
      {
      throw Errors.errorWithToken(11, token);
      }
    }

  /**
   * "(" column, ... ")"
   */
  private final void columns(CompiledStatement cs) throws DriverException
    {
    expect("(");
    do
      {
      cs.columns.add(column(cs.targetTable, name()));
      }
    while (accept(","));
    expect(")");
    }

  /**
   * VALUES "(" one operand per column ")"
   */
  private final void values(CompiledStatement cs) throws DriverException
    {
    expect("VALUES");
    expect("(");
    // One operand is read per listed column, so with three columns "VALUES (1, 2)" fails where a
    // comma is expected and "VALUES (1, 2, 3, 4)" fails where ")" is expected.
    for (int ii = 0; ii < cs.columns.size(); ii++)
      {
      if (ii > 0)
        {
        expect(",");
        }
      cs.values.add(operand(cs.columns.get(ii)));
      }
    expect(")");
    }

  /**
   * The query of the Ids an UPDATE or DELETE changes: all, or those of its WHERE.
   */
  private final void where(CompiledStatement cs) throws DriverException
    {
    TableMetadata table = cs.targetTable;
    cs.select = new Select();
    cs.select.table = table;
    // The change is expressed as a query of the Id column only, so a target table without an Id
    // column is error 302 even when there is no WHERE.
    cs.select.columns = new Expression[] { column(table, "Id") };
    if (accept("WHERE"))
      {
      cs.select.condition = or(table);
      }
    }

  private final String name() throws DriverException
    {
    String token = tokenizer.nextToken();
    // Only bare identifiers pass, a letter or underscore followed by word characters, so a quoted
    // or dotted name is error 11.
    if (!token.matches("[A-Za-z_]\\w*"))
      {
      throw Errors.errorWithToken(11, token);
      }
    return token;
    }

  private final boolean accept(String token) throws DriverException
    {
    // The match ignores case, and the token is consumed only on a match, so a failed accept leaves
    // the position unchanged.
    if (tokenizer.peekToken().equalsIgnoreCase(token))
      {
      tokenizer.nextToken();
      return true;
      }
    return false;
    }

  private final void expect(String token) throws DriverException
    {
    if (!accept(token))
      {
      // The error names the token that was found, which stays unread.
      throw Errors.errorWithToken(11, tokenizer.peekToken());
      }
    }

  }

/*
 * Covers prepared statements and writes through the session: PREPARE metadata, EXECUTE and
 * FREESTMT, INSERT, UPDATE, DELETE and MERGE, CALL and EXPLAIN, a scalar subquery workaround,
 * refused writes, and writes held under manual commit. Rows are seeded with QueryTest.make or the
 * shared run helper and read back by Industry through names. This way each test keeps to its own
 * Industry tag on the shared database path.
 */
package com.ellefen.sforcecloud.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.sql.Types;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * PREPARE, EXECUTE and FREESTMT, writes, CALL and EXPLAIN, writes waiting under manual commit,
 * and read-only sessions.
 */
class WriteTest extends SqlSupport
  {

  static final String PATH = "target/writetest/db";

  @Test
  void preparesAndExecutesASelect() throws Exception
    {
    Session session = open(PATH);
    QueryTest.make(session, "W-prep");

    Result prepared = prepare(session,
        "SELECT Name, NumberOfEmployees FROM Account WHERE NumberOfEmployees > ? AND Industry = ?");
    assertEquals(List.of("Name", "NumberOfEmployees"), List.of(prepared.metaData.columnNames));
    // Parameter types come from the columns they are compared with: NumberOfEmployees gives
    // INTEGER and Industry gives VARCHAR.
    assertEquals(List.of(Types.INTEGER, Types.VARCHAR),
        Arrays.asList(prepared.parameterMetaData.columnTypes[0],
            prepared.parameterMetaData.columnTypes[1]));
    // Of the five seeded accounts, only the one with 5 employees exceeds 4.
    assertEquals(List.of(List.of("W-prep5", 5)),
        rows(session, execute(session, prepared.statementId, 4, "W-prep")));

    // After FREESTMT the id is gone, and executing it answers -203.
    session.execute(withRows(Result.FREESTMT, prepared.statementId));
    assertEquals(-203,
        execute(session, prepared.statementId, 4, "W-prep").exception.getErrorCode());
    }

  @Test
  void insertsUpdatesDeletesAndMerges() throws Exception
    {
    Session session = open(PATH);
    String insert = "INSERT INTO Account (Name, Industry) VALUES (?, ?)";
    assertEquals(1, run(session, insert, "W-a", "W-write").updateCount);
    assertEquals(1, run(session, insert, "W-b", "W-write").updateCount);
    assertEquals(List.of("W-a", "W-b"), names(session, "W-write"));

    // The Id is read back so the next update can target a single record.
    Object id = rows(session, run(session, "SELECT Id FROM Account WHERE Name = ?", "W-a"))
        .get(0).get(0);
    assertEquals(1, run(session, "UPDATE Account SET Name = ? WHERE Id = ?", "W-a2", id)
        .updateCount);
    // Both W-write accounts match, so the count is 2.
    assertEquals(2, run(session, "UPDATE Account SET NumberOfEmployees = ? WHERE Industry = ?",
        7, "W-write").updateCount);
    assertEquals(List.of(List.of("W-a2", 7), List.of("W-b", 7)), rows(session, run(session,
        "SELECT Name, NumberOfEmployees FROM Account WHERE Industry = ?", "W-write")));

    assertEquals(1, run(session, "DELETE FROM Account WHERE Name = ?", "W-b").updateCount);
    assertEquals(List.of("W-a2"), names(session, "W-write"));

    String merge = "MERGE INTO Account (Name, AccountNumber__c, Industry) KEY (AccountNumber__c)"
        + " VALUES (?, ?, ?)";
    // The first merge inserts under key W-key. The second finds the same key and renames that
    // record, so only W-m2 remains.
    assertEquals(1, run(session, merge, "W-m1", "W-key", "W-merge").updateCount);
    assertEquals(1, run(session, merge, "W-m2", "W-key", "W-merge").updateCount);
    assertEquals(List.of("W-m2"), names(session, "W-merge"));
    }

  @Test
  void callsAndExplains() throws Exception
    {
    Session session = open(PATH);
    // CALL ? answers one row holding the parameter exactly as given.
    assertEquals(List.of(List.of("it's")), rows(session, run(session, "CALL ?", "it's")));
    Result today = exec(session, "CALL CURRENT_DATE");
    assertEquals(Types.DATE, today.columnTypes[0]);
    assertTrue(today.rootRow.values[0] instanceof Date);

    // The parameter is inlined into the lookup query with its quote escaped by a backslash, and
    // the delete step carries no text of its own.
    assertEquals(List.of(List.of("query", "SELECT Id FROM Account WHERE Name = 'it\\'s'"),
        Arrays.asList("delete", null)),
        rows(session, run(session, "EXPLAIN DELETE FROM Account WHERE Name = ?", "it's")));
    // With the Id given, the update needs no lookup query, so the plan holds only the update step.
    assertEquals(List.of(Arrays.asList("update", null)), rows(session,
        run(session, "EXPLAIN UPDATE Account SET Name = ? WHERE Id = ?", "x", "001")));
    }

  /**
   * Workaround 1 gives a prepared single scalar subquery the limit 0 1.
   */
  @Test
  void limitsAScalarSubqueryUnderWorkaround1() throws Exception
    {
    String sql = "SELECT (SELECT Name FROM Account WHERE Industry = ?)";
    Session plain = open(PATH);
    QueryTest.make(plain, "W-scalar");
    // Five accounts match the subquery, and the plain session answers -303.
    assertEquals(-303, run(plain, sql, "W-scalar").exception.getErrorCode());

    // A second session on the same database turns workaround 1 on, so the subquery keeps only its
    // first row.
    Session limited = session(connect(PATH, "cloudappworkarounds=1", PASSWORD));
    assertEquals(List.of(List.of("W-scalar1")), rows(limited, run(limited, sql, "W-scalar")));
    }

  @Test
  void refusesWrites() throws Exception
    {
    Session session = open(PATH);
    Result reply = run(session, "INSERT INTO Account (Industry) VALUES (?)", "W-refused");
    assertEquals(-290, reply.exception.getErrorCode());
    assertTrue(reply.exception.getMessage().contains("REQUIRED_FIELD_MISSING"));

    setAttribute(session, 6, true);
    reply = run(session, "INSERT INTO Account (Name, Industry) VALUES (?, ?)", "W-ro", "W-refused");
    // Once the session is read-only, a valid insert is refused with -31 and no record is written.
    assertEquals(-31, reply.exception.getErrorCode());
    assertEquals(List.of(), names(session, "W-refused"));
    }

  /**
   * With autocommit off a write waits for the commit; a rollback drops it.
   */
  @Test
  void writesWaitForTheCommit() throws Exception
    {
    Session session = open(PATH);
    setAttribute(session, 4, false);
    String insert = "INSERT INTO Account (Name, Industry) VALUES (?, ?)";

    // With autocommit off, the write answers SUCCESS instead of an update count, and nothing is
    // stored yet.
    assertEquals(Result.SUCCESS, run(session, insert, "W-committed", "W-tx").mode);
    assertEquals(List.of(), names(session, "W-tx"));
    // Operation 0 commits and sends the waiting insert.
    endTransaction(session, 0);
    assertEquals(List.of("W-committed"), names(session, "W-tx"));

    run(session, insert, "W-rolledback", "W-tx");
    endTransaction(session, Result.ROLLBACK);
    // The commit after the rollback finds nothing pending, so W-rolledback never appears.
    endTransaction(session, 0);
    assertEquals(List.of("W-committed"), names(session, "W-tx"));
    }

  }

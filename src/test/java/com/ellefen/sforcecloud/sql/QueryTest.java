package com.ellefen.sforcecloud.sql;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Date;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * SELECT by EXECDIRECT and FETCHCHUNK, and a trailing token.
 */
class QueryTest extends SqlSupport
  {

  static final String PATH = "target/querytest/db";

  /**
   * Five accounts of the industry, named prefix1 to prefix5 with 1 to 5 employees.
   */
  static void make(Session session, String industry)
    {
    int id = prepare(session,
        "INSERT INTO Account (Name, Industry, NumberOfEmployees) VALUES (?, ?, ?)").statementId;
    for (int ii = 1; ii <= 5; ii++)
      {
      // Each prepared insert must report exactly one row written.
      assertEquals(1, execute(session, id, industry + ii, industry, ii).updateCount);
      }
    }

  @Test
  void selectsColumnsAndStarAsTypedValues() throws Exception
    {
    // The extra property line sets the client time zone for this connection only.
    Session session = session(connect(PATH, "cloudclienttimezone=Asia/Tokyo", PASSWORD));
    run(session, "INSERT INTO Account (Name, NumberOfEmployees, AnnualRevenue, IsActive__c,"
        + " Founded__c, LastReviewed__c) VALUES (?, ?, ?, ?, ?, ?)",
        "Q-typed", 42, 2.5, true, "2020-01-02", "2024-03-01T12:00:00Z");

    Result reply = exec(session, "SELECT Name, NumberOfEmployees, AnnualRevenue, IsActive__c,"
        + " Founded__c, LastReviewed__c FROM Account WHERE Name = 'Q-typed'");
    assertArrayEquals(new int[] { Types.VARCHAR, Types.INTEGER, Types.DOUBLE, Types.BOOLEAN,
        Types.DATE, Types.TIMESTAMP }, reply.columnTypes);
    // The stored instant 12:00 UTC reads back as 21:00, the Tokyo wall-clock time nine hours
    // ahead, while the date comes back unchanged.
    assertEquals(List.of(List.of("Q-typed", 42, 2.5, true, Date.valueOf("2020-01-02"),
        Timestamp.valueOf("2024-03-01 21:00:00"))), rows(session, reply));

    reply = exec(session, "SELECT * FROM Account WHERE Name = 'Q-typed'");
    // SELECT * expands to every column in this fixed order, with Id first.
    assertEquals(List.of("Id", "Name", "AccountNumber__c", "Industry", "NumberOfEmployees",
        "AnnualRevenue", "IsActive__c", "Founded__c", "LastReviewed__c", "CreatedDate"),
        List.of(reply.columnNames));
    List<Object> row = rows(session, reply).get(0);
    assertTrue(((String)row.get(0)).startsWith("001"));
    assertEquals(List.of("Q-typed", 42), List.of(row.get(1), row.get(4)));
    }

  /**
   * Pages of Salesforce hold the fetch size, 2 rows; a chunk of 3 crosses a page.
   */
  @Test
  void fetchesChunksAcrossPages() throws Exception
    {
    Session session = open(PATH);
    make(session, "Q-chunk");

    Result first = exec(session, "SELECT Name FROM Account WHERE Industry = 'Q-chunk'");
    // The first reply holds one page of 2 rows, and intParam 1 says more rows remain.
    assertEquals(2, first.getSize());
    assertEquals(1, first.intParam);
    // A chunk of 3 takes rows 3 to 5 across the page boundary, and intParam 0 ends the cursor.
    Result next = fetch(session, first.statementId, 3);
    assertEquals(0, next.intParam);
    assertEquals(List.of(List.of("Q-chunk3"), List.of("Q-chunk4"), List.of("Q-chunk5")),
        rows(session, next));
    // Once the cursor is exhausted, the statement id answers -203.
    assertEquals(-203, fetch(session, first.statementId, 3).exception.getErrorCode());

    Result capped = request(Result.EXECDIRECT,
        "SELECT Name FROM Account WHERE Industry = 'Q-chunk'");
    // On this request updateCount caps the rows, so the five matches come back as three.
    capped.updateCount = 3;
    assertEquals(3, rows(session, session.execute(capped)).size());
    }

  @Test
  void selectsByWhereAndLimit() throws Exception
    {
    Session session = open(PATH);
    make(session, "Q-where");

    // Employee counts 1, 4 and 5 satisfy the OR, while 2 and 3 fail both sides.
    assertEquals(List.of(List.of("Q-where1"), List.of("Q-where4"), List.of("Q-where5")),
        rows(session, exec(session, "SELECT Name FROM Account WHERE Industry = 'Q-where'"
            + " AND (NumberOfEmployees < 2 OR NumberOfEmployees >= 4)")));
    // OFFSET 1 skips Q-where1 and LIMIT 2 keeps the next two, in creation order.
    assertEquals(List.of(List.of("Q-where2"), List.of("Q-where3")),
        rows(session, exec(session, "SELECT Name FROM Account WHERE Industry = 'Q-where'"
            + " LIMIT 2 OFFSET 1")));
    }

  @Test
  void answersErrors() throws Exception
    {
    Session session = open(PATH);

    Result reply = exec(session, "SELECT Name FROM Nothing");
    // The server refuses an unknown object with -290 and its INVALID_TYPE text.
    assertEquals(-290, reply.exception.getErrorCode());
    assertTrue(reply.exception.getMessage().contains("INVALID_TYPE"));
    // An unknown column on a known object gives -302 instead.
    assertEquals(-302, exec(session, "SELECT Nothing FROM Account").exception.getErrorCode());
    reply = exec(session, "SELECT Name FROM Account WHERE Name = 'x' more;");
    // A word trailing a complete statement gives -11, and the message ends with that token.
    assertEquals(-11, reply.exception.getErrorCode());
    assertTrue(reply.exception.getMessage().endsWith(": more"));
    }

  }

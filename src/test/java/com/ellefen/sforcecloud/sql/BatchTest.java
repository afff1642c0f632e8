package com.ellefen.sforcecloud.sql;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * BATCHEXECUTE, BATCH, bulk loads, and batch and bulk rows under manual commit.
 */
class BatchTest extends SqlSupport
  {

  static final String PATH = "target/batchtest/db";
  static final String INSERT = "INSERT INTO Account (Name, Industry) VALUES (?, ?)";

  /**
   * The count of each node of a batch reply, or the error code of its error.
   */
  static int[] counts(Result reply)
    {
    // A reply of any other mode fails here with its exception text as the message, so a refused
    // request shows why it was refused.
    assertEquals(Result.BATCHRESULT, reply.mode, String.valueOf(reply.exception));
    int[] counts = new int[reply.nodes.length];
    for (int ii = 0; ii < counts.length; ii++)
      {
      Result node = reply.nodes[ii];
      // Error nodes contribute their code, for example -290 for a refused row, so a single array
      // can mix update counts and errors.
      counts[ii] = node.isError() ? node.exception.getErrorCode() : node.updateCount;
      }
    return counts;
    }

  @Test
  void batchInsertAnswersEachRow() throws Exception
    {
    Session session = open(PATH);
    int id = prepare(session, INSERT).statementId;
    Result reply = session.execute(withRows(Result.BATCHEXECUTE, id,
        new Object[] { "B-1", "B-ins" }, new Object[] { null, "B-ins" },
        new Object[] { "B-3", "B-ins" }));
    // Only the row with the null Name is refused; the rows before and after it are still inserted,
    // so a batch does not stop at a failed row.
    assertArrayEquals(new int[] { 1, -290, 1 }, counts(reply));
    assertTrue(reply.nodes[1].exception.getMessage().contains("REQUIRED_FIELD_MISSING"));
    assertEquals(List.of("B-1", "B-3"), names(session, "B-ins"));
    }

  @Test
  void batchUpdatesAndDeletes() throws Exception
    {
    Session session = open(PATH);
    int insert = prepare(session, INSERT).statementId;
    session.execute(withRows(Result.BATCHEXECUTE, insert, new Object[] { "B-u1", "B-upd" },
        new Object[] { "B-u2", "B-upd" }, new Object[] { "B-u3", "B-upd" }));

    int update = prepare(session, "UPDATE Account SET Industry = ? WHERE Name = ?").statementId;
    assertArrayEquals(new int[] { 1, 1 }, counts(session.execute(withRows(Result.BATCHEXECUTE,
        update, new Object[] { "B-upd2", "B-u1" }, new Object[] { "B-upd2", "B-u3" }))));
    assertEquals(List.of("B-u1", "B-u3"), names(session, "B-upd2"));

    int delete = prepare(session, "DELETE FROM Account WHERE Industry = ?").statementId;
    // B-upd2 now tags B-u1 and B-u3, so its delete counts 2; B-upd then holds only B-u2, so its
    // delete counts 1.
    assertArrayEquals(new int[] { 2, 1 }, counts(session.execute(withRows(Result.BATCHEXECUTE,
        delete, new Object[] { "B-upd2" }, new Object[] { "B-upd" }))));
    assertEquals(List.of(), names(session, "B-upd"));
    }

  /**
   * BATCH stops at the first failing text and counts those before it.
   */
  @Test
  void batchOfTextsStopsAtTheFirstFailure() throws Exception
    {
    Session session = open(PATH);
    Result reply = session.execute(withRows(Result.BATCHEXECDIRECT, 0,
        new Object[] { "INSERT INTO Account (Name, Industry) VALUES ('B-t1', 'B-text')" },
        new Object[] { "INSERT INTO Account (Industry) VALUES ('B-text')" },
        new Object[] { "INSERT INTO Account (Name, Industry) VALUES ('B-t3', 'B-text')" }));
    // The texts travel one per row in a request with statement id 0. The second text lacks Name
    // and fails, so the third never runs and counts holds only the first.
    assertArrayEquals(new int[] { 1 }, reply.counts);
    assertEquals(List.of("B-t1"), names(session, "B-text"));
    }

  static Result bulk(Session session, String industry, String... names)
    {
    // The id returned by BULKPREPARE ties the following BULKLOAD rows and the closing BULKEND
    // together.
    int id = session.execute(request(Result.BULKPREPARE, INSERT)).statementId;
    for (String name : names)
      {
      session.execute(withRows(Result.BULKLOAD, id, new Object[] { name, industry }));
      }
    // BULKEND answers with the batch reply for all the loaded rows, one node per name.
    return session.execute(withRows(Result.BULKEND, id));
    }

  @Test
  void bulkLoadSendsAtTheEnd() throws Exception
    {
    Session session = open(PATH);
    assertArrayEquals(new int[] { 1, 1 }, counts(bulk(session, "B-bulk", "B-b1", "B-b2")));
    assertEquals(List.of("B-b1", "B-b2"), names(session, "B-bulk"));
    }

  /**
   * Under manual commit batches wait in the queue and bulk rows in a deferred action; a refused
   * bulk row fails the commit with error 92 and its cause.
   */
  @Test
  void batchAndBulkWaitForTheCommit() throws Exception
    {
    Session session = open(PATH);
    // Setting attribute 4 to false turns autocommit off.
    setAttribute(session, 4, false);
    int id = prepare(session, INSERT).statementId;
    // A queued row answers -2 instead of an update count.
    assertArrayEquals(new int[] { -2 }, counts(session.execute(withRows(Result.BATCHEXECUTE, id,
        new Object[] { "B-c1", "B-commit" }))));
    // The null name is accepted into the deferred action at this point and is refused only when
    // the commit sends it.
    assertArrayEquals(new int[] { -2, -2 }, counts(bulk(session, "B-commit", "B-c2", null)));
    assertEquals(List.of(), names(session, "B-commit"));

    // Operation 0 commits. The refused bulk row turns the whole reply into error -92, yet the
    // reply still names the session.
    Result commit = endTransaction(session, 0);
    assertEquals(-92, commit.exception.getErrorCode());
    assertEquals(session.getSessionId(), commit.sessionId);
    // After the failed commit, no session is left as current.
    assertNull(Session.current.get());
    // The single suppressed exception is the cause reported for the refused row.
    assertEquals(1, commit.exception.getSuppressed().length);
    // B-c1 and B-c2 were written despite the error; comparing them sorted leaves their arrival
    // order unchecked.
    assertEquals(List.of("B-c1", "B-c2"), names(session, "B-commit").stream().sorted().toList());

    bulk(session, "B-commit", "B-c3");
    // The rollback drops the pending B-c3, so the next commit sends nothing and the count stays at
    // 2.
    endTransaction(session, Result.ROLLBACK);
    endTransaction(session, 0);
    assertEquals(2, names(session, "B-commit").size());
    }

  }

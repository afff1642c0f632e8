package com.ellefen.sforcecloud.sql;

import com.ellefen.sforcecloud.sql.lib.IntKeyMap;

/**
 * The open sessions of a database, by session id.
 */
public class SessionManager
  {

  private final IntKeyMap sessions = new IntKeyMap();

  final synchronized void addSession(Session session)
    {
    sessions.put(session.getSessionId(), session);
    }

  final synchronized void removeSession(Session session)
    {
    sessions.remove(session.getSessionId());
    }

  /**
   * Null when no open session has that id.
   */
  public synchronized Session getSession(int sessionId)
    {
    return (Session)sessions.get(sessionId);
    }

  final synchronized boolean isEmpty()
    {
    return sessions.isEmpty();
    }

  }

package com.ellefen.sforcecloud.adapter;

import java.util.Properties;

import com.ellefen.sforcecloud.adapter.metadata.TableMetadata;
import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.sql.Session;

/**
 * A session's way to Salesforce, made from the connection string: ServerName is the SOAP login
 * URL, User and Password the login.
 */
public class CloudAdapter
  {

  private final AdapterConnection connection;
  Session session;

  public CloudAdapter(String connectionString) throws DriverException
    {
    Properties options = PropertyParser.parseConnectionString(connectionString);
    connection = new AdapterConnection(this, options.getProperty("servername"),
        options.getProperty("user"), options.getProperty("password"));
    }

  public void attachSession(Session session)
    {
    this.session = session;
    }

  public AdapterConnection getConnection(int index)
    {
    return connection;
    }

  public AdapterConnection getConnectionFor(TableMetadata table)
    {
    return connection;
    }

  public AdapterConnection getConnectionByName(String name)
    {
    return connection;
    }

  /**
   * Seconds to wait for the server to accept a request; 0 waits without limit.
   */
  public void setTimeout(int seconds)
    {
    connection.setRequestProperty("com.sun.xml.ws.connect.timeout", seconds);
    }

  /**
   * Seconds to wait for the answer to a request; 0 waits without limit.
   */
  public void setQueryTimeout(int seconds)
    {
    connection.setRequestProperty("com.sun.xml.ws.request.timeout", seconds);
    }

  /**
   * A negative timeout means no limit.
   */
  public int validateTimeout(int seconds)
    {
    return Math.max(seconds, 0);
    }

  }

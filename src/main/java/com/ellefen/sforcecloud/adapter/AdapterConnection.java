package com.ellefen.sforcecloud.adapter;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.sql.Date;
import java.sql.Timestamp;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.TimeZone;

import javax.xml.namespace.QName;

import com.ellefen.sforce.externals.javax.xml.ws.BindingProvider;
import com.ellefen.sforce.externals.javax.xml.ws.Holder;
import com.ellefen.sforce.externals.javax.xml.ws.WebServiceException;
import com.ellefen.sforcecloud.adapter.metadata.TableMetadata;
import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.error.Errors;
import com.sforce.soap.partner.DeleteResult;
import com.sforce.soap.partner.Error;
import com.sforce.soap.partner.LoginResult;
import com.sforce.soap.partner.QueryOptions;
import com.sforce.soap.partner.QueryResult;
import com.sforce.soap.partner.SObject;
import com.sforce.soap.partner.SaveResult;
import com.sforce.soap.partner.SessionHeader;
import com.sforce.soap.partner.SforceService;
import com.sforce.soap.partner.Soap;
import com.sforce.soap.partner.UpsertResult;

/**
 * One logged-in connection to Salesforce through the partner port. The calls the engine makes
 * are here, with the conversion of field values between Salesforce text and Java values.
 */
public class AdapterConnection
  {

  private final CloudAdapter adapter;
  private final CloudClient client;

  AdapterConnection(CloudAdapter adapter, String serverName, String user, String password)
      throws DriverException
    {
    this.adapter = adapter;
    Soap port;
    LoginResult login;
    try
      {
      port = new SforceService(new URL(serverName + "?wsdl"),
          new QName("urn:partner.soap.sforce.com", "SforceService")).getSoap();
      ((BindingProvider)port).getRequestContext().put(
          BindingProvider.ENDPOINT_ADDRESS_PROPERTY, serverName);
      login = port.login(user, password, null, null);
      }
    catch (MalformedURLException | WebServiceException e)
      {
      throw Errors.errorWithText(201, "cannot reach " + serverName + ": " + e.getMessage());
      }
    catch (Exception e)
      {
      throw refused(e);
      }
    ((BindingProvider)port).getRequestContext().put(
        BindingProvider.ENDPOINT_ADDRESS_PROPERTY, login.serverUrl);
    SessionHeader header = new SessionHeader();
    header.sessionId = login.sessionId;
    client = new CloudClient(port, header, new CloudService(login.serverUrl));
    }

  /**
   * A fault that Salesforce answered; its message begins with the exception code.
   */
  static DriverException refused(Exception fault)
    {
    return Errors.errorWithText(290, fault.getMessage());
    }

  public CloudClient getClient()
    {
    return client;
    }

  final void setRequestProperty(String key, int seconds)
    {
    ((BindingProvider)client.port).getRequestContext().put(key, Integer.valueOf(seconds * 1000));
    }

  /**
   * Logs out of Salesforce; the session id is no longer accepted afterwards.
   */
  public void close() throws DriverException
    {
    try
      {
      client.port.logout(client.header, null, new Holder<>());
      }
    catch (Exception e)
      {
      throw refused(e);
      }
    }

  public TableMetadata describeTable(String name) throws DriverException
    {
    try
      {
      return new TableMetadata(client.port.describeSObject(name, client.header, null, null, null,
          new Holder<>()));
      }
    catch (Exception e)
      {
      throw refused(e);
      }
    }

  /**
   * The first page of the query's records; batchSize 0 leaves the page size to Salesforce.
   */
  public QueryResult query(String soql, int batchSize) throws DriverException
    {
    try
      {
      return client.port.query(soql, client.header, null, options(batchSize), null, null,
          new Holder<>());
      }
    catch (Exception e)
      {
      throw refused(e);
      }
    }

  public QueryResult queryMore(String queryLocator, int batchSize) throws DriverException
    {
    try
      {
      return client.port.queryMore(queryLocator, client.header, null, options(batchSize),
          new Holder<>());
      }
    catch (Exception e)
      {
      throw refused(e);
      }
    }

  private static QueryOptions options(int batchSize)
    {
    QueryOptions options = new QueryOptions();
    options.batchSize = batchSize > 0 ? Integer.valueOf(batchSize) : null;
    return options;
    }

  public List<SaveResult> create(List<SObject> records) throws DriverException
    {
    try
      {
      return client.port.create(records, client.header, null, null, null, null, null, null,
          null, null, null, null, null, null, new Holder<>(), new Holder<>());
      }
    catch (Exception e)
      {
      throw refused(e);
      }
    }

  public List<SaveResult> update(List<SObject> records) throws DriverException
    {
    try
      {
      return client.port.update(records, client.header, null, null, null, null, null, null,
          null, null, null, null, null, null, null, new Holder<>(), new Holder<>());
      }
    catch (Exception e)
      {
      throw refused(e);
      }
    }

  public List<DeleteResult> delete(List<String> ids) throws DriverException
    {
    try
      {
      return client.port.delete(ids, client.header, null, null, null, null, null, null, null,
          null, null, null, null, new Holder<>(), new Holder<>());
      }
    catch (Exception e)
      {
      throw refused(e);
      }
    }

  /**
   * Inserts or updates each record by its value of the external-id field.
   */
  public List<UpsertResult> upsert(String externalIdField, List<SObject> records)
      throws DriverException
    {
    try
      {
      return client.port.upsert(externalIdField, records, client.header, null, null, null, null,
          null, null, null, null, null, null, null, null, null, new Holder<>(), new Holder<>());
      }
    catch (Exception e)
      {
      throw refused(e);
      }
    }

  /**
   * The error of a record that Salesforce refused: its status code and message.
   */
  public static DriverException recordError(List<Error> errors)
    {
    Error error = errors.get(0);
    return Errors.errorWithText(290, error.statusCode + ": " + error.message);
    }

  private ZoneId zone()
    {
    TimeZone tz = adapter.session == null || adapter.session.getCalendar() == null
        ? TimeZone.getDefault() : adapter.session.getCalendar().getTimeZone();
    return tz.toZoneId();
    }

  /**
   * The Java value of a field's Salesforce text. A date-time is shown in the time zone of the
   * session's calendar.
   */
  public Object toJava(String text, String fieldType) throws DriverException
    {
    if (text == null)
      {
      return null;
      }
    try
      {
      switch (fieldType)
        {
        case "boolean":
          return Boolean.valueOf(text);
        case "int":
          return Integer.valueOf(new BigDecimal(text).intValueExact());
        case "double":
        case "currency":
        case "percent":
          return Double.valueOf(text);
        case "date":
          return Date.valueOf(text);
        case "datetime":
          return Timestamp.valueOf(Instant.parse(text).atZone(zone()).toLocalDateTime());
        default:
          return text;
        }
      }
    catch (RuntimeException e)
      {
      throw Errors.errorWithText(301, fieldType + " " + text);
      }
    }

  /**
   * The value as the Java type of the field, from a value of that type or from its text.
   */
  public Object coerce(Object value, String fieldType) throws DriverException
    {
    if (value == null || value instanceof String)
      {
      return toJava((String)value, fieldType);
      }
    if (value instanceof Number && !(value instanceof Double || value instanceof Integer))
      {
      return toJava(value.toString(), fieldType);
      }
    if (value instanceof Number || value instanceof Boolean || value instanceof java.util.Date)
      {
      return toJava(toText(value), fieldType);
      }
    throw Errors.errorWithText(301, fieldType + " " + value);
    }

  /**
   * The Salesforce text of a Java value. A timestamp is read in the time zone of the session's
   * calendar and sent in UTC.
   */
  public String toText(Object value)
    {
    if (value == null)
      {
      return null;
      }
    if (value instanceof Date)
      {
      return value.toString();
      }
    if (value instanceof java.util.Date)
      {
      Timestamp timestamp = value instanceof Timestamp ? (Timestamp)value
          : new Timestamp(((java.util.Date)value).getTime());
      return DateTimeFormatter.ISO_INSTANT.format(
          timestamp.toLocalDateTime().atZone(zone()).toInstant());
      }
    if (value instanceof Double)
      {
      return new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
      }
    return value.toString();
    }

  /**
   * A SOQL literal of the value for a field of that type: text in quotes with quote and backslash
   * escaped, other values as they are. SOQL has no parameters, so every value goes through here.
   */
  public String literal(Object value, String fieldType) throws DriverException
    {
    Object typed = coerce(value, fieldType);
    if (typed == null)
      {
      return "null";
      }
    String text = toText(typed);
    if (typed instanceof String)
      {
      return "'" + text.replace("\\", "\\\\").replace("'", "\\'") + "'";
      }
    return text;
    }

  }

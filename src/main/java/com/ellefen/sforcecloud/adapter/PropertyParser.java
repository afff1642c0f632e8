package com.ellefen.sforcecloud.adapter;

import java.io.IOException;
import java.io.StringReader;
import java.util.Locale;
import java.util.Properties;

import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.error.Errors;

public final class PropertyParser
  {

  private PropertyParser()
    {
    }

  /**
   * The text, in the properties file format, over the defaults of options.
   */
  public static Properties parse(String text, ConnectOptions options) throws DriverException
    {
    Properties properties = new Properties(options.defaults);
    if (text != null)
      {
      try
        {
        properties.load(new StringReader(text));
        }
      catch (IOException e)
        {
        throw Errors.errorWithText(201, e.getMessage());
        }
      }
    return properties;
    }

  /**
   * A connection string of key=value pairs joined by ";". Keys are taken in lower case, and a later
   * key wins over an earlier one.
   */
  public static Properties parseConnectionString(String text)
    {
    Properties properties = new Properties();
    for (String pair : text.split(";"))
      {
      int eq = pair.indexOf('=');
      if (eq > 0)
        {
        properties.setProperty(pair.substring(0, eq).trim().toLowerCase(Locale.ROOT),
            pair.substring(eq + 1).trim());
        }
      }
    return properties;
    }

  }

/*
 * Loads a properties resource looked up relative to an anchor class, reporting absence or any read
 * failure as a ResourceException.
 */
package com.ellefen.sforceutil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * A properties resource found beside a class.
 */
public class ResourceProperties
  {

  private final Class<?> anchor;
  private final String name;

  public ResourceProperties(Class<?> anchor, String name)
    {
    this.anchor = anchor;
    this.name = name;
    }

  public Properties load() throws ResourceException
    {
    Properties properties = new Properties();
    try (InputStream in = anchor.getResourceAsStream(name))
      {
      // A missing resource gives a null stream, turned into an IOException so it reaches the same
      // wrapper as a read error.
      if (in == null)
        {
        throw new IOException("not found");
        }
      properties.load(in);
      }
    catch (IOException e)
      {
      throw new ResourceException("cannot read " + name + " beside " + anchor.getName(), e);
      }
    return properties;
    }

  }

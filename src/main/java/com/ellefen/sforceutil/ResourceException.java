package com.ellefen.sforceutil;

/**
 * A resource that is missing or cannot be read.
 */
public class ResourceException extends Exception
  {

  public ResourceException(String message, Throwable cause)
    {
    super(message, cause);
    }

  }

package com.ellefen.sforcecloud.adapter.metadata;

/**
 * What the server told of itself at login. The server URL of the login reply ends with the API
 * version, as in .../services/Soap/u/58.0.
 */
public class ServiceMetadata
  {

  private final String serverVersion;

  public ServiceMetadata(String serverUrl)
    {
    serverVersion = serverUrl.substring(serverUrl.lastIndexOf('/') + 1);
    }

  public String getServerVersion()
    {
    return serverVersion;
    }

  public String getProductName()
    {
    return "Salesforce";
    }

  /**
   * The major number of the API version.
   */
  public String getBuildNumber()
    {
    int dot = serverVersion.indexOf('.');
    return dot < 0 ? serverVersion : serverVersion.substring(0, dot);
    }

  }

package com.ellefen.sforcecloud.adapter;

import java.util.Properties;

/**
 * The defaults of the connect-time options; a connect request's property text is read over them.
 */
public class ConnectOptions
  {

  final Properties defaults = new Properties();

  public ConnectOptions()
    {
    defaults.setProperty("cloudconnectionstring", "");
    }

  }

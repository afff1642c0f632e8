package com.ellefen.jdbc.sforcecloud;

/**
 * The front end's driver class; the back end uses it as the anchor of cloud.properties.
 */
public class CloudDriver
  {

  }

package com.ellefen.sforcecloud.adapter;

import com.ellefen.sforcecloud.adapter.metadata.ServiceMetadata;

/**
 * The Salesforce service that a connection logged in to.
 */
public class CloudService
  {

  private final ServiceMetadata metadata;

  CloudService(String serverUrl)
    {
    this.metadata = new ServiceMetadata(serverUrl);
    }

  public ServiceMetadata getMetadata()
    {
    return metadata;
    }

  }

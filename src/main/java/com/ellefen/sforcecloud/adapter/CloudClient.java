package com.ellefen.sforcecloud.adapter;

import com.sforce.soap.partner.SessionHeader;
import com.sforce.soap.partner.Soap;

/**
 * The partner port of one logged-in connection, with the session header its requests carry.
 */
public class CloudClient
  {

  final Soap port;
  final SessionHeader header;
  private final CloudService service;

  CloudClient(Soap port, SessionHeader header, CloudService service)
    {
    this.port = port;
    this.header = header;
    this.service = service;
    }

  public CloudService getService()
    {
    return service;
    }

  }

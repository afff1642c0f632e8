package com.ellefen.sforcecloud.sql;

import java.util.HashMap;

import com.ellefen.sforcecloud.adapter.metadata.TableMetadata;

/**
 * The tables of one schema that a session has described, by upper-case name.
 */
public class MetadataSet extends HashMap<String, TableMetadata>
  {

  }

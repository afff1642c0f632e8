package com.ellefen.sforcecloud.sql;

import com.ellefen.sforcecloud.adapter.metadata.TableMetadata;

/**
 * A query: its columns, the table (null without FROM), the condition and the limit.
 */
public class Select
  {

  Expression[] columns;
  TableMetadata table;
  Expression condition;
  Expression limitCondition;

  }

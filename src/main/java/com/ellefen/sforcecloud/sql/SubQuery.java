package com.ellefen.sforcecloud.sql;

/**
 * A scalar subquery: one column, at most one row.
 */
public class SubQuery
  {

  Select select;

  }

package com.ellefen.sforcecloud.sql;

public class SubQuery
  {

  Select select;

  }

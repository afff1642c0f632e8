package com.ellefen.sforcecloud.sql;

public class Select
  {

  Expression[] columns;
  Expression limitCondition;

  }

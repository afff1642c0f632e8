package com.ellefen.sforcecloud.sql;

public class Expression
  {

  int exprType;
  Expression argument;

  Expression(int exprType, Object value)
    {
    this.exprType = exprType;
    }

  Expression(int exprType, Expression left, Expression right)
    {
    this.exprType = exprType;
    }

  }

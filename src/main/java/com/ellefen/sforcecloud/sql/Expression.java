package com.ellefen.sforcecloud.sql;

/**
 * A node of a compiled statement: a column, a value, a parameter, a condition, a limit or a
 * scalar subquery.
 */
public class Expression
  {

  /** value: the SubQuery */
  static final int SUBQUERY = 1;
  /** index, name and fieldType: the table's column */
  static final int COLUMN = 2;
  /** "*" before the table is known */
  static final int ALL = 3;
  static final int VALUE = 4;
  /** index: the parameter's position */
  static final int PARAMETER = 5;
  /** argument: the column, right: the operand, value: the operator */
  static final int COMPARE = 6;
  /** value: AND or OR */
  static final int LOGICAL = 7;
  /** argument: the offset or null, right: the count */
  static final int LIMIT = 8;
  /** CURRENT_DATE, CURRENT_TIME or CURRENT_TIMESTAMP, by sqlType */
  static final int CLOCK = 11;
  /** argument: the SUBQUERY expression */
  static final int SCALAR = 43;

  int exprType;
  Expression argument;
  Expression right;
  Object value;
  int index;
  String name;
  String fieldType;

  /**
   * The java.sql.Types type of the value.
   */
  int sqlType;

  Expression(int exprType, Object value)
    {
    this.exprType = exprType;
    this.value = value;
    }

  Expression(int exprType, Expression left, Expression right)
    {
    this.exprType = exprType;
    this.argument = left;
    this.right = right;
    }

  }

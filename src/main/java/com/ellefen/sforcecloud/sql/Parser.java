package com.ellefen.sforcecloud.sql;

import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.error.Errors;

public class Parser
  {

  Parser(Session session, Database database, Tokenizer tokenizer)
    {
    }

  void reset(String sql)
    {
    }

  int countOpenParens()
    {
    return 0;
    }

  CompiledStatement compileSelectStatement(int parens) throws DriverException
    {
    throw Errors.error(300);
    }

  CompiledStatement compileInsertStatement() throws DriverException
    {
    throw Errors.error(300);
    }

  CompiledStatement compileUpdateStatement() throws DriverException
    {
    throw Errors.error(300);
    }

  CompiledStatement compileDeleteStatement() throws DriverException
    {
    throw Errors.error(300);
    }

  CompiledStatement compileMergeStatement() throws DriverException
    {
    throw Errors.error(300);
    }

  CompiledStatement compileCallStatement() throws DriverException
    {
    throw Errors.error(300);
    }

  CompiledStatement compileExplainStatement() throws DriverException
    {
    throw Errors.error(300);
    }

  }

package com.ellefen.sforcecloud.sql;

import com.ellefen.sforcecloud.adapter.metadata.TableMetadata;
import com.ellefen.sforcecloud.error.Errors;

public class CompiledStatement
  {

  int type;
  String sql;
  int id;
  Select select;
  SubQuery[] subqueries;
  TableMetadata targetTable;

  CompiledStatement(SchemaManager.Schema schema)
    {
    }

  Result getResultMetadata(Session session)
    {
    return new Result(Errors.error(300), sql);
    }

  Result getParameterMetadata()
    {
    return new Result(Errors.error(300), sql);
    }

  }

package com.ellefen.sforcecloud.sql;

import com.ellefen.sforcecloud.error.Errors;

public class DirectExecutor
  {

  DirectExecutor(Session session)
    {
    }

  Result execute(String sql)
    {
    return new Result(Errors.error(300), sql);
    }

  }

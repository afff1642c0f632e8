package com.ellefen.sforcecloud.sql;

import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.error.Errors;

public class StatementProcessor
  {

  StatementProcessor(Session session)
    {
    }

  Result execute(CompiledStatement ps, Object[] values)
    {
    return new Result(Errors.error(300), ps.sql);
    }

  Result fetchChunk(CompiledStatement ps)
    {
    return new Result(Errors.error(300), ps.sql);
    }

  Result batchInsert(CompiledStatement ps, Result request) throws DriverException
    {
    throw Errors.error(300);
    }

  Result batchUpdate(CompiledStatement ps, Result request) throws DriverException
    {
    throw Errors.error(300);
    }

  Result batchDelete(CompiledStatement ps, Result request) throws DriverException
    {
    throw Errors.error(300);
    }

  Result prepareBulkLoad(CompiledStatement ps) throws DriverException
    {
    throw Errors.error(300);
    }

  Result bulkLoad(CompiledStatement ps, Result request) throws DriverException
    {
    throw Errors.error(300);
    }

  Result bulkEnd(CompiledStatement ps, Result request) throws DriverException
    {
    throw Errors.error(300);
    }

  }

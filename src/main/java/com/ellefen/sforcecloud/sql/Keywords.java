package com.ellefen.sforcecloud.sql;

final class Keywords
  {

  static int lookup(String token)
    {
    return -1;
    }

  }

package com.ellefen.sforcecloud.sql;

public class Tokenizer
  {

  String nextToken()
    {
    return "";
    }

  int getPosition()
    {
    return 0;
    }

  int getLength()
    {
    return 0;
    }

  }

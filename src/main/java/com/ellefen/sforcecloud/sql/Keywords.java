/*
 * Maps a statement's first token, in any letter case, to a numeric id. The opening parenthesis
 * also has an id, and any other token gives -1.
 */
package com.ellefen.sforcecloud.sql;

import java.util.Locale;

/**
 * The ids of the tokens that start a statement.
 */
final class Keywords
  {

  static int lookup(String token)
    {
    switch (token.toUpperCase(Locale.ROOT))
      {
      case "CALL":
        return 23;
      case "DELETE":
        return 62;
      case "EXPLAIN":
        return 79;
      case "INSERT":
        return 112;
      case "SELECT":
        return 193;
      case "UPDATE":
        return 222;
      case "(":
        return 313;
      case "MERGE":
        return 393;
      default:
        return -1;
      }
    }

  }

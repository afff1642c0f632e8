/*
 * Breaks SQL text into tokens one at a time, with position as the only cursor: nextToken moves it,
 * peekToken does not, and reset starts over on new text.
 */
package com.ellefen.sforcecloud.sql;

import com.ellefen.sforcecloud.error.DriverException;
import com.ellefen.sforcecloud.error.Errors;

/**
 * Splits SQL text into tokens: words and numbers, quoted strings (a quote inside is doubled),
 * two-character operators and single characters. After the last token it returns "".
 */
public class Tokenizer
  {

  /**
   * Empty until reset, so tokens read before it are "".
   */
  private String sql = "";
  private int position;

  final void reset(String text)
    {
    sql = text == null ? "" : text;
    position = 0;
    }

  String nextToken() throws DriverException
    {
    // At the end of the text start equals the length and end returns it, so the token is "".
    int start = skipSpace();
    position = end(start);
    return sql.substring(start, position);
    }

  /**
   * The next token, without moving past it.
   */
  final String peekToken() throws DriverException
    {
    int start = skipSpace();
    return sql.substring(start, end(start));
    }

  int getPosition()
    {
    return position;
    }

  int getLength()
    {
    return sql.length();
    }

  private final int skipSpace()
    {
    int at = position;
    while (at < sql.length() && Character.isWhitespace(sql.charAt(at)))
      {
      at++;
      }
    return at;
    }

  private final boolean isWordPart(int at)
    {
    if (at == sql.length())
      {
      return false;
      }
    char c = sql.charAt(at);
    return Character.isLetterOrDigit(c) || c == '_' || c == '.';
    }

  private final int end(int start) throws DriverException
    {
    if (start == sql.length())
      {
      return start;
      }
    char first = sql.charAt(start);
    int at = start + 1;
    // Example: 'it''s' ends after its last quote, the doubled quote being skipped as part of the
    // string. A missing closing quote is error 11 naming the rest of the text.
    if (first == '\'')
      {
      while (true)
        {
        at = sql.indexOf('\'', at);
        if (at < 0)
          {
          throw Errors.errorWithToken(11, sql.substring(start));
          }
        at++;
        if (at == sql.length() || sql.charAt(at) != '\'')
          {
          return at;
          }
        at++;
        }
      }
    // Letters, digits, '_' and '.' make one word, so 1.5 and a.b are single tokens; a '-' right
    // before a word part joins it, so -5 is one token.
    if (isWordPart(start) || (first == '-' && isWordPart(at)))
      {
      while (isWordPart(at))
        {
        at++;
        }
      return at;
      }
    // <=, >= and <> are the two-character operators; anything else is one character.
    if (at < sql.length() && (first == '<' || first == '>')
        && (sql.charAt(at) == '=' || (first == '<' && sql.charAt(at) == '>')))
      {
      return at + 1;
      }
    return at;
    }

  }

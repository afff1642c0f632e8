package com.ellefen.sforceutil;

import java.io.File;

public final class FileUtil
  {

  private FileUtil()
    {
    }

  public static File toFile(String path)
    {
    return new File(path);
    }

  /**
   * The path taken relative to dir, unless it is absolute.
   */
  public static File resolve(File dir, String path)
    {
    File file = toFile(path);
    return file.isAbsolute() ? file : new File(dir, path);
    }

  }

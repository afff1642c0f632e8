package com.ellefen.sforcecloud.sql.lib;

import java.util.HashMap;

/**
 * A map with int keys.
 */
public class IntKeyMap extends HashMap<Integer, Object>
  {

  }

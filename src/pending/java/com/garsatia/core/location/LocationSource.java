package com.garsatia.core.location;

import p00.a_2;

public interface LocationSource {

  /**
   * Takes a completion argument and returns Object, so callers must cast the result.
   */
  Object requestLocation(a_2 completion);
}

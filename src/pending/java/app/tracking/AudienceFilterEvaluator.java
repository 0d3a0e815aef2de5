/*
 * Evaluates audience filter conditions against one value with three-valued results: TRUE, FALSE,
 * or null when the filter is incomplete, unparsable or of an unhandled kind. Numeric checks parse
 * the filter's bound or range strings into BigDecimal and compare exactly, and long inputs go
 * through the same path. String checks can fold case to English upper case before prefix, suffix,
 * substring, equality, list or regular-expression matching. Cases are picked by mapping the
 * filter's int kind through the FilterSwitchMaps tables, and negate inverts a result without
 * losing the null.
 */
package app.tracking;

import com.google.android.gms.internal.measurement.c2_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.measurement.z0_2;

import app.common.Preconditions;
import app.enums.IntEnums;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class AudienceFilterEvaluator {
  public final int sessionIndex;
  public Boolean boolResult;
  public Boolean negatedResult;
  public c2_2 comparisonValue;
  public Long longThreshold;
  public Long doubleThreshold;

  public AudienceFilterEvaluator(int sessionIndex) { this.sessionIndex = sessionIndex; }

  /**
   * Flips value when negate is true and keeps it when false, so negate(TRUE, true) is FALSE; a
   * null result stays null instead of becoming a match.
   */
  public static Boolean negate(Boolean value, boolean negate) {
    if (value == null) {
      return null;
    }
    return value.booleanValue() != negate;
  }

  /**
   * actualDecimal must not be null, since each comparison calls compareTo on it. filter.w() must
   * be true, and filter.q(), kept as filterType, must not be 1. Type 5 needs A() and z() and
   * parses u() into rangeLower and t() into rangeUpper; other types need x() and parse s() as one
   * bound. Any string that fails ValueUtils.isDecimalString or parsing yields null.
   */
  public static Boolean evaluateNumericFilter(
      BigDecimal actualDecimal,
      final w0_2 filter,
      final double doubleTolerance) {
    BigDecimal rangeUpper;
    BigDecimal rangeLower;
    BigDecimal comparisonValue;

    Preconditions.checkNotNull(filter);

    if (filter.w() && filter.q() != 1) {
      if (filter.q() == 5) {
        if (!(filter.A() && filter.z())) {
          return null;
        }
      } else if (!filter.x()) {
        return null;
      }

      int filterType = filter.q();

      if (filter.q() == 5) {
        if (ValueUtils.isDecimalString(filter.u())) {
          if (ValueUtils.isDecimalString(filter.t())) {
            try {
              BigDecimal rangeLowerTmp = new BigDecimal(filter.u());
              BigDecimal rangeUpperTmp = new BigDecimal(filter.t());
              rangeLower = rangeLowerTmp;
              rangeUpper = rangeUpperTmp;
              comparisonValue = null;
            } catch (NumberFormatException e) {
              return null;
            }
          } else {
            return null;
          }
        } else {
          return null;
        }
      } else if (ValueUtils.isDecimalString(filter.s())) {
        try {
          rangeLower = null;
          rangeUpper = null;
          comparisonValue = new BigDecimal(filter.s());
        } catch (NumberFormatException e) {
          return null;
        }
      } else {
        return null;
      }

      if (filterType == 5) {
        if (rangeLower == null) {
          return null;
        }
      } else if (comparisonValue == null) {
        return null;
      }

      // The ordinal of filterType indexes FilterSwitchMaps.numberComparisonTypes. Mapped cases 1
      // to 3 need the single bound and fall through to the final null when only a range was
      // parsed; case 4 needs the range.
      switch (FilterSwitchMaps.numberComparisonTypes[IntEnums.ordinal(filterType)]) {
        case 1:
          // True only when the value is strictly below the bound: 3 against 5 gives TRUE, and 5
          // against 5 gives FALSE.
          if (comparisonValue != null) {
            return actualDecimal.compareTo(comparisonValue) >= 0
                 ? Boolean.FALSE
                 : Boolean.TRUE;
          }
          break;
        case 2:
          // True only when the value is strictly above the bound.
          if (comparisonValue != null) {
            return actualDecimal.compareTo(comparisonValue) <= 0
                 ? Boolean.FALSE
                 : Boolean.TRUE;
          }
          break;
        case 3:
          if (comparisonValue != null) {
            // A nonzero tolerance makes an open band of twice the tolerance on each side: bound 10
            // with tolerance 0.5 accepts 9.5 or 10.9 but rejects 9 and 11. new BigDecimal(double)
            // takes the double's exact binary value, so 0.1 is not exactly one tenth.
            if (doubleTolerance != 0.0) {
              return actualDecimal.compareTo(
                          comparisonValue.subtract(
                              new BigDecimal(doubleTolerance)
                                  .multiply(new BigDecimal(2))))
                           <= 0
                    || actualDecimal.compareTo(
                          comparisonValue.add(
                              new BigDecimal(doubleTolerance)
                                  .multiply(new BigDecimal(2))))
                  >= 0
                  ? Boolean.FALSE
                  : Boolean.TRUE;
            }
            // compareTo ignores scale, so 2.0 matches 2.00 here, where BigDecimal.equals would
            // not.
            return actualDecimal.compareTo(comparisonValue) != 0
                 ? Boolean.FALSE
                 : Boolean.TRUE;
          }
          break;
        case 4:
          if (rangeLower == null) {
            return null;
          }
          // Both ends are inclusive, so the range 1 to 3 accepts 1 and 3.
          return actualDecimal.compareTo(rangeLower) >= 0
                  && actualDecimal.compareTo(rangeUpper) <= 0
                 ? Boolean.TRUE
                 : Boolean.FALSE;
        default:
          return null;
      }
    }

    return null;
  }

  /**
   * Returns null for a null input string, when y() is false, or when r() is 1. Type 7 also needs a
   * non-zero q(), and every other type needs x() to be true; otherwise the result is null.
   */
  public static Boolean evaluateStringFilter(String actualString, final z0_2 filter, DiagnosticLogger jobExecutionLogger) {
    List<String> filterComparisonValueUpper;
    String stringComparisonValue;
    Preconditions.checkNotNull(filter);
    if (actualString == null) {
      return null;
    }

    if (!filter.y() || filter.r() == 1) {
      return null;
    }

    if (filter.r() == 7) {
      if (filter.q() == 0) {
        return null;
      }
    } else if (!filter.x()) {
      return null;
    }

    int filterMatchType = filter.r();
    boolean caseSensitive = filter.v();
    String filterComparisonValue;

    // Type 2 keeps the raw pattern because compile flags handle case, and type 7 uses the list.
    // Other case-insensitive values fold with Locale.ENGLISH, so the device locale cannot change
    // the match.
    if (caseSensitive || filterMatchType == 2 || filterMatchType == 7) {
      filterComparisonValue = filter.t();
    } else {
      filterComparisonValue = filter.t().toUpperCase(Locale.ENGLISH);
    }

    if (filter.q() == 0) {
      filterComparisonValueUpper = null;
    } else {
      List<String> trimmedActualString;

      List<String> filterComparisonValues = filter.u();

      if (!caseSensitive) {
        ArrayList<String> upperCaseValues = new ArrayList<>(filterComparisonValues.size());

        for (String filterComparisonValue1 : filterComparisonValues) {
          upperCaseValues.add(filterComparisonValue1.toUpperCase(Locale.ENGLISH));
        }

        trimmedActualString = Collections.unmodifiableList(upperCaseValues);
      } else {
        trimmedActualString = filterComparisonValues;
      }

      filterComparisonValueUpper = trimmedActualString;
    }

    if (filterMatchType == 2) {
      stringComparisonValue = filterComparisonValue;
    } else {
      stringComparisonValue = null;
    }

    // Type 7 needs a non-empty list and every other type a non-null single value. The input is
    // folded under the same rule as the value, except for type 2.
    if (filterMatchType == 7
        ? filterComparisonValueUpper != null && !filterComparisonValueUpper.isEmpty()
        : filterComparisonValue != null) {
      String adjustedActualString;
      if (!caseSensitive && filterMatchType != 2) {
        adjustedActualString = actualString.toUpperCase(Locale.ENGLISH);
      } else {
        adjustedActualString = actualString;
      }

      switch (FilterSwitchMaps.stringMatchTypes[IntEnums.ordinal(filterMatchType)]) {
        case 1:
          if (stringComparisonValue != null) {
            String pattern = stringComparisonValue;
            // 66 = CASE_INSENSITIVE | UNICODE_CASE
            int caseFlags = !caseSensitive ? 66 : 0;

            try {
              Pattern p = Pattern.compile(pattern, caseFlags);
              // matches() needs the whole input to match, so pattern a.c rejects xabc. A bad
              // pattern is logged, and the method returns null.
              return p.matcher(adjustedActualString).matches();
            } catch (PatternSyntaxException e) {
              jobExecutionLogger.errorLog.log(pattern, "Invalid regular expression in REGEXP audience filter. expression");
              break;
            }
          }
          return null;
        case 2:
          return adjustedActualString.startsWith(filterComparisonValue);
        case 3:
          return adjustedActualString.endsWith(filterComparisonValue);
        case 4:
          return adjustedActualString.contains(filterComparisonValue);
        case 5:
          return adjustedActualString.equals(filterComparisonValue);
        case 6:
          // Membership is exact against the folded list, so with case folding "abc" matches a
          // listed "ABC".
          return filterComparisonValueUpper != null ? filterComparisonValueUpper.contains(adjustedActualString) : null;
        default:
          return null;
      }
    }

    return null;
  }

  /**
   * Wraps the long exactly in BigDecimal with zero tolerance, so a mapped equality case compares
   * exactly. A NumberFormatException gives null.
   */
  public static Boolean evaluateLongFilter(long actualLong, w0_2 filter) {
    try {
      return evaluateNumericFilter(new BigDecimal(actualLong), filter, 0.0);
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
